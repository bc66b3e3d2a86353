package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.PptModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Lists slide files by name; the completion marker is always hidden.
 */
public class PptPreviewAdapter extends e.e.a.d.a.f_2<PptModels.DataEntity.RowsEntity, BaseViewHolder> implements e.e.a.d.a.d0.e_2 {

    public PptPreviewAdapter() {
        super(R.layout.preview_item);

    }

    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 PptModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.name, item.getFilename());
        helper.setGone(R.id.complete, true);
    }
}
