/*
 * Holds a code, extra value, message, success flag and a list of DataEntity entries, each a flat
 * record of ids, names, audit values and counters. Fields are stored and returned as given, with
 * no checks or copies. Inside DataEntity most numbers and the copy flag are primitives, so an
 * entry that never received a value reads 0 or false, not null, and a true zero cannot be told
 * apart from an absent one.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * 章目录
 */
public class ListChapterModels {

    /**
     * The Object-typed code and extra need a check or cast before use; both start null.
     */
    private Object code;
    private Object extra;
    private String message;
    private boolean success;
    /**
     * Null until setData runs; a missing list and an empty list are different states that a caller
     * must handle separately.
     */
    private List<DataEntity> data;

    public Object getCode() {
        return code;
    }

    public Object getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be created without an outer instance.
     */
    public static class DataEntity {
        /**
         * A primitive boolean read through isCopy, so it can never be null, unlike the Boolean
         * copy in ListChapter.
         */
        private boolean copy;
        private String copyFutureChapterId;
        private String copyFutureCourseId;
        private String copyPackageChapterId;
        private String copyPackageCourseId;
        private int createId;
        private String createTime;
        /**
         * Kept as a String, while ListChapter stores id as an Integer, so moving an id between the
         * two needs parsing or formatting.
         */
        private String id;
        private String name;
        private String packageCourseId;
        /**
         * publishStatus and source are ints here but Strings in ListChapter, so the same value
         * changes type when moved between the two classes.
         */
        private int publishStatus;
        private int sortId;
        private int source;
        private int status;
        private int updateId;
        private String updateTime;
        /**
         * Only stored and returned; nothing here increments it or compares versions.
         */
        private int version;

        public boolean isCopy() {
            return copy;
        }

        public String getCopyFutureChapterId() {
            return copyFutureChapterId;
        }

        public String getCopyFutureCourseId() {
            return copyFutureCourseId;
        }

        public String getCopyPackageChapterId() {
            return copyPackageChapterId;
        }

        public String getCopyPackageCourseId() {
            return copyPackageCourseId;
        }

        public int getCreateId() {
            return createId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPackageCourseId() {
            return packageCourseId;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public int getSortId() {
            return sortId;
        }

        public int getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public int getUpdateId() {
            return updateId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getVersion() {
            return version;
        }

        public void setCopy(boolean copy) {
            this.copy = copy;
        }

        public void setCopyFutureChapterId(String copyFutureChapterId) {
            this.copyFutureChapterId = copyFutureChapterId;
        }

        public void setCopyFutureCourseId(String copyFutureCourseId) {
            this.copyFutureCourseId = copyFutureCourseId;
        }

        public void setCopyPackageChapterId(String copyPackageChapterId) {
            this.copyPackageChapterId = copyPackageChapterId;
        }

        public void setCopyPackageCourseId(String copyPackageCourseId) {
            this.copyPackageCourseId = copyPackageCourseId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageCourseId(String packageCourseId) {
            this.packageCourseId = packageCourseId;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateId(int updateId) {
            this.updateId = updateId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
