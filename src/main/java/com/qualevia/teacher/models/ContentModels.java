/*
 * Gson-mapped shape of a response envelope whose data holds task items split into three lists. The
 * outer class carries a success flag, a message, a code and an extra payload. DataEntity maps the
 * JSON keys "0", "1" and "2" to three lists of item entities. The three item classes use the same
 * field names but give some of them different Java types, so the same key may read as a number, as
 * text or as an untyped value depending on which list the item sits in. Fields typed Object
 * receive whatever Gson builds for the JSON value, for example a Double for a number, a String for
 * text and null for null.
 */
package com.qualevia.teacher.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared; Gson fills fields by name, and any key absent from the JSON leaves
 * its field at the default, so data stays null and success stays false.
 */
public class ContentModels {

    private DataEntity data;
    /**
     * Typed Object so the key may hold either a number or a string. A JSON 1 arrives as the Double
     * 1.0, so code.equals(1) is false; compare through Number or String after checking the runtime
     * type.
     */
    private Object code;
    /**
     * Untyped: Gson turns a JSON object here into a map and an array into a list, so callers must
     * check the runtime type before casting.
     */
    private Object extra;
    private String message;
    /**
     * Primitive, so a missing success key and a JSON null both leave it false, because Gson does
     * not assign null to a primitive field.
     */
    private boolean success;

    public Object getCode() {
        return code;
    }

