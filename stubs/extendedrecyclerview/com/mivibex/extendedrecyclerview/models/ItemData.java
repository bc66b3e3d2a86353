/*
 * Stand-in for the maker's unpublished list library com.mivibex.extendedrecyclerview: one list
 * row, a view type plus the object that row shows.
 */
package com.mivibex.extendedrecyclerview.models;

public class ItemData {

    public int type;
    public Object data;

    public ItemData(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
