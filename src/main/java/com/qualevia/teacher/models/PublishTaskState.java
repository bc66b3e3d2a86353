/*
 * Status envelope whose data is a list of strings. Getters return the stored fields and setters
 * replace them. A null list and an empty list both carry no names, so any caller testing for
 * pending videos has to handle both cases.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Check before publishing; data names the videos still being transcoded.
 */
public class PublishTaskState {

    private Object code;
    /**
     * getData returns this list itself, not a copy.
     */
    private List<String> data;
    private Object extra;
    private String message;
    private boolean success;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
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
}
