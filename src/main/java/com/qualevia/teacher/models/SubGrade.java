package com.qualevia.teacher.models;

/**
 * A class within a grade; isLastLeaf marks the last class of its grade.
 */
public class SubGrade implements IItem {

    public int id;
    public int gradeId;
    public String label;
    /**
     * Defaults to false; whoever builds the list marks each grade's last class.
     */
    public boolean isLastLeaf;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
