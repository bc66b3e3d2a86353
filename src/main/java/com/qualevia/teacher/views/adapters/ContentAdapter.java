package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ContentModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ContentAdapter extends e.e.a.d.a.f_2<ContentModels.DataEntity._$1Entity, BaseViewHolder>
        implements e.e.a.d.a.d0.e_2 {
    /**
     * 1, 2 and 3 each pick an icon. Any other value leaves the image from the layout or from the
     * last bound row.
     */
    int contentType;
    public ContentAdapter( int contentType) {
        super(R.layout.layout_content_item);
        this.contentType=contentType;
    }

    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 ContentModels.DataEntity._$1Entity content) {


        if (contentType==1){

            helper.setImageResource(R.id.weikes, R.mipmap.ppts);

        }else if (contentType==2){

            helper.setImageResource(R.id.weikes, R.mipmap.xueans);
        }else if (contentType==3){

            helper.setImageResource(R.id.weikes, R.mipmap.qitas);

        }
        helper.setText(R.id.time, content.getTaskItemName());
        // Shown as finished/total, for example 3/10.
        helper.setText(R.id.number, content.getFinishedCount()+"/"+content.getTotalCount());
    }
}
