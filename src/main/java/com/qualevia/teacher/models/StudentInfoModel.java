/*
 * Holds a record of names, class and student identifiers and timestamps as a plain mutable object:
 * the outer class carries status fields and a single DataEntity. Getters return fields as stored,
 * and setters overwrite them without checks. Every field, including success and the numeric ids,
 * uses a reference type, so each reads as null until set.
 */
package com.qualevia.teacher.models;

public class StudentInfoModel {

    private DataEntity data;
    private Object code;
    /**
     * Boolean rather than boolean, so a value that was never set stays null; unboxing the result
     * of getSuccess, for example in if (model.getSuccess()), then throws NullPointerException.
     */
    private Boolean success;
    private String message;
    private Object extra;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public static class DataEntity {

        /**
         * Several Long ids for class and student are kept side by side; nothing here links them or
         * checks them against each other.
         */
        private Long classAxtId;
        private Long classFutureId;
        private String className;
        private Long classUnId;
        private String createTime;
        private String gradeName;
        private String headImg;
        /**
         * An Integer id, unlike the Long ids around it, so values above Integer.MAX_VALUE cannot
         * be stored here.
         */
        private Integer id;
        private String luoboId;
        /**
         * Held as a String, so leading zeros and non-digit characters are kept as given.
         */
        private String stuNum;
        private Long studentAxtId;
        private Long studentFutureId;
        private String studentName;
        private Long studentUnId;

        public Long getClassAxtId() {
            return classAxtId;
        }

        public void setClassAxtId(Long classAxtId) {
            this.classAxtId = classAxtId;
        }

        public Long getClassFutureId() {
            return classFutureId;
        }

        public void setClassFutureId(Long classFutureId) {
            this.classFutureId = classFutureId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public Long getClassUnId() {
            return classUnId;
        }

        public void setClassUnId(Long classUnId) {
            this.classUnId = classUnId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        /**
         * Returns null, not 0, when unset, so auto-unboxing the result into an int throws
         * NullPointerException.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getLuoboId() {
            return luoboId;
        }

        public void setLuoboId(String luoboId) {
            this.luoboId = luoboId;
        }

        public String getStuNum() {
            return stuNum;
        }

        public void setStuNum(String stuNum) {
            this.stuNum = stuNum;
        }

        public Long getStudentAxtId() {
            return studentAxtId;
        }

        public void setStudentAxtId(Long studentAxtId) {
            this.studentAxtId = studentAxtId;
        }

        public Long getStudentFutureId() {
            return studentFutureId;
        }

        public void setStudentFutureId(Long studentFutureId) {
            this.studentFutureId = studentFutureId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public Long getStudentUnId() {
            return studentUnId;
        }

        public void setStudentUnId(Long studentUnId) {
            this.studentUnId = studentUnId;
        }
    }
}
