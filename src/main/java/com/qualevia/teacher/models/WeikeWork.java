/*
 * Serializable task record; writing it out needs every SectionWork in sectionWorks to be
 * serializable too.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;
import java.util.List;

public class WeikeWork implements Serializable {
    public long id;
    public long previewId;
    public String taskName;
    public int finishC;//完成度
    public int sumCount;//总提交数量
    public List<SectionWork> sectionWorks;
}
