package com.qualevia.teacher.models;

/**
 * Envelope whose data is a single value such as a count, an id or a URL, read as text.
 */
public class MaterialModels {

    private Object code;
    /**
     * A String even for counts and ids. A count such as 12 must be parsed by the caller, and
     * parsing null or non-numeric text throws.
     */
    private String data;
    private Object extra;
    private String message;
    private boolean success;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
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
