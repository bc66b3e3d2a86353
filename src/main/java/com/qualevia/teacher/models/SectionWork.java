/*
 * Serializable holder of a section's name, its section, lecture and course ids, and its completion
 * counts.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;

public class SectionWork implements Serializable {
    public String name;
    public long sectionid;
    public long lectureid;
    public long courseid;
    public int finishCount;
    public int finishPeople;
    public int isTi;
    public int classNumber;
}
