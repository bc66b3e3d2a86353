package com.qualevia.teacher.views.dialog.student;

/**
 * Told which entry the user picked in a StudentSelectDialog (0-based).
 */
public interface PageSelectListener {

    /**
     * position is an index into the names given to setData, not the 1-based page number.
     */
    void onSelected(int position);
}
