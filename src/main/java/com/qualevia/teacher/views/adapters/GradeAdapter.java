/*
 * Lists grades as radio buttons and checks only the rows whose grade id equals selectedGradeId.
 * Setting a new id calls notifyDataSetChanged, so every row is rebound and the previously checked
 * row is cleared.
 */
package com.qualevia.teacher.views.adapters;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.text.TextUtils;
import android.widget.RadioButton;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.GradeIds;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GradeAdapter extends BaseQuickAdapter<GradeIds.DataEntity, BaseViewHolder> implements LoadMoreModule {
    public GradeAdapter() {
        super(R.layout.grade_item_layout);
    }

    String selectedGradeId;

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable GradeIds.DataEntity item) {
        helper.setText(R.id.single_radio, item.getName());
        RadioButton radioButton = (RadioButton) helper.findView(R.id.single_radio);
        // TextUtils.equals counts two nulls as equal, so a null selectedGradeId checks rows whose
        // grade id is also null. Both branches set the state because a recycled RadioButton keeps
        // its old checked value.
        if (TextUtils.equals(selectedGradeId, item.getGradeId())) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
    }

    public void setSelectedGradeId(String selectedGradeId) {
        this.selectedGradeId = selectedGradeId;
        notifyDataSetChanged();
    }
}
