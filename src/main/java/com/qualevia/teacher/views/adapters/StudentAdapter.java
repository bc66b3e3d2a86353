/*
 * Lists students by name and alternates row backgrounds. helper.getPosition() at bind time chooses
 * between the two drawables.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.VideoAndMaterialModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudentAdapter extends BaseQuickAdapter<VideoAndMaterialModels.DataEntity.LearningSituationListEntity, BaseViewHolder> implements LoadMoreModule{
    public StudentAdapter() {
        super(R.layout.student_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable VideoAndMaterialModels.DataEntity.LearningSituationListEntity item) {
        helper.setText(R.id.time,item.getStudentName());
        // Row 0 gets student_bg, row 1 gets dialog_bg, and row 2 gets student_bg again. The name
        // itself goes into the view with id time.
        if(helper.getPosition()%2!=0){
            helper.setBackgroundResource(R.id.ablew,R.drawable.dialog_bg);
        }else {
            helper.setBackgroundResource(R.id.ablew,R.drawable.student_bg);
        }

    }
}
