/*
 * Holds a response with a code, an extra value, a message, a success flag and a list of
 * per-student entries, each with a right rate, score, state and student id. Setters store values
 * as given and getters return them unchanged.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class RateByStudent {

    private Object code;
    private List<DataEntity> data;
    private Object extra;
    private String message;
    /**
     * Because this is a Boolean rather than a boolean, it stays null until set, so unboxing
     * getSuccess() into a boolean before then throws NullPointerException.
     */
    private Boolean success;

    public Object getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public Object getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public static class DataEntity {
        /**
         * All four entry fields are wrapper types, so each starts as null and a missing value
         * stays distinct from zero.
         */
        private Double rightRate;
        private Double score;
        private Integer state;
        private Long studentId;

        public Double getRightRate() {
            return rightRate;
        }

        public Double getScore() {
            return score;
        }

        public Integer getState() {
            return state;
        }

        public Long getStudentId() {
            return studentId;
        }

        public void setRightRate(Double rightRate) {
            this.rightRate = rightRate;
        }

        public void setScore(Double score) {
            this.score = score;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setStudentId(Long studentId) {
            this.studentId = studentId;
        }
    }
}
