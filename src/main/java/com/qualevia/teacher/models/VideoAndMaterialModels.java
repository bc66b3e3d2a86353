/*
 * Holds a nested result record with four levels. The outer holder carries a status code, a
 * message, a success flag, an extra slot and one DataEntity payload. DataEntity carries aggregate
 * counts and rates, a list of LearningSituationListEntity rows and one TaskEntity, which in turn
 * holds one TaskClassEntity. Every class is a plain mutable bean: each private field has one
 * getter that returns the stored value or reference as is, and one setter that overwrites it with
 * no checks, conversions or derived values. Callers walk down through getData, then
 * getLearningSituationList or getTask, then getTaskClass. Any level may be null if it was never
 * set.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Outer envelope of the result. Only data has a concrete model type; code and extra are Object, so
 * a reader must test the runtime type before using them. For example, if code was set to an
 * Integer 200, it reads back as Object and needs an instanceof Integer check before unboxing. A
 * cast without that check throws ClassCastException if some other type was stored.
 */
public class VideoAndMaterialModels {

    /**
     * Typed Object, so it may hold a number, a string or null. No accessor converts it.
     */
    private Object code;
    private DataEntity data;
    private Object extra;
    private String message;
    /**
     * Primitive boolean, so it defaults to false. A fresh instance whose setter was never called
     * reports failure, and that can't be told apart from an explicit false.
     */
    private boolean success;

    public Object getCode() {
        return code;
    }

    /**
     * Returns the same DataEntity reference that is stored here, not a copy, so changes made
     * through it change this envelope's payload. Returns null until setData is called.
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

    /**
     * Uses the is prefix because the field is a primitive boolean. This is the only boolean
     * accessor on this level.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * Replaces the stored reference only; the previous DataEntity is left untouched and is no
     * longer reachable from this envelope.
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
     * Payload level. Primitive numeric fields sit beside many Object fields. The primitives read
     * as zero when unset; the Object fields read as null and can hold any type. Several field
     * names repeat in LearningSituationListEntity with different types, so values can't always be
     * assigned across the two without conversion.
     */
    public static class DataEntity {

        /**
         * Double here, while the field of the same name in LearningSituationListEntity is Object.
         * Code that copies one into the other must convert explicitly.
         */
        private double avgPlayCount;
        private double avgPlayTime;
        /**
         * Object fields such as this one are never read or computed inside the class, so whatever
         * value a caller stores is returned unchanged.
         */
        private Object durationTime;
        private Object finishStatus;
        /**
         * Int that defaults to 0. Nothing checks it against totalCount, so, for example,
         * finishedCount 7 with totalCount 5 is stored without complaint.
         */
        private int finishedCount;
        /**
         * Stored as given and never derived from finishedCount and totalCount. With finishedCount
         * 3 and totalCount 4, this field stays at whatever was set, or 0.0 if unset, rather than
         * 0.75. No range is enforced, so 1.5 or a negative value is kept.
         */
        private double finishedRate;
        private Object id;
        private Object learningPlanFinishedRate;
        /**
         * The only typed collection on this level. It is null until set, and a null list differs
         * from an empty one, so a caller that iterates must check for null first.
         */
        private List<LearningSituationListEntity> learningSituationList;
        private Object materialType;
        /**
         * Declared String here, while the same name is Object in LearningSituationListEntity.
         */
        private String name;
        private Object objectiveCount;
        private Object objectiveRightRate;
        private Object otherResourceFinishedRate;
        private Object playCount;
        private Object playTime;
        private Object pptFinishedRate;
        private Object questionCount;
        private Object questionFinishedRate;
        private Object studentName;
        private Object studentNum;
        private Object subjectiveCount;
        private Object subjectiveGrade;
        private Object submitTime;
        /**
         * Typed reference to the nested task. It is null until setTask is called, so a read of
         * getTask().getTaskClass() throws NullPointerException on an unset payload.
         */
        private TaskEntity task;
        private Object taskItemSource;
        private Object taskItemType;
        /**
         * Int that defaults to 0. A caller dividing finishedCount by this value must guard against
         * zero: with int operands, 3 / 0 throws ArithmeticException and 3 / 4 truncates to 0.
         */
        private int totalCount;
        private Object totalTime;
        private Object videoFinishedRate;

        public double getAvgPlayCount() {
            return avgPlayCount;
        }

        public double getAvgPlayTime() {
            return avgPlayTime;
        }

        public Object getDurationTime() {
            return durationTime;
        }

        public Object getFinishStatus() {
            return finishStatus;
        }

        /**
         * Returns 0 both when the count was never set and when it was set to 0.
         */
        public int getFinishedCount() {
            return finishedCount;
        }

        /**
         * Returns the stored double. No rounding or scaling is applied.
         */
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
         * Returns the list instance held by this entity, not a copy. Adding or removing rows
         * through the result changes this entity directly.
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

