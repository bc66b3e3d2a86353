/*
 * Lists the students of a sub-task grouped by completion. start passes the SubTask as a
 * Serializable extra; initData reads it, sets up the recycler view with an empty
 * StudentListAdapter2 and requests the student list from TeacherApi. When the list arrives,
 * students are split into on-time, late and unfinished groups. Each group gets a header row
 * carrying its count, and the flattened list replaces the adapter's data.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.models.Student;
import com.qualevia.teacher.models.SubTask;
import com.qualevia.teacher.views.adapters.StudentListAdapter2;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TikuStudentActivity extends BaseActivity {

    public static final String TAG_HOMEWORK = "tag_homework";
    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;
    long previewId;
    StudentListAdapter2 adapter;

    public static void start(Context context, SubTask homework) {
        Intent intent = new Intent(context, TikuStudentActivity.class);
        intent.putExtra(TAG_HOMEWORK, homework);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_student;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("完成情况");
        Intent intent = getIntent();
        SubTask subTask = (SubTask) intent.getSerializableExtra(TAG_HOMEWORK);
        // The preview id is always taken from the task here, whatever the task's ptype.
        previewId = subTask.task.preview_id;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed to the view before any data exists; rows appear only once setData
        // runs in the callback.
        adapter = new StudentListAdapter2(null);
        recyclerView.setProgressAdapter(adapter);

        //拿到学生完成情况的情况
        TeacherApi.getStudentListByTime(subTask.taskId, previewId)
                .compose(getIoToMainTransformer())
                .subscribe(new Subscriber<List<Student>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Student> students) {
                        List<ItemData> array = new ArrayList<>();
                        List<ItemData> onTimeFinish = new ArrayList<>();
                        List<ItemData> unFinish = new ArrayList<>();
                        List<ItemData> lateFinish = new ArrayList<>();
                        // Status 2 counts as finished. Among finished students, validFlag 1 means
                        // on time and any other flag means late; every other status counts as
                        // unfinished. Rows use item type 33 with the Student as payload.
                        for (Student student : students) {
                            if (student.status == 2) {
                                if (student.validFlag == 1) {
                                    onTimeFinish.add(new ItemData(33, student));
                                } else {
                                    lateFinish.add(new ItemData(33, student));
                                }
                            } else {
                                unFinish.add(new ItemData(33, student));
                            }
                        }
                        // Groups are emitted in the order on time, late, unfinished, each as a
                        // type-34 header with its count followed by its rows, and empty groups get
                        // no header. For 3 on time, 0 late and 2 unfinished the list is header, 3
                        // rows, header, 2 rows: 7 items in all.
                        if (onTimeFinish.size() > 0) {
                            array.add(new ItemData(34,
                                    "准时完成 " + onTimeFinish.size()));
                            array.addAll(onTimeFinish);
                        }
                        if (lateFinish.size() > 0) {
                            array.add(new ItemData(34,
                                    "延迟完成 " + lateFinish.size()));
                            array.addAll(lateFinish);
                        }
                        if (unFinish.size() > 0) {
                            array.add(new ItemData(34,
                                    "未完成 " + unFinish.size()));
                            array.addAll(unFinish);
                        }

                        // Header and student rows share one list, so the adapter must render both
                        // item types 33 and 34.
                        adapter.setData(array);
                    }
                });

    }
}
