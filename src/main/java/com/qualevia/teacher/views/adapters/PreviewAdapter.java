/*
 * Lists lesson rows with a status badge that depends on whether the lesson has a video id. A null
 * or empty id shows the underway icon with "转码中...". Any other id shows the complete icon with
 * "完成". The badge container is made visible on every bind.
 */
package com.qualevia.teacher.views.adapters;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.text.TextUtils;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.LessonsModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PreviewAdapter extends BaseQuickAdapter<LessonsModels.DataEntity.RowsEntity, BaseViewHolder> implements LoadMoreModule{
    public PreviewAdapter() {
        super(R.layout.preview_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable LessonsModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.name,item.getName());
        helper.setVisible(R.id.complete,true);
        // TextUtils.isEmpty is true for both null and "", so both take the first branch.
        if(TextUtils.isEmpty(item.getVideoid())){
            helper.setImageResource(R.id.complete_img,R.mipmap.underway);
            helper.setText(R.id.complete_text,"转码中...");
        }else {
            helper.setImageResource(R.id.complete_img,R.mipmap.complete);
            helper.setText(R.id.complete_text,"完成");
        }

    }
}
