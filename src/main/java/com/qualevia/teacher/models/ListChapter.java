/*
 * Carries many loosely grouped values in one mutable object. These cover identity and audit fields
 * such as id, createId, createTime and version, ids for course, chapter, section and lecture,
 * material, file and video details, class ids, and paging and sorting inputs. Every field is a
 * nullable wrapper or reference, so a value never set reads as null rather than 0 or false, which
 * lets a caller tell "not given" apart from zero. Methods only store and return references;
 * nothing validates, converts or relates one field to another.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class ListChapter {

    /**
     * A Boolean wrapper, so getCopy can return null, and unboxing an unset value into a boolean,
     * as in an if test, throws NullPointerException.
     */
    private Boolean copy;
    /**
     * The copy ids mix types: the two copyFuture ids are Strings while the two copyPackage ids are
     * Integers, so moving a value between them needs an explicit conversion.
     */
    private String copyFutureChapterId;
    private String copyFutureCourseId;
    private Integer copyPackageChapterId;
    private Integer copyPackageCourseId;
    private Integer createId;
    private String createTime;
    /**
     * Integer here, while the entries in ListChapterModels.DataEntity store id as a String, so
     * copying one into the other needs parsing or formatting.
     */
    private Integer id;
    private String name;
    /**
     * The four package ids are Strings, unlike copyPackageChapterId and copyPackageCourseId above,
     * which are Integers.
     */
    private String packageChapterId;
    private String packageCourseId;
    private String packageLectureId;
    private String packageSectionId;
    /**
     * Stored as a String here, whereas ListChapterModels.DataEntity keeps publishStatus and source
     * as ints; status is an Integer here and an int there, so an unset value reads null here but 0
     * there.
     */
    private String publishStatus;
    private Integer sortId;
    private String source;
    private Integer status;
    private Integer updateId;
    private String updateTime;
    /**
     * Only stored and returned; nothing in this class increments or compares it.
     */
    private Integer version;

    private String attachpath;
    /**
     * Begin and end times are raw strings; nothing here parses them or checks that beginTime comes
     * before endTime.
     */
    private String beginTime;
    /**
     * Null until setClassIds runs; the getter returns the same list instance, so edits through it
     * change this object.
     */
    private List<String> classIds;
    private String description;
    private String downloadurl;
    private String endTime;
    private String filename;
    /**
     * liveGradeId and liveSubjectId are Integers, while subjectId, tkSubjectId and tkGradeId are
     * Strings, so each needs its own conversion when moved to another of these fields.
     */
    private Integer liveGradeId;
    private Integer liveSubjectId;
    private String materialSource;
    private Integer materialType;
    /**
     * A plain stored value; nothing here derives it from sortId or from any list.
     */
    private Integer maxSortId;
    /**
     * Each entry pairs a field with a direction; the list keeps the order it was given in, and
     * nothing checks the field names or direction strings.
     */
    private List<OrderBysEntity> orderBys;
    /**
     * pageNo and pageSize are nullable and unchecked, so zero, negative or missing values pass
     * through unchanged.
     */
    private Integer pageNo;
    private Integer pageSize;
    private String remark;
    private String showId;
    /**
     * A Boolean wrapper like copy, so it can be null, and unboxing an unset value throws.
     */
    private Boolean showUseType;
    private String subjectId;
    private String taskType;
    private String useType;
    private String videoPath;
    private String videoSource;
    private String tkSubjectId;
    private String tkGradeId;


    public String getAttachpath() {
        return attachpath;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public List<String> getClassIds() {
        return classIds;
    }

    public Boolean getCopy() {
        return copy;
    }

    public String getCopyFutureChapterId() {
        return copyFutureChapterId;
    }

    public String getCopyFutureCourseId() {
        return copyFutureCourseId;
    }

    public Integer getCopyPackageChapterId() {
        return copyPackageChapterId;
    }

    public Integer getCopyPackageCourseId() {
        return copyPackageCourseId;
    }

    public Integer getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFilename() {
        return filename;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLiveGradeId() {
        return liveGradeId;
    }

    public Integer getLiveSubjectId() {
        return liveSubjectId;
    }

    public String getMaterialSource() {
        return materialSource;
    }

    public Integer getMaterialType() {
        return materialType;
    }

    public Integer getMaxSortId() {
        return maxSortId;
    }

    public String getName() {
        return name;
    }

    public List<OrderBysEntity> getOrderBys() {
        return orderBys;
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

    public String getPublishStatus() {
        return publishStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowId() {
        return showId;
    }

    public Boolean getShowUseType() {
        return showUseType;
    }

    public Integer getSortId() {
        return sortId;
    }

    public String getSource() {
        return source;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTkGradeId() {
        return tkGradeId;
    }

    public String getTkSubjectId() {
        return tkSubjectId;
    }

    public Integer getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUseType() {
        return useType;
    }

    public Integer getVersion() {
        return version;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public void setAttachpath(String attachpath) {
        this.attachpath = attachpath;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up here.
     */
    public void setClassIds(List<String> classIds) {
        this.classIds = classIds;
    }

    public void setCopy(Boolean copy) {
        this.copy = copy;
    }

    public void setCopyFutureChapterId(String copyFutureChapterId) {
        this.copyFutureChapterId = copyFutureChapterId;
    }

    public void setCopyFutureCourseId(String copyFutureCourseId) {
        this.copyFutureCourseId = copyFutureCourseId;
    }

    public void setCopyPackageChapterId(Integer copyPackageChapterId) {
        this.copyPackageChapterId = copyPackageChapterId;
    }

    public void setCopyPackageCourseId(Integer copyPackageCourseId) {
        this.copyPackageCourseId = copyPackageCourseId;
    }

    public void setCreateId(Integer createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLiveGradeId(Integer liveGradeId) {
        this.liveGradeId = liveGradeId;
    }

    public void setLiveSubjectId(Integer liveSubjectId) {
        this.liveSubjectId = liveSubjectId;
    }

    public void setMaterialSource(String materialSource) {
        this.materialSource = materialSource;
    }

    public void setMaterialType(Integer materialType) {
        this.materialType = materialType;
    }

    public void setMaxSortId(Integer maxSortId) {
        this.maxSortId = maxSortId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderBys(List<OrderBysEntity> orderBys) {
        this.orderBys = orderBys;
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

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setShowUseType(Boolean showUseType) {
        this.showUseType = showUseType;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTkGradeId(String tkGradeId) {
        this.tkGradeId = tkGradeId;
    }

    public void setTkSubjectId(String tkSubjectId) {
        this.tkSubjectId = tkSubjectId;
    }

    public void setUpdateId(Integer updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    /**
     * Static nested, so it can be built without a ListChapter instance; ListCourse has its own
     * class of the same shape, and the two are distinct types that cannot share one list.
     */
    public static class OrderBysEntity {

        private String direction;
        private String field;

        public String getDirection() {
            return direction;
        }

        public String getField() {
            return field;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setField(String field) {
            this.field = field;
        }
    }
}
