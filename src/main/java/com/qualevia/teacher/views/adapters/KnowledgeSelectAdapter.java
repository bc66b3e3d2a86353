/*
 * Binds knowledge-point entries to rows that each hold one radio button, and checks the row whose
 * name equals selectedName. The row displays the entry's value, but matching uses its name.
 * setSelectedName changes the choice and rebinds all rows.
 */
package com.qualevia.teacher.views.adapters;

import android.text.TextUtils;
import android.widget.RadioButton;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.SelectKnowledgeModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 知识点适配器
 */


public class KnowledgeSelectAdapter extends BaseQuickAdapter<SelectKnowledgeModels.DataEntity, BaseViewHolder> implements LoadMoreModule {
    String selectedName;

    public KnowledgeSelectAdapter(String name) {
        super(R.layout.grade_item_layout);
        selectedName=name;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable SelectKnowledgeModels.DataEntity item) {

        helper.setText(R.id.single_radio, item.getValue());
        RadioButton radioButton = ((RadioButton) helper.findView(R.id.single_radio));

        // TextUtils.equals treats two nulls as equal, so a null selectedName checks any row whose
        // name is also null.
        if (TextUtils.equals(selectedName,item.getName())) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

    }

    /**
     * The check state is set only in convert, so notifyDataSetChanged is needed for visible rows
     * to drop the old selection.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
        notifyDataSetChanged();
    }
}
