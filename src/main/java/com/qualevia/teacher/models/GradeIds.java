/*
 * Status envelope around an ArrayList of grade mappings. Each mapping links an Integer app grade
 * id to a String question-bank grade id and adds a name. Getters hand back the stored objects and
 * setters replace them with no checks, so unset values read null.
 */
package com.qualevia.teacher.models;

import java.util.ArrayList;

/**
 * Question-bank grades mapped from the app's grade ids.
 */
public class GradeIds {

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
     * One grade: id is the app grade id, gradeId the question-bank one.
     */
    public static class DataEntity {

        /**
         * Integer rather than int, so it can be null; unboxing a null value throws
         * NullPointerException.
         */
        private Integer id;
        /**
         * Text, while id is an Integer, so matching the two needs a conversion; for instance,
         * Integer.valueOf("12") gives 12.
         */
        private String gradeId;
        private String name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
