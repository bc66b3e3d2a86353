package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.AttendClassModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TaskVideoAdapter extends BaseQuickAdapter<AttendClassModels.DataEntity.TaskVideosEntity, BaseViewHolder> implements e.e.a.d.a.d0.e_2{
    public TaskVideoAdapter() {
        super(R.layout.layout_content_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable AttendClassModels.DataEntity.TaskVideosEntity item) {
        helper.setText(R.id.time,item.getName());
    }
}
