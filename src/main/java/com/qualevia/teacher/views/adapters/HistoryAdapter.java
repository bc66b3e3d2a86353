/*
 * Binds task history rows. Each row turns the task's begin and end timestamps into a short time
 * range, builds a title from grade, class and task name, and picks a status icon from the task
 * state. Every row is built on its own in convert, and no state is kept between rows.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.HistoryModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class HistoryAdapter extends BaseQuickAdapter<HistoryModels.DataEntity.RowsEntity, BaseViewHolder> implements LoadMoreModule {
    Activity activity;

    public HistoryAdapter(Activity activity) {
        super(R.layout.history_item);
        this.activity = activity;
    }

    private String firstLabel;
    private String secondLabel;

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable HistoryModels.DataEntity.RowsEntity item) {


        // Input is parsed with the full year-to-seconds pattern and printed with the shorter
        // month/day hour:minute pattern, so the year and seconds are dropped from the displayed
        // range.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat fmt = new SimpleDateFormat("MM/dd HH:mm");
        String start = "";
        String end = "";
        // Both values are formatted only after both parses succeed. If either string fails to
        // parse, both stay empty and the row shows only the separator.
        try {

            Date startTime = dateFormat.parse(item.getBeginTime());
            Date endTime = dateFormat.parse(item.getEndTime());

            start = fmt.format(startTime);
            end = fmt.format(endTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.time, start + "  -  " + end);
        // The grade-and-class prefix is used only when grade name, task class and class name are
        // all non-null; otherwise the title is just the task name.
        if (item.getGradeName() != null && item.getTaskClass() != null && item.getTaskClass().getClassName() != null) {
            helper.setText(R.id.name, item.getGradeName() + item.getTaskClass().getClassName() + " 丨 " + item.getName());
        } else {
            helper.setText(R.id.name, item.getName());
        }
        if (item.getTaskState() == 0) {
            //未开始
            helper.setImageResource(R.id.task_img, R.mipmap.weikaishi);
        } else if (item.getTaskState() == 1) {
            //进行中
            helper.setImageResource(R.id.task_img, R.mipmap.jinxingzhong);
        } else if (item.getTaskState() == 2) {
            //已结束
            helper.setImageResource(R.id.task_img, R.mipmap.yijieshu);
        }
    }

}
