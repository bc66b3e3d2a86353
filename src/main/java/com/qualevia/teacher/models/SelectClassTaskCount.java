/*
 * Holds a response envelope (code, extra, message, success) around a list of per-class task
 * tallies. Each tally names a class, its grade and teacher id, and counts homework, in-class and
 * preview tasks. At both levels, setters store values as given, and getData returns the very list
 * passed to setData.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class SelectClassTaskCount {

    private Object code;
    private Object extra;
    private String message;
    /**
     * success is a primitive boolean, so it reads false until set, where a wrapper would read
     * null.
     */
    private boolean success;
    private List<DataEntity> data;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private int classId;
        private String className;
        private String gradeName;
        /**
         * The three counts are ints that start at 0, so an entry never given a count cannot be
         * told apart from one whose count really is zero.
         */
        private int homeworkCount;
        private int inClassCount;
        private int previewCount;
        /**
         * taskCount and taskType are Object, so they hold whatever was set. Nothing here derives
         * taskCount from the three int counts, and reading either one needs a cast, which throws
         * ClassCastException if the type does not match.
         */
        private Object taskCount;
        private Object taskType;
        private int teacherId;

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public int getHomeworkCount() {
            return homeworkCount;
        }

        public void setHomeworkCount(int homeworkCount) {
            this.homeworkCount = homeworkCount;
        }

        public int getInClassCount() {
            return inClassCount;
        }

        public void setInClassCount(int inClassCount) {
            this.inClassCount = inClassCount;
        }

        public int getPreviewCount() {
            return previewCount;
        }

        public void setPreviewCount(int previewCount) {
            this.previewCount = previewCount;
        }

        public Object getTaskCount() {
            return taskCount;
        }

        public void setTaskCount(Object taskCount) {
            this.taskCount = taskCount;
        }

        public Object getTaskType() {
            return taskType;
        }

        public void setTaskType(Object taskType) {
            this.taskType = taskType;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }
    }
}
