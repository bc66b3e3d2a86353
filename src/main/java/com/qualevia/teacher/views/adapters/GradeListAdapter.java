/*
 * Binds one row per class, showing the grade and class names joined together plus three task
 * counts, one in each counter view.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.SelectClassTaskCount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GradeListAdapter extends BaseQuickAdapter<SelectClassTaskCount.DataEntity, BaseViewHolder> implements LoadMoreModule {

    private String labelOne;
    private String labelTwo;

    public GradeListAdapter() {
        super(R.layout.class_item_fragment);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable SelectClassTaskCount.DataEntity item) {
        // The names are joined with no separator, so the grade name runs straight into the class
        // name.
        helper.setText(R.id.class_name,item.getGradeName()+item.getClassName());
        // Appending "" turns each count into a String, so the text overload of setText is used.
        helper.setText(R.id.yuxi_tv,item.getPreviewCount()+"");
        helper.setText(R.id.shangke_tv,item.getInClassCount()+"");
        helper.setText(R.id.zuoye_tv,item.getHomeworkCount()+"");
    }
}
