/*
 * Lists tasks grouped by creation date by inserting label entries of view type 36 between task
 * entries of view type 26. c() groups a new list from scratch, a() groups incoming entries
 * starting from the group of the last task already in c, and both then hand the expanded list to
 * the superclass. A task's group is '本周' (this week) for the current year and week, '本月' (this
 * month) for another week of the current month, 'M月' for another month of this year, and 'Y年M月'
 * for any other year. g() maps view types to layouts and b_4 binds task and label rows.
 */
package com.qualevia.teacher.views.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.SingleTaskListActivity;
import com.qualevia.teacher.models.SubTask;
import com.qualevia.teacher.models.Task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TaskListAdapter2 extends com.mivibex.extendedrecyclerview.d.b {

    /**
     * Passes data to the superclass without adding date labels itself.
     */
    public TaskListAdapter2(List<com.mivibex.extendedrecyclerview.f.a> data) {
        super(1, data, R.layout.item_load_more);
    }

    @Override
    public void a(List<com.mivibex.extendedrecyclerview.f.a> data) {
        /*取已有数据中最后一个任务的日期组，与之相同的日期组不再重复添加*/
        Calendar thisCalendar = Calendar.getInstance();
        // Holds the last entry of view type 26 found in c, scanning from the end so label or other
        // entries after it are skipped; it stays null if c has no task entry.
        com.mivibex.extendedrecyclerview.f.a mLastTaskItem = null;
        if (c != null && c.size() > 0) {
            for (int i = c.size() - 1; i >= 0; i--) {
                com.mivibex.extendedrecyclerview.f.a mExtendedDataHolder1 = c.get(i);
                if (mExtendedDataHolder1.b == 26) {
                    mLastTaskItem = mExtendedDataHolder1;
                    break;
                }
            }
        } else {
            // With nothing held yet, the incoming entries are grouped from scratch exactly as a
            // fresh list, and the code below is skipped.
            c(data);
            return;
        }
        List<com.mivibex.extendedrecyclerview.f.a> dataholders = new ArrayList<com.mivibex.extendedrecyclerview.f.a>();
        /*判断日期组*/
        String timeLabel = "";
        // timeLabel is seeded with the last held task's group, computed by the same rules as the
        // loop below, so incoming tasks of that group get no second label; if that task has no
        // createTime or none was found, timeLabel stays empty and the first dated incoming task
        // gets a label.
        if (mLastTaskItem != null && mLastTaskItem.b == 26) {
            Task task = (Task) mLastTaskItem.a;
            if (task.createTime != null) {
                Calendar taskCalendar = Calendar.getInstance();
                taskCalendar.setTime(task.createTime);
                if (taskCalendar.get(Calendar.YEAR) == thisCalendar.get(Calendar.YEAR)) {
                    // Weeks are compared only within the same year, and months only when the week
                    // differs: with the current week in the current month, a task from an earlier
                    // week of the same month falls to '本月'.
                    if (taskCalendar.get(Calendar.WEEK_OF_YEAR) == thisCalendar.get(Calendar.WEEK_OF_YEAR)) {
                        //本周
                        timeLabel = "本周";
                    } else {
                        if (taskCalendar.get(Calendar.MONTH) == thisCalendar.get(Calendar.MONTH)) {
                            //本月
                            timeLabel = "本月";
                        } else {
                            //直接显示月
                            String monthStr = (taskCalendar.get(Calendar.MONTH) + 1) + "月";
                            // Calendar.MONTH is 0-based, so MONTH 2 gives '3月'.
                            timeLabel = monthStr;
                        }
                    }
                } else {
                    //直接显示年月
                    String yearMonthStr = taskCalendar.get(Calendar.YEAR) + "年" + (taskCalendar.get(Calendar.MONTH) + 1) + "月";
                    timeLabel = yearMonthStr;
                }
            }
        }

        // Labels are inserted only where a task's group differs from the previous dated task's, so
        // a group whose tasks are not adjacent gets its label again; entries of other types and
        // tasks without createTime pass through unchanged and leave timeLabel as it was.
        for (int i = 0; i < data.size(); i++) {
            com.mivibex.extendedrecyclerview.f.a m1 = data.get(i);
            if (m1.b == 26) {
                Task task = (Task) m1.a;
                if (task.createTime != null) {
                    Calendar taskCalendar = Calendar.getInstance();
                    taskCalendar.setTime(task.createTime);
                    if (taskCalendar.get(Calendar.YEAR) == thisCalendar.get(Calendar.YEAR)) {
                        if (taskCalendar.get(Calendar.WEEK_OF_YEAR) == thisCalendar.get(Calendar.WEEK_OF_YEAR)) {
                            //本周
                            if (!timeLabel.equals("本周")) {
                                // For example, if the last held task is in '本周' and the incoming
                                // tasks are from this week and then an earlier week of this month,
                                // only one '本月' label is inserted, before the first of the older
                                // tasks.
                                dataholders.add(new com.mivibex.extendedrecyclerview.f.a(36, "本周"));
                                timeLabel = "本周";
                            }
                        } else {
                            if (taskCalendar.get(Calendar.MONTH) == thisCalendar.get(Calendar.MONTH)) {
                                //本月
                                if (!timeLabel.equals("本月")) {
                                    dataholders.add(new com.mivibex.extendedrecyclerview.f.a(36, "本月"));
                                    timeLabel = "本月";
                                }
                            } else {
                                //直接显示月
                                String monthStr = (taskCalendar.get(Calendar.MONTH) + 1) + "月";
                                if (!timeLabel.equals(monthStr)) {
                                    dataholders.add(new com.mivibex.extendedrecyclerview.f.a(36, monthStr));
                                    timeLabel = monthStr;
                                }
                            }
                        }
                    } else {
                        //直接显示年月
                        String monthStr = taskCalendar.get(Calendar.YEAR) + "年" + (taskCalendar.get(Calendar.MONTH) + 1) + "月";
                        // Any year other than the current one, earlier or later, gets the
                        // year-qualified label, so the same month in two different years gets two
                        // separate labels.
                        if (!timeLabel.equals(monthStr)) {
                            dataholders.add(new com.mivibex.extendedrecyclerview.f.a(36, monthStr));
                            timeLabel = monthStr;
                        }
                    }
                }
            }
            dataholders.add(m1);
        }
        // The expanded list, labels included, goes to the superclass version of a().
        super.a(dataholders);
    }

    @Override
    public void c(List<com.mivibex.extendedrecyclerview.f.a> data) {
        if (data != null) {
            List<com.mivibex.extendedrecyclerview.f.a> dataholders = new ArrayList<com.mivibex.extendedrecyclerview.f.a>();
            // Grouping starts from an empty timeLabel, so the first dated task always gets a label
            // before it.
            String timeLabel = "";
            // The current time is taken once per call, so every task in the list is grouped
            // against the same moment, by the same rules as in a().
            Calendar thisCalendar = Calendar.getInstance();
            for (int i = 0; i < data.size(); i++) {
                com.mivibex.extendedrecyclerview.f.a m1 = data.get(i);
                if (m1.b == 26) {
                    Task task = (Task) m1.a;
                    if (task.createTime != null) {
                        Calendar taskCalendar = Calendar.getInstance();
                        taskCalendar.setTime(task.createTime);
                        if (taskCalendar.get(Calendar.YEAR) == thisCalendar.get(Calendar.YEAR)) {
                            if (taskCalendar.get(Calendar.WEEK_OF_YEAR) == thisCalendar.get(Calendar.WEEK_OF_YEAR)) {
                                //本周
                                if (!timeLabel.equals("本周")) {
                                    dataholders.add(new com.mivibex.extendedrecyclerview.f.a(36, "本周"));
                                    timeLabel = "本周";
                                }
                            } else {
                                if (taskCalendar.get(Calendar.MONTH) == thisCalendar.get(Calendar.MONTH)) {
                                    //本月
                                    if (!timeLabel.equals("本月")) {
                                        dataholders.add(new com.mivibex.extendedrecyclerview.f.a(36, "本月"));
                                        timeLabel = "本月";
                                    }
                                } else {
                                    //直接显示月
                                    String monthStr = (taskCalendar.get(Calendar.MONTH) + 1) + "月";
                                    if (!timeLabel.equals(monthStr)) {
                                        dataholders.add(new com.mivibex.extendedrecyclerview.f.a(36, monthStr));
                                        timeLabel = monthStr;
                                    }
                                }
                            }
                        } else {
                            //直接显示年月
                            String monthStr = taskCalendar.get(Calendar.YEAR) + "年" + (taskCalendar.get(Calendar.MONTH) + 1) + "月";
                            if (!timeLabel.equals(monthStr)) {
                                dataholders.add(new com.mivibex.extendedrecyclerview.f.a(36, monthStr));
                                timeLabel = monthStr;
                            }
                        }
                    }
                }
                dataholders.add(m1);
            }
            super.c(dataholders);
        } else {
            // A null list goes to the superclass unchanged, without grouping.
            super.c(data);
        }
    }

    @Override
    public int g(int viewtype) {
        // View type 26 uses the task row layout, 37 item_no_more, and every other type, including
        // the 36 labels inserted above, item_label.
        if (viewtype == 26) {
            return R.layout.item_task_new;
        } else if (viewtype == 37) {
            return R.layout.item_no_more;
        } else {
            return R.layout.item_label;
        }
    }

    @Override
    public void b_4(com.mivibex.extendedrecyclerview.d.a.a_2 holder, int position) {
        // The entry is read from c at the bound position, so positions count inserted label
        // entries too.
        final com.mivibex.extendedrecyclerview.f.a mExtendedDataHolder = c.get(position);
        int itemviewType = mExtendedDataHolder.b;
        if (itemviewType == 26) {
            final Task task = (Task) mExtendedDataHolder.a;
            holder.a(R.id.task_name, task.name);

            /* 作业类型*/
            if (task.ptype == 2) {
                // ptype 2 and 1 pick the ic_preview_* or ic_homework_* icons, with status 1
                // choosing the no_inspected variant and any other status the inspected one; other
                // ptype values set no icon.
                if (task.status == 1) {
                    holder.setImageResource(R.id.task_type, R.mipmap.ic_preview_no_inspected);
                } else {
                    holder.setImageResource(R.id.task_type, R.mipmap.ic_preview_inspected);
                }
            } else {
                if (task.ptype == 1) {
                    if (task.status == 1) {
                        holder.setImageResource(R.id.task_type, R.mipmap.ic_homework_no_inspected);
                    } else {
                        holder.setImageResource(R.id.task_type, R.mipmap.ic_homework_inspected);
                    }
                }
            }
            // gradeName and className are joined with no separator.
            holder.a(R.id.task_class, task.gradeName + task.className);
            holder.a(R.id.task_start_time, e.a.a.d.a.a(task.startTime, "yyyy-MM-dd HH:mm"));

            holder.a(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole Task goes into the 'task_tag' extra, which requires Task to be
                    // Serializable or Parcelable for putExtra to accept it.
                    Intent intent = new Intent();
                    intent.setClass(d, SingleTaskListActivity.class);
                    intent.putExtra("task_tag", task);
                    d.startActivity(intent);
                }

            });

            /*作业状态*/

            TextView task_status = (TextView) holder.getView(R.id.task_status);

            // taskStatus 0, 1 and 2 give '未开始' (not started), '进行中' (in progress) and '已结束'
            // (ended), each with its own enabled and selected pair so state-dependent styling can
            // tell them apart; any other value changes nothing on the view.
            if (task.taskStatus == 0L) {
                task_status.setText("未开始");
                task_status.setEnabled(false);
                task_status.setSelected(false);
            } else if (task.taskStatus == 1L) {
                task_status.setText("进行中");
                task_status.setEnabled(true);
                task_status.setSelected(false);
            } else if (task.taskStatus == 2L) {
                task_status.setText("已结束");
                task_status.setEnabled(false);
                task_status.setSelected(true);
            }

            /**
             * 子任务
             */
            RecyclerView subTaskList = (RecyclerView) holder.getView(R.id.extended_list);
            // A new layout manager and adapter are created on every bind. When subTasks is null
            // the adapter is cleared so no other task's subtasks are shown.
            subTaskList.setLayoutManager(new LinearLayoutManager(d, LinearLayoutManager.HORIZONTAL, false));
            /* 去除部分重复的子任务类型*/
            if (task.subTasks != null) {
                // Keeps only the first subtask of each taskType, in original order: taskTypes 1,
                // 2, 1, 3 keep the first, second and fourth subtasks.
                List<Integer> types = new ArrayList<>();
                List<SubTask> subTasksNew = new ArrayList<>();
                for (int i = 0; i < task.subTasks.size(); i++) {
                    SubTask subTask = task.subTasks.get(i);
                    if (!types.contains(subTask.taskType)) {
                        subTasksNew.add(subTask);
                        types.add(subTask.taskType);
                    }
                }
                NewSubTaskAdapter subTaskAdapter = new NewSubTaskAdapter(subTasksNew);
                subTaskList.setAdapter(subTaskAdapter);
            } else {
                subTaskList.setAdapter(null);
            }
        } else if (itemviewType == 36) {
            //label
            holder.a(R.id.label, (String) mExtendedDataHolder.a);
        }
    }
}
