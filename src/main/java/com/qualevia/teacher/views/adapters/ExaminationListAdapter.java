/*
 * Binds examination handout rows, showing each handout's title and a label with its question
 * count; the LoadMoreModule interface lets the list page in more rows.
 */
package com.qualevia.teacher.views.adapters;

import android.text.TextUtils;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ExaminationModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExaminationListAdapter extends BaseQuickAdapter<ExaminationModels.DataEntity.RowsEntity, BaseViewHolder> implements LoadMoreModule {

    public ExaminationListAdapter() {
        super(R.layout.examination_list_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable ExaminationModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.book_name, item.getHandoutTitle());
        // The count arrives as a string. TextUtils.isEmpty treats null and "" alike, so both fall
        // through to the fixed "共0题" label, while "12" gives "共12题".
        if (!TextUtils.isEmpty(item.getQuestionCount())) {
            helper.setText(R.id.continue_finish, "共" + item.getQuestionCount() + "题");
        } else {
            helper.setText(R.id.continue_finish, "共0题");
        }

    }
}
