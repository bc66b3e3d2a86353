/*
 * Status envelope around a list of class entries. DataEntity declares no fields, so an entry holds
 * no values; a list of three entries tells only that there are three. Getters return the fields as
 * stored, and setters replace them unchecked.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Classes taught by the teacher; only their number is used.
 */
public class SelectClassModels {

    private Object code;
    /**
     * Null until set, so calling size() on it would throw NullPointerException; check for null
     * before counting.
     */
    private List<DataEntity> data;
    private Object extra;
    private String message;
    private boolean success;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One class.
     */
    public static class DataEntity {
    }
}
