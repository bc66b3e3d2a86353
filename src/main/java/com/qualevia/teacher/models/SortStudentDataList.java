package com.qualevia.teacher.models;

import java.util.List;

/**
 * One group of the student completion list: a header name (finished or unfinished students) and
 * the students in that group.
 */
public class SortStudentDataList {

    private String name;
    /**
     * setRows keeps the given list, not a copy, so changes to it show up in this group. Null until
     * set.
     */
    private List<StudentCompleteModels.DataEntity.LearningSituationListEntity> rows;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StudentCompleteModels.DataEntity.LearningSituationListEntity> getRows() {
        return rows;
    }

    public void setRows(List<StudentCompleteModels.DataEntity.LearningSituationListEntity> rows) {
        this.rows = rows;
    }
}
