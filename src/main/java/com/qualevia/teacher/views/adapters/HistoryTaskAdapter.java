/*
 * Renders past tasks as rows with a time range, a name and a state icon. Begin and end times
 * arrive as "yyyy-MM-dd HH:mm:ss" strings and are reformatted to "MM/dd HH:mm" on every bind,
 * which drops the year and seconds. Task types 0 and 2 put the grade and class names before the
 * task name. States 0, 1 and 2 each select one of three icons.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.TodayTaskModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class HistoryTaskAdapter extends BaseQuickAdapter<TodayTaskModel.DataEntity, BaseViewHolder> implements LoadMoreModule {
    private String startText, endText;
    Activity activity;

    public HistoryTaskAdapter(Activity activity) {
        super(R.layout.history_item);
        this.activity = activity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable TodayTaskModel.DataEntity item) {
        String endLabel = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd HH:mm");
        String startLabel = "";
        Date startTime = null;
        Date endTime = null;
        // Both strings are parsed before either is formatted, so a failure in either parse leaves
        // both labels empty and the row shows just " - ".
        try {
            startTime = sdf.parse(item.getBeginTime());
            endTime = sdf.parse(item.getEndTime());
            startLabel = sdf2.format(startTime);
            endLabel = sdf2.format(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        helper.setText(R.id.time, startLabel + " - " + endLabel);
        // For types 0 and 2, getTaskClass() must return a non-null value, because getClassName is
        // called on it.
        if (item.getTaskType() == 0 || item.getTaskType() == 2) {
            helper.setText(R.id.name, item.getGradeName() + item.getTaskClass().getClassName() + " 丨 " + item.getName());
        } else {
            helper.setText(R.id.name, item.getName());
        }

        // A state other than 0, 1 or 2 makes no setImageResource call.
        if (item.getTaskState() == 0) {
            helper.setImageResource(R.id.task_img, R.mipmap.weikaishi);
        } else if (item.getTaskState() == 1) {
            helper.setImageResource(R.id.task_img, R.mipmap.jinxingzhong);
        } else if (item.getTaskState() == 2) {
            helper.setImageResource(R.id.task_img, R.mipmap.yijieshu);
        }

    }
}
