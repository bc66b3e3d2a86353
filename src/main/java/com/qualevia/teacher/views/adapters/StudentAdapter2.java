package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.QuestionStudentModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.e.a.d.a.f_2;
import j.c.a.d_2;
import j.c.a.e_2;

public class StudentAdapter2 extends f_2<QuestionStudentModels.DataEntity.LearningSituationListEntity, BaseViewHolder> implements e.e.a.d.a.d0.e_2 {

    public StudentAdapter2() {
        super(R.layout.student_item);
    }

    @Override
    protected void a(@d_2 BaseViewHolder helper, @e_2 QuestionStudentModels.DataEntity.LearningSituationListEntity item) {
        // Only the student's name is shown, and it is written into the view with id time from
        // student_item.
        helper.setText(R.id.time, item.getStudentName());
    }
}
