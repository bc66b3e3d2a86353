/*
 * Serializable chapter record in public mutable fields, holding a Section list and a Course;
 * nothing here fills or checks them.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 章
 */
public class Chapter implements Serializable {

    public long lecture_id;

    public int lecture_style;

    public String name;

    public String startdate;

    public ArrayList<Section> sections;

    public Course course;

    public int sort;
}
