/*
 * Binds each learning-situation entry to a student_item row, putting only the student name into
 * the view with id time; implementing LoadMoreModule lets BaseQuickAdapter add its load-more
 * support.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.StudentCompleteModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudentProgressAdapter extends BaseQuickAdapter<StudentCompleteModels.DataEntity.LearningSituationListEntity,BaseViewHolder> implements LoadMoreModule {

    public StudentProgressAdapter(){
        super(R.layout.student_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable StudentCompleteModels.DataEntity.LearningSituationListEntity item) {
        helper.setText(R.id.time, item.getStudentName());
    }
}
