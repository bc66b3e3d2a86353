/*
 * List entry carrying a code and a Double index, always reported as a non-header item of the
 * section entity.
 */
package com.qualevia.teacher.models;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class QuestionItemModel extends JSectionEntity {

    String code;


    Double index;


    public String getCode() {
        return code;
    }

    /**
     * Unboxes index, so it throws NullPointerException if setIndex was never called or was given
     * null.
     */
    public double getIndex() {
        return index;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIndex(Double index) {
        this.index = index;
    }

    @Override
    public boolean isHeader() {
        return false;
    }
}
