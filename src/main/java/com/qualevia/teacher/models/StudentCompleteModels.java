/*
 * Holds a nested record of task data as a tree of plain mutable objects. The outer class carries
 * four status fields and one DataEntity, and that entity carries task-level fields, one
 * TaskClassEntity and a list of LearningSituationListEntity rows. Every getter returns its field
 * as stored and every setter overwrites it, with no checks, copies or derived values, so an object
 * reflects only what was last set. Primitive fields read as zero or false until set, while object
 * and list fields read as null. No call order is required; any setter may run at any time.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Top level of the tree: status fields beside the data payload. Because success is a primitive
 * boolean, a value that was never set cannot be told apart from false; StudentInfoModel uses a
 * Boolean for the same field, which can stay null instead.
 */
public class StudentCompleteModels {

    /**
     * Single payload; null until setData is called, so callers must check it before reading any
     * DataEntity field.
     */
    private DataEntity data;
    /**
     * Typed Object, so any value fits; readers must test its runtime type, for example with
     * instanceof, before using it as a number or a string.
     */
    private Object code;
    private boolean success;
    private String message;
    /**
     * Also untyped Object; no method here reads or interprets it.
     */
    private Object extra;

    /**
     * Returns the same DataEntity instance that was set, so changes made through it show up in
     * this object.
     */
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

    /**
     * Returns false both after setSuccess(false) and when setSuccess was never called.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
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

    /**
     * Static nested, so it can be created without an outer instance and holds no link back to the
     * StudentCompleteModels that stores it.
     */
    public static class DataEntity {

        /**
         * Times are kept as raw strings; nothing here parses them or compares beginTime with
         * endTime, so any format or order is accepted.
         */
        private String beginTime;
        /**
         * Several fields, this one included, are typed Object, which accepts any value and forces
         * a cast on read; a mismatched cast fails with ClassCastException in the reading code, not
         * here.
         */
        private Object catalogName;
        private Object classId;
        private Object classIds;
        /**
         * consultTime, createTime and createId are Strings, while updateTime and updateId are
         * Object, so the create and update pairs must be read differently.
         */
        private String consultTime;
        private String createId;
        private String createTime;
        private Object draftTaskId;
        private Object duration;
        private String endTime;
        /**
         * Stored independently of finishedRate, totalCount and learningSituationList, and nothing
         * keeps them consistent: setting finishedCount to 3 with totalCount 4 leaves finishedRate
         * at whatever was last set, not 0.75.
         */
        private int finishedCount;
        /**
         * A double with no range check, so any value given is kept as is.
         */
        private double finishedRate;
        private String gradeName;
        private String id;
        /**
         * The field name already starts with is, so its getter is named isIsActive; renaming the
         * field does not rename the accessors below. The same holds for isDelete.
         */
        private boolean isActive;
        private boolean isDelete;
        private Object learningPlanCount;
        /**
         * Element type is fixed to LearningSituationListEntity, unlike orderBys and
         * studentTaskItems, whose wildcard lists give readers only Object elements.
         */
        private List<LearningSituationListEntity> learningSituationList;
        private int materialCount;
        private String name;
        /**
         * List<?> lets setOrderBys take a list of any element type, but nothing except null can be
         * added through the returned reference, and each element reads as Object.
         */
        private List<?> orderBys;
        private Object otherResourceCount;
        private String packageChapterId;
        private String packageCourseId;
        private String packageLectureId;
        private String packageSectionId;
        /**
         * Paging values are plain ints that default to 0; nothing checks that pageNo or pageSize
         * is positive or relates them to totalCount.
         */
        private int pageNo;
        private int pageSize;
        private Object pptCount;
        private int questionCount;
        private String remark;
        private Object studentId;
        /**
         * A wildcard list like orderBys; its contents are opaque here and can be iterated only as
         * Object.
         */
        private List<?> studentTaskItems;
        private Object subjectId;
        private Object subjectName;
        /**
         * A single TaskClassEntity, not a list; null until setTaskClass runs.
         */
        private TaskClassEntity taskClass;
        private Object taskCountOfWeek;
        private Object taskMaterials;
        /**
         * taskState and taskType are bare ints with no named values defined here, so any int is
         * accepted, and an unset one reads as 0.
         */
        private int taskState;
        private Object taskStates;
        private Object taskStudents;
        private int taskType;
        private Object taskVideos;
        private int totalCount;
        /**
         * The only long in DataEntity, so it can hold values beyond the int range that totalCount
         * and the other counts cannot.
         */
        private long unDistinct;
        private Object updateId;
        private Object updateTime;
        private Object versionName;
        private int videoCount;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public Object getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(Object catalogName) {
            this.catalogName = catalogName;
        }

