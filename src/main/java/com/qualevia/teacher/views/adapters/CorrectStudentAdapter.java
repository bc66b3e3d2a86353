/*
 * Binds each CorrectingModels.DataEntity to a correct_student_item row, writing only the student
 * name into the view with id time; BaseQuickAdapter inflates the layout given to its constructor
 * and calls convert once per row.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.CorrectingModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CorrectStudentAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CorrectingModels.DataEntity, BaseViewHolder> {

    Activity activity;

    public CorrectStudentAdapter(Activity activity) {
        super(R.layout.correct_student_item);
        this.activity = activity;
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, @org.jetbrains.annotations.Nullable CorrectingModels.DataEntity item) {
        helper.setText(R.id.time, item.getStudentName());
    }
}
