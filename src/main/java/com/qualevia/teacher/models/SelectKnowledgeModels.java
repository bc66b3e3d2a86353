/*
 * Status envelope around a list of options, each a name and value pair of strings. Getters return
 * the fields as stored and setters replace them without checks, so unset values read null and
 * success reads false.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Textbooks for a grade, subject and version.
 */
public class SelectKnowledgeModels {

    private Object code;
    /**
     * The stored list itself, not a copy; it is null until set.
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
     * One textbook: name is its key, value the label shown.
     */
    public static class DataEntity {

        /**
         * Serves as the key, but nothing here makes it unique, so two entries may carry the same
         * name.
         */
        private String name;
        /**
         * Display text kept as given; it may be null.
         */
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
