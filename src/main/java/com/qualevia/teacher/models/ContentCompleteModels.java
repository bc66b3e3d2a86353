/*
 * Mutable record of one task item, holding ids, counts, durations, timestamps and two flags as
 * plain fields, each with one getter and one setter and no other logic. Every field except
 * materialType is a reference type (a wrapper or a String), so an unset value reads as null.
 * materialType is a primitive int and reads as 0 until it is set. Timestamps are kept as raw
 * strings and are neither parsed nor checked.
 */
package com.qualevia.teacher.models;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default:
 * null for references and 0 for materialType.
 */
public class ContentCompleteModels {

    private Integer answerVersion;
    private Integer beginEndState;
    /**
     * beginTime, endTime, createTime and updateTime are held as text rather than a date type, so
     * any ordering or arithmetic on them needs parsing by the caller first.
     */
    private String beginTime;
    private Long classId;
    private Long createId;
    private String createTime;
    private String endTime;
    private Integer finishedCount;
    private Long id;
    private String materialPath;
    /**
     * This is the only primitive field, so it cannot hold null, and an unset value cannot be told
     * apart from an explicit 0.
     */
    private int materialType;
    private Long packageCourseId;
    private Integer playCount;
    private Long playTime;
    private Integer questionCount;
    private Long studentId;
    private Long taskId;
    private Long taskItemId;
    private String taskItemName;
    private Integer taskItemSource;
    private Integer taskItemState;
    private Integer taskItemType;
    private Integer totalCount;
    private Long totalTime;
    private Long updateId;
    private String updateTime;
    private String videoId;
    /**
     * The boolean flags keep the is prefix on the fields but not on the accessors. A getter-based
     * mapper therefore sees properties named active and delete, while a field-based one such as
     * Gson sees isActive and isDelete.
     */
    private Boolean isActive;
    private Boolean isDelete;

    /**
     * Returns the Boolean wrapper, which is null when never set; using it directly in an if or
     * assigning it to a boolean unboxes it and throws NullPointerException.
     */
    public Boolean getActive() {
        return isActive;
    }

    /**
     * Like every wrapper getter in this class, this returns null until the matching setter runs,
     * so assigning the result straight to an int throws NullPointerException.
     */
    public Integer getAnswerVersion() {
        return answerVersion;
    }

    public Integer getBeginEndState() {
        return beginEndState;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public Long getClassId() {
        return classId;
    }

    public Long getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Boolean getDelete() {
        return isDelete;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getFinishedCount() {
        return finishedCount;
    }

    public Long getId() {
        return id;
    }

    public String getMaterialPath() {
        return materialPath;
    }

    /**
     * Returns the primitive directly, so unlike the wrapper getters it needs no null check.
     */
    public int getMaterialType() {
        return materialType;
    }

    public Long getPackageCourseId() {
        return packageCourseId;
    }

    public Integer getPlayCount() {
        return playCount;
    }

    public Long getPlayTime() {
        return playTime;
    }

    public Integer getQuestionCount() {
        return questionCount;
    }

    public Long getStudentId() {
        return studentId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public Long getTaskItemId() {
        return taskItemId;
    }

    public String getTaskItemName() {
        return taskItemName;
    }

    public Integer getTaskItemSource() {
        return taskItemSource;
    }

    public Integer getTaskItemState() {
        return taskItemState;
    }

    public Integer getTaskItemType() {
        return taskItemType;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Long getTotalTime() {
        return totalTime;
    }

    public Long getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Setters store the argument as given, including null, with no validation or conversion; the
     * same holds for every setter below.
     */
    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAnswerVersion(Integer answerVersion) {
        this.answerVersion = answerVersion;
    }

    public void setBeginEndState(Integer beginEndState) {
        this.beginEndState = beginEndState;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setCreateId(Long createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelete(Boolean delete) {
        isDelete = delete;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinishedCount(Integer finishedCount) {
        this.finishedCount = finishedCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaterialPath(String materialPath) {
        this.materialPath = materialPath;
    }

    /**
     * Takes a primitive int, so a caller holding an Integer unboxes it at the call, and a null
     * Integer throws NullPointerException there.
     */
    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setPackageCourseId(Long packageCourseId) {
        this.packageCourseId = packageCourseId;
    }

    public void setPlayCount(Integer playCount) {
        this.playCount = playCount;
    }

    public void setPlayTime(Long playTime) {
        this.playTime = playTime;
    }

    public void setQuestionCount(Integer questionCount) {
        this.questionCount = questionCount;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskItemId(Long taskItemId) {
        this.taskItemId = taskItemId;
    }

    public void setTaskItemName(String taskItemName) {
        this.taskItemName = taskItemName;
    }

    public void setTaskItemSource(Integer taskItemSource) {
        this.taskItemSource = taskItemSource;
    }

    public void setTaskItemState(Integer taskItemState) {
        this.taskItemState = taskItemState;
    }

    public void setTaskItemType(Integer taskItemType) {
        this.taskItemType = taskItemType;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalTime(Long totalTime) {
        this.totalTime = totalTime;
    }

    public void setUpdateId(Long updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
