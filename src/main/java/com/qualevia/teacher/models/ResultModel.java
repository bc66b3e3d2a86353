package com.qualevia.teacher.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonElement;

/**
 * Response whose data payload is held in a generic JsonElement rather than a typed model.
 */
public class ResultModel extends ResultResponse {

    @Expose
    @SerializedName("data")
    private JsonElement data;

    /**
     * Returns the "data" field despite the name getItems.
     */
    public JsonElement getItems() {
        return data;
    }

    public void setItems(JsonElement data) {
        this.data = data;
    }

}