    /**
     * Returns null when the response has no data key or sets it to null, so callers must check it
     * before reaching the lists.
     */
    public DataEntity getData() {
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

    public void setData(DataEntity data) {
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
     * Maps the numeric-string JSON keys to three lists, each with its own item class. Gson ignores
     * any key other than "0", "1" and "2".
     */
    public static class DataEntity {
        /**
         * The empty-list initializer stays in place when key "0" is absent, because Gson builds
         * this class through its no-argument constructor. An explicit JSON null still replaces it
         * with null.
         */
        @SerializedName("0")
        private List<PendingItemEntity> pendingItems = new ArrayList<>();
        /**
         * The same rule applies to key "1". Its element type, ActiveItemEntity, types materialPath
         * as String and materialType as int.
         */
        @SerializedName("1")
        private List<ActiveItemEntity> activeItems = new ArrayList<>();
        /**
         * The same rule applies to key "2". Its element type, FinishedItemEntity, types
         * questionCount as int and taskItemSource as Object.
         */
        @SerializedName("2")
        private List<FinishedItemEntity> finishedItems = new ArrayList<>();

        /**
         * Returns the live list held by this object, not a copy, so adding or removing through it
         * changes the parsed data; the other two getters behave the same way.
         */
        public List<PendingItemEntity> getPendingItems() {
            return pendingItems;
        }

        public List<ActiveItemEntity> getActiveItems() {
            return activeItems;
        }

        public List<FinishedItemEntity> getFinishedItems() {
            return finishedItems;
        }

        /**
         * Replaces the list reference outright. Passing null makes the getter return null instead
         * of the empty default; the other two setters do the same.
         */
        public void setPendingItems(List<PendingItemEntity> pendingItems) {
            this.pendingItems = pendingItems;
        }

        public void setActiveItems(List<ActiveItemEntity> activeItems) {
            this.activeItems = activeItems;
        }

        public void setFinishedItems(List<FinishedItemEntity> finishedItems) {
            this.finishedItems = finishedItems;
        }

        /**
         * Item entity for key "0". Like the other two item classes, it has an implicit no-argument
         * constructor, so absent keys leave ints at 0, booleans false and references null.
         */
        public static class PendingItemEntity {

            /**
             * Fields typed Object accept any JSON value without a parse error, but a JSON number
             * arrives as a Double. For example, 12 becomes 12.0, so casting it to Integer throws
             * ClassCastException.
             */
            private Object answerVersion;
            private Object beginEndState;
            private Object beginTime;
            /**
             * classId is a primitive int while the other ids below are String. A classId outside
             * the int range fails to parse, whereas the string ids accept JSON numbers or text of
             * any length.
             */
            private int classId;
            /**
             * Gson reads a JSON number into a String field as its text, so an id written as 42
             * reads as "42".
             */
            private String createId;
            private String createTime;
            private Object endTime;
            /**
             * finishedCount and totalCount are primitive here, so a missing key reads as 0 and
             * cannot be told apart from an explicit 0.
             */
            private int finishedCount;
            private String id;
            /**
             * Gson matches the JSON key by the field name isActive; the accessor names isIsActive
             * and setIsActive play no part in the mapping.
             */
            private boolean isActive;
            private boolean isDelete;
            /**
             * In this class materialPath and materialType are Object, whereas ActiveItemEntity
             * types them String and int, so code handling both classes must not assume one type.
             */
            private Object materialPath;
            private Object materialType;
            private Object packageCourseId;
            private Object playCount;
            private Object playTime;
            private Object questionCount;
            private String studentId;
            private String taskId;
            private String taskItemId;
            private String taskItemName;
            /**
             * taskItemSource, taskItemState and taskItemType are primitive ints here, so a missing
             * key reads as 0; FinishedItemEntity types taskItemSource as Object instead.
             */
            private int taskItemSource;
            private int taskItemState;
            private int taskItemType;
            private int totalCount;
            private Object totalTime;
            private Object updateId;
            private Object updateTime;
            private Object videoId;

            /**
             * Getters for Object fields return the raw parsed value. Callers should check
             * instanceof before converting; for example, ((Number) v).intValue() works for a
             * Double, while a cast to Integer does not.
             */
            public Object getAnswerVersion() {
                return answerVersion;
            }

            public Object getBeginEndState() {
                return beginEndState;
            }

            public Object getBeginTime() {
                return beginTime;
            }

            public int getClassId() {
                return classId;
            }

            public String getCreateId() {
                return createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public int getFinishedCount() {
                return finishedCount;
            }

            public String getId() {
                return id;
            }

            /**
             * Primitive boolean getters never return null; a missing or null key reads as false.
             */
            public boolean isIsActive() {
                return isActive;
            }

            public boolean isIsDelete() {
                return isDelete;
            }

            public Object getMaterialPath() {
                return materialPath;
            }

            public Object getMaterialType() {
                return materialType;
            }

            public Object getPackageCourseId() {
                return packageCourseId;
            }

            public Object getPlayCount() {
                return playCount;
            }

            public Object getPlayTime() {
                return playTime;
            }

            public Object getQuestionCount() {
                return questionCount;
            }

            public String getStudentId() {
                return studentId;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskItemId() {
                return taskItemId;
            }

            public String getTaskItemName() {
                return taskItemName;
            }

            public int getTaskItemSource() {
                return taskItemSource;
            }

            public int getTaskItemState() {
                return taskItemState;
            }

            public int getTaskItemType() {
                return taskItemType;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public Object getTotalTime() {
                return totalTime;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getVideoId() {
                return videoId;
            }

            /**
             * Setters assign without conversion, so a value set by hand keeps its own runtime
             * type, such as an Integer, while a value Gson parsed from the same number would be a
             * Double.
             */
            public void setAnswerVersion(Object answerVersion) {
                this.answerVersion = answerVersion;
            }

            public void setBeginEndState(Object beginEndState) {
                this.beginEndState = beginEndState;
            }

            public void setBeginTime(Object beginTime) {
                this.beginTime = beginTime;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setFinishedCount(int finishedCount) {
                this.finishedCount = finishedCount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsActive(boolean active) {
                isActive = active;
            }

            public void setIsDelete(boolean delete) {
                isDelete = delete;
            }

            public void setMaterialPath(Object materialPath) {
                this.materialPath = materialPath;
            }

            public void setMaterialType(Object materialType) {
                this.materialType = materialType;
            }

            public void setPackageCourseId(Object packageCourseId) {
                this.packageCourseId = packageCourseId;
            }

            public void setPlayCount(Object playCount) {
                this.playCount = playCount;
            }

            public void setPlayTime(Object playTime) {
                this.playTime = playTime;
            }

            public void setQuestionCount(Object questionCount) {
                this.questionCount = questionCount;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskItemId(String taskItemId) {
                this.taskItemId = taskItemId;
            }

            public void setTaskItemName(String taskItemName) {
                this.taskItemName = taskItemName;
            }

            public void setTaskItemSource(int taskItemSource) {
                this.taskItemSource = taskItemSource;
            }

            public void setTaskItemState(int taskItemState) {
                this.taskItemState = taskItemState;
            }

            public void setTaskItemType(int taskItemType) {
                this.taskItemType = taskItemType;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalTime(Object totalTime) {
                this.totalTime = totalTime;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setVideoId(Object videoId) {
                this.videoId = videoId;
            }
        }

        /**
         * Item entity for key "1". It differs from PendingItemEntity only in typing materialPath
         * as String and materialType as int.
         */
        public static class ActiveItemEntity {
            private Object answerVersion;
            private Object beginEndState;
            private Object beginTime;
            private int classId;
            private String createId;
            private String createTime;
            private Object endTime;
            private int finishedCount;
            private String id;
            private boolean isActive;
            private boolean isDelete;
            /**
             * Typed String, so a JSON number here reads as its text, while a JSON object or array
             * makes parsing fail.
             */
            private String materialPath;
            /**
             * Primitive int: a missing or null key reads as 0, and a JSON value such as 1.5 fails
             * to parse, because it is not a whole number.
             */
            private int materialType;
            private Object packageCourseId;
            private Object playCount;
            private Object playTime;
            private Object questionCount;
            private String studentId;
            private String taskId;
            private String taskItemId;
            private String taskItemName;
            private int taskItemSource;
            private int taskItemState;
            private int taskItemType;
            private int totalCount;
            private Object totalTime;
            private Object updateId;
            private Object updateTime;
            private Object videoId;

            public Object getAnswerVersion() {
                return answerVersion;
            }

            public Object getBeginEndState() {
                return beginEndState;
            }

            public Object getBeginTime() {
                return beginTime;
            }

            public int getClassId() {
                return classId;
            }

            public String getCreateId() {
                return createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public int getFinishedCount() {
                return finishedCount;
            }

            public String getId() {
                return id;
            }

            public boolean isIsActive() {
                return isActive;
            }

            public boolean isIsDelete() {
                return isDelete;
            }

            /**
             * Returns a String directly, so no cast is needed, unlike the Object-typed getter of
             * the same name in the other two item classes.
             */
            public String getMaterialPath() {
                return materialPath;
            }

            /**
             * Returns 0 both when the key was absent and when it was sent as 0.
             */
            public int getMaterialType() {
                return materialType;
            }

            public Object getPackageCourseId() {
                return packageCourseId;
            }

            public Object getPlayCount() {
                return playCount;
            }

            public Object getPlayTime() {
                return playTime;
            }

            public Object getQuestionCount() {
                return questionCount;
            }

            public String getStudentId() {
                return studentId;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskItemId() {
                return taskItemId;
            }

            public String getTaskItemName() {
                return taskItemName;
            }

            public int getTaskItemSource() {
                return taskItemSource;
            }

            public int getTaskItemState() {
                return taskItemState;
            }

            public int getTaskItemType() {
                return taskItemType;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public Object getTotalTime() {
                return totalTime;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getVideoId() {
                return videoId;
            }

            public void setAnswerVersion(Object answerVersion) {
                this.answerVersion = answerVersion;
            }

            public void setBeginEndState(Object beginEndState) {
                this.beginEndState = beginEndState;
            }

            public void setBeginTime(Object beginTime) {
                this.beginTime = beginTime;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setFinishedCount(int finishedCount) {
                this.finishedCount = finishedCount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsActive(boolean active) {
                isActive = active;
            }

            public void setIsDelete(boolean delete) {
                isDelete = delete;
            }

            public void setMaterialPath(String materialPath) {
                this.materialPath = materialPath;
            }

            public void setMaterialType(int materialType) {
                this.materialType = materialType;
            }

            public void setPackageCourseId(Object packageCourseId) {
                this.packageCourseId = packageCourseId;
            }

            public void setPlayCount(Object playCount) {
                this.playCount = playCount;
            }

            public void setPlayTime(Object playTime) {
                this.playTime = playTime;
            }

            public void setQuestionCount(Object questionCount) {
                this.questionCount = questionCount;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskItemId(String taskItemId) {
                this.taskItemId = taskItemId;
            }

            public void setTaskItemName(String taskItemName) {
                this.taskItemName = taskItemName;
            }

            public void setTaskItemSource(int taskItemSource) {
                this.taskItemSource = taskItemSource;
            }

            public void setTaskItemState(int taskItemState) {
                this.taskItemState = taskItemState;
            }

            public void setTaskItemType(int taskItemType) {
                this.taskItemType = taskItemType;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalTime(Object totalTime) {
                this.totalTime = totalTime;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setVideoId(Object videoId) {
                this.videoId = videoId;
            }
        }

        /**
         * Item entity for key "2". Compared with PendingItemEntity, it types questionCount as int
         * and taskItemSource as Object, while materialPath and materialType stay Object.
         */
        public static class FinishedItemEntity {
            private Object answerVersion;
            private Object beginEndState;
            private Object beginTime;
            private int classId;
            private String createId;
            private String createTime;
            private Object endTime;
            private int finishedCount;
            private String id;
            private boolean isActive;
            private boolean isDelete;
            private Object materialPath;
            private Object materialType;
            private Object packageCourseId;
            private Object playCount;
            private Object playTime;
            /**
             * Primitive here, so a missing questionCount reads as 0, whereas the other two item
             * classes leave it null.
             */
            private int questionCount;
            private String studentId;
            private String taskId;
            private String taskItemId;
            private String taskItemName;
            /**
             * Object here although the other two item classes use int. A parsed number arrives as
             * a Double, for example 2 as 2.0, and must be handled as a Number before use.
             */
            private Object taskItemSource;
            private int taskItemState;
            private int taskItemType;
            private int totalCount;
            private Object totalTime;
            private Object updateId;
            private Object updateTime;
            private Object videoId;

            public Object getAnswerVersion() {
                return answerVersion;
            }

            public Object getBeginEndState() {
                return beginEndState;
            }

            public Object getBeginTime() {
                return beginTime;
            }

            public int getClassId() {
                return classId;
            }

            public String getCreateId() {
                return createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public int getFinishedCount() {
                return finishedCount;
            }

            public String getId() {
                return id;
            }

            public boolean isIsActive() {
                return isActive;
            }

            public boolean isIsDelete() {
                return isDelete;
            }

            public Object getMaterialPath() {
                return materialPath;
            }

            public Object getMaterialType() {
                return materialType;
            }

            public Object getPackageCourseId() {
                return packageCourseId;
            }

            public Object getPlayCount() {
                return playCount;
            }

            public Object getPlayTime() {
                return playTime;
            }

            public int getQuestionCount() {
                return questionCount;
            }

            public String getStudentId() {
                return studentId;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskItemId() {
                return taskItemId;
            }

            public String getTaskItemName() {
                return taskItemName;
            }

            /**
             * Code shared with the other item classes cannot treat this as an int. Convert it with
             * ((Number) value).intValue() after checking that it is a Number and not null.
             */
            public Object getTaskItemSource() {
                return taskItemSource;
            }

            public int getTaskItemState() {
                return taskItemState;
            }

            public int getTaskItemType() {
                return taskItemType;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public Object getTotalTime() {
                return totalTime;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getVideoId() {
                return videoId;
            }

            public void setAnswerVersion(Object answerVersion) {
                this.answerVersion = answerVersion;
            }

            public void setBeginEndState(Object beginEndState) {
                this.beginEndState = beginEndState;
            }

            public void setBeginTime(Object beginTime) {
                this.beginTime = beginTime;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setFinishedCount(int finishedCount) {
                this.finishedCount = finishedCount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsActive(boolean active) {
                isActive = active;
            }

            public void setIsDelete(boolean delete) {
                isDelete = delete;
            }

            public void setMaterialPath(Object materialPath) {
                this.materialPath = materialPath;
            }

            public void setMaterialType(Object materialType) {
                this.materialType = materialType;
            }

            public void setPackageCourseId(Object packageCourseId) {
                this.packageCourseId = packageCourseId;
            }

            public void setPlayCount(Object playCount) {
                this.playCount = playCount;
            }

            public void setPlayTime(Object playTime) {
                this.playTime = playTime;
            }

            /**
             * Takes an int to match the field, so copying the Object-typed questionCount from the
             * other two classes needs a conversion first.
             */
            public void setQuestionCount(int questionCount) {
                this.questionCount = questionCount;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskItemId(String taskItemId) {
                this.taskItemId = taskItemId;
            }

            public void setTaskItemName(String taskItemName) {
                this.taskItemName = taskItemName;
            }

            public void setTaskItemSource(Object taskItemSource) {
                this.taskItemSource = taskItemSource;
            }

            public void setTaskItemState(int taskItemState) {
                this.taskItemState = taskItemState;
            }

            public void setTaskItemType(int taskItemType) {
                this.taskItemType = taskItemType;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalTime(Object totalTime) {
                this.totalTime = totalTime;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Stores any object as it is; nothing here checks its runtime type.
             */
            public void setVideoId(Object videoId) {
                this.videoId = videoId;
            }
        }
    }
}
