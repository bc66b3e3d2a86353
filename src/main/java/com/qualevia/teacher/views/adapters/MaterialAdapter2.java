/*
 * Binds material file rows, each showing a file name and three usage indicators numbered 1 to 3
 * (the yuxi, sk and zy view groups). An indicator is drawn in its own selected style when the
 * item's use-type set contains its number. Otherwise it gets the shared no_shape grey style.
 */
package com.qualevia.teacher.views.adapters;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualevia.teacher.R;
import com.qualevia.teacher.models.PptModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MaterialAdapter2 extends BaseQuickAdapter<PptModels.DataEntity.RowsEntity, BaseViewHolder> implements LoadMoreModule {

    public MaterialAdapter2() {
        super(R.layout.lessons_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable PptModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.name, item.getFilename());
        // A null or empty set takes the else branch below, which resets all three indicators.
        // Checking for null first keeps size() from being called on null.
        if (item.getUseTypeSet() != null && item.getUseTypeSet().size() > 0) {
            Set<Integer> set = item.getUseTypeSet();
            // Walks the numbers 1, 2 and 3 and sets every indicator on each bind, selected or not,
            // so a recycled row never keeps the look of the item it showed before. For example,
            // the set {1, 3} lights yuxi and zy and resets sk. Numbers outside 1 to 3 are ignored.
            for (int i = 1; i < 4; i++) {
                if (set.contains(i)) {
                    // Each indicator changes three views together: the container background, the
                    // icon and the label colour.
                    if (i == 1) {
                        helper.setBackgroundResource(R.id.yuxi_ll, R.drawable.yx_shape);
                        helper.setImageResource(R.id.yuxi_img, R.mipmap.yx_select);
                        helper.setTextColorRes(R.id.yuxi_tv, R.color.yx_select);
                    } else if (i == 2) {
                        helper.setBackgroundResource(R.id.sk_ll, R.drawable.sk_shape);
                        helper.setImageResource(R.id.sk_img, R.mipmap.sk_select);
                        helper.setTextColorRes(R.id.sk_tv, R.color.sk_select);
                    } else if (i == 3) {
                        helper.setBackgroundResource(R.id.zy_ll, R.drawable.zy_shape);
                        helper.setImageResource(R.id.zy_img, R.mipmap.zy_select);
                        helper.setTextColorRes(R.id.zy_tv, R.color.zy_select);
                    }
                } else {
                    if (i == 1) {
                        helper.setBackgroundResource(R.id.yuxi_ll, R.drawable.no_shape);
                        helper.setImageResource(R.id.yuxi_img, R.mipmap.yx_noselect);
                        helper.setTextColorRes(R.id.yuxi_tv, R.color.no_select);
                    } else if (i == 2) {
                        helper.setBackgroundResource(R.id.sk_ll, R.drawable.no_shape);
                        helper.setImageResource(R.id.sk_img, R.mipmap.sk_noselect);
                        helper.setTextColorRes(R.id.sk_tv, R.color.no_select);
                    } else if (i == 3) {
                        helper.setBackgroundResource(R.id.zy_ll, R.drawable.no_shape);
                        helper.setImageResource(R.id.zy_img, R.mipmap.zy_noselect);
                        helper.setTextColorRes(R.id.zy_tv, R.color.no_select);
                    }
                }
            }

        } else {
            // Applies the same unselected styling as the loop's else branch, to all three
            // indicators at once.
            helper.setBackgroundResource(R.id.yuxi_ll, R.drawable.no_shape);
            helper.setImageResource(R.id.yuxi_img, R.mipmap.yx_noselect);
            helper.setTextColorRes(R.id.yuxi_tv, R.color.no_select);

            helper.setBackgroundResource(R.id.sk_ll, R.drawable.no_shape);
            helper.setImageResource(R.id.sk_img, R.mipmap.sk_noselect);
            helper.setTextColorRes(R.id.sk_tv, R.color.no_select);

            helper.setBackgroundResource(R.id.zy_ll, R.drawable.no_shape);
            helper.setImageResource(R.id.zy_img, R.mipmap.zy_noselect);
            helper.setTextColorRes(R.id.zy_tv, R.color.no_select);
        }

    }
}
