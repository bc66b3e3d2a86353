/*
 * Bundles many independent values in one mutable object: ids and audit values, names and text,
 * grade and subject ids both singly and as lists, status strings, paging numbers and a list of
 * sort entries. Every field is a wrapper or reference, so each reads null until set. Accessors
 * store and return exactly what they receive, without validation or copying. OrderBysEntity pairs
 * one field name with one direction for the orderBys list.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class ListCourse {

    private Integer catalogId;
    /**
     * A Boolean wrapper, so unboxing an unset copy into a boolean throws NullPointerException.
     */
    private Boolean copy;
    private String copyFutureCourseId;
    private Integer copyPackageCourseId;
    /**
     * createId is a Long while updateId is an Integer, so the two cannot be assigned to each other
     * without conversion.
     */
    private Long createId;
    private String createTime;
    /**
     * startTime and endTime are raw strings; nothing here parses them or checks their order.
     */
    private String endTime;
    private Integer gradeId;
    /**
     * With List<?>, elements come back only as Object and nothing but null can be added through
     * this type, so callers must cast each element; gradeIds and subjectIds are not kept
     * consistent with gradeId or subjectId.
     */
    private List<?> gradeIds;
    private Integer id;
    private String imgPath;
    private String introduction;
    private String name;
    private List<OrderBysEntity> orderBys;
    private String packageStatus;
    /**
     * Nullable and unchecked, like pageSize, so zero, negative or absent values are passed on
     * unchanged.
     */
    private Integer pageNo;
    private Integer pageSize;
    private String publishStatus;
    private String shareScope;
    private String source;
    private String startTime;
    /**
     * status, publishStatus, packageStatus, source, shareScope and type are free-form Strings; no
     * set of allowed values is enforced.
     */
    private String status;
    private Integer subjectId;
    private List<?> subjectIds;
    private String type;
    private Integer updateId;
    private String updateTime;
    private Integer version;
    private Integer versionId;

    public Integer getCatalogId() {
        return catalogId;
    }

    public Boolean getCopy() {
        return copy;
    }

    public String getCopyFutureCourseId() {
        return copyFutureCourseId;
    }

    public Integer getCopyPackageCourseId() {
        return copyPackageCourseId;
    }

    public Long getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public List<?> getGradeIds() {
        return gradeIds;
    }

    public Integer getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public List<OrderBysEntity> getOrderBys() {
        return orderBys;
    }

    public String getPackageStatus() {
        return packageStatus;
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

    public String getShareScope() {
        return shareScope;
    }

    public String getSource() {
        return source;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public List<?> getSubjectIds() {
        return subjectIds;
    }

    public String getType() {
        return type;
    }

    public Integer getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getVersion() {
        return version;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public void setCopy(Boolean copy) {
        this.copy = copy;
    }

    public void setCopyFutureCourseId(String copyFutureCourseId) {
        this.copyFutureCourseId = copyFutureCourseId;
    }

    public void setCopyPackageCourseId(Integer copyPackageCourseId) {
        this.copyPackageCourseId = copyPackageCourseId;
    }

    public void setCreateId(Long createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list are
     * seen through getGradeIds.
     */
    public void setGradeIds(List<?> gradeIds) {
        this.gradeIds = gradeIds;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderBys(List<OrderBysEntity> orderBys) {
        this.orderBys = orderBys;
    }

    public void setPackageStatus(String packageStatus) {
        this.packageStatus = packageStatus;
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

    public void setShareScope(String shareScope) {
        this.shareScope = shareScope;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectIds(List<?> subjectIds) {
        this.subjectIds = subjectIds;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateId(Integer updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    /**
     * Same shape as ListChapter.OrderBysEntity but a separate type, so an entry of one cannot be
     * placed in the other's list.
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
