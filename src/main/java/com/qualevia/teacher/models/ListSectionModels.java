/*
 * Holds a section listing in the same envelope shape as the lecture listing: code, extra, message,
 * a primitive success flag and a flat list of entries. Each section entry adds a parent lecture id
 * and two more copy* ids to the lecture entry's fields, giving three parent ids and eight copy*
 * ids. Members are single-field getters and setters, plus a toString that prints every field and
 * is the only behaviour in the file.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class ListSectionModels {

    private Object code;
    private Object extra;
    private String message;
    /**
     * Primitive, so it is never null, and an unset value reads false from isSuccess().
     */
    private boolean success;
    /**
     * Null until setData is called. A missing list and an empty list differ, so a caller must
     * check for null before iterating.
     */
    private List<DataEntity> data;

    public Object getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this envelope.
     */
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
     * Separate from ListLectureModels.DataEntity despite the same simple name and mostly the same
     * fields, so an instance of one cannot be passed where the other is expected.
     */
    public static class DataEntity {
        /**
         * Primitive, so it is false when unset. It is read through isCopy() and printed as
         * copy=true or copy=false by toString.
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
         * 备课小节id
         */
        private String copyFutureSectionId;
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
         * 包小节id
         */
        private String copyPackageSectionId;
        /**
         * createId and the other int fields default to 0 when never set, so 0 cannot be told apart
         * from an absent value.
         */
        private int createId;
        /**
         * The timestamp is kept as a raw string, and toString prints it quoted exactly as stored.
         */
        private String createTime;
        /**
         *id
         */
        private String id;
        /**
         *名称
         */
        private String name;
        /**
         *包章目id
         */
        private String packageChapterId;
        /**
         *包课程id
         */
        private String packageCourseId;
        /**
         *包课id
         */
        private String packageLectureId;
        /**
         * publishStatus, status and source are bare ints with no named constants here, and
         * toString prints their raw numbers.
         */
        private int publishStatus;
        /**
         * Only stored and printed; nothing here sorts entries by it.
         */
        private int sortId;
        /**
         *来源
         */
        private int source;
        /**
         *状态
         */
        private int status;
        /**
         * updateId is an int like createId, so an entry built without it prints updateId=0.
         */
        private int updateId;
        private String updateTime;
        /**
         * Not incremented anywhere here; it changes only through setVersion.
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

        public String getCopyFutureSectionId() {
            return copyFutureSectionId;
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

        public String getCopyPackageSectionId() {
            return copyPackageSectionId;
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

        public String getPackageLectureId() {
            return packageLectureId;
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

        public boolean isCopy() {
            return copy;
        }

        /**
         * Sets only the flag and leaves the copy* ids as they are, so the two can disagree.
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

        public void setCopyFutureSectionId(String copyFutureSectionId) {
            this.copyFutureSectionId = copyFutureSectionId;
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

        public void setCopyPackageSectionId(String copyPackageSectionId) {
            this.copyPackageSectionId = copyPackageSectionId;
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

        public void setPackageLectureId(String packageLectureId) {
            this.packageLectureId = packageLectureId;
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

        /**
         * Builds a one-line dump in a fixed order that differs from declaration order: the entry's
         * own id and name, then the three parent ids, then the eight copy ids, then the numbers,
         * timestamps and copy flag. String fields are wrapped in single quotes, and a null one
         * prints as 'null', so an id of "7" with a null name gives DataEntity{id='7', name='null',
         * ...}. Numbers and the flag are unquoted. A field added to the class does not appear here
         * until a line is added by hand.
         */
        @Override
        public String toString() {
            // The concatenation turns each string field into text by String conversion, never by
            // calling a method on it, so a null field cannot throw here.
            return "DataEntity{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", packageCourseId='" + packageCourseId + '\'' +
                    ", packageChapterId='" + packageChapterId + '\'' +
                    ", packageLectureId='" + packageLectureId + '\'' +
                    ", copyPackageCourseId='" + copyPackageCourseId + '\'' +
                    ", copyPackageChapterId='" + copyPackageChapterId + '\'' +
                    ", copyPackageLectureId='" + copyPackageLectureId + '\'' +
                    ", copyPackageSectionId='" + copyPackageSectionId + '\'' +
                    ", copyFutureCourseId='" + copyFutureCourseId + '\'' +
                    ", copyFutureChapterId='" + copyFutureChapterId + '\'' +
                    ", copyFutureLectureId='" + copyFutureLectureId + '\'' +
                    ", copyFutureSectionId='" + copyFutureSectionId + '\'' +
                    ", publishStatus=" + publishStatus +
                    ", status=" + status +
                    ", source=" + source +
                    ", sortId=" + sortId +
                    ", version=" + version +
                    ", createId=" + createId +
                    ", createTime='" + createTime + '\'' +
                    ", updateId=" + updateId +
                    ", updateTime='" + updateTime + '\'' +
                    ", copy=" + copy +
                    '}';
        }
    }
}
