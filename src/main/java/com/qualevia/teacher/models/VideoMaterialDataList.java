package com.qualevia.teacher.models;

import java.util.List;

/**
 * One group of the video and material progress list: a header name (group label plus count) and
 * the students in that group.
 */
public class VideoMaterialDataList {

    private String name;
    private List<VideoAndMaterialModels.DataEntity.LearningSituationListEntity> rows;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<VideoAndMaterialModels.DataEntity.LearningSituationListEntity> getRows() {
        return rows;
    }

    public void setRows(List<VideoAndMaterialModels.DataEntity.LearningSituationListEntity> rows) {
        this.rows = rows;
    }
}
