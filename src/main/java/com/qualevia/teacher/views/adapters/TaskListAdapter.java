/*
 * Shows task groups, each with a heading and a nested list of its tasks drawn by a
 * TaskItemAdapter. Every bind builds a fresh inner adapter, sorts the group's rows newest-created
 * first, and wires a child click on each row's ablew view that opens one of three activities by
 * task type. setIds() supplies the class id that every launched activity receives, so it needs to
 * run before rows are clicked for that extra to be set.
 */
package com.qualevia.teacher.views.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.AttendClassActivity;
import com.qualevia.teacher.activities.PrepareTaskCompleteActivity;
import com.qualevia.teacher.activities.WorkTaskCompleteActivity;
import com.qualevia.teacher.models.SortDataList;
import com.qualevia.teacher.models.TaskListModels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<SortDataList, BaseViewHolder>
        implements LoadMoreModule {


    private String className;
    private String classId;
    public void setIds(String classId, String className) {
        this.classId = classId;
        this.className = className;
    }

    public TaskListAdapter() {
        super(R.layout.tasklist_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable SortDataList sortDataList) {
        // The group name is compared against the current month in this "yyyy年MM月" pattern. An
        // exact match gets the fixed current-month label, and any other name is shown as given.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        String date = sdf.format(new Date());

        if (TextUtils.equals(date, sortDataList.getName())) {
            helper.setText(R.id.name, "本月");
        } else {
            helper.setText(R.id.name, sortDataList.getName());
        }

        // A new inner adapter per bind means a recycled group row never keeps the previous group's
        // tasks or listener.
        final TaskItemAdapter taskItemAdapter = new TaskItemAdapter();

        // Only views with these ids trigger onItemChildClick, so the listener below reacts to taps
        // on ablew and nowhere else in the task row.
        taskItemAdapter.addChildClickViewIds(new int[]{R.id.ablew});
        RecyclerView recyclerView = (RecyclerView) helper.findView(R.id.recy);
        taskItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                switch (view.getId()) {
                    case R.id.ablew:
                        // position indexes the inner adapter's data, which is the sorted rows list
                        // given to setList(), so it matches the order shown on screen.
                        List<TaskListModels.DataEntity.RowsEntity> rows = taskItemAdapter.getData();
                        // Task type selects the target: 1 opens AttendClassActivity, 0
                        // PrepareTaskCompleteActivity and 2 WorkTaskCompleteActivity. Any other
                        // type does nothing.
                        if (rows.get(position).getTaskType() == 1 ) {//上课
                            // getContext() here is the outer adapter's context, used both to build
                            // and to start the intent.
                            Intent intent = new Intent(getContext(), AttendClassActivity.class);


                            SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
                            String begintime = "" ;
                            String endTime="";   //结束时间
                            try {
                                // Same formatting as the task rows: if either time fails to parse,
                                // both stay empty and the "time" extra is " - ".
                                Date date = simpleDateFormat.parse(rows.get(position).getBeginTime());
                                Date dateend = simpleDateFormat.parse(rows.get(position).getEndTime());
                                begintime=sdf.format(date);
                                endTime=sdf.format(dateend);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            intent.putExtra("time",begintime+" - "+endTime);
                            intent.putExtra("name", rows.get(position).getName());
                            // The id is turned into a String here, while the other two branches
                            // put getId() as it is, so the extra's type differs by target
                            // activity.
                            intent.putExtra("taskId", rows.get(position).getId() + "");
                            // This branch checks for null grade and class names. The other two
                            // branches check only for a missing task class.
                            if (rows.get(position).getGradeName() != null &&
                                    rows.get(position).getTaskClass() != null &&
                                    rows.get(position).getTaskClass().getClassName() != null){
                                intent.putExtra("className", rows.get(position).getGradeName() + rows.get(position).getTaskClass().getClassName());
                            }else {
                                intent.putExtra("className", "未选择班级");
                            }
                            // classId comes from setIds() and is the same for every row of this
                            // adapter.
                            intent.putExtra("classId", classId);

                            getContext().startActivity(intent);

                        } else if (rows.get(position).getTaskType() == 0) {//预习



                            Intent intent = new Intent(getContext(), PrepareTaskCompleteActivity.class);
                            SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
                            String begintime= "" ;

                            String endTime= "";   //结束时间
                            try {
                                Date date = simpleDateFormat.parse(rows.get(position).getBeginTime());
                                Date dateend = simpleDateFormat.parse(rows.get(position).getEndTime());
                                begintime=sdf.format(date);
                                endTime=sdf.format(dateend);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            intent.putExtra("time",begintime+" - "+endTime);
                            intent.putExtra("name", rows.get(position).getName());
                            intent.putExtra("taskId", rows.get(position).getId());
                            // For preview tasks the class name is built whenever the task class
                            // exists; otherwise the fallback label is used.
                            intent.putExtra("className", rows.get(position).getTaskClass() != null ? rows.get(position).getGradeName() + rows.get(position).getTaskClass().getClassName() : "未选择班级");
                            intent.putExtra("classId", classId);

                            getContext().startActivity(intent);
                        } else if (rows.get(position).getTaskType() == 2 ) {//作业


                            Intent intent = new Intent(getContext(), WorkTaskCompleteActivity.class);
                            SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
                            String begintime = "" ;

                           String endTime="";   //结束时间
                            try {
                                Date date = simpleDateFormat.parse(rows.get(position).getBeginTime());
                                Date dateend = simpleDateFormat.parse(rows.get(position).getEndTime());
                                begintime=sdf.format(date);
                                endTime=sdf.format(dateend);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            intent.putExtra("time",begintime+" - "+endTime);
                            intent.putExtra("name", rows.get(position).getName());
                            intent.putExtra("taskId", rows.get(position).getId());
                            intent.putExtra("className", rows.get(position).getTaskClass() != null ? rows.get(position).getGradeName() + rows.get(position).getTaskClass().getClassName() : "未选择班级");
                            intent.putExtra("classId", classId);

                            getContext().startActivity(intent);
                        }
                        break;
                }
            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The rows list is sorted in place, so the group's own list keeps the new order after this
        // bind.
        List<TaskListModels.DataEntity.RowsEntity> rows = sortDataList.getRows();


        //按创建时间降序排列
        Collections.sort(rows, new Comparator<TaskListModels.DataEntity.RowsEntity>() {

            // 比较器类
            @Override
            public int compare(TaskListModels.DataEntity.RowsEntity o1, TaskListModels.DataEntity.RowsEntity o2) {
                // When a create time fails to parse, the pair counts as equal, so those rows can
                // end up in any order.
                SimpleDateFormat format =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Descending by create time: if o1 was created earlier than o2, it returns 1 and
                // o1 goes after o2, so the newest task comes first.
                try {
                    Date dt1 = format.parse(o1.getCreateTime());
                    Date dt2= format.parse(o2.getCreateTime());
                    if (dt1.getTime()<dt2.getTime()) {
                        return 1;
                    } else if (dt1.getTime()>dt2.getTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return 0;
            }
        });

        // setList must receive the sorted list, since click positions are looked up in
        // taskItemAdapter.getData().
        taskItemAdapter.setList(rows);
        // The adapter is attached only after its data, listener and child ids are set up.
        recyclerView.setAdapter(taskItemAdapter);
    }
}
