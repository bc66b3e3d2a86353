/*
 * Binds one row per item, showing its name and its correct count. The divider below a row is
 * hidden only when the row's adapter position equals the last index of the data list.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.WisdomModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WisdomItemAdapter extends BaseQuickAdapter<WisdomModels.DataEntity.RowsEntity, BaseViewHolder>  implements LoadMoreModule {
    public WisdomItemAdapter() {
        super(R.layout.wisdom_item_item);

    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable WisdomModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.renshu, String.valueOf(item.getCorrectCount()));

        // With 3 items, the row at position 2 hides its divider while rows 0 and 1 show theirs.
        // setVisible is also needed on the other rows because recycled views may still hold a
        // hidden divider.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.divider, true);
        } else {
            helper.setVisible(R.id.divider,true);
        }
    }
}
