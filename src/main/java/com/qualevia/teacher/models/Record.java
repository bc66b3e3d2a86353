/*
 * Holds one record of an operation on a resource: the user (id, type, IP, user agent), the
 * resource (id, name, type, source, section id), and the time and duration. It is a plain holder
 * whose setters store each argument as given and whose getters return it unchanged, with no
 * validation or conversion.
 */
package com.qualevia.teacher.models;

public class Record {

    /**
     * id, operateTypeId, operateDuration and userId are Integer wrappers, so each may be null.
     * Unboxing a never-set one, as in int d = getOperateDuration(), throws NullPointerException.
     */
    private Integer id;
    private String userType;
    private String operateAccess;
    private Integer operateTypeId;
    /**
     * The time is kept as a String and nothing here parses or checks its format, so ordering or
     * arithmetic on it needs a conversion by the caller.
     */
    private String operateTime;
    private String resourceUseWay;
    private String packageSectionId;
    private String resourceType;
    /**
     * resourceId and packageSectionId are text while userId is an Integer, so ids of the two kinds
     * cannot be compared without converting one side.
     */
    private String resourceId;
    private String resourceName;
    private Integer operateDuration;
    /**
     * resourcesOperateType is a String kept separately from operateTypeId; nothing in this class
     * keeps the two consistent.
     */
    private String resourcesOperateType;
    private String resourceSource;
    private String userAgent;
    private Integer userId;
    private String userIp;

    public Integer getId() {
        return id;
    }

    public String getUserType() {
        return userType;
    }

    public String getOperateAccess() {
        return operateAccess;
    }

    public Integer getOperateTypeId() {
        return operateTypeId;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getResourceUseWay() {
        return resourceUseWay;
    }

    public String getPackageSectionId() {
        return packageSectionId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public Integer getOperateDuration() {
        return operateDuration;
    }

    public String getResourcesOperateType() {
        return resourcesOperateType;
    }

    public String getResourceSource() {
        return resourceSource;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setOperateAccess(String operateAccess) {
        this.operateAccess = operateAccess;
    }

    public void setOperateTypeId(Integer operateTypeId) {
        this.operateTypeId = operateTypeId;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setResourceUseWay(String resourceUseWay) {
        this.resourceUseWay = resourceUseWay;
    }

    public void setPackageSectionId(String packageSectionId) {
        this.packageSectionId = packageSectionId;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setOperateDuration(Integer operateDuration) {
        this.operateDuration = operateDuration;
    }

    public void setResourcesOperateType(String resourcesOperateType) {
        this.resourcesOperateType = resourcesOperateType;
    }

    public void setResourceSource(String resourceSource) {
        this.resourceSource = resourceSource;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }
}
