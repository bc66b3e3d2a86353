/*
 * Groups one course's listing, pricing, dates and status flags as public fields with no accessors,
 * and implements Serializable so instances can go through Java serialization.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;
import java.util.Date;

public class Course implements Serializable {

    public long id;
    public String name;
    public String subjectName;
    public int gradeId;
    public String img_path;
    public int is_full;
    public float progress;
    public double price;
    public String user_name;
    public String linked;
    public int vip_free;
    public double cost;
    public String uenddate;
    public int subjectId;
    /**
     * Both dates default to the moment of construction rather than null, so an untouched course
     * has an empty start-to-end range.
     */
    public Date startDate = new Date();
    public Date endDate = new Date();
    public int card_discount;

    public int limit_num;
    public int line_num;
    public int user_course_over;
    public int commentsCount;

    public long uenddate_1;
    public int fixeddays;

    public int isbuy;//是否是试听    0：试听   1：正式课

    public int termflag;//是否过期    0：没过期 其他：过期

    public int off_shelf;//是否是下架  0：没下架 1：已下架
}
