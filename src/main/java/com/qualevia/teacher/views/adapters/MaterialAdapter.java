package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.AttendClassModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MaterialAdapter extends e.e.a.d.a.f_2<AttendClassModels.DataEntity.TaskMaterialsEntity, BaseViewHolder>
        implements e.e.a.d.a.d0.e_2 {
    /* contentType 1 ppt的列表  2 学案 3 其他*/
    int contentType;

    public MaterialAdapter(int contentType) {
        super(R.layout.layout_content_item);
        this.contentType = contentType;
    }

    /**
     * contentType picks the icon. Any value other than 1, 2 or 3 leaves the recycled view's
     * previous icon.
     */
    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 AttendClassModels.DataEntity.TaskMaterialsEntity item) {
        if (contentType == 1) {
            helper.setImageResource(R.id.weikes, R.mipmap.ppts);
        } else if (contentType == 2) {
            helper.setImageResource(R.id.weikes, R.mipmap.xueans);
        } else if (contentType == 3) {
            helper.setImageResource(R.id.weikes, R.mipmap.qitas);
        }
        helper.setText(R.id.time, item.getFilename());
    }


}
