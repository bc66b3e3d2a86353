/*
 * Binds pending task items into rows of layout_content_item, showing each item's name and its
 * progress as finished count over total count; the LoadMoreModule interface lets the host list
 * attach paging.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ContentModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class ContentItemAdapter extends BaseQuickAdapter<ContentModels.DataEntity.PendingItemEntity, BaseViewHolder> implements LoadMoreModule {

    public ContentItemAdapter() {
        super(R.layout.layout_content_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable ContentModels.DataEntity.PendingItemEntity item) {
        helper.setText(R.id.time, item.getTaskItemName());
        // Progress text is built by plain concatenation, e.g. 3 finished out of 10 gives "3/10".
        helper.setText(R.id.number, item.getFinishedCount() + "/" + item.getTotalCount());
    }
}
