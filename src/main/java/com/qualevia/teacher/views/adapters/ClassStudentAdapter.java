/*
 * Shows one student per row in the class_setting_item layout, with the full name and the student
 * number after a fixed label. Implementing LoadMoreModule turns on the base adapter's load-more
 * support for paging the list.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ClassStudentModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClassStudentAdapter extends BaseQuickAdapter<ClassStudentModels.DataEntity, BaseViewHolder>
        implements LoadMoreModule {

    public ClassStudentAdapter() {
        super(R.layout.class_setting_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable ClassStudentModels.DataEntity entity) {
        helper.setText(R.id.name, entity.getFullName());
        helper.setText(R.id.num, "学号:  " + entity.getStuNum());
    }
}
