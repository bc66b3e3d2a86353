/*
 * Holds one response envelope: a status code, a message, a success flag, an untyped extra value
 * and a single summary record. The summary record carries a list of per-student rows and one task
 * record, and the task record carries one class record. Every type is a mutable bean whose getters
 * return the stored value and whose setters replace it. Nothing is validated, copied or derived,
 * so the calls need no particular order. Until a setter runs, primitive fields read 0, 0L, 0.0 or
 * false, and object, String and list fields read null.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Top-level envelope. Because success is a primitive boolean, an instance that was never filled
 * reads as unsuccessful rather than null, while code and extra are untyped and may be null.
 */
public class QuestionStudentModels {

    /**
     * Declared as Object, so a numeric code and a text code are both accepted. Callers must test
     * the runtime type before casting.
     */
    private Object code;
    /**
     * The only nested payload. It stays null until setData runs, so readers must check it before
     * reaching its task or its student list.
     */
    private DataEntity data;
    /**
     * Untyped extra payload that no member of this class reads or interprets. Any object or null
     * is stored unchanged.
     */
    private Object extra;
    private String message;
    private boolean success;

    public Object getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns false both for an explicit failure and for an instance whose flag was never set. The
     * two cases cannot be told apart from this value alone.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * Replaces the whole summary record with the given reference, and null is accepted. A record
     * held elsewhere is shared, not copied.
     */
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
     * Summary record that mixes typed counters with many untyped fields. finishedCount,
     * objectiveCount, subjectiveCount and totalCount are ints and finishedRate is a double, so
     * these read 0 or 0.0 when absent; every field declared as Object reads null instead.
     */
    public static class DataEntity {

        private Object avgPlayCount;
        private Object avgPlayTime;
        private Object durationTime;
        private Object finishStatus;
        /**
         * Stored separately from totalCount. Nothing here keeps finishedCount at or below
         * totalCount, or recomputes finishedRate when either count changes.
         */
        private int finishedCount;
        /**
         * A double with no range check. For 3 finished out of 4, a caller could store 0.75 or
         * 75.0, and this class takes either without deciding which scale is meant.
         */
        private double finishedRate;
        private Object id;
        private Object learningPlanFinishedRate;
        /**
         * The only typed list in this record, holding per-student rows. It is null until set, and
         * it is not replaced by an empty list.
         */
        private List<LearningSituationListEntity> learningSituationList;
        private Object materialType;
        /**
         * A String here, while the row class declares its name field as Object, so values moved
         * between the two need a cast or conversion.
         */
        private String name;
        /**
         * Held apart from subjectiveCount and totalCount. Nothing requires objectiveCount plus
         * subjectiveCount to equal totalCount.
         */
        private int objectiveCount;
        /**
         * Untyped, unlike the double finishedRate beside it. A reader must check what kind of
         * number, if any, was stored before using it as a rate.
         */
        private Object objectiveRightRate;
        private Object otherResourceFinishedRate;
        private Object playCount;
        private Object playTime;
        private Object pptFinishedRate;
        private Object questionCount;
        private Object questionFinishedRate;
        private Object studentName;
        private Object studentNum;
        private int subjectiveCount;
        private Object subjectiveGrade;
        private Object submitTime;
        /**
         * The single task record this summary belongs to. It is null until setTask runs, and its
         * nested class record can also be null independently.
         */
        private TaskEntity task;
        private Object taskItemSource;
        private Object taskItemType;
        /**
         * An int that defaults to 0 when unset, so a summary that was never filled shows a total
         * of 0 rather than a missing value.
         */
        private int totalCount;
        private Object totalTime;
        private Object videoFinishedRate;

        public Object getAvgPlayCount() {
            return avgPlayCount;
        }

        public Object getAvgPlayTime() {
            return avgPlayTime;
        }

        public Object getDurationTime() {
            return durationTime;
        }

        public Object getFinishStatus() {
            return finishStatus;
        }

        public int getFinishedCount() {
            return finishedCount;
        }

