package com.qualevia.teacher.models;

/**
 * Answer of the pen strokes service (TrailsApi) to a storage call: its code, message and data
 * (for a created storage, its id).
 */
public class LuoboModels {
    /**
     * Unlike the other envelopes, code is an Integer and may be null, so unboxing it throws. There
     * are no setters.
     */
    private Integer code;
    private String message;
    private Object data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
