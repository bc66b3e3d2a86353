/*
 * Holds the paged reply that HistoryCoursesModel reads: an envelope of status fields, then a
 * DataEntity with paging counts and a rows list of RowsEntity task records. Each row may carry one
 * TaskClassEntity. The classes only store and return values, so any field the reply leaves out
 * stays null, and each getter returns the stored reference without copying. Many fields are typed
 * Object or List<?>, which keeps whatever value arrives but leaves casting and checking to the
 * reader. Numbers and flags use wrapper types, so unboxing an unset one throws
 * NullPointerException.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class HistoryModels {

    /**
     * Untyped, like extra; its runtime type is whatever was stored, so check it with instanceof
     * before casting.
     */
    private Object code;
    private DataEntity data;
    private Object extra;
    private String message;
    private Boolean success;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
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

    /**
     * Named isSuccess but returns the Boolean wrapper, which is null when unset;
     * Boolean.TRUE.equals(isSuccess()) makes null count as false.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * The paging wrapper around rows. HistoryCoursesModel reads only getRows() from it and keeps
     * that list as its own row list.
     */
    public static class DataEntity {

        /**
         * total, pageNo, pageSize, totalPage and pageCount are separate values, and none is
         * computed from the others here. With total 45 and pageSize 10, for example, a page count
         * comes from totalPage or pageCount as set, not from any arithmetic in this class.
         */
        private Integer total;
        private Integer pageNo;
        private Integer pageSize;
        private Integer totalPage;
        private Integer pageCount;
        /**
         * Separate from rows and typed Object; no code here looks inside it.
         */
        private Object data;
        private List<RowsEntity> rows;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public void setPageNo(Integer pageNo) {
            this.pageNo = pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public Integer getPageCount() {
            return pageCount;
        }

        public void setPageCount(Integer pageCount) {
            this.pageCount = pageCount;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        /**
         * Returns the stored list itself, or null if rows was never set; HistoryCoursesModel
         * assigns this straight to its rows field.
         */
        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * One history task in a page. Its time fields stay as unparsed strings, its ids mix String
         * and Object types, and several collections are untyped. Readers must convert values
         * before comparing them or iterating with a known element type.
         */
        public static class RowsEntity {

            /**
             * A String, while TaskClassEntity.taskId is a Long, so matching a task to its class
             * entry needs one side converted.
             */
            private String id;
            private String name;
            /**
             * beginTime and endTime stay as text, so any ordering or duration work must parse them
             * elsewhere.
             */
            private String beginTime;
            private String endTime;
            /**
             * gradeId, subjectId, classId and classIds are Object, so each holds whatever value
             * was set, number or text; gradeName and subjectName are the String fields.
             */
            private Object gradeId;
            private String gradeName;
            private Object subjectId;
            private String subjectName;
            private String remark;
            private Object classId;
            private Object classIds;
            private String createId;
            private String createTime;
            private Object updateId;
            private String updateTime;
            /**
             * isActive and isDelete are Boolean wrappers whose getters return null when unset, so
             * test them with Boolean.TRUE.equals rather than by unboxing.
             */
            private Boolean isActive;
            private Boolean isDelete;
            /**
             * materialCount, videoCount and questionCount are Integers and null when unset.
             * pptCount, otherResourceCount and learningPlanCount are Object and have no numeric
             * type here.
             */
            private Integer materialCount;
            private Integer videoCount;
            private Integer questionCount;
            private Object handoutId;
            private Object subjectIds;
            private String catalogName;
            private Object duration;
            private Integer taskType;
            private Object taskStates;
            private Integer taskState;
            /**
             * totalCount and finishedCount are stored apart from finishedRate, which is Object;
             * nothing here computes a rate from the two counts.
             */
            private Integer totalCount;
            private Object draftTaskId;
            private Integer finishedCount;
            private Object finishedRate;
            /**
             * The only Long on a row; unboxing it to a long throws NullPointerException when it is
             * unset.
             */
            private Long unDistinct;
            private Object pptCount;
            private Object otherResourceCount;
            private Object learningPlanCount;
            private Object taskCountOfWeek;

            private Object learningSituationList;
            private String packageCourseId;
            private String packageChapterId;
            private String packageSectionId;
            private String packageLectureId;
            /**
             * Each row has its own pageNo and pageSize, separate from the ones on DataEntity, and
             * nothing links the two pairs.
             */
            private Integer pageNo;
            private Integer pageSize;
            private String consultTime;

            private Object studentId;
            private String versionName;

            /**
             * With List<?>, elements can be read only as Object and nothing but null can be added;
             * the elements' real types depend on what was stored.
             */
            private List<?> orderBys;
            private List<?> studentTaskItems;
            private Object taskStudents;
            private Object taskClasses;
            private Object taskMaterials;
            private Object taskVideos;

            /**
             * The only nested typed object on a row; it is null when the row has none.
             */
            private TaskClassEntity taskClass;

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

            public Object getGradeId() {
                return gradeId;
            }

            public void setGradeId(Object gradeId) {
                this.gradeId = gradeId;
            }

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public Object getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(Object subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public Object getUpdateId() {
                return updateId;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * The doubled is-prefix follows the field name isActive; like isIsDelete, it returns
             * the wrapper rather than a primitive.
             */
            public Boolean isIsActive() {
                return isActive;
            }

            public void setIsActive(Boolean isActive) {
                this.isActive = isActive;
            }

            public Boolean isIsDelete() {
                return isDelete;
            }

            public void setIsDelete(Boolean isDelete) {
                this.isDelete = isDelete;
            }

            public Integer getMaterialCount() {
                return materialCount;
            }

            public void setMaterialCount(Integer materialCount) {
                this.materialCount = materialCount;
            }

            public Integer getVideoCount() {
                return videoCount;
            }

            public void setVideoCount(Integer videoCount) {
                this.videoCount = videoCount;
            }

            public Integer getQuestionCount() {
                return questionCount;
            }

            public void setQuestionCount(Integer questionCount) {
                this.questionCount = questionCount;
            }

            public Object getHandoutId() {
                return handoutId;
            }

            public void setHandoutId(Object handoutId) {
                this.handoutId = handoutId;
            }

            public Object getSubjectIds() {
                return subjectIds;
            }

            public void setSubjectIds(Object subjectIds) {
                this.subjectIds = subjectIds;
            }

            public String getCatalogName() {
                return catalogName;
            }

            public void setCatalogName(String catalogName) {
                this.catalogName = catalogName;
            }

            public Object getDuration() {
                return duration;
            }

            public void setDuration(Object duration) {
                this.duration = duration;
            }

            public Integer getTaskType() {
                return taskType;
            }

            public void setTaskType(Integer taskType) {
                this.taskType = taskType;
            }

            public Object getTaskStates() {
                return taskStates;
            }

            public void setTaskStates(Object taskStates) {
                this.taskStates = taskStates;
            }

            public Integer getTaskState() {
                return taskState;
            }

            public void setTaskState(Integer taskState) {
                this.taskState = taskState;
            }

            public Integer getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(Integer totalCount) {
                this.totalCount = totalCount;
            }

            public Object getDraftTaskId() {
                return draftTaskId;
            }

            public void setDraftTaskId(Object draftTaskId) {
                this.draftTaskId = draftTaskId;
            }

            public Integer getFinishedCount() {
                return finishedCount;
            }

            public void setFinishedCount(Integer finishedCount) {
                this.finishedCount = finishedCount;
            }

            public Object getFinishedRate() {
                return finishedRate;
            }

            public void setFinishedRate(Object finishedRate) {
                this.finishedRate = finishedRate;
            }

            /**
             * Returns the Long wrapper as is, so callers unboxing it must check for null first.
             */
            public Long getUnDistinct() {
                return unDistinct;
            }

            public void setUnDistinct(Long unDistinct) {
                this.unDistinct = unDistinct;
            }

            public Object getPptCount() {
                return pptCount;
            }

            public void setPptCount(Object pptCount) {
                this.pptCount = pptCount;
            }

            public Object getOtherResourceCount() {
                return otherResourceCount;
            }

            public void setOtherResourceCount(Object otherResourceCount) {
                this.otherResourceCount = otherResourceCount;
            }

            public Object getLearningPlanCount() {
                return learningPlanCount;
            }

            public void setLearningPlanCount(Object learningPlanCount) {
                this.learningPlanCount = learningPlanCount;
            }

            public Object getTaskCountOfWeek() {
                return taskCountOfWeek;
            }

            public void setTaskCountOfWeek(Object taskCountOfWeek) {
                this.taskCountOfWeek = taskCountOfWeek;
            }

            public List<?> getStudentTaskItems() {
                return studentTaskItems;
            }

            /**
             * Stores the list by reference, so later edits to the caller's list show through
             * getStudentTaskItems().
             */
            public void setStudentTaskItems(List<?> studentTaskItems) {
                this.studentTaskItems = studentTaskItems;
            }

            public Object getTaskStudents() {
                return taskStudents;
            }

            public void setTaskStudents(Object taskStudents) {
                this.taskStudents = taskStudents;
            }

            public Object getLearningSituationList() {
                return learningSituationList;
            }

            public void setLearningSituationList(Object learningSituationList) {
                this.learningSituationList = learningSituationList;
            }

            public String getPackageCourseId() {
                return packageCourseId;
            }

            public void setPackageCourseId(String packageCourseId) {
                this.packageCourseId = packageCourseId;
            }

            public String getPackageChapterId() {
                return packageChapterId;
            }

            public void setPackageChapterId(String packageChapterId) {
                this.packageChapterId = packageChapterId;
            }

            public String getPackageSectionId() {
                return packageSectionId;
            }

            public void setPackageSectionId(String packageSectionId) {
                this.packageSectionId = packageSectionId;
            }

            public String getPackageLectureId() {
                return packageLectureId;
            }

            public void setPackageLectureId(String packageLectureId) {
                this.packageLectureId = packageLectureId;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public void setPageNo(Integer pageNo) {
                this.pageNo = pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public void setPageSize(Integer pageSize) {
                this.pageSize = pageSize;
            }

            public List<?> getOrderBys() {
                return orderBys;
            }

            public void setOrderBys(List<?> orderBys) {
                this.orderBys = orderBys;
            }

            public Object getTaskClasses() {
                return taskClasses;
            }

            public void setTaskClasses(Object taskClasses) {
                this.taskClasses = taskClasses;
            }

            public String getConsultTime() {
                return consultTime;
            }

            public void setConsultTime(String consultTime) {
                this.consultTime = consultTime;
            }

            public Object getTaskMaterials() {
                return taskMaterials;
            }

            public void setTaskMaterials(Object taskMaterials) {
                this.taskMaterials = taskMaterials;
            }

            public Object getTaskVideos() {
                return taskVideos;
            }

            public void setTaskVideos(Object taskVideos) {
                this.taskVideos = taskVideos;
            }

            public Object getStudentId() {
                return studentId;
            }

            public void setStudentId(Object studentId) {
                this.studentId = studentId;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public TaskClassEntity getTaskClass() {
                return taskClass;
            }

            public void setTaskClass(TaskClassEntity taskClass) {
                this.taskClass = taskClass;
            }

            /**
             * One class entry attached to a task. Its key types differ from RowsEntity: taskId is
             * a Long against the row's String id. classId and createId are Integers against the
             * row's Object classId and String createId, and updateTime is Object against the row's
             * String.
             */
            public static class TaskClassEntity {

                /**
                 * A Long wrapper, null when unset; convert it before comparing it with a row's
                 * String id.
                 */
                private Long taskId;
                private Integer classId;
                private String id;
                private String createTime;
                private Integer createId;
                private Object updateId;
                private Object updateTime;
                /**
                 * Object, so it holds whatever value was set, with no boolean type enforced here.
                 */
                private Object isAttend;
                /**
                 * classNumber and className are both strings. Sorting by classNumber with
                 * String.compareTo compares characters, so "10" comes before "9".
                 */
                private String classNumber;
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

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public Integer getCreateId() {
                    return createId;
                }

                public void setCreateId(Integer createId) {
                    this.createId = createId;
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

                public Object getIsAttend() {
                    return isAttend;
                }

                public void setIsAttend(Object isAttend) {
                    this.isAttend = isAttend;
                }

                public String getClassNumber() {
                    return classNumber;
                }

                public void setClassNumber(String classNumber) {
                    this.classNumber = classNumber;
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
}
