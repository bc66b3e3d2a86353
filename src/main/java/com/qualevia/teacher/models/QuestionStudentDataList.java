package com.qualevia.teacher.models;

import java.util.List;

/**
 * One group of the question statistics list: a header name (group label plus count) and the
 * students in that group.
 */
public class QuestionStudentDataList {

    /**
     * Display text; a count inside it is not updated when rows changes.
     */
    private String name;
    /**
     * The setter keeps the given list itself, so later changes to the caller's list show here.
     */
    private List<QuestionStudentModels.DataEntity.LearningSituationListEntity> rows;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<QuestionStudentModels.DataEntity.LearningSituationListEntity> getRows() {
        return rows;
    }

    public void setRows(List<QuestionStudentModels.DataEntity.LearningSituationListEntity> rows) {
        this.rows = rows;
    }
}
