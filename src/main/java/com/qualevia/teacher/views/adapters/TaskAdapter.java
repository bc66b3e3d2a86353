/*
 * Binds a paged list of tasks. Each row shows a prefixed task name, class, formatted deadline,
 * status icon and a nested list of its sub-tasks. Only type 26 entries are filled in.
 */
package com.qualevia.teacher.views.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.Task;
import app.base.common.util.DateUtil;

import java.util.List;

public class TaskAdapter extends com.mivibex.extendedrecyclerview.adapters.LoadMoreAdapter {

    public TaskAdapter(List<com.mivibex.extendedrecyclerview.models.ItemData> data) {
        // The 1 and item_load_more are handed to LoadMoreAdapter unchanged.
        super(1, data, R.layout.item_load_more);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, final int position) {
        com.mivibex.extendedrecyclerview.models.ItemData it = data.get(position);
        switch (it.type) {
            case 26:
                Task task = (Task) it.data;
                // ptype 2 gets the preview prefix; every other value gets the homework prefix.
                holder.setText(R.id.task_name, (task.ptype == 2 ? "预习： " : "作业： ") + task.name);
                holder.setText(R.id.task_class, task.gradeName + task.className);
                holder.setText(R.id.task_end_time, DateUtil.format(task.endTime, "yyyy-MM-dd HH:mm"));
                // status 1 selects the not-inspected icon; any other value, 0 included, selects
                // the inspected one.
                if (task.status == 1) {
                    holder.setImageResource(R.id.task_status, R.mipmap.ic_task_no_inspected);
                } else {
                    holder.setImageResource(R.id.task_status, R.mipmap.ic_task_inspected);
                }
                // Each bind gives the nested list a new LinearLayoutManager and a new
                // SubTaskAdapter over task.subTasks, so a recycled row shows the current task's
                // sub-tasks.
                RecyclerView subTaskList = (RecyclerView) holder.getView(R.id.extended_list);
                subTaskList.setLayoutManager(new LinearLayoutManager(context));
                subTaskList.setAdapter(new SubTaskAdapter(task.subTasks));
                break;
        }
    }

    @Override
    public int getItemLayoutId(int itemType) {
        // Every type gets item_task, so an entry of another type gets this layout with nothing
        // bound into it.
        return R.layout.item_task;
    }
}
