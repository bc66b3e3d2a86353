package com.qualevia.teacher.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import e.h.b.l;

/**
 * Response whose data payload is held in a generic l value rather than a typed model.
 */
public class ResultModel extends ResultResponse {

    @Expose
    @SerializedName("data")
    private l data;

    /**
     * Returns the "data" field despite the name getItems.
     */
    public l getItems() {
        return data;
    }

    public void setItems(l data) {
        this.data = data;
    }

}
