package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ContentModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.e.a.d.a.f_2;
import j.c.a.d_2;
import j.c.a.e_2;

/**
 * Binds one task item per row. Each row shows the item name and its progress as finished over
 * total.
 */
public class ContentItemAdapter extends f_2<ContentModels.DataEntity._$0Entity, BaseViewHolder> implements e.e.a.d.a.d0.e_2 {

    public ContentItemAdapter() {
        super(R.layout.layout_content_item);
    }

    @Override
    protected void a(@d_2 BaseViewHolder helper, @e_2 ContentModels.DataEntity._$0Entity item) {
        helper.setText(R.id.time, item.getTaskItemName());
        // Progress reads "finished/total", so 3 of 10 done shows as 3/10.
        helper.setText(R.id.number, item.getFinishedCount() + "/" + item.getTotalCount());
    }
}
