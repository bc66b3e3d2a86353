/*
 * Plain IItem whose public id and label fields are returned as they are by the interface getters.
 */
package com.qualevia.teacher.models;

public class Item implements IItem {

    public String icon;
    public String label;
    public int id;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
