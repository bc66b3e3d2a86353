/*
 * Shows textbook versions as a single-choice list of radio buttons. The row whose rid equals
 * selectedId is checked, and setSelectedId moves the choice and redraws every row.
 */
package com.qualevia.teacher.views.adapters;

import android.text.TextUtils;
import android.widget.RadioButton;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.GradeSubjectVersion;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VersionAdapter extends BaseQuickAdapter<GradeSubjectVersion.DataEntity.ChildListEntityX.ChildListEntity, BaseViewHolder> implements LoadMoreModule {

    String selectedId;

    public VersionAdapter(String selectedId) {
        super(R.layout.grade_item_layout);
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable GradeSubjectVersion.DataEntity.ChildListEntityX.ChildListEntity item) {
        helper.setText(R.id.single_radio, item.getRname());
        RadioButton button = helper.findView(R.id.single_radio);
        // TextUtils.equals is null-safe, so a null selectedId matches only a null rid. Both
        // branches set the state, so a recycled button never stays checked by mistake.
        if (TextUtils.equals(selectedId, item.getRid())) {
            button.setChecked(true);
        } else {
            button.setChecked(false);
        }

    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        // A full refresh is needed because the previously checked row, wherever it sits in the
        // list, must be unchecked too.
        notifyDataSetChanged();
    }
}
