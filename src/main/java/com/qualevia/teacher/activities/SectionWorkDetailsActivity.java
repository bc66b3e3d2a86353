/*
 * Shows which students finished one section of a task, with donuts for average score and average
 * time. start puts the SubTask and SectionWork in the Intent; initData reads them, titles the
 * screen with the section name, hides the score donut when isTi is not 1, and requests the
 * section's details. onNext splits the students into completed and uncompleted groups, each under
 * a header row, and derives both averages from the totals in the response. Request errors are
 * ignored.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.models.SectionWork;
import com.qualevia.teacher.models.SectionWorkDetails;
import com.qualevia.teacher.models.Student;
import com.qualevia.teacher.models.SubTask;
import com.qualevia.teacher.views.adapters.HomeworkMaterialAdapter;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SectionWorkDetailsActivity extends BaseActivity {
    /**
     * Section being shown; its isTi decides whether scores count toward completion.
     */
    SectionWork sectionWork;
    SubTask subTask;
    HomeworkMaterialAdapter adapter;

    @BindView(R.id.average_score)
    DonutProgress averageScore;
    @BindView(R.id.average_time)
    DonutProgress averageTime;
    @BindView(R.id.recycler_view)
    ExtendedRecyclerView recyclerView;
    /**
     * Intent extra keys for the SubTask and SectionWork written by start.
     */
    public static final String SUB_TAG = "SUB_TAG";
    public static final String SW_TAG = "SW_TAG";

    @BindView(R.id.average_score_wrap)
    RelativeLayout averageScoreWrap;

    @BindView(R.id.average_time_wrap)
    RelativeLayout averageTimeWrap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_section_work_details;
    }

    public static void start(Context context, SubTask task, SectionWork sw) {
        Intent intent = new Intent(context, SectionWorkDetailsActivity.class);
        intent.putExtra(SUB_TAG, task);
        intent.putExtra(SW_TAG, sw);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        subTask = (SubTask) intent.getSerializableExtra(SUB_TAG);
        sectionWork = (SectionWork) intent.getSerializableExtra(SW_TAG);
        // Both extras must be present; sectionWork.name is dereferenced here and subTask in the
        // request below.
        setTitle(sectionWork.name);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeworkMaterialAdapter(null);
        recyclerView.setProgressAdapter(adapter);

        // Without the score panel, the time donut's first child is centred instead. The cast
        // requires that child to be a LinearLayout inside a RelativeLayout, and the rule is added
        // to its existing params object in place.
        if (sectionWork.isTi != 1) {
            averageScoreWrap.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((LinearLayout) averageTimeWrap.getChildAt(0)).getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        // The first id is homework_id when ptype is 1 and preview_id otherwise; the task, section,
        // lecture and course ids follow.
        TeacherApi.getSectionWorkDetails(subTask.task.ptype == 1 ? subTask.task.homework_id : subTask.task.preview_id, subTask.taskId, sectionWork.sectionid, sectionWork.lectureid, sectionWork.courseid).compose(getIoToMainTransformer()).subscribe(new Subscriber<SectionWorkDetails>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SectionWorkDetails sectionWorkDetails) {
                // With no student list, the list and both donuts keep their previous state.
                if (sectionWorkDetails.studentList != null) {

                    List<ItemData> items = new ArrayList<>();

                    List<ItemData> completed = new ArrayList<>();
                    List<ItemData> uncompleted = new ArrayList<>();
                    int playCount = 0;//播放的总数
                    int studentScoreCount = 0;//有分数的人数
                    for (Student student : sectionWorkDetails.studentList) {
                        // When isTi is 1, completion needs both a score of at least 0 and some
                        // played time; e.g. score 0 with 30 played goes to completed, while score
                        // -1 with 30 played goes to uncompleted but still counts as a play.
                        if (sectionWork.isTi == 1) {

                            if (student.score >= 0 && student.playedTime > 0) {
                                completed.add(new ItemData(33, student));
                            } else {
                                uncompleted.add(new ItemData(33, student));
                            }

                            if (student.score >= 0) {
                                studentScoreCount++;
                            }

                            if (student.playedTime > 0) {
                                playCount++;
                            }
                        } else {
                            // Otherwise played time alone decides completion, and no scores are
                            // counted.
                            if (student.playedTime > 0) {
                                completed.add(new ItemData(33, student));
                            } else {
                                uncompleted.add(new ItemData(33, student));
                            }

                            if (student.playedTime > 0) {
                                playCount++;
                            }
                        }
                    }

                    // Each non-empty group gets a header row (type 34) whose text ends with the
                    // group size, then its student rows (type 33); completed comes first, and an
                    // empty group gets no header.
                    if (completed.size() > 0) {
                        items.add(new ItemData(34, "已完成学生" + completed.size()));
                        items.addAll(completed);
                    }
                    if (uncompleted.size() > 0) {
                        items.add(new ItemData(34, "未完成学生" + uncompleted.size()));
                        items.addAll(uncompleted);
                    }
                    adapter.setData(items);

                    //计算平均分与平均时长

                    int score = 0;
                    if (sectionWorkDetails.totalScore > 0) {
                        // Integer division of the total by the number of scored students, e.g. 250
                        // / 3 = 83, shown against a maximum of 100.
                        score = sectionWorkDetails.totalScore / studentScoreCount;
                        averageScore.setMax(100);
                        averageScore.setProgress(score);
                    } else {
                        averageScore.setProgress(0);
                    }
                    averageScore.setText(score + "分");

                    if (playCount > 0) {

                        float fPlayCount = playCount;
                        // Played time summed over all students, divided by 60 for the minutes
                        // shown and then by the number who played, e.g. 1800 / 60 / 4 = 7.5.
                        float r = sectionWorkDetails.all_played_time / 60f / fPlayCount;
                        if (r > 0) {
                            averageTime.setMax(100);
                            // The ring is drawn full whenever the average is positive; the value
                            // itself appears only in the text.
                            averageTime.setProgress(100);
                            // Above 10 minutes the value is rounded to a whole number, e.g. 12.5
                            // becomes 13.
                            if (r > 10) {
                                averageTime.setText(Math.round(r) + "分钟");
                            } else {
                                // Keeps at most one decimal and drops a trailing zero, so 7.5
                                // shows as 7.5 and 5.0 as 5.
                                DecimalFormat df = new DecimalFormat("#.#");

                                averageTime.setText(df.format(r) + "分钟");

                            }
                        } else {
                            averageTime.setProgress(0);

                            averageTime.setText("0分钟");
                        }
                    } else {
                        averageTime.setProgress(0);

                        averageTime.setText("0分钟");
                    }


                }
            }
        });


    }
}
