/*
 * Carries a status envelope and the list of students whose answers are being corrected. Each entry
 * pairs a student's id and name with a task id, all kept as text. Getters and setters only read
 * and replace the fields, with no validation, so unset fields stay null and success stays false.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Students who answered a question that is being corrected.
 */
public class CorrectingModels {

    /**
     * Typed Object, so whatever value was set comes back unchanged; check its type before use.
     */
    private Object code;
    private List<DataEntity> data;
    private Object extra;
    private String message;
    /**
     * Defaults to false when it is never set.
     */
    private boolean success;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself rather than a copy; it is null until set.
     */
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
     * One student's answer to the question; the ids travel as strings.
     */
    public static class DataEntity {

        /**
         * Ids are strings here, so matching them against numeric ids needs a parse first. As
         * strings, "007" and "7" are not equal, but both parse to 7.
         */
        private String studentId;
        private String studentName;
        private String taskId;

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
