/*
 * Request bean describing a task to push to one or more classes: a name, the target class ids, an
 * integer task type, begin and end times held as strings, a package section id and a remark. It
 * has no logic, and every field stays null or 0 until its setter is called.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class PushTask {
    /**
     * classIds : ["ef50c9119ffa4a99a5d3f051340fffeb","8ae9f3b6d9334b9b91593cb4fc7bfc65"]
     * taskType : 1
     * packageSectionId : xxx
     * remark : xxx
     */

    private String name;
    /**
     * Stored and returned as the same list object, so changes to the caller's list after
     * setClassIds are visible here.
     */
    private List<String> classIds;
    private int taskType;
    private String beginTime;
    private String endTime;
    private String packageSectionId;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getClassIds() {
        return classIds;
    }

    public void setClassIds(List<String> classIds) {
        this.classIds = classIds;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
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

    public String getPackageSectionId() {
        return packageSectionId;
    }

    public void setPackageSectionId(String packageSectionId) {
        this.packageSectionId = packageSectionId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
