/*
 * Status envelope with an untyped data value. Getters return the fields as stored and setters
 * replace them without checks, so unset fields read null and success reads false.
 */
package com.qualevia.teacher.models;

/**
 * Question-bank id mapped from a grade or subject id; data is kept untyped.
 */
public class GradeClassGet {

    private Object code;
    /**
     * Comes back in whatever type was set, such as a number or text; convert it before comparing
     * it with other ids.
     */
    private Object data;
    private Object extra;
    private String message;
    private boolean success;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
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
