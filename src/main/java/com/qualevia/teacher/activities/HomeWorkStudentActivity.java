/*
 * Shows the students of one homework, grouped by whether and when they finished it. The launching
 * intent must carry a SubTask under TAG_HOMEWORK, which start puts there. initData reads the
 * homework ID from it, attaches an empty adapter, and requests the student list, delivered on the
 * main thread through getIoToMainTransformer. Each emitted list is split into on-time, delayed and
 * unfinished groups, and the adapter receives them as one flat list of header and student rows.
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
import com.qualevia.teacher.views.adapters.HomeworkMultiTypeAdapter;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class HomeWorkStudentActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;

    /**
     * Intent key shared by start and initData; both must use it for the SubTask to arrive.
     */
    public static final String TAG_HOMEWORK = "tag_homework";


    long taskId;

    HomeworkMultiTypeAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("完成情况");
        // getSerializableExtra returns null when the extra is absent, so the next line throws
        // unless the intent was built by start or sets the same key.
        SubTask subProgress = (SubTask) getIntent().getSerializableExtra(TAG_HOMEWORK);
        taskId = subProgress.task.homework_id;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; onNext supplies the whole list.
        adapter = new HomeworkMultiTypeAdapter(null);
        recyclerView.setProgressAdapter(adapter);
        TeacherApi.getStudentList(taskId)
                .compose(this.<List<Student>>getIoToMainTransformer())
                .subscribe(new Subscriber<List<Student>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Student> students) {
                        List<com.mivibex.extendedrecyclerview.models.ItemData> newData = new ArrayList<>();
                        List<com.mivibex.extendedrecyclerview.models.ItemData> OnTimeData = new ArrayList<>();
                        List<com.mivibex.extendedrecyclerview.models.ItemData> unFinishData = new ArrayList<>();
                        List<com.mivibex.extendedrecyclerview.models.ItemData> delayData = new ArrayList<>();
                        // 33: student item, 34: group header
                        for (Student student : students) {
                            // Only status 2 counts as finished; among those, validFlag 1 means on
                            // time and any other value means delayed. Every other status goes to
                            // the unfinished group.
                            if (student.status == 2) {
                                if (student.validFlag == 1) {
                                    OnTimeData.add(new com.mivibex.extendedrecyclerview.models.ItemData(33, student));

                                } else {
                                    delayData.add(new com.mivibex.extendedrecyclerview.models.ItemData(33, student));
                                }

                            } else {
                                unFinishData.add(new com.mivibex.extendedrecyclerview.models.ItemData(33, student));
                            }
                        }
                        // A group gets a header row only when it has members, and the header text
                        // ends with the group's count. Example: 3 on time, 0 delayed and 2
                        // unfinished give "准时完成 3", three students, "未完成 2", two students, which
                        // is 7 rows in total.
                        if (OnTimeData.size() > 0) {
                            newData.add(new com.mivibex.extendedrecyclerview.models.ItemData(34, "准时完成 " + OnTimeData.size()));
                            newData.addAll(OnTimeData);
                        }
                        if (delayData.size() > 0) {
                            newData.add(new com.mivibex.extendedrecyclerview.models.ItemData(34, "延迟完成 " + delayData.size()));
                            newData.addAll(delayData);
                        }
                        if (unFinishData.size() > 0) {
                            newData.add(new com.mivibex.extendedrecyclerview.models.ItemData(34, "未完成 " + unFinishData.size()));
                            newData.addAll(unFinishData);
                        }

                        // The adapter receives the complete list rebuilt from this emission.
                        adapter.setData(newData);
                    }
                });
    }


    /**
     * Builds the intent that initData expects; context may be any Context, since only
     * startActivity is called on it.
     */
    public static void start(Context context, SubTask subProgress) {
        Intent intent = new Intent(context, HomeWorkStudentActivity.class);
        intent.putExtra(TAG_HOMEWORK, subProgress);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_student;
    }
}
