package com.qualevia.teacher.models;

import java.util.List;

/**
 * One group of the homework statistics list: a header name (the class kind) and the per-class
 * statistics rows of that kind.
 */
public class StatisticsSortDataList {

    private String name;
    /**
     * The list passed to setRows is stored as is, so the group and its builder share it.
     */
    private List<WorkStatistics.DataEntity> rows;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<WorkStatistics.DataEntity> getRows() {
        return rows;
    }

    public void setRows(List<WorkStatistics.DataEntity> rows) {
        this.rows = rows;
    }
}
