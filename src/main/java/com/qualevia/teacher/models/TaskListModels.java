/*
 * Holds one paged reply in three nested levels: an outer envelope with code, message, success flag
 * and an extra value; a page object with counters and a list of rows; and, inside each row, one
 * class record. Every getter returns its field and every setter overwrites it, with no checks,
 * conversion or copying. A list passed to setRows is therefore the same list getRows later
 * returns, and changes to it show through. Unset numeric fields read as 0, booleans as false, and
 * object or list fields as null.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Outer envelope. Nothing here ties success to code or message: each is stored on its own, so a
 * caller must check them itself rather than rely on them agreeing.
 */
public class TaskListModels {

    /**
     * Typed Object, so getCode returns whatever was stored (a number, text or null), and a caller
     * has to test its runtime type before treating it as either.
     */
    private Object code;
    private DataEntity data;
    /**
     * Untyped like code; it is returned exactly as set, and is null when never set.
     */
    private Object extra;
    private String message;
    /**
     * Primitive, so an envelope whose setter was never called reports false instead of null.
     */
    private boolean success;

    public Object getCode() {
        return code;
    }

    /**
     * Returns the page object itself, not a copy, and null until setData runs; reaching the rows
     * therefore takes a null check at both getData and getRows.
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
     * Page level. Its five int fields are plain stored values: none is computed from another or
     * from the size of rows. They match the list only if whoever filled them made them match; for
     * example, total 45 with pageSize 20 beside a 3-row list is accepted as is.
     */
    public static class DataEntity {

        private int total;
        private int totalPage;
        private int pageNo;
        /**
         * Independent of the envelope's own data field: setting one never changes the other, and
         * this one is untyped while the envelope's holds a DataEntity.
         */
        private Object data;
        private int pageSize;
        private int pageCount;
        /**
         * Starts null, not empty, so a page built without setRows yields null from getRows, and
         * iterating it throws NullPointerException.
         */
        private List<RowsEntity> rows;

