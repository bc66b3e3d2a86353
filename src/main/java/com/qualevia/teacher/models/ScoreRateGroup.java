package com.qualevia.teacher.models;

import java.util.List;

/**
 * Score or right-rate distribution of a class, one entry per group.
 */
public class ScoreRateGroup {

    private Object code;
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
     * One group: its label and the value drawn as its bar.
     */
    public static class DataEntity {

        private String name;
        private Float rate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Float getRate() {
            return rate;
        }

        public void setRate(Float rate) {
            this.rate = rate;
        }
    }
}
