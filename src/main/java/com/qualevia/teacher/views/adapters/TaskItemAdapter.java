/*
 * Binds one task row: its name, its start and end times reformatted to a short month/day form, a
 * status icon picked by task state and a kind icon picked by task type.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.TaskListModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TaskItemAdapter extends BaseQuickAdapter<TaskListModels.DataEntity.RowsEntity, BaseViewHolder>
        implements LoadMoreModule {
    public TaskItemAdapter() {
        super(R.layout.task_item_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable TaskListModels.DataEntity.RowsEntity rowsEntity) {
        helper.setText(R.id.name, rowsEntity.getName());

        // Times in "yyyy-MM-dd HH:mm:ss" are shown again as "MM/dd HH:mm", dropping the year and
        // seconds.
        SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
        String begintime = "" ;
        String endTime="";   //结束时间
        try {
            Date date = simpleDateFormat.parse(rowsEntity.getBeginTime());
            Date dateend = simpleDateFormat.parse(rowsEntity.getEndTime());
            // Both results are assigned only after both parses succeed, so if either time fails to
            // parse, both stay empty and the row shows " - ".
            begintime=sdf.format(date);
            endTime=sdf.format(dateend);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.time, begintime+" - "+endTime);



        // States 0, 1 and 2 each have an icon. Any other state sets none, leaving the image the
        // layout or recycled row already had.
        if (rowsEntity.getTaskState() == 0) {
            helper.setImageResource(R.id.task_img, R.mipmap.weikaishi);
        }else if (rowsEntity.getTaskState() == 1) {
            helper.setImageResource(R.id.task_img, R.mipmap.jinxingzhong);
        } else if (rowsEntity.getTaskState() == 2) {
            helper.setImageResource(R.id.task_img, R.mipmap.yijieshu);
        }


        // Types 0, 1 and 2 pick the kind icon the same way, with no change for other values.
        if (rowsEntity.getTaskType() == 0) {
            helper.setImageResource(R.id.img, R.mipmap.task_yuxi);
        }else if (rowsEntity.getTaskType() == 1) {
            helper.setImageResource(R.id.img, R.mipmap.task_shangke);
        } else if (rowsEntity.getTaskType() == 2) {
            helper.setImageResource(R.id.img, R.mipmap.task_zuoye);
        }
    }
}
