package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.SelectClassTaskCount;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.e.a.d.a.f_2;
import j.c.a.d_2;
import j.c.a.e_2;

public class GradeListAdapter extends f_2<SelectClassTaskCount.DataEntity, BaseViewHolder> implements e.e.a.d.a.d0.e_2 {

    private String labelOne;
    private String labelTwo;

    public GradeListAdapter() {
        super(R.layout.class_item_fragment);
    }

    @Override
    protected void a(@d_2 BaseViewHolder helper, @e_2 SelectClassTaskCount.DataEntity item) {
        // Grade and class names are joined with no separator between them.
        helper.setText(R.id.class_name,item.getGradeName()+item.getClassName());
        // Appending "" makes each count a string, so the text overload of setText is used whatever
        // the getter returns.
        helper.setText(R.id.yuxi_tv,item.getPreviewCount()+"");
        helper.setText(R.id.shangke_tv,item.getInClassCount()+"");
        helper.setText(R.id.zuoye_tv,item.getHomeworkCount()+"");
    }
}
