/*
 * Mutable request bean that groups the ids of a student, class, task and homework under several id
 * schemes, a list of student ids, type and class type codes, and an exception detail text. It
 * holds only getters and setters, so nothing enforces which ids are filled or that they agree.
 */
package com.qualevia.teacher.models;

import java.util.ArrayList;

public class InsertBean {
    /**
     * Ids use mixed types: the Long and Integer fields are boxed and stay null until set, while
     * studentId, taskId, classId, homeworkId, luoboTaskId and luoboStudentId are strings.
     */
    private Long classAxtId;
    private Long studentAxtId;
    private String luoboTaskId;
    private Long studentUnId;
    private Long classUnId;
    private Long studentFutureId;
    private String studentId;
    private String taskId;
    private String luoboStudentId;
    private String homeworkId;
    private String classId;
    /**
     * Has no access modifier, so code in the same package can assign it directly as well as
     * through setStudentIds; null until set.
     */
    ArrayList<Long> studentIds;
    private Long classFutureId;
    private Integer type;
    private Integer classType;
    private String exceptionDetail;

    public Long getClassAxtId() {
        return classAxtId;
    }

    public Long getStudentAxtId() {
        return studentAxtId;
    }

    public String getLuoboTaskId() {
        return luoboTaskId;
    }

    public Long getStudentUnId() {
        return studentUnId;
    }

    public Long getClassUnId() {
        return classUnId;
    }

    public Long getStudentFutureId() {
        return studentFutureId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getLuoboStudentId() {
        return luoboStudentId;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getClassId() {
        return classId;
    }

    public Long getClassFutureId() {
        return classFutureId;
    }

    public Integer getType() {
        return type;
    }

    public Integer getClassType() {
        return classType;
    }

    /**
     * Returns the held list itself, so changes made through it show in this bean.
     */
    public ArrayList<Long> getStudentIds() {
        return studentIds;
    }

    public String getExceptionDetail() {
        return exceptionDetail;
    }

    public void setClassAxtId(Long classAxtId) {
        this.classAxtId = classAxtId;
    }

    public void setStudentAxtId(Long studentAxtId) {
        this.studentAxtId = studentAxtId;
    }

    public void setLuoboTaskId(String luoboTaskId) {
        this.luoboTaskId = luoboTaskId;
    }

    public void setStudentUnId(Long studentUnId) {
        this.studentUnId = studentUnId;
    }

    public void setClassUnId(Long classUnId) {
        this.classUnId = classUnId;
    }

    public void setStudentFutureId(Long studentFutureId) {
        this.studentFutureId = studentFutureId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setLuoboStudentId(String luoboStudentId) {
        this.luoboStudentId = luoboStudentId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassFutureId(Long classFutureId) {
        this.classFutureId = classFutureId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setClassType(Integer classType) {
        this.classType = classType;
    }

    /**
     * Keeps the given list reference rather than a copy.
     */
    public void setStudentIds(ArrayList<Long> studentIds) {
        this.studentIds = studentIds;
    }

    public void setExceptionDetail(String exceptionDetail) {
        this.exceptionDetail = exceptionDetail;
    }
}
