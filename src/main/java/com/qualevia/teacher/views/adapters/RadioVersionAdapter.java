/*
 * Shows a single-choice list of versions. Each row's radio button is checked when its rid equals
 * the stored selectedRid, compared with TextUtils.equals so null ids compare without throwing.
 * setSelectedRid stores a new rid and redraws every row, which moves the check mark.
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

public class RadioVersionAdapter extends BaseQuickAdapter<GradeSubjectVersion.DataEntity.ChildListEntityX, BaseViewHolder> implements LoadMoreModule {

    public RadioVersionAdapter(String rid) {
        super(R.layout.grade_item_layout);
        selectedRid = rid;
    }

    String selectedRid;

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable GradeSubjectVersion.DataEntity.ChildListEntityX item) {
        helper.setText(R.id.single_radio, item.getRname());
        RadioButton radio = helper.findView(R.id.single_radio);
        // Both branches set the checked state because rows are recycled. Several items with the
        // same matching rid would all show as checked.
        if (TextUtils.equals(selectedRid, item.getRid())) {
            radio.setChecked(true);
        } else {
            radio.setChecked(false);
        }
    }

    public void setSelectedRid(String rid) {
        this.selectedRid = rid;
        notifyDataSetChanged();
    }
}
