/*
 * Records one material operation as text fields plus a task flag, each held in a private field
 * with a matching getter and setter. Nothing checks or derives a value, and every field starts
 * null.
 */
package com.qualevia.teacher.models;

public class MaterialUseRecord {

    /**
     * A boxed Boolean, so unboxing an unset value, as in if (getIsTask()), throws
     * NullPointerException.
     */
    private Boolean isTask;
    private String materialId;//资料id
    private String materialName;//资料名称

    /**
     * Like the other descriptive fields, a plain String with no fixed set of values enforced here.
     */
    private String materialSource;
    //资料类型
    private String materialType;
    //操作权限
    private String operateAccess;
    //操作类型
    private String operateType;
    //任务类型
    private String taskType;
    //用户id
    private String userId;

    public Boolean getIsTask() {
        return isTask;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialSource() {
        return materialSource;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getOperateAccess() {
        return operateAccess;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The parameter is named task rather than isTask, so the bare assignment reaches the field
     * without a this. prefix.
     */
    public void setIsTask(Boolean task) {
        isTask = task;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialSource(String materialSource) {
        this.materialSource = materialSource;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setOperateAccess(String operateAccess) {
        this.operateAccess = operateAccess;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