        public Object getClassId() {
            return classId;
        }

        public void setClassId(Object classId) {
            this.classId = classId;
        }

        public Object getClassIds() {
            return classIds;
        }

        public void setClassIds(Object classIds) {
            this.classIds = classIds;
        }

        public String getConsultTime() {
            return consultTime;
        }

        public void setConsultTime(String consultTime) {
            this.consultTime = consultTime;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getDraftTaskId() {
            return draftTaskId;
        }

        public void setDraftTaskId(Object draftTaskId) {
            this.draftTaskId = draftTaskId;
        }

        public Object getDuration() {
            return duration;
        }

        public void setDuration(Object duration) {
            this.duration = duration;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getFinishedCount() {
            return finishedCount;
        }

        public void setFinishedCount(int finishedCount) {
            this.finishedCount = finishedCount;
        }

        public double getFinishedRate() {
            return finishedRate;
        }

        public void setFinishedRate(double finishedRate) {
            this.finishedRate = finishedRate;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public boolean isIsDelete() {
            return isDelete;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public Object getLearningPlanCount() {
            return learningPlanCount;
        }

        public void setLearningPlanCount(Object learningPlanCount) {
            this.learningPlanCount = learningPlanCount;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this entity.
         */
        public List<LearningSituationListEntity> getLearningSituationList() {
            return learningSituationList;
        }

        /**
         * Keeps the caller's list by reference: later changes to that list show here, and passing
         * null makes the getter return null.
         */
        public void setLearningSituationList(List<LearningSituationListEntity> learningSituationList) {
            this.learningSituationList = learningSituationList;
        }

        public int getMaterialCount() {
            return materialCount;
        }

        public void setMaterialCount(int materialCount) {
            this.materialCount = materialCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<?> getOrderBys() {
            return orderBys;
        }

        public void setOrderBys(List<?> orderBys) {
            this.orderBys = orderBys;
        }

        public Object getOtherResourceCount() {
            return otherResourceCount;
        }

        public void setOtherResourceCount(Object otherResourceCount) {
            this.otherResourceCount = otherResourceCount;
        }

        public String getPackageChapterId() {
            return packageChapterId;
        }

        public void setPackageChapterId(String packageChapterId) {
            this.packageChapterId = packageChapterId;
        }

        public String getPackageCourseId() {
            return packageCourseId;
        }

        public void setPackageCourseId(String packageCourseId) {
            this.packageCourseId = packageCourseId;
        }

        public String getPackageLectureId() {
            return packageLectureId;
        }

        public void setPackageLectureId(String packageLectureId) {
            this.packageLectureId = packageLectureId;
        }

        public String getPackageSectionId() {
            return packageSectionId;
        }

        public void setPackageSectionId(String packageSectionId) {
            this.packageSectionId = packageSectionId;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public Object getPptCount() {
            return pptCount;
        }

        public void setPptCount(Object pptCount) {
            this.pptCount = pptCount;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getStudentId() {
            return studentId;
        }

        public void setStudentId(Object studentId) {
            this.studentId = studentId;
        }

        public List<?> getStudentTaskItems() {
            return studentTaskItems;
        }

        public void setStudentTaskItems(List<?> studentTaskItems) {
            this.studentTaskItems = studentTaskItems;
        }

        public Object getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(Object subjectId) {
            this.subjectId = subjectId;
        }

        public Object getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(Object subjectName) {
            this.subjectName = subjectName;
        }

        public TaskClassEntity getTaskClass() {
            return taskClass;
        }

        /**
         * Stores the given reference, so one TaskClassEntity can be shared by several DataEntity
         * objects, and a change to it shows in each.
         */
        public void setTaskClass(TaskClassEntity taskClass) {
            this.taskClass = taskClass;
        }

        public Object getTaskCountOfWeek() {
            return taskCountOfWeek;
        }

        public void setTaskCountOfWeek(Object taskCountOfWeek) {
            this.taskCountOfWeek = taskCountOfWeek;
        }

        public Object getTaskMaterials() {
            return taskMaterials;
        }

        public void setTaskMaterials(Object taskMaterials) {
            this.taskMaterials = taskMaterials;
        }

        public int getTaskState() {
            return taskState;
        }

        public void setTaskState(int taskState) {
            this.taskState = taskState;
        }

        public Object getTaskStates() {
            return taskStates;
        }

        public void setTaskStates(Object taskStates) {
            this.taskStates = taskStates;
        }

        public Object getTaskStudents() {
            return taskStudents;
        }

        public void setTaskStudents(Object taskStudents) {
            this.taskStudents = taskStudents;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public Object getTaskVideos() {
            return taskVideos;
        }

        public void setTaskVideos(Object taskVideos) {
            this.taskVideos = taskVideos;
        }

        /**
         * Returns 0 when unset, the same as a real zero; nothing compares it with the size of
         * learningSituationList.
         */
        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public long getUnDistinct() {
            return unDistinct;
        }

        public void setUnDistinct(long unDistinct) {
            this.unDistinct = unDistinct;
        }

        public Object getUpdateId() {
            return updateId;
        }

        public void setUpdateId(Object updateId) {
            this.updateId = updateId;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getVersionName() {
            return versionName;
        }

        public void setVersionName(Object versionName) {
            this.versionName = versionName;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        /**
         * Class placement for one task. classId is an int here, while DataEntity.classId is
         * Object, so code copying between them must convert; an unset classId reads as 0, not
         * null.
         */
        public static class TaskClassEntity {

            private int classId;
            private String className;
            private String classNumber;
            private String id;
            /**
             * A long taskId sits beside a String id; the two are independent, and neither is
             * checked against DataEntity.id.
             */
            private long taskId;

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

            public String getClassNumber() {
                return classNumber;
            }

            public void setClassNumber(String classNumber) {
                this.classNumber = classNumber;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getTaskId() {
                return taskId;
            }

            public void setTaskId(long taskId) {
                this.taskId = taskId;
            }
        }

        /**
         * One row in DataEntity.learningSituationList. Most counts and times are Object, while the
         * rate fields are primitives that read as 0.0 when unset, so a missing rate and a real
         * zero look the same.
         */
        public static class LearningSituationListEntity {

            /**
             * Play counts and times are untyped; a reader wanting a number must first check that
             * the stored value is a Number, then call a method such as doubleValue.
             */
            private Object avgPlayCount;
            private Object avgPlayTime;
            private Object durationTime;
            private Object finishStatus;
            /**
             * Object here, whereas DataEntity.finishedCount is an int, so reading it as a number
             * needs a type check and a cast.
             */
            private Object finishedCount;
            private double finishedRate;
            private Object id;
            private double learningPlanFinishedRate;
            /**
             * Shares its name with DataEntity's typed list, but this field is untyped; whatever it
             * holds reaches readers only as Object.
             */
            private Object learningSituationList;
            private Object materialType;
            private Object name;
            private Object objectiveCount;
            private double otherResourceFinishedRate;
            private Object playCount;
            private Object playTime;
            private double pptFinishedRate;
            private Object questionCount;
            /**
             * The only rate stored as an int; the other rates in this class are doubles, so this
             * field carries whole numbers only.
             */
            private int questionFinishedRate;
            /**
             * studentName is the only String field in this class and defaults to null; studentNum
             * is an int and defaults to 0.
             */
            private String studentName;
            private int studentNum;
            private Object subjectiveCount;
            private Object subjectiveGrade;
            private Object submitTime;
            private Object task;
            private Object taskItemSource;
            private Object taskItemType;
            /**
             * Object here, while DataEntity.totalCount is an int, so the same name carries
             * different types at the two levels.
             */
            private Object totalCount;
            private Object totalTime;
            private double videoFinishedRate;

            public Object getAvgPlayCount() {
                return avgPlayCount;
            }

            public void setAvgPlayCount(Object avgPlayCount) {
                this.avgPlayCount = avgPlayCount;
            }

            public Object getAvgPlayTime() {
                return avgPlayTime;
            }

            public void setAvgPlayTime(Object avgPlayTime) {
                this.avgPlayTime = avgPlayTime;
            }

            public Object getDurationTime() {
                return durationTime;
            }

            public void setDurationTime(Object durationTime) {
                this.durationTime = durationTime;
            }

            public Object getFinishStatus() {
                return finishStatus;
            }

            public void setFinishStatus(Object finishStatus) {
                this.finishStatus = finishStatus;
            }

            public Object getFinishedCount() {
                return finishedCount;
            }

            public void setFinishedCount(Object finishedCount) {
                this.finishedCount = finishedCount;
            }

            public double getFinishedRate() {
                return finishedRate;
            }

            public void setFinishedRate(double finishedRate) {
                this.finishedRate = finishedRate;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public double getLearningPlanFinishedRate() {
                return learningPlanFinishedRate;
            }

            public void setLearningPlanFinishedRate(double learningPlanFinishedRate) {
                this.learningPlanFinishedRate = learningPlanFinishedRate;
            }

            public Object getLearningSituationList() {
                return learningSituationList;
            }

            public void setLearningSituationList(Object learningSituationList) {
                this.learningSituationList = learningSituationList;
            }

            public Object getMaterialType() {
                return materialType;
            }

            public void setMaterialType(Object materialType) {
                this.materialType = materialType;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getObjectiveCount() {
                return objectiveCount;
            }

            public void setObjectiveCount(Object objectiveCount) {
                this.objectiveCount = objectiveCount;
            }

            public double getOtherResourceFinishedRate() {
                return otherResourceFinishedRate;
            }

            public void setOtherResourceFinishedRate(double otherResourceFinishedRate) {
                this.otherResourceFinishedRate = otherResourceFinishedRate;
            }

            public Object getPlayCount() {
                return playCount;
            }

            public void setPlayCount(Object playCount) {
                this.playCount = playCount;
            }

            public Object getPlayTime() {
                return playTime;
            }

            public void setPlayTime(Object playTime) {
                this.playTime = playTime;
            }

            public double getPptFinishedRate() {
                return pptFinishedRate;
            }

            public void setPptFinishedRate(double pptFinishedRate) {
                this.pptFinishedRate = pptFinishedRate;
            }

            public Object getQuestionCount() {
                return questionCount;
            }

            public void setQuestionCount(Object questionCount) {
                this.questionCount = questionCount;
            }

            /**
             * Returns 0 until set; when compared with the double rates, the int widens to double
             * automatically.
             */
            public int getQuestionFinishedRate() {
                return questionFinishedRate;
            }

            public void setQuestionFinishedRate(int questionFinishedRate) {
                this.questionFinishedRate = questionFinishedRate;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public int getStudentNum() {
                return studentNum;
            }

            public void setStudentNum(int studentNum) {
                this.studentNum = studentNum;
            }

            public Object getSubjectiveCount() {
                return subjectiveCount;
            }

            public void setSubjectiveCount(Object subjectiveCount) {
                this.subjectiveCount = subjectiveCount;
            }

            public Object getSubjectiveGrade() {
                return subjectiveGrade;
            }

            public void setSubjectiveGrade(Object subjectiveGrade) {
                this.subjectiveGrade = subjectiveGrade;
            }

            public Object getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(Object submitTime) {
                this.submitTime = submitTime;
            }

            public Object getTask() {
                return task;
            }

            public void setTask(Object task) {
                this.task = task;
            }

            public Object getTaskItemSource() {
                return taskItemSource;
            }

            public void setTaskItemSource(Object taskItemSource) {
                this.taskItemSource = taskItemSource;
            }

            public Object getTaskItemType() {
                return taskItemType;
            }

            public void setTaskItemType(Object taskItemType) {
                this.taskItemType = taskItemType;
            }

            public Object getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(Object totalCount) {
                this.totalCount = totalCount;
            }

            public Object getTotalTime() {
                return totalTime;
            }

            public void setTotalTime(Object totalTime) {
                this.totalTime = totalTime;
            }

            /**
             * Like the other double rates, returns 0.0 until setVideoFinishedRate is called.
             */
            public double getVideoFinishedRate() {
                return videoFinishedRate;
            }

            public void setVideoFinishedRate(double videoFinishedRate) {
                this.videoFinishedRate = videoFinishedRate;
            }
        }
    }
}
