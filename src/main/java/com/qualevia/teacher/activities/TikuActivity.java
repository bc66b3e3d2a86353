/*
 * Shows statistics for one homework task: completion counts, average score, average time, and
 * grids of its questions split by type. start passes a SubTask as an intent extra, and initData
 * reads it back and fetches the homework detail through TeacherApi. onNext stores the result in
 * homework, and showHomework then fills the views from it. Tapping a question opens
 * TikuQuestionActivity, and the title or student-status views open TikuStudentActivity, each with
 * the same SubTask. Any Marker or Timestamp event posted on the RxBus closes the screen.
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
import app.rxbus.RxBus;

public class TikuActivity extends BaseActivity {

    @BindView(R.id.home_work_type)
    ImageView homeWorkType;
    @BindView(R.id.home_work_name)
    TextView homeWorkName;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.on_time_text)
    TextView onTimeText;
    @BindView(R.id.overdue_text)
    TextView overdueText;
    @BindView(R.id.delay_text)
    TextView delayText;
    @BindView(R.id.average_score)
    DonutProgress averageScore;
    @BindView(R.id.average_time)
    DonutProgress averageTime;
    SingleChoiceAdapter singleChoiceAdapter;

    @BindView(R.id.single_choice_grid)
    ExpandableHeightGridView singleChoiceGrid;
    @BindView(R.id.single_choice)
    LinearLayout singleChoice;
    SingleChoiceAdapter subjectiveAdapter;
    @BindView(R.id.subjective_grid)
    ExpandableHeightGridView subjectiveGrid;
    @BindView(R.id.subjective)
    LinearLayout subjective;
    SubTask subTask;
    /**
     * Stays null until the detail request delivers. showHomework reads it without checks, so
     * showHomework must run only after onNext.
     */
    public Homework homework;
    public static final String EXTRA_TAG_HOME = "tag_home";

    /**
     * The SubTask goes in as a Serializable extra under EXTRA_TAG_HOME, which initData casts back.
     */
    public static void start(Context mContext, SubTask subTask) {
        Intent intent = new Intent(mContext, TikuActivity.class);
        intent.putExtra(EXTRA_TAG_HOME, subTask);
        mContext.startActivity(intent);
    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // Both subscriptions are composed with bindToLifecycle, and neither reads the event
        // payload. Any Marker or Timestamp ends this activity.
        RxBus.getDefault().ofType(Marker.class)
                .compose(bindToLifecycle())
                .subscribe(new rx.functions.Action1<Marker>() {
                    @Override
                    public void call(Marker marker) {
                        finish();
                    }
                });
        RxBus.getDefault().ofType(Timestamp.class)
                .compose(bindToLifecycle())
                .subscribe(new rx.functions.Action1<Timestamp>() {
                    @Override
                    public void call(Timestamp timestamp) {
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the extra set by start, subTask is null and the next line throws.
        subTask = (SubTask) getIntent().getSerializableExtra(EXTRA_TAG_HOME);
        homeWorkName.setText(subTask.name);
        // onNext stores the result before calling showHomework, which depends on that field.
        // onError and onCompleted do nothing, so a failed request leaves every view except the
        // name unfilled.
        TeacherApi.getHomeworkDetail(subTask.taskId, subTask.task.preview_id)
                .compose(getIoToMainTransformer())
                .subscribe(new Subscriber<Homework>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Homework homework) {
                        TikuActivity.this.homework = homework;
                        showHomework();
                    }
                });
    }

    public void showHomework() {
        // The bar's max is sumNumber and its progress is finishNumber. For example, 18 of 30 shows
        // "18/30" and a bar 60% full.
        progressText.setText(homework.finishNumber + "/" + homework.sumNumber);
        progressBar.setMax(homework.sumNumber);
        progressBar.setProgress(homework.finishNumber);
        averageScore.setMax((int) homework.totalScore);
        averageScore.setProgress(homework.avgScore);

        onTimeText.setText(homework.finishNumber + "人准时");
        delayText.setText(homework.delayedNumber + "人延迟");
        overdueText.setText(homework.nofinishNumber + "人未交");
        // The "0.0" pattern keeps exactly one decimal, for example 7 gives "7.0".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
        String avagstring = null;
        // Averages of 10 or more are cut to a whole number, for example 12.7 gives "12". Smaller
        // averages keep one decimal, for example 4.27 gives "4.3".
        if (homework.avgTime >= 10) {
            avagstring = (int) homework.avgTime + "";
            averageTime.setText(avagstring + "分钟");
        } else {
            avagstring = decimalFormat.format(homework.avgTime);
            averageTime.setText(avagstring + "分钟");
        }
        averageScore.setText(decimalFormat.format(homework.avgScore) + "分");
        // With no question list, the time ring's max and both question sections stay as the layout
        // defines them.
        if (homework.axtQuestions != null) {
            //根据类型分组
            List<AxtQuestion> s4gt = new ArrayList<>();
            List<AxtQuestion> gt4 = new ArrayList<>();
            // Type 1 questions go to s4gt, which feeds the single-choice grid. Every other type
            // goes to gt4, which feeds the subjective grid.
            for (AxtQuestion t : homework.axtQuestions) {
                if (t.type == 1) {
                    s4gt.add(t);
                } else {
                    gt4.add(t);
                }
            }
            int sum = s4gt.size() + gt4.size();
            if (sum > 0) {
                // The time ring's max is the question count. With 5 questions, an average of 3.2
                // fills 3.2/5 of the ring, while an average of 8 exceeds 5 and pins the ring at
                // 100/100, full.
                if (homework.avgTime > sum) {
                    averageTime.setMax(100);
                    averageTime.setProgress(100);
                } else {
                    averageTime.setMax(sum);
                    averageTime.setProgress(homework.avgTime);
                }

            }
            // A section with no questions is set to GONE, so it takes no space.
            if (s4gt.size() > 0) {
                singleChoice.setVisibility(View.VISIBLE);
                singleChoiceAdapter = new SingleChoiceAdapter(TikuActivity.this, s4gt);
                singleChoiceGrid.setAdapter(singleChoiceAdapter);
                singleChoiceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The adapter item at the tapped position is the question passed on
                        // together with the SubTask.
                        AxtQuestion axtQuestion = singleChoiceAdapter.getItem(position);
                        TikuQuestionActivity.start(getActivity(), subTask, axtQuestion);
                    }
                });
            } else {
                singleChoice.setVisibility(View.GONE);
            }

            if (gt4.size() > 0) {
                subjective.setVisibility(View.VISIBLE);
                subjectiveAdapter = new SingleChoiceAdapter(TikuActivity.this, gt4);
                subjectiveGrid.setAdapter(subjectiveAdapter);
                subjectiveGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AxtQuestion axtQuestion = subjectiveAdapter.getItem(position);
                        TikuQuestionActivity.start(getActivity(), subTask, axtQuestion);
                    }
                });
            } else {
                subjective.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This view and homework_title open the same student list for this SubTask.
     */
    @OnClick(R.id.homework_student_status)
    public void onHomeworkStudentStatusClick() {
        TikuStudentActivity.start(this, subTask);
    }

    @OnClick(R.id.homework_title)
    public void onHomeworkStudentClick() {
        TikuStudentActivity.start(this, subTask);
    }
}
