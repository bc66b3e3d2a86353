/*
 * Holds a response envelope (code, extra, message, success) around a list of task entries. Each
 * entry carries a task's identity, timing, class, grade, subject, course-package position,
 * resource counts, paging values and related collections. Almost every entry field is typed
 * Object, so the class stores whatever it is given and leaves interpretation to callers. Only id
 * and name are Strings, pageNo, pageSize and taskType are ints, and orderBys and studentTaskItems
 * are wildcard lists. Setters store their argument and getters hand back the same reference, with
 * no validation in either direction.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class SelectLatestTaskModels {

    private Object code;
    private Object extra;
    private String message;
    /**
     * This is a primitive boolean, so an envelope whose success was never set reports false.
     */
    private boolean success;
    /**
     * getData returns the same list object passed to setData, so adding or removing entries
     * through either reference changes what the other sees.
     */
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

    /**
     * One task entry. A newly built instance reports pageNo, pageSize and taskType as 0 and every
     * other field as null, because Java gives int fields 0 and reference fields null.
     */
    public static class DataEntity {

        /**
         * The five time fields (beginTime, endTime, createTime, updateTime, consultTime) are
         * Object, so no date or number type is enforced. Comparing two of them needs the caller to
         * know the stored type and cast to it.
         */
        private Object beginTime;
        private Object catalogName;
        /**
         * classId and classIds are stored independently, and setting one neither changes nor
         * checks the other. The same holds for subjectId/subjectIds, taskState/taskStates and
         * taskClass/taskClasses.
         */
        private Object classId;
        private Object classIds;
        private Object consultTime;
        private Object createId;
        private Object createTime;
        private Object draftTaskId;
        /**
         * duration is Object, so any value, including a String, can be stored, and it can later be
         * cast only to its actual type.
         */
        private Object duration;
        private Object endTime;
        /**
         * finishedCount and finishedRate are set independently. Nothing here computes the rate
         * from finishedCount and totalCount, so, for example, finishedCount 3 and totalCount 10
         * can sit beside any finishedRate.
         */
        private Object finishedCount;
        private Object finishedRate;
        private Object gradeId;
        private Object gradeName;
        /**
         * id is the only String identifier in the entry; every other id field is Object, so
         * comparing id with them needs a conversion first.
         */
        private String id;
        /**
         * isActive and isDelete are Object rather than boolean, so an unset flag reads null
         * instead of false, and a caller must cast it before testing it.
         */
        private Object isActive;
        private Object isDelete;
        /**
         * The counts learningPlanCount, materialCount, otherResourceCount, pptCount, questionCount
         * and videoCount are all Object. Summing them means casting each one, and casting to
         * Integer throws ClassCastException when the stored value is, say, a Double 2.0.
         */
        private Object learningPlanCount;
        /**
         * learningSituationList is Object, so it must be cast before iteration, and the cast fails
         * at runtime if the stored value is not a collection.
         */
        private Object learningSituationList;
        private Object materialCount;
        private String name;
        private Object otherResourceCount;
        /**
         * The four package ids are stored independently; nothing here checks them against one
         * another.
         */
        private Object packageChapterId;
        private Object packageCourseId;
        private Object packageLectureId;
        private Object packageSectionId;
        /**
         * pageNo and pageSize are the only paging values. As ints they read 0 when never set, so a
         * zero pageSize cannot be told apart from an absent one.
         */
        private int pageNo;
        private int pageSize;
        private Object pptCount;
        private Object questionCount;
        private Object remark;
        private Object studentId;
        private Object subjectId;
        private Object subjectIds;
        private Object subjectName;
        private Object taskClass;
        private Object taskClasses;
        private Object taskCountOfWeek;
        /**
         * taskMaterials, taskStudents and taskVideos are Object rather than lists, so whatever
         * value was stored comes back uncast.
         */
        private Object taskMaterials;
        private Object taskState;
        private Object taskStates;
        private Object taskStudents;
        /**
         * taskType is an int, so an unset entry reports type 0, which cannot be told apart from an
         * entry whose type really is 0.
         */
        private int taskType;
        private Object taskVideos;
        /**
         * totalCount is Object while pageNo and pageSize are ints, and nothing here checks
         * totalCount against them.
         */
        private Object totalCount;
        private Object unDistinct;
        private Object updateId;
        private Object updateTime;
        private Object versionName;
        private Object videoCount;
        /**
         * These are wildcard lists. Through the returned List<?>, callers can read elements only
         * as Object and cannot add anything except null, while the setter accepts a list of any
         * element type.
         */
        private List<?> orderBys;
        private List<?> studentTaskItems;

        /**
         * Returns the stored reference itself, so if it is a mutable object, changes made through
         * it show up in this entry.
         */
        public Object getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(Object beginTime) {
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

        public Object getConsultTime() {
            return consultTime;
        }

        public void setConsultTime(Object consultTime) {
            this.consultTime = consultTime;
        }

        public Object getCreateId() {
            return createId;
        }

        public void setCreateId(Object createId) {
            this.createId = createId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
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

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getFinishedCount() {
            return finishedCount;
        }

        public void setFinishedCount(Object finishedCount) {
            this.finishedCount = finishedCount;
        }

        public Object getFinishedRate() {
            return finishedRate;
        }

        public void setFinishedRate(Object finishedRate) {
            this.finishedRate = finishedRate;
        }

        public Object getGradeId() {
            return gradeId;
        }

        public void setGradeId(Object gradeId) {
            this.gradeId = gradeId;
        }

        public Object getGradeName() {
            return gradeName;
        }

        public void setGradeName(Object gradeName) {
            this.gradeName = gradeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getIsActive() {
            return isActive;
        }

        public void setIsActive(Object isActive) {
            this.isActive = isActive;
        }

        public Object getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(Object isDelete) {
            this.isDelete = isDelete;
        }

        public Object getLearningPlanCount() {
            return learningPlanCount;
        }

        public void setLearningPlanCount(Object learningPlanCount) {
            this.learningPlanCount = learningPlanCount;
        }

        public Object getLearningSituationList() {
            return learningSituationList;
        }

        public void setLearningSituationList(Object learningSituationList) {
            this.learningSituationList = learningSituationList;
        }

        public Object getMaterialCount() {
            return materialCount;
        }

        public void setMaterialCount(Object materialCount) {
            this.materialCount = materialCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getOtherResourceCount() {
            return otherResourceCount;
        }

        public void setOtherResourceCount(Object otherResourceCount) {
            this.otherResourceCount = otherResourceCount;
        }

        public Object getPackageChapterId() {
            return packageChapterId;
        }

        public void setPackageChapterId(Object packageChapterId) {
            this.packageChapterId = packageChapterId;
        }

        public Object getPackageCourseId() {
            return packageCourseId;
        }

        public void setPackageCourseId(Object packageCourseId) {
            this.packageCourseId = packageCourseId;
        }

        public Object getPackageLectureId() {
            return packageLectureId;
        }

        public void setPackageLectureId(Object packageLectureId) {
            this.packageLectureId = packageLectureId;
        }

        public Object getPackageSectionId() {
            return packageSectionId;
        }

        public void setPackageSectionId(Object packageSectionId) {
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

        public Object getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(Object questionCount) {
            this.questionCount = questionCount;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getStudentId() {
            return studentId;
        }

        public void setStudentId(Object studentId) {
            this.studentId = studentId;
        }

        public Object getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(Object subjectId) {
            this.subjectId = subjectId;
        }

        public Object getSubjectIds() {
            return subjectIds;
        }

        public void setSubjectIds(Object subjectIds) {
            this.subjectIds = subjectIds;
        }

        public Object getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(Object subjectName) {
            this.subjectName = subjectName;
        }

        public Object getTaskClass() {
            return taskClass;
        }

        public void setTaskClass(Object taskClass) {
            this.taskClass = taskClass;
        }

        public Object getTaskClasses() {
            return taskClasses;
        }

        public void setTaskClasses(Object taskClasses) {
            this.taskClasses = taskClasses;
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

        public Object getTaskState() {
            return taskState;
        }

        public void setTaskState(Object taskState) {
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

        public Object getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Object totalCount) {
            this.totalCount = totalCount;
        }

        public Object getUnDistinct() {
            return unDistinct;
        }

        public void setUnDistinct(Object unDistinct) {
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

        public Object getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(Object videoCount) {
            this.videoCount = videoCount;
        }

        public List<?> getOrderBys() {
            return orderBys;
        }

        /**
         * Stores the given list as it is; a List<String> and a List<Integer> are both accepted
         * because the parameter is List<?>.
         */
        public void setOrderBys(List<?> orderBys) {
            this.orderBys = orderBys;
        }

        public List<?> getStudentTaskItems() {
            return studentTaskItems;
        }

        /**
         * Passing null is allowed and leaves getStudentTaskItems() returning null, so callers that
         * iterate the result must check for it.
         */
        public void setStudentTaskItems(List<?> studentTaskItems) {
            this.studentTaskItems = studentTaskItems;
        }
    }
}