        public Object getObjectiveCount() {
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

        public Object getSubjectiveCount() {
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

        public void setAvgPlayCount(double avgPlayCount) {
            this.avgPlayCount = avgPlayCount;
        }

        public void setAvgPlayTime(double avgPlayTime) {
            this.avgPlayTime = avgPlayTime;
        }

        public void setDurationTime(Object durationTime) {
            this.durationTime = durationTime;
        }

        public void setFinishStatus(Object finishStatus) {
            this.finishStatus = finishStatus;
        }

        public void setFinishedCount(int finishedCount) {
            this.finishedCount = finishedCount;
        }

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
         * Stores the caller's list reference without copying it. Later changes the caller makes to
         * that list show up here, and the reverse also holds.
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

        public void setObjectiveCount(Object objectiveCount) {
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

        public void setSubjectiveCount(Object subjectiveCount) {
            this.subjectiveCount = subjectiveCount;
        }

        public void setSubjectiveGrade(Object subjectiveGrade) {
            this.subjectiveGrade = subjectiveGrade;
        }

        public void setSubmitTime(Object submitTime) {
            this.submitTime = submitTime;
        }

        /**
         * Overwrites the task reference. The old TaskEntity and its TaskClassEntity are no longer
         * reachable from this payload.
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
         * Accepts any int, including negatives, with no check against finishedCount.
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
         * Row type held in DataEntity's list. It reuses most DataEntity field names but differs in
         * type for several of them. avgPlayCount, finishedCount and totalCount are Object;
         * finishedRate and studentNum are int; studentName and finishStatus are String;
         * learningSituationList and task are plain Object. Its task and learningSituationList
         * slots are therefore not typed to TaskEntity or to a list.
         */
        public static class LearningSituationListEntity {

            private Object avgPlayCount;
            private Object avgPlayTime;
            private Object durationTime;
            /**
             * String here, while it is Object in DataEntity. A value copied from one to the other
             * needs a cast or a conversion.
             */
            private String finishStatus;
            private Object finishedCount;
            /**
             * An int can hold only whole numbers, so a fractional rate such as 0.75 can't be
             * passed to setFinishedRate without conversion; casting it to int gives 0. Defaults to
             * 0 when unset.
             */
            private int finishedRate;
            private Object id;
            private Object learningPlanFinishedRate;
            /**
             * Declared Object, so nothing forces it to be a list or a collection of rows. Any
             * value, including another list, is kept as given.
             */
            private Object learningSituationList;
            private Object materialType;
            private Object name;
            private Object objectiveCount;
            private Object objectiveRightRate;
            private Object otherResourceFinishedRate;
            private Object playCount;
            private Object playTime;
            private Object pptFinishedRate;
            private Object questionCount;
            private Object questionFinishedRate;
            /**
             * String, while DataEntity declares the same name as Object.
             */
            private String studentName;
            /**
             * Primitive int that defaults to 0, while DataEntity's field of the same name is
             * Object and defaults to null.
             */
            private int studentNum;
            private Object subjectiveCount;
            private Object subjectiveGrade;
            private Object submitTime;
            /**
             * Typed Object rather than TaskEntity, so any object can be stored and a reader must
             * cast after an instanceof check.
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
             * Returns an int. A caller that divides it by another int gets truncation: for
             * example, 7 / 2 yields 3.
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

            /**
             * Returns Object. Iterating the result needs an instanceof List check and a cast
             * first; calling a list method without that check won't compile.
             */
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

            public String getStudentName() {
                return studentName;
            }

            /**
             * Returns 0 when never set, which can't be told apart from a value deliberately set to
             * 0.
             */
            public int getStudentNum() {
                return studentNum;
            }

            public Object getSubjectiveCount() {
                return subjectiveCount;
            }

            public Object getSubjectiveGrade() {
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
             * Takes an int only. Passing a double value needs an explicit cast, which drops the
             * fraction.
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

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            /**
             * Any int is accepted, including 0 and negatives; no uniqueness or range is checked.
             */
            public void setStudentNum(int studentNum) {
                this.studentNum = studentNum;
            }

            public void setSubjectiveCount(Object subjectiveCount) {
                this.subjectiveCount = subjectiveCount;
            }

            public void setSubjectiveGrade(Object subjectiveGrade) {
                this.subjectiveGrade = subjectiveGrade;
            }

            public void setSubmitTime(Object submitTime) {
                this.submitTime = submitTime;
            }

            /**
             * Accepts any object, including a TaskEntity. getTask still returns Object, so the
             * type is lost on the way out and a cast is needed to reach TaskEntity members.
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
         * Task description nested under DataEntity. It holds times as strings, counts and paging
         * values as ints, one long, two boolean flags, two wildcard lists and one typed
         * TaskClassEntity. No field is derived from another, and every setter overwrites a single
         * field.
         */
        public static class TaskEntity {

            /**
             * Stored as text and never parsed. Nothing compares it with endTime, so an endTime
             * earlier than beginTime is accepted.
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
             * String here, while DataEntity and LearningSituationListEntity declare their id as
             * Object, and TaskClassEntity pairs a String id with a long taskId.
             */
            private String id;
            /**
             * Both flags are primitive booleans that default to false. An unset task reads as not
             * active and not deleted.
             */
            private boolean isActive;
            private boolean isDelete;
            /**
             * The per-kind counts here, learningPlanCount, materialCount, otherResourceCount,
             * pptCount, questionCount and videoCount, are independent ints. No method sums them or
             * checks them against the list fields.
             */
            private int learningPlanCount;
            private Object learningSituationList;
            private int materialCount;
            private String name;
            /**
             * The wildcard element type lets any List be stored, but code reading through this
             * type sees elements only as Object and can add nothing but null.
             */
            private List<?> orderBys;
            private int otherResourceCount;
            private String packageChapterId;
            private String packageCourseId;
            private String packageLectureId;
            private String packageSectionId;
            /**
             * pageNo and pageSize default to 0 and take any int, including 0 or negatives. No
             * paging logic in this class reads them.
             */
            private int pageNo;
            private int pageSize;
            private int pptCount;
            /**
             * An int on this level, while the same name is Object in DataEntity and
             * LearningSituationListEntity.
             */
            private int questionCount;
            private Object remark;
            private Object studentId;
            private List<?> studentTaskItems;
            private Object subjectId;
            private Object subjectName;
            private TaskClassEntity taskClass;
            private Object taskCountOfWeek;
            private Object taskMaterials;
            /**
             * taskState and taskStates are separate fields. Setting one never changes the other,
             * so the two can hold unrelated values.
             */
            private int taskState;
            private Object taskStates;
            private Object taskStudents;
            private int taskType;
            private Object taskVideos;
            private Object totalCount;
            /**
             * A long, so it keeps values beyond the int range. Assigning it to an int variable
             * requires a cast that would drop the high bits.
             */
            private long unDistinct;
            private Object updateId;
            private Object updateTime;
            private Object versionName;
            private int videoCount;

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

            /**
             * The accessor names repeat the field's is prefix: the getter is isIsActive and the
             * setter is setIsActive. A rename must keep both in step, and the same applies to
             * isIsDelete and setIsDelete.
             */
            public boolean isIsActive() {
                return isActive;
            }

            public boolean isIsDelete() {
                return isDelete;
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
             * Returns the stored list reference as is. Its elements come back as Object, and the
             * caller's changes to the list are seen by this entity.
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
             * Returns the stored list with the same wildcard element type as orderBys. It is null
             * until set.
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

            /**
             * Returns null until setTaskClass is called, so chaining getTaskClass().getClassName()
             * needs a null check first.
             */
            public TaskClassEntity getTaskClass() {
                return taskClass;
            }

            public Object getTaskCountOfWeek() {
                return taskCountOfWeek;
            }

            public Object getTaskMaterials() {
                return taskMaterials;
            }

            /**
             * Returns 0 when the state was never set, which can't be told apart from a state
             * explicitly set to 0.
             */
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

            /**
             * Returns the full long value, with no narrowing.
             */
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
             * Accepts a List of any element type, for example List<String> or List<Integer>,
             * because the parameter uses a wildcard. It stores the caller's list without copying
             * it.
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

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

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
             * Stores the caller's list reference directly, so later edits to that list are shared
             * with this entity.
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
             * Replaces the nested class reference. The previous TaskClassEntity is not modified.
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

            public void setTaskState(int taskState) {
                this.taskState = taskState;
            }

            public void setTaskStates(Object taskStates) {
                this.taskStates = taskStates;
            }

            public void setTaskStudents(Object taskStudents) {
                this.taskStudents = taskStudents;
            }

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
             * Takes a long, so an int argument widens without loss.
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
             * Innermost level, holding one class record for the task. Every field is a primitive
             * or a String with one getter and one setter, and it references no other type.
             */
            public static class TaskClassEntity {

                /**
                 * An int here, while TaskEntity's classId is Object. Moving a value between the
                 * two needs a cast or unboxing.
                 */
                private int classId;
                private String className;
                private String classNumber;
                /**
                 * String id kept beside a long taskId. Nothing checks that taskId matches the id
                 * String of the TaskEntity that holds this object.
                 */
                private String id;
                /**
                 * A long that defaults to 0 when unset, so a missing task id reads as 0.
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

                /**
                 * Returns the long as stored. A caller comparing it with TaskEntity.getId, which
                 * returns a String, must convert one side first.
                 */
                public long getTaskId() {
                    return taskId;
                }

                /**
                 * Takes any int and keeps it as given, with no range check.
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

                public void setTaskId(long taskId) {
                    this.taskId = taskId;
                }
            }
        }
    }
}
