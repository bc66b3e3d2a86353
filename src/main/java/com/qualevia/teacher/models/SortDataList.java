package com.qualevia.teacher.models;

import java.util.List;

/**
 * One group of a class's task list: a header name (the month the tasks were created in, e.g.
 * "2020年03月") and the tasks of that month.
 */
public class SortDataList {

    private String name;
    /**
     * Holds the caller's list itself, not a copy, so later edits to it change this group; null
     * until setRows.
     */
    private List<TaskListModels.DataEntity.RowsEntity> rows;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TaskListModels.DataEntity.RowsEntity> getRows() {
        return rows;
    }

    public void setRows(List<TaskListModels.DataEntity.RowsEntity> rows) {
        this.rows = rows;
    }
}
