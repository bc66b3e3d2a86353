package com.qualevia.teacher.models;

import java.util.List;

/**
 * One group of the smart-homework list: a header name (the creation day) and the homework of that
 * day.
 */
public class WisdomSortDataList {

    private String name;
    private List<WisdomModels.DataEntity.RowsEntity> rows;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<WisdomModels.DataEntity.RowsEntity> getRows() {
        return rows;
    }

    public void setRows(List<WisdomModels.DataEntity.RowsEntity> rows) {
        this.rows = rows;
    }
}
