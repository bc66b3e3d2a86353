/*
 * Serializable summary of one section's work, with totals and a list of Student entries.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;
import java.util.List;

public class SectionWorkDetails implements Serializable {

    public String sectionName;
    public float avgTimeProgress;
    public int right_count;
    public int all_played_time;
    public int totalScore;
    public List<Student> studentList;
}
