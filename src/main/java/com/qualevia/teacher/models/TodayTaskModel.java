/*
 * Holds a list of tasks plus the reply fields code, extra, message and success, with getters and
 * setters only. DataEntity is one task and may carry one nested TaskClass. Nothing here parses,
 * checks or copies a value: every getter returns exactly what was last set.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Teacher's tasks of one kind or date, as listed on the task screens.
 */
public class TodayTaskModel {

    /**
     * Typed as Object, so any kind of value can be stored; check its runtime type before casting
     * it.
     */
    private Object code;
    /**
     * getData hands back this same list, not a copy, so changes to it show through the model; it
     * is null until set.
     */
    private List<DataEntity> data;
    private Object extra;
    private String message;
    /**
     * A primitive, so it reads false when never set.
     */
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
     * One task. Times are "yyyy-MM-dd HH:mm:ss" strings.
     */
    public static class DataEntity {

        /**
         * The task id is a String, while TaskClass.taskId is a Long, so matching a task to its
         * class needs a conversion.
         */
        private String id;
        private String name;
        /**
         * Both times stay plain strings; nothing here parses or checks them, so sorting or
         * comparing tasks by time means parsing them first.
         */
        private String beginTime;
        private String endTime;
        private String gradeName;
        /**
         * taskType and taskState are boxed, so either may be null; unboxing a null into an int
         * throws NullPointerException.
         */
        private Integer taskType;
        private Integer taskState;
        /**
         * May be null when no class was set, so check it before reading classId or className.
         */
        private TaskClass taskClass;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public Integer getTaskType() {
            return taskType;
        }

        public void setTaskType(Integer taskType) {
            this.taskType = taskType;
        }

        public Integer getTaskState() {
            return taskState;
        }

        public void setTaskState(Integer taskState) {
            this.taskState = taskState;
        }

        public TaskClass getTaskClass() {
            return taskClass;
        }

        public void setTaskClass(TaskClass taskClass) {
            this.taskClass = taskClass;
        }

        /**
         * Class the task was given to.
         */
        public static class TaskClass {

            private Long taskId;
            /**
             * Boxed Integer, so it may be null, unlike an int field that would read 0.
             */
            private Integer classId;
            private String className;

            public Long getTaskId() {
                return taskId;
            }

            public void setTaskId(Long taskId) {
                this.taskId = taskId;
            }

            public Integer getClassId() {
                return classId;
            }

            public void setClassId(Integer classId) {
                this.classId = classId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }
    }
}