        public int getTotal() {
            return total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returns the stored number unchanged; nothing here checks it against totalPage or keeps
         * it at least 1, so 0 is returned for a page whose setter was never called.
         */
        public int getPageNo() {
            return pageNo;
        }

        public Object getData() {
            return data;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageCount() {
            return pageCount;
        }

        /**
         * Hands out the stored list itself; adding or removing through it changes this page's
         * rows.
         */
        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        /**
         * Keeps the caller's reference rather than a copy, so later changes the caller makes to
         * that list are visible through getRows.
         */
        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * One task row. Most counts, such as videoCount, materialCount and questionCount, are int
         * and default to 0. pptCount, totalCount, finishedCount and finishedRate are typed Object
         * and default to null, so the two groups need different checks before any arithmetic.
         */
        public static class RowsEntity {

            /**
             * classIds and the later classId are two separate untyped fields; setting one leaves
             * the other as it was.
             */
            private Object classIds;
            /**
             * The only row field with its own nested type; it is null until setTaskClass runs, so
             * getTaskClass().getClassName() throws on a row without one.
             */
            private TaskClassEntity taskClass;
            private Object updateId;
            /**
             * Held as a String, while updateId beside it is Object, so the two ids cannot be
             * compared without conversion.
             */
            private String createId;
            private Object subjectId;
            private Object draftTaskId;
            private String name;
            private String subjectName;
            private String versionName;
            private String gradeName;
            private String catalogName;
            private int videoCount;
            private int materialCount;
            private int questionCount;
            private Object pptCount;
            /**
             * taskType and taskState are plain ints; no value is checked or mapped to a meaning
             * here, so any int set is returned unchanged.
             */
            private int taskType;
            private int taskState;
            /**
             * Boxed Long, unlike the primitive counters: a row with no id returns null from getId,
             * and unboxing that into a long throws NullPointerException.
             */
            private Long id;
            /**
             * Times are kept as unparsed strings (createTime, beginTime, endTime, time,
             * consultTime) with no format check, except updateTime, which is Object; comparing
             * them means parsing them first.
             */
            private String createTime;
            private Object updateTime;
            /**
             * Read and written through isIsDelete and setIsDelete, which keep the field's own is
             * prefix in their names.
             */
            private boolean isDelete;
            private Object duration;
            private String beginTime;
            private String endTime;
            private String remark;
            private Object learningSituationList;
            private String packageCourseId;
            private String packageSectionId;
            private String packageChapterId;
            private Object classId;
            private Object studentId;
            /**
             * pageNo and pageSize here belong to the row and are unrelated to the same-named
             * fields of the enclosing page; setting one pair never touches the other.
             */
            private int pageNo;
            private int pageSize;
            private String time;
            private String consultTime;
            private boolean isActive;
            private int learningPlanCount;
            private Object taskMaterials;
            private Object taskStudents;
            private Object totalCount;
            private Object finishedCount;
            private Object finishedRate;
            private Object taskVideos;
            private Object taskCountOfWeek;
            /**
             * The single long count in a row, defaulting to 0; getUnDistinct returns it without
             * narrowing.
             */
            private long unDistinct;
            private String packageLectureId;
            private Object taskStates;
            private int otherResourceCount;
            /**
             * Wildcard lists: their elements can only be read as Object, and the setters accept a
             * list of any element type.
             */
            private List<?> studentTaskItems;
            private List<?> orderBys;

            public Object getClassIds() {
                return classIds;
            }

            public TaskClassEntity getTaskClass() {
                return taskClass;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public String getCreateId() {
                return createId;
            }

            public Object getSubjectId() {
                return subjectId;
            }

            public Object getDraftTaskId() {
                return draftTaskId;
            }

            public String getName() {
                return name;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getVersionName() {
                return versionName;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getCatalogName() {
                return catalogName;
            }

            public int getVideoCount() {
                return videoCount;
            }

            public int getMaterialCount() {
                return materialCount;
            }

            public int getQuestionCount() {
                return questionCount;
            }

            /**
             * Returns Object, so a caller needing a number must check for null and cast;
             * getVideoCount, by contrast, always yields an int.
             */
            public Object getPptCount() {
                return pptCount;
            }

            public int getTaskType() {
                return taskType;
            }

            public int getTaskState() {
                return taskState;
            }

            public Long getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public boolean isIsDelete() {
                return isDelete;
            }

            public Object getDuration() {
                return duration;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getRemark() {
                return remark;
            }

            public Object getLearningSituationList() {
                return learningSituationList;
            }

            public String getPackageCourseId() {
                return packageCourseId;
            }

            public String getPackageSectionId() {
                return packageSectionId;
            }

            public String getPackageChapterId() {
                return packageChapterId;
            }

            public Object getClassId() {
                return classId;
            }

            public Object getStudentId() {
                return studentId;
            }

            public int getPageNo() {
                return pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getTime() {
                return time;
            }

            public String getConsultTime() {
                return consultTime;
            }

            /**
             * Returns false when setIsActive was never called, since the field is a primitive
             * boolean.
             */
            public boolean isIsActive() {
                return isActive;
            }

            public int getLearningPlanCount() {
                return learningPlanCount;
            }

            public Object getTaskMaterials() {
                return taskMaterials;
            }

            public Object getTaskStudents() {
                return taskStudents;
            }

            public Object getTotalCount() {
                return totalCount;
            }

            public Object getFinishedCount() {
                return finishedCount;
            }

            public Object getFinishedRate() {
                return finishedRate;
            }

            public Object getTaskVideos() {
                return taskVideos;
            }

            public Object getTaskCountOfWeek() {
                return taskCountOfWeek;
            }

            public long getUnDistinct() {
                return unDistinct;
            }

            public String getPackageLectureId() {
                return packageLectureId;
            }

            public Object getTaskStates() {
                return taskStates;
            }

            public int getOtherResourceCount() {
                return otherResourceCount;
            }

            /**
             * Returns the stored reference or null; no empty list is made on demand.
             */
            public List<?> getStudentTaskItems() {
                return studentTaskItems;
            }

            public List<?> getOrderBys() {
                return orderBys;
            }

            public void setClassIds(Object classIds) {
                this.classIds = classIds;
            }

            public void setTaskClass(TaskClassEntity taskClass) {
                this.taskClass = taskClass;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public void setSubjectId(Object subjectId) {
                this.subjectId = subjectId;
            }

            public void setDraftTaskId(Object draftTaskId) {
                this.draftTaskId = draftTaskId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public void setCatalogName(String catalogName) {
                this.catalogName = catalogName;
            }

            public void setVideoCount(int videoCount) {
                this.videoCount = videoCount;
            }

            public void setMaterialCount(int materialCount) {
                this.materialCount = materialCount;
            }

            public void setQuestionCount(int questionCount) {
                this.questionCount = questionCount;
            }

            public void setPptCount(Object pptCount) {
                this.pptCount = pptCount;
            }

            public void setTaskType(int taskType) {
                this.taskType = taskType;
            }

            public void setTaskState(int taskState) {
                this.taskState = taskState;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setIsDelete(boolean isDelete) {
                this.isDelete = isDelete;
            }

            public void setDuration(Object duration) {
                this.duration = duration;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setLearningSituationList(Object learningSituationList) {
                this.learningSituationList = learningSituationList;
            }

            public void setPackageCourseId(String packageCourseId) {
                this.packageCourseId = packageCourseId;
            }

            public void setPackageSectionId(String packageSectionId) {
                this.packageSectionId = packageSectionId;
            }

            public void setPackageChapterId(String packageChapterId) {
                this.packageChapterId = packageChapterId;
            }

            public void setClassId(Object classId) {
                this.classId = classId;
            }

            public void setStudentId(Object studentId) {
                this.studentId = studentId;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setConsultTime(String consultTime) {
                this.consultTime = consultTime;
            }

            public void setIsActive(boolean isActive) {
                this.isActive = isActive;
            }

            public void setLearningPlanCount(int learningPlanCount) {
                this.learningPlanCount = learningPlanCount;
            }

            public void setTaskMaterials(Object taskMaterials) {
                this.taskMaterials = taskMaterials;
            }

            public void setTaskStudents(Object taskStudents) {
                this.taskStudents = taskStudents;
            }

            public void setTotalCount(Object totalCount) {
                this.totalCount = totalCount;
            }

            public void setFinishedCount(Object finishedCount) {
                this.finishedCount = finishedCount;
            }

            public void setFinishedRate(Object finishedRate) {
                this.finishedRate = finishedRate;
            }

            public void setTaskVideos(Object taskVideos) {
                this.taskVideos = taskVideos;
            }

            public void setTaskCountOfWeek(Object taskCountOfWeek) {
                this.taskCountOfWeek = taskCountOfWeek;
            }

            public void setUnDistinct(long unDistinct) {
                this.unDistinct = unDistinct;
            }

            public void setPackageLectureId(String packageLectureId) {
                this.packageLectureId = packageLectureId;
            }

            public void setTaskStates(Object taskStates) {
                this.taskStates = taskStates;
            }

            public void setOtherResourceCount(int otherResourceCount) {
                this.otherResourceCount = otherResourceCount;
            }

            public void setStudentTaskItems(List<?> studentTaskItems) {
                this.studentTaskItems = studentTaskItems;
            }

            public void setOrderBys(List<?> orderBys) {
                this.orderBys = orderBys;
            }

            /**
             * Class record nested in a row. Its id is a String, taskId a long and classId an int.
             * This classId is a separate field from the row's Object-typed classId, so the two can
             * hold different values.
             */
            public static class TaskClassEntity {

                private String id;
                /**
                 * Primitive long, while the row's own id is a boxed Long; matching them unboxes
                 * getId and throws if that is null.
                 */
                private long taskId;
                private int classId;
                private String className;
                private String classNumber;

                public String getId() {
                    return id;
                }

                public long getTaskId() {
                    return taskId;
                }

                /**
                 * Returns 0 for a record whose classId was never set, since the field is a
                 * primitive int.
                 */
                public int getClassId() {
                    return classId;
                }

                public String getClassName() {
                    return className;
                }

                public String getClassNumber() {
                    return classNumber;
                }

                /**
                 * Stores the string as given; no format or emptiness check is made.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public void setTaskId(long taskId) {
                    this.taskId = taskId;
                }

                public void setClassId(int classId) {
                    this.classId = classId;
                }

                public void setClassName(String className) {
                    this.className = className;
                }

                public void setClassNumber(String classNumber) {
                    this.classNumber = classNumber;
                }
            }
        }
    }
}
