package com.qualevia.teacher.models;

import java.util.List;

/**
 * Students of a class with their homework score or submit state.
 */
public class StudentStateModel {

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
     * One student. score and submitState are filled in later from other requests.
     */
    public static class DataEntity {

        private Long id;
        private Long axtId;
        private Long futureId;
        private Long studentUnId;
        private String name;
        private String headImg;
        private Double score;
        private Integer submitState;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getAxtId() {
            return axtId;
        }

        public void setAxtId(Long axtId) {
            this.axtId = axtId;
        }

        public Long getFutureId() {
            return futureId;
        }

        public void setFutureId(Long futureId) {
            this.futureId = futureId;
        }

        public Long getStudentUnId() {
            return studentUnId;
        }

        public void setStudentUnId(Long studentUnId) {
            this.studentUnId = studentUnId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }

        public Integer getSubmitState() {
            return submitState;
        }

        public void setSubmitState(Integer submitState) {
            this.submitState = submitState;
        }
    }
}
