/*
 * Binds student rows for a question view, showing only each student's name from the entity.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.QuestionStudentModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudentAdapter2 extends BaseQuickAdapter<QuestionStudentModels.DataEntity.LearningSituationListEntity, BaseViewHolder> implements LoadMoreModule {

    public StudentAdapter2() {
        super(R.layout.student_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable QuestionStudentModels.DataEntity.LearningSituationListEntity item) {
        // The student name goes into the view with id time; no other field of the entity is shown.
        helper.setText(R.id.time, item.getStudentName());
    }
}
