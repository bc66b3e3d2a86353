/*
 * Carries a wrapper object whose code, extra, message and success values sit beside one
 * DataEntity, which in turn holds a task's flat fields plus typed lists of TaskMaterialsEntity and
 * TaskVideosEntity items. Each member is a private field paired with a getter and a setter that
 * store and hand back the value unchanged, so no call order matters and nothing is validated,
 * converted or computed. Because every field is a reference type, one never set reads back as
 * null. The nested classes are static, so each can be built on its own.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Outer wrapper; a fresh instance from the implicit no-argument constructor has all five fields
 * null until their setters run.
 */
public class AttendClassModels {

    /**
     * Typed Object, so getCode returns whatever was stored, a number or a string alike. A caller
     * must test the runtime type with instanceof before casting, or a ClassCastException follows.
     */
    private Object code;
    private DataEntity data;
    /**
     * Also untyped, and never inspected by this class beyond its getter and setter.
     */
    private Object extra;
    private String message;
    /**
     * Boxed Boolean, so it has three states: null when never set, TRUE and FALSE.
     */
    private Boolean success;

    public Object getCode() {
        return code;
    }

    /**
     * Returns the stored DataEntity reference itself, so edits made through it change this
     * wrapper's payload; it is null until setData runs.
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
     * Returns the boxed value. Writing if (isSuccess()) unboxes it and throws NullPointerException
     * when success was never set, whereas Boolean.TRUE.equals(isSuccess()) yields false for both
     * null and FALSE.
     */
    public Boolean isSuccess() {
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

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Payload type. It is static, so new AttendClassModels.DataEntity() works without an outer
     * instance, and an empty one has every field null, both lists included.
     */
    public static class DataEntity {

        /**
         * Times are kept as raw Strings: nothing parses them or checks that beginTime comes before
         * endTime.
         */
        private String beginTime;
        /**
         * Fields typed Object accept any value and return it as stored. A caller reading classId,
         * for example, must check whether it is an Integer, Long, String or something else before
         * use.
         */
        private Object classId;
        private Object classIds;
        private Object consultTime;
        private String createId;
        private String createTime;
        private Object draftTaskId;
        /**
         * duration is untyped, so its unit and numeric type come only from what was stored.
         */
        private Object duration;
        private String endTime;
        /**
         * finishedCount and finishedRate are independent values; the rate is never computed here
         * from the count or from totalCount.
         */
        private Object finishedCount;
        private Object finishedRate;
        private Object gradeId;
        private Object gradeName;
        private Object handoutId;
        private String id;
        /**
         * isActive and isDelete are boxed, so each may be null as well as true or false.
         */
        private Boolean isActive;
        private Boolean isDelete;
        private Object learningPlanCount;
        private Object learningSituationList;
        /**
         * Counts such as materialCount, questionCount and videoCount are stored, not computed. A
         * DataEntity holding three TaskMaterialsEntity items keeps materialCount at 0 if
         * setMaterialCount(0) was called, and neither value updates the other.
         */
        private Integer materialCount;
        private String name;
        private Object otherResourceCount;
        private String packageChapterId;
        private String packageCourseId;
        private String packageLectureId;
        private String packageSectionId;
        /**
         * No range check: pageNo and pageSize keep 0, negatives or null exactly as set.
         */
        private Integer pageNo;
        private Integer pageSize;
        private Object pptCount;
        private Integer questionCount;
        private String remark;
        private Object studentId;
        private Object subjectId;
        private Object subjectIds;
        private Object subjectName;
        private Object taskClass;
        private Object taskClasses;
        private Object taskCountOfWeek;
        /**
         * taskState and taskType hold plain Integer codes. Any int, or null, is accepted, and this
         * class defines no mapping to named values.
         */
        private Integer taskState;
        private Object taskStates;
        private Object taskStudents;
        private Integer taskType;
        private Object totalCount;
        private Object unDistinct;
        private Object updateId;
        private String updateTime;
        private Object versionName;
        private Integer videoCount;
        /**
         * Wildcard lists: through these references a caller can read elements only as Object, and
         * the compiler rejects adding anything but null.
         */
        private List<?> orderBys;
        private List<?> studentTaskItems;
        /**
         * Typed lists whose element classes are nested below; each is null until set, not an empty
         * list.
         */
        private List<TaskMaterialsEntity> taskMaterials;
        private List<TaskVideosEntity> taskVideos;

        public String getBeginTime() {
            return beginTime;
        }

        /**
         * Reads catalogName, whose declaration comes after this method. Java resolves fields
         * across the whole class body, so the position has no effect.
         */
        public Object getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(Object catalogName) {
            this.catalogName = catalogName;
        }

        /**
         * Untyped like the other Object fields; its getter and setter sit above it rather than
         * with the other accessors.
         */
        private Object catalogName;

        public Object getClassId() {
            return classId;
        }

        public Object getClassIds() {
            return classIds;
        }

        public Object getConsultTime() {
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

        public Object getGradeId() {
            return gradeId;
        }

        public Object getGradeName() {
            return gradeName;
        }

        public Object getHandoutId() {
            return handoutId;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the boxed flag unchanged; unboxing it with ! or in a condition throws
         * NullPointerException when isActive is null.
         */
        public Boolean isIsActive() {
            return isActive;
        }

        /**
         * Same null rule as isIsActive: compare with Boolean.TRUE.equals to treat null as false.
         */
        public Boolean isIsDelete() {
            return isDelete;
        }

        public Object getLearningPlanCount() {
            return learningPlanCount;
        }

        public Object getLearningSituationList() {
            return learningSituationList;
        }

        public Integer getMaterialCount() {
            return materialCount;
        }

        public String getName() {
            return name;
        }

        public Object getOtherResourceCount() {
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

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Object getPptCount() {
            return pptCount;
        }

        public Integer getQuestionCount() {
            return questionCount;
        }

        public String getRemark() {
            return remark;
        }

        public Object getStudentId() {
            return studentId;
        }

        public Object getSubjectId() {
            return subjectId;
        }

        public Object getSubjectIds() {
            return subjectIds;
        }

        public Object getSubjectName() {
            return subjectName;
        }

        public Object getTaskClass() {
            return taskClass;
        }

        public Object getTaskClasses() {
            return taskClasses;
        }

        public Object getTaskCountOfWeek() {
            return taskCountOfWeek;
        }

        public Integer getTaskState() {
            return taskState;
        }

        public Object getTaskStates() {
            return taskStates;
        }

        public Object getTaskStudents() {
            return taskStudents;
        }

        public Integer getTaskType() {
            return taskType;
        }

        public Object getTotalCount() {
            return totalCount;
        }

        public Object getUnDistinct() {
            return unDistinct;
        }

        public Object getUpdateId() {
            return updateId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getVersionName() {
            return versionName;
        }

        public Integer getVideoCount() {
            return videoCount;
        }

        /**
         * Returns the stored list reference, not a copy, so the caller sees later changes to it
         * and may be handed null.
         */
        public List<?> getOrderBys() {
            return orderBys;
        }

        public List<?> getStudentTaskItems() {
            return studentTaskItems;
        }

        /**
         * The list returned is the one held here: adding or removing items through it changes this
         * DataEntity. Iterating without a null check fails when setTaskMaterials was never called.
         */
        public List<TaskMaterialsEntity> getTaskMaterials() {
            return taskMaterials;
        }

        /**
         * Same sharing and null rules as getTaskMaterials, for video items.
         */
        public List<TaskVideosEntity> getTaskVideos() {
            return taskVideos;
        }

        /**
         * Setters store their argument as given, with no null check, trimming or copy.
         */
        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setClassId(Object classId) {
            this.classId = classId;
        }

        public void setClassIds(Object classIds) {
            this.classIds = classIds;
        }

        public void setConsultTime(Object consultTime) {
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

        public void setGradeId(Object gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(Object gradeName) {
            this.gradeName = gradeName;
        }

        public void setHandoutId(Object handoutId) {
            this.handoutId = handoutId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public void setIsDelete(Boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setLearningPlanCount(Object learningPlanCount) {
            this.learningPlanCount = learningPlanCount;
        }

        public void setLearningSituationList(Object learningSituationList) {
            this.learningSituationList = learningSituationList;
        }

        public void setMaterialCount(Integer materialCount) {
            this.materialCount = materialCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOtherResourceCount(Object otherResourceCount) {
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

        public void setPageNo(Integer pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setPptCount(Object pptCount) {
            this.pptCount = pptCount;
        }

        public void setQuestionCount(Integer questionCount) {
            this.questionCount = questionCount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStudentId(Object studentId) {
            this.studentId = studentId;
        }

        public void setSubjectId(Object subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectIds(Object subjectIds) {
            this.subjectIds = subjectIds;
        }

        public void setSubjectName(Object subjectName) {
            this.subjectName = subjectName;
        }

        public void setTaskClass(Object taskClass) {
            this.taskClass = taskClass;
        }

        public void setTaskClasses(Object taskClasses) {
            this.taskClasses = taskClasses;
        }

        public void setTaskCountOfWeek(Object taskCountOfWeek) {
            this.taskCountOfWeek = taskCountOfWeek;
        }

        public void setTaskState(Integer taskState) {
            this.taskState = taskState;
        }

        public void setTaskStates(Object taskStates) {
            this.taskStates = taskStates;
        }

        public void setTaskStudents(Object taskStudents) {
            this.taskStudents = taskStudents;
        }

        public void setTaskType(Integer taskType) {
            this.taskType = taskType;
        }

        public void setTotalCount(Object totalCount) {
            this.totalCount = totalCount;
        }

        public void setUnDistinct(Object unDistinct) {
            this.unDistinct = unDistinct;
        }

        public void setUpdateId(Object updateId) {
            this.updateId = updateId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersionName(Object versionName) {
            this.versionName = versionName;
        }

        public void setVideoCount(Integer videoCount) {
            this.videoCount = videoCount;
        }

        public void setOrderBys(List<?> orderBys) {
            this.orderBys = orderBys;
        }

        public void setStudentTaskItems(List<?> studentTaskItems) {
            this.studentTaskItems = studentTaskItems;
        }

        /**
         * Keeps the caller's list object: after setTaskMaterials(list), calling list.clear() also
         * empties what getTaskMaterials returns.
         */
        public void setTaskMaterials(List<TaskMaterialsEntity> taskMaterials) {
            this.taskMaterials = taskMaterials;
        }

        public void setTaskVideos(List<TaskVideosEntity> taskVideos) {
            this.taskVideos = taskVideos;
        }

        /**
         * Video item type, static inside DataEntity. Its identifiers use mixed types: Long for id,
         * Integer for createId, sectionid and sourceId, and String for videoid and knowledgeid.
         */
        public static class TaskVideosEntity {

            private Integer createId;
            private String createTime;
            /**
             * Long, wider than the Integer ids beside it: a value such as 3000000000 fits here but
             * would overflow an Integer, whose maximum is 2147483647.
             */
            private Long id;
            private String imgurl;
            /**
             * An Integer, unlike the Boolean isDelete on DataEntity, so callers test it
             * numerically and must allow for null.
             */
            private Integer isdelete;
            private Object isstandard;
            private String knowledgeid;
            private Integer locationtype;
            private String name;
            /**
             * Boxed count; assigning it to an int when null throws NullPointerException.
             */
            private Integer playcount;
            private Integer sectionid;
            private Integer source;
            private Integer sourceId;
            private Object updateId;
            /**
             * Typed Object even though createTime is a String, so the two times cannot be handled
             * the same way without a type check.
             */
            private Object updateTime;
            private Object version;
            private String videoid;

            public Integer getCreateId() {
                return createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Long getId() {
                return id;
            }

            public String getImgurl() {
                return imgurl;
            }

            public Integer getIsdelete() {
                return isdelete;
            }

            public Object getIsstandard() {
                return isstandard;
            }

            public String getKnowledgeid() {
                return knowledgeid;
            }

            public Integer getLocationtype() {
                return locationtype;
            }

            public String getName() {
                return name;
            }

            public Integer getPlaycount() {
                return playcount;
            }

            public Integer getSectionid() {
                return sectionid;
            }

            public Integer getSource() {
                return source;
            }

            public Integer getSourceId() {
                return sourceId;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getVersion() {
                return version;
            }

            public String getVideoid() {
                return videoid;
            }

            public void setCreateId(Integer createId) {
                this.createId = createId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public void setIsdelete(Integer isdelete) {
                this.isdelete = isdelete;
            }

            public void setIsstandard(Object isstandard) {
                this.isstandard = isstandard;
            }

            public void setKnowledgeid(String knowledgeid) {
                this.knowledgeid = knowledgeid;
            }

            public void setLocationtype(Integer locationtype) {
                this.locationtype = locationtype;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlaycount(Integer playcount) {
                this.playcount = playcount;
            }

            public void setSectionid(Integer sectionid) {
                this.sectionid = sectionid;
            }

            public void setSource(Integer source) {
                this.source = source;
            }

            public void setSourceId(Integer sourceId) {
                this.sourceId = sourceId;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setVersion(Object version) {
                this.version = version;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }
        }

        /**
         * Material item type, static inside DataEntity. Here id is a String, while
         * TaskVideosEntity uses a Long, so code handling both kinds cannot share one id type.
         */
        public static class TaskMaterialsEntity {

            private Object attachPath;
            private Object createId;
            private Object createTime;
            private Object dealTime;
            /**
             * Stored count only; nothing here increments it.
             */
            private Integer downloadCount;
            /**
             * downloadUrl and url are separate Strings; neither is built from the other or from
             * filename or guid.
             */
            private String downloadUrl;
            /**
             * fileSize is Object, so its unit and numeric type are not fixed here; check the
             * runtime type before arithmetic.
             */
            private Object fileSize;
            private String filename;
            private String guid;
            private String id;
            private String knowledgeId;
            /**
             * name is untyped while filename is a String; calling name.toString() needs a null
             * check first.
             */
            private Object name;
            /**
             * source, status and type are Integer codes with no range checks or named constants.
             */
            private Integer source;
            private Integer status;
            private Integer type;
            private Object updateId;
            private Object updateTime;
            private String url;
            private Object version;

            public Object getAttachPath() {
                return attachPath;
            }

            public Object getCreateId() {
                return createId;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getDealTime() {
                return dealTime;
            }

            public Integer getDownloadCount() {
                return downloadCount;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public Object getFileSize() {
                return fileSize;
            }

            public String getFilename() {
                return filename;
            }

            public String getGuid() {
                return guid;
            }

            public String getId() {
                return id;
            }

            public String getKnowledgeId() {
                return knowledgeId;
            }

            public Object getName() {
                return name;
            }

            public Integer getSource() {
                return source;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getType() {
                return type;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public String getUrl() {
                return url;
            }

            public Object getVersion() {
                return version;
            }

            public void setAttachPath(Object attachPath) {
                this.attachPath = attachPath;
            }

            public void setCreateId(Object createId) {
                this.createId = createId;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setDealTime(Object dealTime) {
                this.dealTime = dealTime;
            }

            public void setDownloadCount(Integer downloadCount) {
                this.downloadCount = downloadCount;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }

            public void setFileSize(Object fileSize) {
                this.fileSize = fileSize;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setKnowledgeId(String knowledgeId) {
                this.knowledgeId = knowledgeId;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public void setSource(Integer source) {
                this.source = source;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Last setter; like every other one here it returns nothing and touches only its own
             * field.
             */
            public void setVersion(Object version) {
                this.version = version;
            }
        }
    }
}
