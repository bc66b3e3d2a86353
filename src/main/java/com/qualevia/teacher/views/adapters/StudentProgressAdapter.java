package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.StudentCompleteModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StudentProgressAdapter extends e.e.a.d.a.f_2<StudentCompleteModels.DataEntity.LearningSituationListEntity,BaseViewHolder> implements e.e.a.d.a.d0.e_2 {

    public StudentProgressAdapter(){
        super(R.layout.student_item);
    }

    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 StudentCompleteModels.DataEntity.LearningSituationListEntity item) {
        // The student name is bound into the view with id time.
        helper.setText(R.id.time, item.getStudentName());
    }
}
