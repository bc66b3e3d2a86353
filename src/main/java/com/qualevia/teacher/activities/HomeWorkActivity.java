/*
 * Shows the statistics for one homework task. start packs a SubTask into the intent, and initData
 * reads it back, shows its name and requests the homework summary. Each result is stored in
 * homework and rendered by updateHomeworkViews. Questions of type 1 fill one grid and all other
 * types fill a second grid, and tapping an item in either grid opens QuestionActivity. The student
 * buttons open HomeWorkStudentActivity, and any Marker or Timestamp bus event closes the screen.
 */
package com.qualevia.teacher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.rxbus.RxBus;

import com.qualevia.common.widgets.ExpandableHeightGridView;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.events.Marker;
import com.qualevia.teacher.events.Timestamp;
import com.qualevia.teacher.models.AxtQuestion;
import com.qualevia.teacher.models.Homework;
import com.qualevia.teacher.models.SubTask;
import com.qualevia.teacher.views.SingleChoiceAdapter;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

public class HomeWorkActivity extends BaseActivity {


    /**
     * Intent extra key for the SubTask; start and initData must use the same key.
     */
    public static final String TAG_HOME = "tag_home";
    @BindView(R.id.average_score)
    DonutProgress averageScore;
    @BindView(R.id.on_time_text)
    TextView onTimeText;
    @BindView(R.id.delay_text)
    TextView delayText;
    @BindView(R.id.overdue_text)
    TextView overdueText;
    @BindView(R.id.average_time)
    DonutProgress averageTime;
    @BindView(R.id.home_work_type)
    ImageView homeWorkType;
    @BindView(R.id.home_work_name)
    TextView homeWorkName;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.single_choice_grid)
    ExpandableHeightGridView singleChoiceGrid;
    @BindView(R.id.subjective_grid)
    ExpandableHeightGridView subjectiveGrid;
    /**
     * Null until the summary arrives. updateHomeworkViews reads it without a null check, so it
     * must run only after this is assigned.
     */
    public Homework homework;
    @BindView(R.id.single_choice)
    LinearLayout singleChoice;
    @BindView(R.id.subjective)
    LinearLayout subjective;
    /**
     * Set in initData from the intent; the click handlers and grid listeners read
     * subTask.task.homework_id from it.
     */
    SubTask subTask;
    SingleChoiceAdapter singleChoiceAdapter;
    SingleChoiceAdapter subjectiveAdapter;

    /**
     * initData reads the SubTask back with getSerializableExtra, so it must be stored here as a
     * Serializable extra.
     */
    public static void start(Context context, SubTask subTask) {
        Intent starter = new Intent(context, HomeWorkActivity.class);
        starter.putExtra(TAG_HOME, subTask);
        context.startActivity(starter);
    }


    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // Either event type finishes this screen; both subscriptions end with the lifecycle
        // binding.
        RxBus.getDefault().ofType(Marker.class)
                .compose(bindToLifecycle())
                .subscribe(new Action1<Marker>() {
                    @Override
                    public void call(Marker marker) {
                        finish();
                    }
                });
        RxBus.getDefault().ofType(Timestamp.class).compose(bindToLifecycle()).subscribe(new Action1<Timestamp>() {
            @Override
            public void call(Timestamp timestamp) {
                finish();
            }
        });

    }

    public void updateHomeworkViews() {
        // For example, 18 finished out of 30 shows "18/30" and fills the bar to 18 of 30.
        progressText.setText(homework.finishNumber + "/" + homework.sumNumber);
        progressBar.setMax(homework.sumNumber);
        progressBar.setProgress(homework.finishNumber);

        // The ring maximum is totalScore truncated to int, so 99.5 gives 99. The label keeps one
        // decimal, so an average of 86.66 shows "86.7分".
        averageScore.setMax((int) homework.totalScore);
        averageScore.setProgress(homework.avgScore);
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数

        averageScore.setText(df.format(homework.avgScore) +"分");

        // The on-time label uses finishNumber, the same count shown as finished in the progress
        // text.
        onTimeText.setText(homework.finishNumber + "人准时");
        delayText.setText(homework.delayedNumber + "人延迟");
        overdueText.setText(homework.nofinishNumber + "人未交");
        float avgTime = homework.avgTime;
        // From ten minutes up the value is truncated to whole minutes, so 12.7 shows "12分钟". Below
        // ten, one decimal is kept, so 7.46 shows "7.5分钟".
        if (avgTime >= 10) {
            averageTime.setText((int)avgTime+ "分钟");
        } else {
            String str1 = df.format(avgTime);//format 返回的是字符串
            averageTime.setText(str1 + "分钟");
        }

        // When axtQuestions is null, the time ring maximum and both question sections keep their
        // layout defaults.
        if (homework.axtQuestions != null) {
            List<AxtQuestion> singleQuestions = new ArrayList<>();
            List<AxtQuestion> subjectiveQuestions = new ArrayList<>();
            for (AxtQuestion question : homework.axtQuestions) {
                // Only type 1 goes to the single-choice grid; every other type goes to the
                // subjective grid.
                if (question.type == 1) {
                    singleQuestions.add(question);
                } else {
                    subjectiveQuestions.add(question);
                }
            }

            // The time ring's maximum is the question count unless avgTime exceeds it. With 5
            // questions, avgTime 3.5 fills 3.5 of 5, while avgTime 8 sets the ring to 100 of 100.
            // With no questions the ring is left unchanged.
            int sum = singleQuestions.size() + subjectiveQuestions.size();
            if (sum > 0) {

                if (homework.avgTime > sum) {
                    averageTime.setMax(100);
                    averageTime.setProgress(100);
                } else {
                    averageTime.setMax(sum);
                    averageTime.setProgress(homework.avgTime);
                }
            }


            if (singleQuestions.size() > 0) {
                singleChoice.setVisibility(View.VISIBLE);
                // The adapter is kept in a field so the click listener reads the tapped question
                // from the same list shown in the grid.
                singleChoiceAdapter = new SingleChoiceAdapter(this, singleQuestions);
                singleChoiceGrid.setAdapter(singleChoiceAdapter);
                singleChoiceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AxtQuestion question = singleChoiceAdapter.getItem(position);
                        QuestionActivity.start(getActivity(), subTask.task.homework_id, question);
                    }
                });
            } else {

                // With no type-1 questions the single-choice section is hidden.
                singleChoice.setVisibility(View.GONE);

            }
            if (subjectiveQuestions.size() > 0) {
                subjective.setVisibility(View.VISIBLE);
                subjectiveAdapter = new SingleChoiceAdapter(this, subjectiveQuestions);
                subjectiveGrid.setAdapter(subjectiveAdapter);
                subjectiveGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AxtQuestion question = subjectiveAdapter.getItem(position);
                        QuestionActivity.start(getActivity(), subTask.task.homework_id, question);
                    }
                });
            } else {
                subjective.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.homework_student)
    public void onHomeworkStudentClick() {
        // Both student entries open the same student list for this subtask.
        HomeWorkStudentActivity.start(this, subTask);
    }

    @OnClick(R.id.homework_student_status)
    public void onHomeworkStudentStatusClick() {
        HomeWorkStudentActivity.start(this, subTask);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Expects the extra set by start; subTask.name and subTask.task are used without null
        // checks.
        subTask = (SubTask) getIntent().getSerializableExtra(TAG_HOME);
        homeWorkName.setText(subTask.name);

        // Errors are ignored, so on failure homework stays null and the views keep their layout
        // defaults.
        TeacherApi.getHomeworkSummary(subTask.task.homework_id)
                .compose(getIoToMainTransformer())
                .subscribe(new Subscriber<Homework>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Homework projectSummaryInfo) {
                        homework = projectSummaryInfo;
                        updateHomeworkViews();
                    }
                });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_work;
    }
}
