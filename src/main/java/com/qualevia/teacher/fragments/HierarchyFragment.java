/*
 * Builds a class-level analysis screen for one homework: a per-question chart, a distribution bar
 * chart, and two student grids with a toggle to show all entries or only the first eight. The
 * arguments read in loadData drive setupViews, which starts several independent RxJava requests
 * whose main-thread callbacks fill shared fields. The charts are then drawn from those fields, and
 * the adapters are filled from studentList and submitList. The two student flows are two-step
 * chains: first fetch the roster, then fetch per-student scores, right rates or submit states
 * keyed by studentUnId and merge them into the roster entries. In the submit grid, tapping an
 * item's submit view either records a submission or deletes it, then updates that entry in place.
 */
package com.qualevia.teacher.fragments;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.wisdom.ImageViewActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.models.InsertBean;
import com.qualevia.teacher.models.QuestionScoreAndRate;
import com.qualevia.teacher.models.RateByStudent;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.models.ScoreRateGroup;
import com.qualevia.teacher.models.StudentStateModel;
import com.qualevia.teacher.views.adapters.StudentStateAdapter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 层级分析
 */

public class HierarchyFragment extends BaseFragment {

    /**
     * Per-question chart that holds the bar series and, when scoreMode is 1, a line series bound
     * to the right axis.
     */
    @BindView(R.id.chart)
    CombinedChart combinedChart;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.zk)
    LinearLayout zk;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.img_zk)
    ImageView imgZk;
    /**
     * Distribution chart; it shows score groups or right-rate groups depending on which loader
     * setupViews started, and only ever holds bars.
     */
    @BindView(R.id.barChart)
    CombinedChart barChart;
    @BindView(R.id.barTitle)
    TextView barTitle;
    @BindView(R.id.weipigai)
    TextView weipigai;
    @BindView(R.id.bartitles)
    TextView bartitles;
    @BindView(R.id.unstratified)
    LinearLayout unstratified;
    @BindView(R.id.zks)
    LinearLayout zks;
    @BindView(R.id.img_zks)
    ImageView imgZks;
    @BindView(R.id.tv_zks)
    TextView tvZks;
    @BindView(R.id.rv_lists)
    RecyclerView rvLists;
    /**
     * Legend view for the bar-plus-line chart; setupViews shows it only when scoreMode is 1, the
     * only mode in which the line is added.
     */
    @BindView(R.id.legend)
    LinearLayout legend;
    private long paperId;
    private long homeworkId;
    private long classId;
    /**
     * 1 selects score mode (full-score counts, score groups, per-student scores); any other value
     * selects right-rate mode. Several branches test == 1 while others test == 0, so a value other
     * than 0 or 1 mixes the two paths.
     */
    private int scoreMode;
    /**
     * Starts as the class size from the arguments. setupViews rounds it up to the next multiple of
     * ten, and it is then used as the left-axis maximum for count-based bars.
     */
    private int studentNum;
    private Integer paperType;
    private Integer classType;
    private String accessToken;
    /**
     * Adapter for the graded-student grid (type 1); the adapter for the submit-state grid is type
     * 2.
     */
    private StudentStateAdapter studentAdapter;
    private StudentStateAdapter submitAdapter;
    /**
     * Roster of graded students from the server; its entries are mutated in place when scores or
     * right rates arrive, then handed to the adapter.
     */
    private List<StudentStateModel.DataEntity> studentList;
    private List<StudentStateModel.DataEntity> submitList;
    /**
     * First eight entries of studentList, shown while the grid is collapsed; the lists share the
     * same entry objects rather than copies.
     */
    private List<StudentStateModel.DataEntity> topStudents = new ArrayList<>();
    private List<StudentStateModel.DataEntity> topSubmitStudents = new ArrayList<>();
    /**
     * Non-null studentUnId values of studentList, sent as the key set for the per-student score or
     * right-rate request.
     */
    ArrayList<Long> studentUnIds = new ArrayList<>();
    ArrayList<Long> submitStudentUnIds = new ArrayList<>();
    /**
     * Bar entries for the per-question chart, indexed 0..n-1 in response order; they are cleared
     * on each draw.
     */
    List<BarEntry> questionChartEntries = new ArrayList<>();
    List<BarEntry> scoreChartEntries = new ArrayList<>();
    List<Entry> maxScoreRateEntries = new ArrayList<>();
    /**
     * X-axis labels for the per-question chart; each label's position in this list matches the x
     * index of the bar it names.
     */
    List<String> questionNames = new ArrayList<>();
    List<String> scoreGroupNames = new ArrayList<>();

    /**
     * Applies fixed styling to the distribution chart; its draw order lists only BAR because this
     * chart never receives line data.
     */
    private void initBarChart() {
        barChart.getDescription().setEnabled(false);
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setNoDataText("当前没有数据");
        barChart.setNoDataTextColor(getResources().getColor(R.color.textColorPrimary));
        barChart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        // A CombinedChart draws only the data types named in its draw order.
        CombinedChart.DrawOrder[] drwaOrder = new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR
        };
        barChart.setDrawOrder(drwaOrder);
        Legend combined_legend = barChart.getLegend();
        combined_legend.setEnabled(false);
    }

    /**
     * Applies fixed styling to the per-question chart; BAR is listed before LINE so the
     * max-score-rate line is drawn on top of the bars.
     */
    private void initCombinedChart() {
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setBackgroundColor(Color.WHITE);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setDrawBarShadow(false);
        combinedChart.setHighlightFullBarEnabled(false);
        combinedChart.setNoDataText("当前没有数据");
        combinedChart.setNoDataTextColor(getResources().getColor(R.color.textColorPrimary));
        combinedChart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        // 设置要绘制的图表类型
        CombinedChart.DrawOrder[] drwaOrder = new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        };
        combinedChart.setDrawOrder(drwaOrder);
        // 不显示图例
        Legend combined_legend = combinedChart.getLegend();
        combined_legend.setEnabled(false);
    }

    /**
     * Starts every network load, then sets up the grids, adapters and charts. The loads deliver
     * their results through main-thread callbacks, and those callbacks use studentNum, the
     * adapters and the chart styling set later in this method.
     */
    private void setupViews() {
        // Score mode pairs full-score counts with score groups; the else branch pairs per-question
        // right rates with right-rate groups. Both draw through the same two chart methods.
        if (scoreMode == 1) {
            barTitle.setText("各题满分情况");
            bartitles.setText("分数段分布");
            legend.setVisibility(View.VISIBLE);
            //得各题平均得分
            loadQuestionScores(paperId, classId);
            //得成绩分布段表
            loadScoreRates(paperId, classId);
        } else {
            barTitle.setText("正确率");
            bartitles.setText("正确率分布");
            legend.setVisibility(View.GONE);
            //获得正确率分数
            loadQuestionScores(paperId, classId);
            //得成绩分布段表
            loadRightRates(paperId, classId);
        }

        // 得学生得的分数（成绩， 正确率）
        loadSubmitStates(homeworkId, classId);
        // Each roster load chains a second request in its onNext, so each grid is filled only
        // after both of its requests have completed.
        loadStudents(paperId, classId);

        // Rounds up to the next multiple of ten, always adding a step, so an exact multiple still
        // grows: 23 becomes 30, 30 becomes 40, and 0 becomes 10. It gives the count axis some
        // headroom above the class size.
        studentNum = ((studentNum / 10) + 1) * 10;

        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvLists.setLayoutManager(new GridLayoutManager(getContext(), 4));



        // The first constructor argument selects the adapter type (1 for graded students, 2 for
        // submit states); scoreMode is also passed to the adapter.
        int adapter_tp = 1;
        studentAdapter = new StudentStateAdapter(adapter_tp, scoreMode);
        studentAdapter.addChildClickViewIds(new int[]{R.id.submit});
        studentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position is used to index studentList directly. While the grid is collapsed
                // it shows topStudents, whose entries are studentList's first eight, so the
                // indexes still line up.
                if (view.getId() == R.id.submit) {

                    ImageViewActivity.launch(getActivity(),paperId, studentList.get(position).getAxtId(), studentList.get(position).getFutureId(),
                            studentList.get(position).getId(),studentList.get(position).getName(), paperType);
                }
            }
        });



        // Adapter for the submit-state grid; its child clicks toggle the server-side submit record
        // for one student.
        int adapter_type = 2;
        submitAdapter = new StudentStateAdapter(adapter_type,scoreMode);
        rvList.setAdapter(studentAdapter);
        submitAdapter.addChildClickViewIds(new int[]{R.id.submit});
        submitAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.submit) {
                    // A state of 0 means no submit record yet, so the tap creates one; any other
                    // value cancels the existing one. Position indexes submitList, which matches
                    // the collapsed view because topSubmitStudents holds submitList's first eight
                    // entries.
                    if (submitList.get(position).getSubmitState() == 0) {
                        //还没提交过,先提交
                        submitHomework(submitList.get(position), position);
                    } else {
                        //已经提交过 取消
                        cancelSubmit(submitList.get(position), position);
                    }

                }
            }
        });
        rvLists.setAdapter(submitAdapter);
        initCombinedChart();
        initBarChart();
    }

    /**
     * setupViews reads the fields set by loadData, so loadData must have run before this point.
     */
    @Override
    public void initData() {
        setupViews();
    }

    /**
     * Reads the arguments written by newInstance. getArguments() must be non-null, so the fragment
     * has to be created through newInstance or given an equivalent Bundle.
     */
    @Override
    public void loadData() {
        Bundle arg = getArguments();
        // The key "id" holds the paper id, which is distinct from homeworkId. The paper id drives
        // the analysis and per-student requests, while homeworkId drives the submit-state
        // requests.
        paperId = arg.getLong("id");
        homeworkId = arg.getLong("homeworkId");
        classId = arg.getLong("classId");
        scoreMode = arg.getInt("isScore");
        paperType = arg.getInt("paperType");
        studentNum = arg.getInt("studentNum");
        classType = arg.getInt("classType");
        // 获得SP里的值即用户的token
        accessToken = PreferenceUtils.getString(getContext(), "access_token", "QualeVia_Prefs");
    }



    /**
     * Toggles each grid between its full list and its first eight entries. The current state is
     * read from the label text: "展开" means collapsed, so the full list is shown and the label
     * switches to "收起".
     */
    @OnClick({R.id.zk, R.id.zks})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zk:
                // The label is the only record of the toggle state, so any change to these two
                // strings must match here and in the set calls below.
                if (TextUtils.equals("展开", tvZk.getText())) {
                    studentAdapter.setList((Collection) studentList);
                    tvZk.setText("收起");
                    imgZk.setImageResource(R.mipmap.shouqi);
                } else {
                    studentAdapter.setList((Collection) topStudents);
                    tvZk.setText("展开");
                    imgZk.setImageResource(R.mipmap.zhankai);
                }
                break;
            case R.id.zks:
                if (TextUtils.equals("展开", tvZks.getText())) {
                    submitAdapter.setList((Collection) submitList);
                    tvZks.setText("收起");
                    imgZks.setImageResource(R.mipmap.shouqi);
                } else {
                    submitAdapter.setList((Collection) topSubmitStudents);
                    tvZks.setText("展开");
                    imgZks.setImageResource(R.mipmap.zhankai);
                }
                break;
            default:
                break;
        }
    }

    //得到学生列表
    private void loadStudents(final long mPaperId, long mClassId) {
        // Fetches the graded roster for the paper and class. It then loads per-student values
        // keyed by studentUnId, and those are merged into studentList before fillStudentList shows
        // it. The second observeOn decides the thread used by the callbacks, so they run on the
        // main thread and may touch views.
        TeacherRepository.getUserApi().getCorrectedClassStudents(mPaperId, mClassId,classType,accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StudentStateModel>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }


                    @Override
                    public void onNext(StudentStateModel studentStates) {
                        // The roster replaces studentList wholesale. Entries without a studentUnId
                        // stay in the list but are not sent in the follow-up request, so they keep
                        // their server-provided score.
                        studentList = studentStates.getData();
                        studentUnIds.clear();
                        for (int i = 0; i < studentList.size(); i++) {
                            if (studentList.get(i).getStudentUnId() != null) {
                                studentUnIds.add(studentList.get(i).getStudentUnId());
                            }
                        }
                        // Score mode merges absolute scores; any other mode merges right rates
                        // into the same score field of each entry.
                        if (scoreMode == 1) {
                            loadStudentScores(mPaperId);
                        } else {
                            loadStudentRightRates(mPaperId);
                        }
                    }
                });
    }

    //得到批改状态 的学生提交的状态
    private void loadSubmitStates(final long homeworkId, long mClassId) {
        // Fetches the submit-state roster for the homework and class. It then asks for the submit
        // state of each student with a non-null studentUnId and merges the answer into submitList
        // before it is shown.
        TeacherRepository.getUserApi().getUncorrectedClassStudents(homeworkId, mClassId,classType, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StudentStateModel>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(StudentStateModel studentStates) {
                        // Replaces submitList and rebuilds submitStudentUnIds from scratch, so ids
                        // from an earlier response do not carry over.
                        submitList = studentStates.getData();
                        submitStudentUnIds.clear();

                        for (int i = 0; i < submitList.size(); i++) {
                            if (submitList.get(i).getStudentUnId() != null) {
                                submitStudentUnIds.add(submitList.get(i).getStudentUnId());
                            }
                        }
                        //单个的提交状态
                        fetchSubmitStates(homeworkId, submitStudentUnIds);
                    }
                });
    }


    //得到每个题的平均得分分析
    private void loadQuestionScores(final long paperId, long mClassId) {
        // Loads per-question statistics for the paper and class, and draws them into the
        // per-question chart on the main thread.
        TeacherRepository.getUserApi().selectHomeworkQuestionScoreAndRate(paperId, mClassId,classType,accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuestionScoreAndRate>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(QuestionScoreAndRate questionScoreAndRate) {
                        // The whole list goes to drawQuestionChart, which chooses between
                        // full-score counts and right rates by scoreMode.
                        List<QuestionScoreAndRate.DataEntity> scoreList = questionScoreAndRate.getData();
                        drawQuestionChart(scoreList);
                    }
                });
    }

    //批改状态改变的状态
    private void submitHomework(StudentStateModel.DataEntity studentModel, int position) {

        // Creates a submit record for one student, using homeworkId and the entry's id as strings
        // in the JSON body. On success it marks the matching adapter entry with state 1 and
        // refreshes the tapped row; a progress dialog covers the request from onStart until
        // success or failure.
        InsertBean insertModel = new InsertBean();

        insertModel.setHomeworkId(homeworkId + "");
        insertModel.setStudentId(studentModel.getId() + "");

        Gson gson = new Gson();
        String json = gson.toJson(insertModel);

        // The body is the Gson JSON of the InsertBean, sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // An error dismisses the dialog and shows the throwable's message without changing any
        // state, so the row keeps its old label.
        TeacherRepository.getUserApi().insertHomeworkRecordNotSubmit(body, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultModels>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissDialog();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultModels modelBase) {
                        // The matching entry is found by comparing ids with equals, because
                        // getId() returns an object and == would compare references. The loop
                        // stops at the first match.
                        for (int i = 0; i < submitAdapter.getData().size(); i++) {
                            if (submitAdapter.getData().get(i).getId().equals(studentModel.getId())) {
                                submitAdapter.getData().get(i).setSubmitState(1);
                                break;
                            }
                        }
                        // Only the tapped row is redrawn; the entry found above is expected to be
                        // the one at that position.
                        submitAdapter.notifyItemChanged(position);
                        dismissDialog();
                    }

                    // onStart runs when the subscription begins, before the request completes, so
                    // the dialog is up for the whole round trip.
                    @Override
                    public void onStart() {
                        showDialog();
                    }
                });
    }

    /**
     * Deletes the submit record for one student by homeworkId and entry id. On success it resets
     * the matching adapter entry to state 0 and refreshes the tapped row, which mirrors
     * submitHomework.
     */
    private void cancelSubmit(StudentStateModel.DataEntity studentModel, int position) {
        TeacherRepository.getUserApi().deleteHomeworkSubmitStateByStudentId(homeworkId, studentModel.getId(), accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultModels>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissDialog();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultModels modelBase) {
                        // The entry is looked up by id in the adapter's current data, which is
                        // topSubmitStudents when collapsed. The entries are shared with
                        // submitList, so the change shows in both lists.
                        for (int i = 0; i < submitAdapter.getData().size(); i++) {
                            if (submitAdapter.getData().get(i).getId().equals(studentModel.getId())) {
                                submitAdapter.getData().get(i).setSubmitState(0);
                                break;
                            }
                        }
                        submitAdapter.notifyItemChanged(position);
                        dismissDialog();
                    }

                    @Override
                    public void onStart() {
                        showDialog();
                    }
                });
    }

    //得到分数段分布

    private void loadScoreRates(final long paperId, long mClassId) {
        // Score mode: loads the score-group distribution for the paper and class, and draws each
        // group's rate as a bar in the distribution chart.
        TeacherRepository.getUserApi().selectHomeworkClassScoreRateGroup(paperId, mClassId,classType, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScoreRateGroup>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ScoreRateGroup scoreRateGroup) {
                        List<ScoreRateGroup.DataEntity> data = scoreRateGroup.getData();
                        drawScoreBarChart(data);
                    }
                });
    }
    //得到正确率分布
    private void loadRightRates(final long paperId, long mClassId) {
        // Right-rate mode: same flow as loadScoreRates but with right-rate groups, drawn by the
        // same method with the same count-based left axis.
        TeacherRepository.getUserApi().selectHomeworkClassRightRateGroup(paperId, mClassId,classType,accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScoreRateGroup>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ScoreRateGroup scoreRateGroup) {
                        List<ScoreRateGroup.DataEntity> data = scoreRateGroup.getData();
                        drawScoreBarChart(data);
                    }
                });
    }

    /**
     * 得到那道题 和 最高分 最高分率设置
     */
    private void drawQuestionChart(List<QuestionScoreAndRate.DataEntity> scoreRateList) {
        questionChartEntries.clear();
        maxScoreRateEntries.clear();
        // An empty list leaves the chart without data, so its no-data text stays visible. In score
        // mode the bars are full-score counts on the left axis and the line is the max-score rate
        // on the right axis; otherwise the bars are right rates on a 0..100 left axis and no line
        // is added.
        if (scoreRateList.size() > 0) {
            for (int i = 0; i < scoreRateList.size(); i++) {
                // The bar value depends on the mode, but maxScoreRate is collected for every
                // question. It is only plotted when scoreMode is 1.
                if (scoreMode == 1) {
                    questionChartEntries.add(new BarEntry(i, scoreRateList.get(i).getMaxScoreCount()));
                } else {
                    questionChartEntries.add(new BarEntry(i, scoreRateList.get(i).getRightRate()));
                }
                // Line and bar entries share the same x index, so each line point sits above its
                // question's bar.
                maxScoreRateEntries.add(new Entry(i, scoreRateList.get(i).getMaxScoreRate()));
                questionNames.add(scoreRateList.get(i).getQuestionName());
            }
            // 标签配置
            if (scoreMode == 0) {
                // Without the line series there is nothing for the right axis to scale, so it is
                // hidden in right-rate mode.
                combinedChart.getAxisRight().setEnabled(false);
            } else {
                combinedChart.getAxisRight().setEnabled(true);
                YAxis rightAxis = combinedChart.getAxisRight();
                rightAxis.setDrawGridLines(true);
                rightAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 1));
                rightAxis.setGridColor(Color.parseColor("#FFD7DAE2"));
                rightAxis.setTextColor(Color.parseColor("#FF535B6F"));
                rightAxis.setDrawAxisLine(false);
                rightAxis.setAxisMinimum(0f);// 设置轴的最小值
                rightAxis.setGranularity(1f); // 轴的起点终点比率
                rightAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        return (int) v + "%";
                    }
                });
            }
            // 刻度配置
            YAxis yAxis = combinedChart.getAxisLeft();
            yAxis.setDrawGridLines(true);
            yAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 1));
            yAxis.setGridColor(Color.parseColor("#FFD7DAE2"));
            yAxis.setTextColor(Color.parseColor("#FF535B6F"));
            yAxis.setAxisMinimum(0f);// 设置轴的最小值
            yAxis.setGranularity(1f); // 轴的起点终点比率
            yAxis.setDrawAxisLine(false);
            // Right rates are percentages, so 0..100 fits them. Counts use the rounded studentNum,
            // so for a class of 23 the axis runs 0..30.
            if (scoreMode == 0) {
                yAxis.setAxisMaximum(100f); // 轴的最大值
            } else {
                yAxis.setAxisMaximum((float) studentNum); // 轴的最大值
            }
            if (scoreMode == 0) {
                yAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        return (int) v + "%";
                    }
                });
            } else {
                yAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        return "" + (int) v;
                    }
                });
            }
            // 横轴配置
            XAxis xAxis = combinedChart.getXAxis();
            xAxis.setGranularity(1f);
            // Bars sit at whole-number x positions, so starting the axis at -0.5 keeps the first
            // bar's left half inside the plot.
            xAxis.setAxisMinimum(-0.5f);// 设置轴的最小值
            xAxis.setAxisMaximum(questionNames.size() - 0.5f);// 设置轴的最大值
            // X轴刻度字体颜色设置
            xAxis.setTextColor(Color.parseColor("#FF535B6F"));
            xAxis.setDrawGridLines(false);
            xAxis.setLabelRotationAngle(-20f); // 标签倾斜-20度角
            xAxis.setSpaceMin(2f);// 设置标签之间之前的间隔大小
            xAxis.setDrawAxisLine(false);// 不画网格线
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Each x position maps back to its label by index: v = 2.0 gives questionNames.get(2).
            // This relies on granularity 1 so that only whole-number positions are labelled.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    return questionNames.get((int) v);
                }
            });

            // 柱状
            BarDataSet dataSet = new BarDataSet(questionChartEntries, null);
            dataSet.setColor(Color.parseColor("#FF5D87EA"));
            dataSet.setValueTextColor(Color.parseColor("#FF5D87EA"));
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(false);// 是否绘制数据值
            dataSet.setHighLightColor(7); // 竖坐标刻度
            // 是否绑定左侧的轴,如果是,则是绑定左侧
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            // The bar series is bound to the left axis, so its range is the 0..100 or
            // 0..studentNum range set above.
            BarData barData = new BarData();
            barData.addDataSet(dataSet);
            // The percent formatter only matters for drawn value labels, and those are switched
            // off on this data set.
            if (scoreMode == 0) {
                barData.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        return (int) v + "%";
                    }
                });
            }
            barData.setBarWidth(0.3f);

            // 线
            LineDataSet dataSet1 = new LineDataSet(maxScoreRateEntries, null);
            dataSet1.setColor(Color.parseColor("#FFFFA34D"));
            dataSet1.setHighLightColor(Color.parseColor("#FFFFA34D"));
            dataSet1.setValueTextColor(Color.parseColor("#FFFFA34D"));
            dataSet1.setLineWidth(1.5f);// 设置宽度
            dataSet1.setCircleRadius(3f); // 头部大小
            dataSet1.setDrawValues(false);// 是否显示数值
            dataSet1.setMode(LineDataSet.Mode.LINEAR); // 坐标轴的连接效果
            dataSet1.setDrawCircles(true);
            dataSet1.setValueTextSize(10f);
            dataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            LineData lineData = new LineData();
            lineData.addDataSet(dataSet1);
            lineData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    return (int) v + "%";
                }
            });
            // The bars are always set; the line is added only in score mode, matching the draw
            // order and the visible right axis.
            CombinedData combinedData = new CombinedData();
            combinedData.setData(barData);
            if (scoreMode == 1) {
                combinedData.setData(lineData);
            }
            // This overrides the earlier maximum. The data's largest x index plus 0.25 is enough
            // margin for bars 0.3 wide: with five questions, xMax is 4, so the axis spans -0.5 to
            // 4.25.
            xAxis.setAxisMaximum(combinedData.getXMax() + 0.25f);
            combinedChart.setData(combinedData);
            // At most seven questions are visible at once; with more, the chart scrolls
            // horizontally. The call follows setData because it works on the data's x range.
            combinedChart.setVisibleXRangeMaximum(7);
            combinedChart.setExtraBottomOffset(10f);
            combinedChart.invalidate(); // 刷新
        }
    }

    // 得到学生得的分数
    private void loadStudentScores(final long mPaperId) {
        // Score mode: requests scores for the collected studentUnIds and copies each score onto
        // the roster entry with the same studentUnId. On error it only logs, so the graded grid is
        // not filled.
        TeacherRepository.getUserApi().selectHomeworkScoreByStudentIds(mPaperId, studentUnIds, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RateByStudent>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RateByStudent rateByStudent) {
                        List<RateByStudent.DataEntity> rateByStudentList = rateByStudent.getData();
                        Log.e("aaaaaaaaa",rateByStudentList.toString());

                        // A nested scan of responses against the roster, which is O(responses ×
                        // roster). The first roster entry whose studentUnId equals the response's
                        // studentId receives the score; roster entries with no response keep their
                        // existing value.
                        for (int i = 0; i < rateByStudentList.size(); i++) {
                            for (int j = 0; j < studentList.size(); j++) {
                                if (rateByStudentList.get(i).getStudentId().equals(studentList.get(j).getStudentUnId())) {
                                    studentList.get(j).setScore(rateByStudentList.get(i).getScore());
                                    break;
                                }
                            }
                        }
                        // The merged roster is shown through fillStudentList, which decides
                        // between the full list and the first eight.
                        fillStudentList(studentList);
                    }
                });
    }

    //得到学生的提交状态
    private void fetchSubmitStates(final long homeworkId, ArrayList<Long> studentIds) {

        // Sends homeworkId and the list of studentUnIds as one JSON body, and merges each returned
        // state into submitList by studentUnId.
        InsertBean insertModel = new InsertBean();
        insertModel.setHomeworkId(homeworkId + "");
        insertModel.setStudentIds(studentIds);

        Gson gson = new Gson();
        String json = gson.toJson(insertModel);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        TeacherRepository.getUserApi().getHomeworkSubmitStateByStudentId(body, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RateByStudent>() {

                    @Override
                    public void onCompleted() {
                    }

                    // On failure the roster is still shown, with whatever submit states came with
                    // it.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        fillSubmitList(submitList);
                    }

                    @Override
                    public void onNext(RateByStudent rateByStudent) {
                        List<RateByStudent.DataEntity> rateByStudentList = rateByStudent.getData();
                        Log.e("aaaaaaaaa",rateByStudentList.toString());
                        // Matches work as in the score merge: for each response, the first
                        // submitList entry with an equal studentUnId receives getState().
                        // Unmatched entries keep their original state.
                        for (int i = 0; i < rateByStudentList.size(); i++) {
                            for (int j = 0; j < submitList.size(); j++) {
                                if (rateByStudentList.get(i).getStudentId().equals(submitList.get(j).getStudentUnId())) {
                                    submitList.get(j).setSubmitState(rateByStudentList.get(i).getState());
                                    break;
                                }
                            }
                        }
                        fillSubmitList(submitList);
                    }
                });
    }

    //得到正确率
    private void loadStudentRightRates(final long paperId) {
        // Right-rate mode: requests right rates for the collected studentUnIds and writes each
        // into the score field of the matching roster entry, so the same adapter field carries
        // either value.
        TeacherRepository.getUserApi().selectRightRateByStudentIds(paperId, studentUnIds, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RateByStudent>() {

                    @Override
                    public void onCompleted() {
                    }

                    // Unlike the score path, a failure here still fills the grid, using the
                    // roster's own values.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        fillStudentList(studentList);
                    }

                    @Override
                    public void onNext(RateByStudent rateByStudent) {
                        List<RateByStudent.DataEntity> rateByStudentList = rateByStudent.getData();
                        Log.e("aaaaaaaaa",rateByStudentList.toString());
                        // Each response is matched to the first roster entry whose studentUnId
                        // equals its studentId. The right rate overwrites that entry's score.
                        for (int i = 0; i < rateByStudentList.size(); i++) {
                            for (int j = 0; j < studentList.size(); j++) {
                                if (rateByStudentList.get(i).getStudentId().equals(studentList.get(j).getStudentUnId())) {
                                    studentList.get(j).setScore(rateByStudentList.get(i).getRightRate());
                                    break;
                                }
                            }
                        }
                        fillStudentList(studentList);
                    }
                });
    }

    // 初始化Fragment
    public static HierarchyFragment newInstance(Long homeworkId, Long mPaperId, Long classId, int scores, int mStudentNum, Integer paperType, Integer mClassType) {
        // Packs the constructor arguments under the keys that loadData reads back; "id" carries
        // mPaperId and "isScore" carries the mode flag.
        HierarchyFragment classAnFragment = new HierarchyFragment();
        Bundle mBundle = new Bundle();
        // 需要数据传递时通过Bundle传递
        mBundle.putLong("id",mPaperId);
        mBundle.putLong("homeworkId",homeworkId);
        mBundle.putLong("classId",classId);
        mBundle.putInt("isScore",scores);
        mBundle.putInt("studentNum", mStudentNum);
        // putInt unboxes paperType and mClassType, so both must be non-null or a
        // NullPointerException is thrown here.
        mBundle.putInt("paperType", paperType);
        mBundle.putInt("classType",mClassType);
        classAnFragment.setArguments(mBundle);
        return classAnFragment;
    }

    /**
     * Fills the graded grid. With more than eight entries it appends the first eight to
     * topStudents, shows only those, and reveals the expand toggle. With one to eight it shows the
     * whole list and hides the toggle; with a null or empty list it only hides the toggle.
     */
    private void fillStudentList(List<StudentStateModel.DataEntity> studentList) {
        if (studentList != null && studentList.size() > 0) {
            // Example: 12 students means indexes 0..7 go into topStudents and the toggle appears;
            // 8 students are shown in full with no toggle.
            if (studentList.size() > 8) {
                for (int i = 0; i < 8; i++) {
                    topStudents.add(studentList.get(i));
                }
                studentAdapter.setList((Collection) topStudents);
                zk.setVisibility(View.VISIBLE);
            } else {
                studentAdapter.setList((Collection) studentList);
                zk.setVisibility(View.GONE);
            }
        } else {
            zk.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule for the submit-state grid: more than eight shows the first eight from
     * topSubmitStudents with the toggle visible, one to eight shows all, and null or empty only
     * hides the toggle.
     */
    private void fillSubmitList(List<StudentStateModel.DataEntity> submitList) {
        if (submitList != null && submitList.size() > 0) {
            if (submitList.size() > 8) {
                for (int i = 0; i < 8; i++) {
                    topSubmitStudents.add(submitList.get(i));
                }
                submitAdapter.setList((Collection) topSubmitStudents);
                zks.setVisibility(View.VISIBLE);
            } else {
                submitAdapter.setList((Collection) submitList);
                zks.setVisibility(View.GONE);
            }
        } else {
            zks.setVisibility(View.GONE);
        }

    }

    /**
     * Draws one bar per distribution group, using getRate() as the height and getName() as the
     * label. An empty list draws nothing, so the chart keeps its no-data text.
     */
    private void drawScoreBarChart(List<ScoreRateGroup.DataEntity> scoreRateGroups) {
        scoreChartEntries.clear();
        if (scoreRateGroups.size() > 0) {
            for (int i = 0; i < scoreRateGroups.size(); i++) {
                // The x index is the response order, so each group's name in scoreGroupNames and
                // its bar share the same index.
                scoreChartEntries.add(new BarEntry(i, scoreRateGroups.get(i).getRate()));
                scoreGroupNames.add(scoreRateGroups.get(i).getName());
            }

            barChart.getAxisRight().setEnabled(false);
            // 左侧刻度配置
            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 1));
            leftAxis.setGridColor(Color.parseColor("#FFD7DAE2"));
            leftAxis.setTextColor(Color.parseColor("#FF535B6F"));
            leftAxis.setGranularity(1f); // 轴的起点终点比率
            // The left axis tops out at the rounded studentNum, which treats each group's rate as
            // a student count: for 23 students the axis runs 0..30.
            leftAxis.setAxisMaximum((float) studentNum); // 轴的最大值
            leftAxis.setAxisMinimum(0f);// 设置轴的最小值
            leftAxis.setDrawAxisLine(false);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    return "" + (int) v;
                }
            });
            // 横轴配置
            XAxis xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(-0.5f);// 设置轴的最小值
            // This maximum is replaced below by the data's xMax plus 0.25, matching the
            // per-question chart's layout.
            xAxis.setAxisMaximum(scoreGroupNames.size() - 0.5f);// 设置轴的最大值
            xAxis.setLabelRotationAngle(-20f); // 标签倾斜-20度角
            // X轴刻度字体颜色设置
            xAxis.setTextColor(Color.parseColor("#FF535B6F"));

            xAxis.setDrawGridLines(false);
            xAxis.setSpaceMin(2f);// 设置标签之间之前的间隔大小

            xAxis.setDrawAxisLine(false);// 不画网格线
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Converts a whole-number x position back to its group name: with three groups, x = 0,
            // 1, 2 map to the three names in response order.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    return "" + scoreGroupNames.get((int) v);
                }
            });

            // 柱状
            BarDataSet dataSet = new BarDataSet(scoreChartEntries, null);
            dataSet.setColor(Color.parseColor("#FF5DBAEA"));
            dataSet.setValueTextColor(Color.parseColor("#FF5DBAEA"));
            dataSet.setValueTextSize(10f);
            dataSet.setDrawValues(false);// 是否绘制数据值
            dataSet.setHighLightColor(7); // 竖坐标刻度
            // 是否绑定左侧的轴,如果是,则是绑定左侧
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            BarData barData = new BarData();
            barData.addDataSet(dataSet);

            // Integer labels suit counts, though value drawing is turned off on this set.
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    return "" + (int) v;
                }
            });
            barData.setBarWidth(0.3f);

            CombinedData combinedData = new CombinedData();
            combinedData.setData(barData);
            // Five groups give xMax 4, so the axis spans -0.5 to 4.25, which leaves room for the
            // last 0.3-wide bar.
            xAxis.setAxisMaximum(combinedData.getXMax() + 0.25f);
            barChart.setData(combinedData);
            // At most six groups are visible at once; further groups scroll horizontally.
            barChart.setVisibleXRangeMaximum(6);
            barChart.setExtraBottomOffset(10f);
            barChart.invalidate(); // 刷新
        }





    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_hierarchy;
    }
}
