/*
 * Holds a server reply envelope, with a code, extra value, message and success flag, around a list
 * of page images, each linking a picture path to homework and correction ids and a page number. It
 * only stores and returns values; nothing is checked or computed.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class ImageViewModels {

    /**
     * code and extra are typed Object, so any JSON value fits and callers must check the runtime
     * type before casting.
     */
    private Object code;
    private Object extra;
    private String message;
    /**
     * Boxed, so it is null when unset; unboxing getSuccess() into a boolean then throws
     * NullPointerException.
     */
    private Boolean success;

    /**
     * Null until set, not an empty list.
     */
    private List<DataEntity> data;

    public void setCode(Object code) {
        this.code = code;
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

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public Object getCode() {
        return code;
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

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One page image of a homework; identifiers and createTime are kept as strings, and
     * createUnId, createAxtId and createFutureId are independent fields with no rule on which are
     * filled.
     */
    public static class DataEntity {

        private String createTime;
        private String createUnId;
        private String homeworkId;
        private String homeworkCorrectId;
        /**
         * Integer, so a missing page number stays null rather than 0.
         */
        private Integer pageNo;
        private String id;
        private String picPath;
        private String createAxtId;
        private String createFutureId;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUnId(String createUnId) {
            this.createUnId = createUnId;
        }

        public void setHomeworkId(String homeworkId) {
            this.homeworkId = homeworkId;
        }

        public void setHomeworkCorrectId(String homeworkCorrectId) {
            this.homeworkCorrectId = homeworkCorrectId;
        }

        public void setPageNo(Integer pageNo) {
            this.pageNo = pageNo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setCreateAxtId(String createAxtId) {
            this.createAxtId = createAxtId;
        }

        public void setCreateFutureId(String createFutureId) {
            this.createFutureId = createFutureId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUnId() {
            return createUnId;
        }

        public String getHomeworkId() {
            return homeworkId;
        }

        public String getHomeworkCorrectId() {
            return homeworkCorrectId;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public String getId() {
            return id;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getCreateAxtId() {
            return createAxtId;
        }

        public String getCreateFutureId() {
            return createFutureId;
        }
    }
}
