/*
 * Lists content items with an icon chosen by the content type fixed at construction, the item name
 * and a finished/total count.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ContentModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class ContentAdapter extends BaseQuickAdapter<ContentModels.DataEntity.ActiveItemEntity, BaseViewHolder>
        implements LoadMoreModule {
    int contentType;
    public ContentAdapter( int contentType) {
        super(R.layout.layout_content_item);
        this.contentType=contentType;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable ContentModels.DataEntity.ActiveItemEntity content) {


        // Types 1, 2 and 3 each pick their own icon. Any other value sets no icon, leaving
        // whatever the layout or the recycled row already shows.
        if (contentType==1){

            helper.setImageResource(R.id.weikes, R.mipmap.ppts);

        }else if (contentType==2){

            helper.setImageResource(R.id.weikes, R.mipmap.xueans);
        }else if (contentType==3){

            helper.setImageResource(R.id.weikes, R.mipmap.qitas);

        }
        helper.setText(R.id.time, content.getTaskItemName());
        // Shown as finished over total, so 3 finished out of 10 reads "3/10".
        helper.setText(R.id.number, content.getFinishedCount()+"/"+content.getTotalCount());
    }
}
