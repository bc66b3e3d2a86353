/*
 * Lists PPT preview rows by file name and hides the complete view on every row.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.PptModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PptPreviewAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<PptModels.DataEntity.RowsEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public PptPreviewAdapter() {
        super(R.layout.preview_item);

    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, @org.jetbrains.annotations.Nullable PptModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.name, item.getFilename());
        // In BaseQuickAdapter's helper, setGone with true makes the view GONE, so it takes no
        // layout space.
        helper.setGone(R.id.complete, true);
    }
}
