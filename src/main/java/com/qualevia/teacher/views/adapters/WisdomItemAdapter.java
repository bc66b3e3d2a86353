package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.WisdomModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WisdomItemAdapter extends e.e.a.d.a.f_2<WisdomModels.DataEntity.RowsEntity, BaseViewHolder>  implements e.e.a.d.a.d0.e_2 {
    public WisdomItemAdapter() {
        super(R.layout.wisdom_item_item);

    }
    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 WisdomModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.renshu, String.valueOf(item.getCorrectCount()));

        // Only the last row of the list hides its divider. Every other row shows it again, because
        // recycled holders may have been hidden before.
        if (helper.getAdapterPosition() == m().size() - 1) {
            helper.setGone(R.id.divider, true);
        } else {
            helper.setVisible(R.id.divider,true);
        }
    }
}
