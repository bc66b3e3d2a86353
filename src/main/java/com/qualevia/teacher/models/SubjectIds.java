/*
 * Status envelope around an ArrayList of subject mappings. Each mapping links an Integer app
 * subject id to a String question-bank subject id and adds a name. Getters hand back the stored
 * objects and setters replace them without checks, so unset values read null and success reads
 * false.
 */
package com.qualevia.teacher.models;

import java.util.ArrayList;

/**
 * Question-bank subjects mapped from the app's subject ids.
 */
public class SubjectIds {

    private Object code;
    /**
     * Declared as ArrayList, so setData accepts only that concrete type and not any List.
     */
    private ArrayList<DataEntity> data;
    private Object extra;
    private String message;
    private boolean success;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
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
     * One subject: id is the app subject id, subjectId the question-bank one.
     */
    public static class DataEntity {

        /**
         * Integer rather than int, so it can be null; unboxing a null value throws
         * NullPointerException.
         */
        private Integer id;
        /**
         * Text, while id is an Integer, so matching the two needs a conversion; for instance,
         * Integer.valueOf("5") gives 5.
         */
        private String subjectId;
        private String name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
