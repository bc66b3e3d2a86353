/*
 * Shows grade/subject/version entries as radio rows where only the entry whose id equals
 * selectedId is checked. setSelectedId changes the choice and redraws every row, so the previous
 * check is cleared.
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

public class GradeSubjectAdapter extends BaseQuickAdapter<GradeSubjectVersion.DataEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Id of the entry to show as checked. TextUtils.equals treats two nulls as equal, so a null
     * here matches any entry whose id is also null.
     */
    String selectedId;


    public GradeSubjectAdapter(String selectedId) {
        super(R.layout.grade_item_layout);
        this.selectedId = selectedId;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable GradeSubjectVersion.DataEntity item) {
        helper.setText(R.id.single_radio, item.getRname());
        RadioButton radioButton = helper.findView(R.id.single_radio);
        // Both branches set the checked state because rows are recycled; a reused button would
        // otherwise keep the check from an earlier entry.
        if (TextUtils.equals(selectedId, item.getRid())) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
