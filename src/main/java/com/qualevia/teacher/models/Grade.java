package com.qualevia.teacher.models;

import java.util.List;

/**
 * A grade with its classes (sub-grades), subjects and textbook versions.
 */
public class Grade implements IItem {

    /**
     * id and label are what IItem exposes. The three lists may be null.
     */
    public int id;
    public String label;
    public List<SubGrade> subGradeList;
    public List<Item> subjects;
    public List<Item> versions;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
