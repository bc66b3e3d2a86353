/*
 * Holds four string fields, createId, packageStatus, source and status, each with a plain getter
 * and setter and no checks, so an unset field reads as null.
 */
package com.qualevia.teacher.models;

/**
 * 首页的课程统计
 */

public class HomeCourseCount {

    private String createId;
    private String packageStatus;
    private String source;
    /**
     * packageStatus and status are strings, not numbers, so compare them with equals rather than
     * ==.
     */
    private String status;

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getPackageStatus() {
        return packageStatus;
    }

    public void setPackageStatus(String packageStatus) {
        this.packageStatus = packageStatus;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
