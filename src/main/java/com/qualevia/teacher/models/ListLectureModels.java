/*
 * Holds a lecture listing: an envelope with code, extra, message and success, plus a flat list of
 * lecture entries rather than a paged wrapper. Each lecture entry stores its own id and name, the
 * course and chapter ids it sits under, six copy* ids, and numeric status, source, sort and
 * version values. All members are plain getters and setters over single fields. Nothing is
 * validated, sorted or derived, so the list order is whatever was assigned.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class ListLectureModels {

    private Object code;
    private Object extra;
    private String message;
    /**
     * Primitive boolean, so an envelope whose success was never set reads false from isSuccess(),
     * exactly like an explicit failure.
     */
    private boolean success;
    /**
     * The data is the list itself, with no page counters, and it is null until setData is called.
     */
    private List<DataEntity> data;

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

    public boolean isSuccess() {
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Shares its simple name with the section and course DataEntity classes but is a separate
     * type, so a file that imports more than one must qualify it as ListLectureModels.DataEntity.
     */
    public static class DataEntity {
        /**
         * Primitive, so it is false both when unset and when explicitly false; it is read through
         * isCopy().
         */
        private boolean copy;
        /**
         * 备课章目id
         */
        private String copyFutureChapterId;
        /**
         * 备课课程id
         */
        private String copyFutureCourseId;
        /**
         * 备课课id
         */
        private String copyFutureLectureId;
        /**
         * 包章目id
         */
        private String copyPackageChapterId;
        /**
         * 包课程id
         */
        private String copyPackageCourseId;
        /**
         * 包课id
         */
        private String copyPackageLectureId;
        /**
         * The ids and counters below are int, so an absent value is 0 and cannot be told apart
         * from a real 0.
         */
        private int    createId;
        /**
         * Timestamps are kept as raw strings and are never parsed here.
         */
        private String createTime;
        /**
         * id
         */
        private String id;
        /**
         * 名称
         */
        private String name;
        /**
         * 包章目id
         */
        private String packageChapterId;
        /**
         * 包课程id
         */
        private String packageCourseId;
        /**
         * publishStatus, like status and source, is a bare int with no named constants here, so
         * its meaning comes only from whatever set it.
         */
        private int publishStatus;
        /**
         * Only stored; no code here orders entries by it, so a caller that wants that order must
         * sort the list itself.
         */
        private int sortId;
        /**
         * 来源
         */
        private int source;
        /**
         * 状态
         */
        private int status;

        private int updateId;

        private String updateTime;
        /**
         * Nothing here increments it, so it changes only through setVersion.
         */
        private int version;

        public String getCopyFutureChapterId() {
            return copyFutureChapterId;
        }

        public String getCopyFutureCourseId() {
            return copyFutureCourseId;
        }

        public String getCopyFutureLectureId() {
            return copyFutureLectureId;
        }

        public String getCopyPackageChapterId() {
            return copyPackageChapterId;
        }

        public String getCopyPackageCourseId() {
            return copyPackageCourseId;
        }

        public String getCopyPackageLectureId() {
            return copyPackageLectureId;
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

        public String getPackageChapterId() {
            return packageChapterId;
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

        /**
         * Uses the is-prefix getter for a primitive boolean, unlike getCopy on the course row.
         */
        public boolean isCopy() {
            return copy;
        }

        /**
         * Overwrites only the flag and neither clears nor fills the copy* ids, so the flag and
         * those ids can disagree.
         */
        public void setCopy(boolean copy) {
            this.copy = copy;
        }

        public void setCopyFutureChapterId(String copyFutureChapterId) {
            this.copyFutureChapterId = copyFutureChapterId;
        }

        public void setCopyFutureCourseId(String copyFutureCourseId) {
            this.copyFutureCourseId = copyFutureCourseId;
        }

        public void setCopyFutureLectureId(String copyFutureLectureId) {
            this.copyFutureLectureId = copyFutureLectureId;
        }

        public void setCopyPackageChapterId(String copyPackageChapterId) {
            this.copyPackageChapterId = copyPackageChapterId;
        }

        public void setCopyPackageCourseId(String copyPackageCourseId) {
            this.copyPackageCourseId = copyPackageCourseId;
        }

        public void setCopyPackageLectureId(String copyPackageLectureId) {
            this.copyPackageLectureId = copyPackageLectureId;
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

        public void setPackageChapterId(String packageChapterId) {
            this.packageChapterId = packageChapterId;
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