        public double getFinishedRate() {
            return finishedRate;
        }

        public Object getId() {
            return id;
        }

        public Object getLearningPlanFinishedRate() {
            return learningPlanFinishedRate;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this record. It returns null, not an empty list, when nothing was set.
         */
        public List<LearningSituationListEntity> getLearningSituationList() {
            return learningSituationList;
        }

        public Object getMaterialType() {
            return materialType;
        }

        public String getName() {
            return name;
        }

        public int getObjectiveCount() {
            return objectiveCount;
        }

        public Object getObjectiveRightRate() {
            return objectiveRightRate;
        }

        public Object getOtherResourceFinishedRate() {
            return otherResourceFinishedRate;
        }

        public Object getPlayCount() {
            return playCount;
        }

        public Object getPlayTime() {
            return playTime;
        }

        public Object getPptFinishedRate() {
            return pptFinishedRate;
        }

        public Object getQuestionCount() {
            return questionCount;
        }

        public Object getQuestionFinishedRate() {
            return questionFinishedRate;
        }

        public Object getStudentName() {
            return studentName;
        }

        public Object getStudentNum() {
            return studentNum;
        }

        public int getSubjectiveCount() {
            return subjectiveCount;
        }

        public Object getSubjectiveGrade() {
            return subjectiveGrade;
        }

        public Object getSubmitTime() {
            return submitTime;
        }

        public TaskEntity getTask() {
            return task;
        }

        public Object getTaskItemSource() {
            return taskItemSource;
        }

        public Object getTaskItemType() {
            return taskItemType;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public Object getTotalTime() {
            return totalTime;
        }

        public Object getVideoFinishedRate() {
            return videoFinishedRate;
        }

        public void setAvgPlayCount(Object avgPlayCount) {
            this.avgPlayCount = avgPlayCount;
        }

        public void setAvgPlayTime(Object avgPlayTime) {
            this.avgPlayTime = avgPlayTime;
        }

        public void setDurationTime(Object durationTime) {
            this.durationTime = durationTime;
        }

        public void setFinishStatus(Object finishStatus) {
            this.finishStatus = finishStatus;
        }

        /**
         * Accepts any int, including negative values. It does not compare the value with
         * totalCount.
         */
        public void setFinishedCount(int finishedCount) {
            this.finishedCount = finishedCount;
        }

        /**
         * Accepts any double, including negatives and NaN. Nothing clamps or rescales it, and
         * finishedCount and totalCount are left untouched.
         */
        public void setFinishedRate(double finishedRate) {
            this.finishedRate = finishedRate;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setLearningPlanFinishedRate(Object learningPlanFinishedRate) {
            this.learningPlanFinishedRate = learningPlanFinishedRate;
        }

        /**
         * Stores the caller's list reference directly. Later edits the caller makes to that list
         * show through getLearningSituationList, and passing null clears the field.
         */
        public void setLearningSituationList(List<LearningSituationListEntity> learningSituationList) {
            this.learningSituationList = learningSituationList;
        }

        public void setMaterialType(Object materialType) {
            this.materialType = materialType;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Changing this count does not adjust subjectiveCount or totalCount; each counter is set
         * on its own.
         */
        public void setObjectiveCount(int objectiveCount) {
            this.objectiveCount = objectiveCount;
        }

        public void setObjectiveRightRate(Object objectiveRightRate) {
            this.objectiveRightRate = objectiveRightRate;
        }

        public void setOtherResourceFinishedRate(Object otherResourceFinishedRate) {
            this.otherResourceFinishedRate = otherResourceFinishedRate;
        }

        public void setPlayCount(Object playCount) {
            this.playCount = playCount;
        }

        public void setPlayTime(Object playTime) {
            this.playTime = playTime;
        }

        public void setPptFinishedRate(Object pptFinishedRate) {
            this.pptFinishedRate = pptFinishedRate;
        }

        public void setQuestionCount(Object questionCount) {
            this.questionCount = questionCount;
        }

        public void setQuestionFinishedRate(Object questionFinishedRate) {
            this.questionFinishedRate = questionFinishedRate;
        }

        public void setStudentName(Object studentName) {
            this.studentName = studentName;
        }

        public void setStudentNum(Object studentNum) {
            this.studentNum = studentNum;
        }

        public void setSubjectiveCount(int subjectiveCount) {
            this.subjectiveCount = subjectiveCount;
        }

        public void setSubjectiveGrade(Object subjectiveGrade) {
            this.subjectiveGrade = subjectiveGrade;
        }

        public void setSubmitTime(Object submitTime) {
            this.submitTime = submitTime;
        }

        /**
         * Attaches the task record by reference. Setting null detaches it, after which getTask
         * returns null.
         */
        public void setTask(TaskEntity task) {
            this.task = task;
        }

        public void setTaskItemSource(Object taskItemSource) {
            this.taskItemSource = taskItemSource;
        }

        public void setTaskItemType(Object taskItemType) {
            this.taskItemType = taskItemType;
        }

        /**
         * The new total is stored without checking that it is at least finishedCount. For example,
         * finishedCount 5 with totalCount 3 is kept as given.
         */
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalTime(Object totalTime) {
            this.totalTime = totalTime;
        }

        public void setVideoFinishedRate(Object videoFinishedRate) {
            this.videoFinishedRate = videoFinishedRate;
        }

        /**
         * One per-student row. Several fields share a name with DataEntity but not its type:
         * finishedRate is int here but double there; finishStatus and studentName are String here
         * but Object there; studentNum and subjectiveGrade are int here but Object there;
         * finishedCount, objectiveCount, subjectiveCount and totalCount are Object here but int
         * there; name is Object here but String there. Copying values between the two classes
         * needs an explicit conversion for each of these.
         */
        public static class LearningSituationListEntity {

            private Object avgPlayCount;
            private Object avgPlayTime;
            private Object durationTime;
            /**
             * A String here, whereas DataEntity keeps finishStatus as Object. No set of allowed
             * values is enforced; any text or null is stored.
             */
            private String finishStatus;
            private Object finishedCount;
            /**
             * An int, so only whole numbers fit. A caller holding 0.75 must convert it before
             * calling setFinishedRate, and an (int) cast would turn it into 0.
             */
            private int finishedRate;
            private Object id;
            private Object learningPlanFinishedRate;
            /**
             * Typed as Object here, unlike the typed list in DataEntity, so a row carries no typed
             * nested rows. Whatever is stored comes back uncast.
             */
            private Object learningSituationList;
            private Object materialType;
            private Object name;
            private Object objectiveCount;
            private Object otherResourceFinishedRate;
            private Object playCount;
            private Object playTime;
            private Object pptFinishedRate;
            private Object questionCount;
            private Object questionFinishedRate;
            /**
             * Typed String here but Object in DataEntity, so the two records cannot share values
             * without a cast.
             */
            private String studentName;
            /**
             * A primitive int that reads 0 when unset, which looks the same as a stored number of
             * 0.
             */
            private int studentNum;
            private Object subjectiveCount;
            /**
             * An int, so a fractional grade cannot be held. An unset grade reads 0, the same as an
             * actual grade of 0.
             */
            private int subjectiveGrade;
            private Object submitTime;
            /**
             * Untyped here, whereas DataEntity types its task as TaskEntity. A reader must cast
             * before using anything stored here.
             */
            private Object task;
            private Object taskItemSource;
            private Object taskItemType;
            private Object totalCount;
            private Object totalTime;
            private Object videoFinishedRate;

            public Object getAvgPlayCount() {
                return avgPlayCount;
            }

            public Object getAvgPlayTime() {
                return avgPlayTime;
            }

            public Object getDurationTime() {
                return durationTime;
            }

            public String getFinishStatus() {
                return finishStatus;
            }

            public Object getFinishedCount() {
                return finishedCount;
            }

            /**
             * Returns the whole-number rate stored by setFinishedRate, with no scaling applied.
             */
            public int getFinishedRate() {
                return finishedRate;
            }

            public Object getId() {
                return id;
            }

            public Object getLearningPlanFinishedRate() {
                return learningPlanFinishedRate;
            }

            public Object getLearningSituationList() {
                return learningSituationList;
            }

            public Object getMaterialType() {
                return materialType;
            }

            public Object getName() {
                return name;
            }

            public Object getObjectiveCount() {
                return objectiveCount;
            }

            public Object getOtherResourceFinishedRate() {
                return otherResourceFinishedRate;
            }

            public Object getPlayCount() {
                return playCount;
            }

            public Object getPlayTime() {
                return playTime;
            }

            public Object getPptFinishedRate() {
                return pptFinishedRate;
            }

            public Object getQuestionCount() {
                return questionCount;
            }

            public Object getQuestionFinishedRate() {
                return questionFinishedRate;
            }

            public String getStudentName() {
                return studentName;
            }

            /**
             * Returns 0 both for a row whose number was never set and for a row whose number
             * really is 0.
             */
            public int getStudentNum() {
                return studentNum;
            }

            public Object getSubjectiveCount() {
                return subjectiveCount;
            }

            /**
             * Returns the stored int grade, or 0 when no grade was set.
             */
            public int getSubjectiveGrade() {
                return subjectiveGrade;
            }

            public Object getSubmitTime() {
                return submitTime;
            }

            public Object getTask() {
                return task;
            }

            public Object getTaskItemSource() {
                return taskItemSource;
            }

            public Object getTaskItemType() {
                return taskItemType;
            }

            public Object getTotalCount() {
                return totalCount;
            }

            public Object getTotalTime() {
                return totalTime;
            }

            public Object getVideoFinishedRate() {
                return videoFinishedRate;
            }

            public void setAvgPlayCount(Object avgPlayCount) {
                this.avgPlayCount = avgPlayCount;
            }

            public void setAvgPlayTime(Object avgPlayTime) {
                this.avgPlayTime = avgPlayTime;
            }

            public void setDurationTime(Object durationTime) {
                this.durationTime = durationTime;
            }

            public void setFinishStatus(String finishStatus) {
                this.finishStatus = finishStatus;
            }

            public void setFinishedCount(Object finishedCount) {
                this.finishedCount = finishedCount;
            }

            /**
             * The int parameter means the caller has already chosen how to turn any fractional
             * rate into a whole number.
             */
            public void setFinishedRate(int finishedRate) {
                this.finishedRate = finishedRate;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setLearningPlanFinishedRate(Object learningPlanFinishedRate) {
                this.learningPlanFinishedRate = learningPlanFinishedRate;
            }

            public void setLearningSituationList(Object learningSituationList) {
                this.learningSituationList = learningSituationList;
            }

            public void setMaterialType(Object materialType) {
                this.materialType = materialType;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public void setObjectiveCount(Object objectiveCount) {
                this.objectiveCount = objectiveCount;
            }

            public void setOtherResourceFinishedRate(Object otherResourceFinishedRate) {
                this.otherResourceFinishedRate = otherResourceFinishedRate;
            }

            public void setPlayCount(Object playCount) {
                this.playCount = playCount;
            }

            public void setPlayTime(Object playTime) {
                this.playTime = playTime;
            }

            public void setPptFinishedRate(Object pptFinishedRate) {
                this.pptFinishedRate = pptFinishedRate;
            }

            public void setQuestionCount(Object questionCount) {
                this.questionCount = questionCount;
            }

            public void setQuestionFinishedRate(Object questionFinishedRate) {
                this.questionFinishedRate = questionFinishedRate;
            }

            /**
             * Accepts null or empty text unchanged. No trimming or formatting is applied.
             */
            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            /**
             * Any int is stored, including 0 and negative values.
             */
            public void setStudentNum(int studentNum) {
                this.studentNum = studentNum;
            }

            public void setSubjectiveCount(Object subjectiveCount) {
                this.subjectiveCount = subjectiveCount;
            }

            /**
             * Any int is stored. Nothing here checks it against a maximum score.
             */
            public void setSubjectiveGrade(int subjectiveGrade) {
                this.subjectiveGrade = subjectiveGrade;
            }

            public void setSubmitTime(Object submitTime) {
                this.submitTime = submitTime;
            }

            /**
             * Takes any object, since the field is untyped in this row class.
             */
            public void setTask(Object task) {
                this.task = task;
            }

            public void setTaskItemSource(Object taskItemSource) {
                this.taskItemSource = taskItemSource;
            }

            public void setTaskItemType(Object taskItemType) {
                this.taskItemType = taskItemType;
            }

            public void setTotalCount(Object totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalTime(Object totalTime) {
                this.totalTime = totalTime;
            }

            public void setVideoFinishedRate(Object videoFinishedRate) {
                this.videoFinishedRate = videoFinishedRate;
            }
        }

        /**
         * Describes one task. beginTime, consultTime, createTime and endTime are plain Strings
         * with no parsing, so nothing ensures that endTime comes after beginTime. The per-kind
         * counts (learningPlanCount, materialCount, otherResourceCount, pptCount, questionCount,
         * videoCount) are ints that default to 0, and at most one TaskClassEntity is attached.
         */
        public static class TaskEntity {

            /**
             * Held as unparsed text. Comparing or ordering times requires parsing them outside
             * this class.
             */
            private String beginTime;
            private Object catalogName;
            private Object classId;
            private Object classIds;
            private String consultTime;
            private String createId;
            private String createTime;
            private Object draftTaskId;
            private Object duration;
            private String endTime;
            private Object finishedCount;
            private Object finishedRate;
            private String gradeName;
            /**
             * A String here, while DataEntity declares id as Object and TaskClassEntity keeps a
             * separate long taskId.
             */
            private String id;
            /**
             * Under JavaBeans naming rules, the accessor pair isIsActive and setIsActive describes
             * a property named isActive. Renaming either method changes the property name that
             * reflection-based tools see.
             */
            private boolean isActive;
            /**
             * Defaults to false. Its accessor pair is named isIsDelete and setIsDelete, following
             * the same pattern as isActive.
             */
            private boolean isDelete;
            private int learningPlanCount;
            private Object learningSituationList;
            private int materialCount;
            private String name;
            /**
             * Declared with a wildcard, so elements can be read only as Object, and only null can
             * be added through this reference.
             */
            private List<?> orderBys;
            private int otherResourceCount;
            private String packageChapterId;
            private String packageCourseId;
            private String packageLectureId;
            private String packageSectionId;
            /**
             * An int with no lower bound that defaults to 0. Nothing in this class uses it to
             * slice any list.
             */
            private int pageNo;
            /**
             * Any int is stored, including 0 and negative values. It does not limit the size of
             * studentTaskItems or any other list here.
             */
            private int pageSize;
            private int pptCount;
            /**
             * An int here but Object in DataEntity, so the task-level and summary-level question
             * counts are read differently.
             */
            private int questionCount;
            private Object remark;
            private Object studentId;
            /**
             * Wildcard list like orderBys: readers get Object elements and cannot add non-null
             * items through this reference.
             */
            private List<?> studentTaskItems;
            private Object subjectId;
            private Object subjectName;
            /**
             * The only typed nested record inside the task. It is null until setTaskClass runs.
             */
            private TaskClassEntity taskClass;
            private Object taskCountOfWeek;
            private Object taskMaterials;
            /**
             * A plain int with no restricted set of values. Any number is accepted, and the
             * default is 0.
             */
            private int taskState;
            private Object taskStates;
            private Object taskStudents;
            /**
             * A plain int with no enumeration behind it in this class. Any value is stored, and
             * the default is 0.
             */
            private int taskType;
            private Object taskVideos;
            private Object totalCount;
            /**
             * A long, so it can hold values above 2147483647, which the int counters beside it
             * cannot.
             */
            private long unDistinct;
            private Object updateId;
            private Object updateTime;
            private Object versionName;
            private int videoCount;

            /**
             * Returns the stored text exactly as it was set, or null.
             */
            public String getBeginTime() {
                return beginTime;
            }

            public Object getCatalogName() {
                return catalogName;
            }

            public Object getClassId() {
                return classId;
            }

            public Object getClassIds() {
                return classIds;
            }

            public String getConsultTime() {
                return consultTime;
            }

            public String getCreateId() {
                return createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getDraftTaskId() {
                return draftTaskId;
            }

            public Object getDuration() {
                return duration;
            }

            /**
             * Returns the stored text exactly as it was set. No comparison is made with beginTime.
             */
            public String getEndTime() {
                return endTime;
            }

            public Object getFinishedCount() {
                return finishedCount;
            }

            public Object getFinishedRate() {
                return finishedRate;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getId() {
                return id;
            }

            public int getLearningPlanCount() {
                return learningPlanCount;
            }

            public Object getLearningSituationList() {
                return learningSituationList;
            }

            public int getMaterialCount() {
                return materialCount;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns the same list reference that was stored, or null, so edits through it affect
             * this task.
             */
            public List<?> getOrderBys() {
                return orderBys;
            }

            public int getOtherResourceCount() {
                return otherResourceCount;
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

            public String getPackageSectionId() {
                return packageSectionId;
            }

            public int getPageNo() {
                return pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPptCount() {
                return pptCount;
            }

            public int getQuestionCount() {
                return questionCount;
            }

            public Object getRemark() {
                return remark;
            }

            public Object getStudentId() {
                return studentId;
            }

            /**
             * Returns the stored wildcard list reference without copying it.
             */
            public List<?> getStudentTaskItems() {
                return studentTaskItems;
            }

            public Object getSubjectId() {
                return subjectId;
            }

            public Object getSubjectName() {
                return subjectName;
            }

            public TaskClassEntity getTaskClass() {
                return taskClass;
            }

            public Object getTaskCountOfWeek() {
                return taskCountOfWeek;
            }

            public Object getTaskMaterials() {
                return taskMaterials;
            }

            public int getTaskState() {
                return taskState;
            }

            public Object getTaskStates() {
                return taskStates;
            }

            public Object getTaskStudents() {
                return taskStudents;
            }

            public int getTaskType() {
                return taskType;
            }

            public Object getTaskVideos() {
                return taskVideos;
            }

            public Object getTotalCount() {
                return totalCount;
            }

            public long getUnDistinct() {
                return unDistinct;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getVersionName() {
                return versionName;
            }

            public int getVideoCount() {
                return videoCount;
            }

            /**
             * Reads isActive, which is false until setIsActive(true) is called.
             */
            public boolean isIsActive() {
                return isActive;
            }

            /**
             * Reads isDelete, which is false until setIsDelete(true) is called.
             */
            public boolean isIsDelete() {
                return isDelete;
            }

            /**
             * Stores the text as given. Empty or malformed times are kept without complaint.
             */
            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setCatalogName(Object catalogName) {
                this.catalogName = catalogName;
            }

            public void setClassId(Object classId) {
                this.classId = classId;
            }

            public void setClassIds(Object classIds) {
                this.classIds = classIds;
            }

            public void setConsultTime(String consultTime) {
                this.consultTime = consultTime;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDraftTaskId(Object draftTaskId) {
                this.draftTaskId = draftTaskId;
            }

            public void setDuration(Object duration) {
                this.duration = duration;
            }

            /**
             * Stores the text as given. Nothing prevents an end time earlier than the begin time.
             */
            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setFinishedCount(Object finishedCount) {
                this.finishedCount = finishedCount;
            }

            public void setFinishedRate(Object finishedRate) {
                this.finishedRate = finishedRate;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsActive(boolean isActive) {
                this.isActive = isActive;
            }

            public void setIsDelete(boolean isDelete) {
                this.isDelete = isDelete;
            }

            public void setLearningPlanCount(int learningPlanCount) {
                this.learningPlanCount = learningPlanCount;
            }

            public void setLearningSituationList(Object learningSituationList) {
                this.learningSituationList = learningSituationList;
            }

            public void setMaterialCount(int materialCount) {
                this.materialCount = materialCount;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Keeps the caller's list reference, so later edits to that list show through
             * getOrderBys.
             */
            public void setOrderBys(List<?> orderBys) {
                this.orderBys = orderBys;
            }

            public void setOtherResourceCount(int otherResourceCount) {
                this.otherResourceCount = otherResourceCount;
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

            public void setPackageSectionId(String packageSectionId) {
                this.packageSectionId = packageSectionId;
            }

            /**
             * Any int is stored, including 0 or negative page numbers.
             */
            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            /**
             * Any int is stored, including 0 or negative sizes. No limit is applied.
             */
            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPptCount(int pptCount) {
                this.pptCount = pptCount;
            }

            public void setQuestionCount(int questionCount) {
                this.questionCount = questionCount;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setStudentId(Object studentId) {
                this.studentId = studentId;
            }

            /**
             * Keeps the caller's list reference, and null is accepted.
             */
            public void setStudentTaskItems(List<?> studentTaskItems) {
                this.studentTaskItems = studentTaskItems;
            }

            public void setSubjectId(Object subjectId) {
                this.subjectId = subjectId;
            }

            public void setSubjectName(Object subjectName) {
                this.subjectName = subjectName;
            }

            /**
             * Attaches the class record by reference. Null detaches it.
             */
            public void setTaskClass(TaskClassEntity taskClass) {
                this.taskClass = taskClass;
            }

            public void setTaskCountOfWeek(Object taskCountOfWeek) {
                this.taskCountOfWeek = taskCountOfWeek;
            }

            public void setTaskMaterials(Object taskMaterials) {
                this.taskMaterials = taskMaterials;
            }

            /**
             * Stores any int with no check against a set of known states.
             */
            public void setTaskState(int taskState) {
                this.taskState = taskState;
            }

            public void setTaskStates(Object taskStates) {
                this.taskStates = taskStates;
            }

            public void setTaskStudents(Object taskStudents) {
                this.taskStudents = taskStudents;
            }

            /**
             * Stores any int with no check against a set of known types.
             */
            public void setTaskType(int taskType) {
                this.taskType = taskType;
            }

            public void setTaskVideos(Object taskVideos) {
                this.taskVideos = taskVideos;
            }

            public void setTotalCount(Object totalCount) {
                this.totalCount = totalCount;
            }

            /**
             * Takes a full long value, so it is not truncated the way an int field would be.
             */
            public void setUnDistinct(long unDistinct) {
                this.unDistinct = unDistinct;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setVersionName(Object versionName) {
                this.versionName = versionName;
            }

            public void setVideoCount(int videoCount) {
                this.videoCount = videoCount;
            }

            /**
             * Links the task to one class. Nothing checks that taskId matches the enclosing
             * TaskEntity's id, which is stored as a String rather than a long.
             */
            public static class TaskClassEntity {

                /**
                 * An int here, while TaskEntity keeps classId as Object, so moving a value between
                 * them needs a conversion.
                 */
                private int classId;
                private String className;
                private String classNumber;
                private String id;
                /**
                 * A long, so identifiers above the int range fit. It is 0L when never set.
                 */
                private long taskId;

                public int getClassId() {
                    return classId;
                }

                public String getClassName() {
                    return className;
                }

                public String getClassNumber() {
                    return classNumber;
                }

                public String getId() {
                    return id;
                }

                public long getTaskId() {
                    return taskId;
                }

                /**
                 * Any int is stored, and the default is 0.
                 */
                public void setClassId(int classId) {
                    this.classId = classId;
                }

                public void setClassName(String className) {
                    this.className = className;
                }

                public void setClassNumber(String classNumber) {
                    this.classNumber = classNumber;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Stores the long without comparing it to any task identifier.
                 */
                public void setTaskId(long taskId) {
                    this.taskId = taskId;
                }
            }
        }
    }
}
