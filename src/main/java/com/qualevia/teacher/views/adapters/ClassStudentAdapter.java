package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ClassStudentModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClassStudentAdapter extends e.e.a.d.a.f_2<ClassStudentModels.DataEntity, BaseViewHolder>
        implements e.e.a.d.a.d0.e_2 {

    public ClassStudentAdapter() {
        super(R.layout.class_setting_item);
    }

    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 ClassStudentModels.DataEntity entity) {
        helper.setText(R.id.name, entity.getFullName());
        // The student number is shown after a fixed label, and a null value prints as "null".
        helper.setText(R.id.num, "学号:  " + entity.getStuNum());
    }
}
