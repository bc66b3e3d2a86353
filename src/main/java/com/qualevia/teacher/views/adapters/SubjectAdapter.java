/*
 * Shows subjects as a list of radio buttons and checks each row whose subject id equals the stored
 * selectedSubjectId. The list also implements LoadMoreModule for paging. Changing the selection
 * through the setter redraws every row, so the previously chosen button is unchecked.
 */
package com.qualevia.teacher.views.adapters;

import org.jetbrains.annotations.Nullable;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.jetbrains.annotations.NotNull;
import android.text.TextUtils;
import android.widget.RadioButton;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.SubjectIds;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


public class SubjectAdapter extends BaseQuickAdapter<SubjectIds.DataEntity, BaseViewHolder> implements LoadMoreModule {

    String selectedSubjectId;

    public SubjectAdapter() {
        super(R.layout.grade_item_layout);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable SubjectIds.DataEntity item) {

        helper.setText(R.id.single_radio, item.getName());
        RadioButton radioButton = (RadioButton) helper.findView(R.id.single_radio);
        // TextUtils.equals treats two nulls as equal, so while no selection is set, any row whose
        // subject id is null is shown checked.
        if (TextUtils.equals(selectedSubjectId, item.getSubjectId())) {
            radioButton.setChecked(true);

        } else {
            radioButton.setChecked(false);
        }
    }

    /**
     * Refreshes the whole list because the previously selected row's position is not tracked.
     */
    public void setSelectedSubjectId(String selectedSubjectId) {
        this.selectedSubjectId = selectedSubjectId;
        notifyDataSetChanged();
    }
}
