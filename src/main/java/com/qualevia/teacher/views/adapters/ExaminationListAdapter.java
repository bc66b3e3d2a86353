package com.qualevia.teacher.views.adapters;

import android.text.TextUtils;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ExaminationModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.e.a.d.a.f_2;
import j.c.a.d_2;
import j.c.a.e_2;

public class ExaminationListAdapter extends f_2<ExaminationModels.DataEntity.RowsEntity, BaseViewHolder> implements e.e.a.d.a.d0.e_2 {

    public ExaminationListAdapter() {
        super(R.layout.examination_list_item);
    }

    @Override
    protected void a(@d_2 BaseViewHolder helper, @e_2 ExaminationModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.book_name, item.getHandoutTitle());
        // A null or empty count shows as 共0题. Otherwise the string is inserted as is, so "12"
        // gives 共12题.
        if (!TextUtils.isEmpty(item.getQuestionCount())) {
            helper.setText(R.id.continue_finish, "共" + item.getQuestionCount() + "题");
        } else {
            helper.setText(R.id.continue_finish, "共0题");
        }

    }
}
