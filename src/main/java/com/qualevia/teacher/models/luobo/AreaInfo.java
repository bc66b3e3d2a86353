/*
 * Mutable record of one box on a page: position, size, a point, page, id strings, and a kind
 * defaulting to question.
 */
package com.qualevia.teacher.models.luobo;

public class AreaInfo {
    public double x;
    public double y;
    public double width;
    public double height;
    public double pointx;
    public double pointy;
    public int page; //第几页
    public String papeId;
    public String questionid; //题号
    public String paperId;
    public String eventKey;
    public AreaType areaType = AreaType.question; //框类型

}
