/*
 * Lists a class's task videos and shows only each video's name in a layout_content_item row.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.AttendClassModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class TaskVideoAdapter extends BaseQuickAdapter<AttendClassModels.DataEntity.TaskVideosEntity, BaseViewHolder> implements LoadMoreModule{
    public TaskVideoAdapter() {
        super(R.layout.layout_content_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable AttendClassModels.DataEntity.TaskVideosEntity item) {
        // The view with id time holds the name; no other field of the video is bound.
        helper.setText(R.id.time,item.getName());
    }
}
