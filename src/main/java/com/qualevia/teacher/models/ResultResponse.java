/*
 * Reads only the success, code and message keys. @SerializedName ties each field to that exact
 * JSON key, and @Expose marks it for Gson setups that skip fields without it. Here code is a
 * String, unlike the Object code of the full envelopes.
 */
package com.qualevia.teacher.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status part of every response envelope; the converter reads it before parsing the full type.
 */
public class ResultResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Named getSuccess rather than isSuccess, unlike the other envelopes.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
