/*
 * Shows one homework's statistics for a class and lets the teacher mark or unmark students'
 * submissions. initData reads the intent extras and fetches the homework. If it has child
 * homeworks, setupPages builds one tab and HierarchyFragment per child. Otherwise refreshCharts
 * starts parallel requests whose main-thread callbacks draw the two charts and fill the two
 * student grids. scoreType, paperType, maxScore, studentList and submitList are shared fields: the
 * first callbacks set them, and later callbacks and click handlers read them. scoreType and
 * paperType must be set before either branch runs.
 */
package com.qualevia.teacher.activities.wisdom;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.BaseActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.fragments.HierarchyFragment;
import com.qualevia.teacher.models.HierarchyHomeWork;
import com.qualevia.teacher.models.InsertBean;
import com.qualevia.teacher.models.QuestionScoreAndRate;
import com.qualevia.teacher.models.RateByStudent;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.models.ScoreRateGroup;
import com.qualevia.teacher.models.StudentStateModel;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.adapters.StudentStateAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.CombinedChart;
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
import java.util.List;

public class ClassStatistics extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.legend)
    LinearLayout legend;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;

    @BindView(R.id.select_student)
    TextView selectStudent;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.img_zk)
    ImageView imgZk;
    @BindView(R.id.tv_zks)
    TextView tvZks;
    @BindView(R.id.img_zks)
    ImageView imgZks;
    @BindView(R.id.barTitle)
    TextView barTitle;
    @BindView(R.id.bartitles)
    TextView bartitles;
    @BindView(R.id.weipigai)
    TextView weipigai;
    @BindView(R.id.fabu)
    ImageView fabu;
    @BindView(R.id.zk)
    LinearLayout zk;
    @BindView(R.id.zks)
    LinearLayout zks;
    @BindView(R.id.barChart)
    CombinedChart barChart;

    /**
     * These axis fields hold no chart of their own: drawQuestionChart points leftAxis and xAxis at
     * combinedChart, drawScoreChart repoints them at barChart, so they refer to whichever chart
     * was drawn last.
     */
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;

    @BindView(R.id.chart)
    CombinedChart combinedChart;

    @BindView(R.id.unstratified)
    NestedScrollView unstratified;


    // 每道题满分人数或正确率的集合
    List<BarEntry> questionBarEntries = new ArrayList<>();

    // 分数的集合
    List<BarEntry> scoreBarEntries = new ArrayList<>();

    // 满分率的集合
    List<Entry> maxScoreRateEntries = new ArrayList<>();


    //每道题的题号
    List<String> questionNames = new ArrayList<>();

    // 分数段的名称
    List<String> scoreNames = new ArrayList<>();


    /**
     * rvList shows studentList with scores or rates; rvLists below shows submitList with a
     * tappable submit state per student.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_lists)
    RecyclerView rvLists;

    //将学生信息展示8条
    private List<StudentStateModel.DataEntity> studentPreview = new ArrayList<>();

    //将提交信息展示8条
    private List<StudentStateModel.DataEntity> submitPreview = new ArrayList<>();

    /**
     * 提交状态
     */
    private List<StudentStateModel.DataEntity> submitList;
    /**
     * Stays null until loadStudentStates returns; the zk expand handler and the student item click
     * both index into it.
     */
    private List<StudentStateModel.DataEntity> studentList;


    //存储学生的id的集合
    ArrayList<Long> studentIds = new ArrayList<>();
    /**
     * Only the non-null student ids of submitList, in list order; sent as one batch by
     * postSubmitStates.
     */
    ArrayList<Long> submitStudentIds = new ArrayList<>();

    /**
     * Both adapters are created in refreshCharts, so they exist only on the unstratified path; the
     * two differ only in their first constructor argument.
     */
    private StudentStateAdapter studentAdapter;
    private StudentStateAdapter submitAdapter;


    /**
     * homeworkId comes from the "id" extra and defaults to 0 when absent; classId likewise from
     * "classid".
     */
    private long homeworkId;
    private long classId;
    private Integer classType;
    /**
     * Starts as the "studentNum" extra; refreshCharts rounds it up to the next multiple of ten,
     * and it then caps the left axis of both charts in score mode.
     */
    private int maxScore;
    /**
     * Set from getIsScore of the fetched homework: 1 selects score mode, any other value selects
     * rate mode throughout the charts and adapters.
     */
    private int scoreType;
    private Integer paperType;

    /**
     * Read once in initData from preferences and passed unchanged with every request in this
     * class.
     */
    private String accessToken;

    /**
     * One title per child homework, in the same order as fragments, so position i in the pager
     * maps to both.
     */
    public String[] pageTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * 准备对象
     */
    private void setupCombinedChart() {
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setBackgroundColor(Color.WHITE);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setDrawBarShadow(false);
        combinedChart.setHighlightFullBarEnabled(false);
        // This text stays visible until drawQuestionChart calls setData, so it is what shows if
        // the request fails or returns null data.
        combinedChart.setNoDataText("当前没有数据");
        combinedChart.setNoDataTextColor(getResources().getColor(R.color.textColorPrimary));
        combinedChart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        // Bars are drawn first and the line second, so the full-score-rate line sits on top of the
        // bars.
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR
                , CombinedChart.DrawOrder.LINE
        });
        combinedChart.getLegend().setEnabled(false);
    }


    /**
     * Same styling as combinedChart, but the draw order holds only BAR because drawScoreChart adds
     * bar data alone.
     */
    private void setupBarChart() {
        barChart.getDescription().setEnabled(false);
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setNoDataText("当前没有数据");
        barChart.setNoDataTextColor(getResources().getColor(R.color.textColorPrimary));
        barChart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        barChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR
        });
        barChart.getLegend().setEnabled(false);
    }

    /**
     * Used only for homework without child homeworks. Both modes load the per-question chart and
     * the student grids; score mode loads the score-range distribution and shows the legend, rate
     * mode loads the right-rate distribution and hides it. The load calls return at once and
     * deliver results on the main thread, which is busy with this method, so the adapters and
     * chart setup below are in place before any callback can run.
     */
    private void refreshCharts() {
        if (scoreType == 1) {
            barTitle.setText("各题满分情况");
            bartitles.setText("分数段分布");
            legend.setVisibility(View.VISIBLE);

            // Both branches call loadQuestionScores; drawQuestionChart reads scoreType itself to
            // choose what the bars show.
            loadQuestionScores(homeworkId, classId);
            loadScoreRates(homeworkId, classId);
        } else {
            barTitle.setText("正确率");
            bartitles.setText("正确率分布");
            legend.setVisibility(View.GONE);
            loadQuestionScores(homeworkId, classId);
            loadMaxScoreRates(homeworkId, classId);
        }
        // These two requests run independently of the chart requests; each fills its own grid when
        // it finishes.
        loadSubmitStates(homeworkId, classId);
        loadStudentStates(homeworkId, classId);

        // Rounds the axis ceiling up to the next multiple of ten with integer division: 37 gives
        // (3 + 1) * 10 = 40, 40 gives 50, and 0 gives 10. It runs before any chart callback, so
        // both charts see the rounded value.
        maxScore = (maxScore / 10 + 1) * 10;


        // Four cards per row in both grids.
        rvList.setLayoutManager(new GridLayoutManager(this, 4));
        rvLists.setLayoutManager(new GridLayoutManager(this, 4));


        // scoreType is passed so the adapter can label the value per student as a score or a rate.
        studentAdapter = new StudentStateAdapter(1, scoreType);

        // Registering R.id.submit makes taps on that child view reach the listener below rather
        // than only whole-item taps.
        studentAdapter.addChildClickViewIds(new int[]{R.id.submit});
        studentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.submit:

                        // Opens the selected student's work in ImageViewActivity. The adapter
                        // shows either studentList or studentPreview, whose first entries are the
                        // first entries of studentList, so the adapter position indexes the same
                        // student in studentList.
                        ImageViewActivity.launch(ClassStatistics.this,
                                homeworkId,
                                studentList.get(position).getAxtId(),
                                studentList.get(position).getFutureId(),
                                studentList.get(position).getId(),
                                studentList.get(position).getName(),
                                paperType
                        );
                        break;
                }

            }
        });
        // The submit grid gets the same child-click wiring but toggles the submit state instead of
        // opening a page.
        submitAdapter = new StudentStateAdapter(2, scoreType);
        rvList.setAdapter(studentAdapter);
        submitAdapter.addChildClickViewIds(new int[]{R.id.submit});
        submitAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.submit:
                        // A state of 0 means not yet marked, so the tap marks it; any other state
                        // is taken as marked and the tap removes the mark.
                        if (submitList.get(position).getSubmitState() == 0) {
                            markSubmitted(submitList.get(position), position);
                        } else {
                            unmarkSubmitted(submitList.get(position), position);
                        }
                        break;
                }

            }
        });
        rvLists.setAdapter(submitAdapter);

        setupCombinedChart();
        setupBarChart();
    }

    /**
     * Handles the back arrow and the two expand or collapse controls under the grids.
     */
    @OnClick({R.id.back, R.id.zk, R.id.zks})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.zk:
                // The label text itself is the toggle state: "展开" means the preview is shown, so
                // the full list is loaded and the label flips to "收起". Changing either label
                // string elsewhere would break this check.
                if (TextUtils.equals("展开", tvZk.getText())) {
                    studentAdapter.setList(studentList);
                    tvZk.setText("收起");
                    imgZk.setImageResource(R.mipmap.shouqi);

                } else {
                    studentAdapter.setList(studentPreview);
                    tvZk.setText("展开");
                    imgZk.setImageResource(R.mipmap.zhankai);
                }
                break;
            case R.id.zks:
                // Same toggle for the submit grid, switching between submitList and submitPreview.
                if (TextUtils.equals("展开", tvZks.getText())) {
                    submitAdapter.setList(submitList);
                    tvZks.setText("收起");
                    imgZks.setImageResource(R.mipmap.shouqi);

                } else {
                    submitAdapter.setList(submitPreview);
                    tvZks.setText("展开");
                    imgZks.setImageResource(R.mipmap.zhankai);
                }
                break;
        }
    }


    /**
     * Entry point called by BaseActivity. It reads the intent, fills the header, then fetches the
     * homework; everything else on the page waits for that response.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

//        设置沉浸式
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        // On KitKat and later the immersive root view loses its padding so content draws under the
        // status bar, and is invalidated to redraw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        homeworkId = getIntent().getLongExtra("id", 0);
        classId = getIntent().getLongExtra("classid", 0);
        // The "studentNum" extra seeds maxScore, which becomes the y-axis ceiling after rounding
        // in refreshCharts.
        maxScore = getIntent().getIntExtra("studentNum", 0);
        String classesName = getIntent().getStringExtra("name");
        String name = getIntent().getStringExtra("className");
        // classType defaults to 1 when the extra is absent; it is sent with every class-scoped
        // request and passed to each child fragment.
        classType = getIntent().getIntExtra("classType", 1);


        // The token comes from the "QualeVia_Prefs" preference file under "access_token".
        accessToken = PreferenceUtils.getString(this, "access_token", "QualeVia_Prefs");
        title.setText(classesName);
        className.setText(name);
//获取分层作业的信息
        TeacherRepository.getUserApi().selectHomeworkById(homeworkId, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HierarchyHomeWork>() {
                    // scoreType and paperType are stored first because setupPages and
                    // refreshCharts, called next, both read them.
                    @Override
                    public void onNext(HierarchyHomeWork hierarchyHomeWork) {
                        List<HierarchyHomeWork.DataEntity.ChildHomeworksEntity> childHomeworks = hierarchyHomeWork.getData().getChildHomeworks();
                        scoreType = hierarchyHomeWork.getData().getIsScore();
                        paperType = hierarchyHomeWork.getData().getPaperType();
//判断是不是分层的作业
                        if (childHomeworks.size() > 0) {
                            tablayout.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.VISIBLE);
                            unstratified.setVisibility(View.GONE);
                            setupPages(childHomeworks);
                        } else {
                            tablayout.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                            unstratified.setVisibility(View.VISIBLE);
                            // No child homeworks: the single scrollable statistics page is shown
                            // and filled by refreshCharts.
                            refreshCharts();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is only logged; the page keeps its header and shows no charts or
                        // grids.
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_statistics;
    }

    /**
     * Fetches the class's student list, collects their ids, then requests their scores or right
     * rates. That second request merges its values into studentList before the grid is filled, so
     * the grid never shows the list without them.
     */
    private void loadStudentStates(long homeworkId, long classId) {
        TeacherRepository.getUserApi().getCorrectedClassStudents(homeworkId, classId, classType, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StudentStateModel>() {
                    @Override
                    public void onNext(StudentStateModel data) {
//                        返回来的学生列表的集合
                        studentList = data.getData();
                        studentIds.clear();
                        // Students without an id are left out of studentIds, so the second request
                        // never returns values for them and they keep whatever score the first
                        // response held.
                        for (int i = 0; i < studentList.size(); i++) {
                            if (studentList.get(i).getStudentUnId() != null) {
                                studentIds.add(studentList.get(i).getStudentUnId());
                            }
                        }


                        // Score mode asks for scores; otherwise right rates are asked for, and
                        // both end in fillStudentCards.
                        if (scoreType == 1) {
                            //分数
                            loadStudentScores(homeworkId);
                        } else {
                            loadStudentRightRates(homeworkId);
                        }


                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Fetches the students for the submit grid, then fetches their submit states in one batch
     * before the grid is filled.
     */
    private void loadSubmitStates(long homeworkId, long classId) {
        TeacherRepository.getUserApi().getUncorrectedClassStudents(homeworkId, classId, classType, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StudentStateModel>() {
                    @Override
                    public void onNext(StudentStateModel data) {
                        submitList = data.getData();
                        // Cleared first so a repeated load does not append the previous batch of
                        // ids.
                        submitStudentIds.clear();
                        for (int i = 0; i < submitList.size(); i++) {
                            if (submitList.get(i).getStudentUnId() != null) {
                                submitStudentIds.add(submitList.get(i).getStudentUnId());
                            }
                        }

                        postSubmitStates(homeworkId, submitStudentIds);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Per-question data for the combined chart, used in both modes.
     */
    private void loadQuestionScores(long homeworkId, long classId) {
        TeacherRepository.getUserApi().selectHomeworkQuestionScoreAndRate(homeworkId, classId, classType, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuestionScoreAndRate>() {
                    @Override
                    public void onNext(QuestionScoreAndRate data) {
                        drawQuestionChart(data.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Score mode only: the score-range buckets drawn by drawScoreChart.
     */
    private void loadScoreRates(long homeworkId, long classId) {
        TeacherRepository.getUserApi().selectHomeworkClassScoreRateGroup(homeworkId, classId, classType, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScoreRateGroup>() {
                    @Override
                    public void onNext(ScoreRateGroup data) {
                        drawScoreChart(data.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Rate mode only: right-rate buckets, drawn by the same drawScoreChart as the score ranges.
     */
    private void loadMaxScoreRates(long homeworkId, long classId) {
        TeacherRepository.getUserApi().selectHomeworkClassRightRateGroup(homeworkId, classId, classType, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScoreRateGroup>() {
                    @Override
                    public void onNext(ScoreRateGroup data) {
                        drawScoreChart(data.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 绘制每道题目的得分情况
     *
     * @param items data
     */
    private void drawQuestionChart(List<QuestionScoreAndRate.DataEntity> items) {
        // A null list draws nothing and the chart keeps its no-data text. For each question index
        // i, the bar and line entries are placed at x = i and the name at index i of
        // questionNames.
        if (items != null) {
            questionBarEntries.clear();
            maxScoreRateEntries.clear();
//            把题目的数据添加进去
            for (int i = 0; i < items.size(); i++) {
                // In score mode the bar is the count of students at full score; otherwise it is
                // the question's right rate.
                if (scoreType == 1) {
//                    分数为true
                    questionBarEntries.add(new BarEntry(i, items.get(i).getMaxScoreCount()));
                } else {
//                    分数为false 就叫正确率
                    questionBarEntries.add(new BarEntry(i, items.get(i).getRightRate()));
                }
                // The full-score-rate line is always built, but it is added to the chart only in
                // score mode.
                maxScoreRateEntries.add(new Entry(i, items.get(i).getMaxScoreRate()));
                // The x-axis formatter looks up this list by the bar's x index, so names must stay
                // in the same order as the entries.
                questionNames.add(items.get(i).getQuestionName());
            }

//            当为正确率的时候就把右边的y的数字隐藏

            if (scoreType == 0) {
                rightAxis = combinedChart.getAxisRight();
                rightAxis.setEnabled(false);
            } else {
                rightAxis = combinedChart.getAxisRight();
                rightAxis.setEnabled(true);
                rightAxis.setDrawGridLines(true);
                // Dashes of 10 on and 5 off, with a phase of 1.
                rightAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 1f));
                rightAxis.setGridColor(Color.parseColor("#FFD7DAE2"));
                rightAxis.setTextColor(Color.parseColor("#FF535B6F"));
                rightAxis.setDrawAxisLine(false);
                // The right axis scales the line from 0 upward in whole steps, labelled as
                // percents.
                rightAxis.setAxisMinimum(0f);
                rightAxis.setGranularity(1f);

//                加一个百分号
                rightAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        // The cast truncates, so 66.7 is labelled "66%".
                        return (int) v + "%";
                    }
                });
            }


//            y轴的数据
            leftAxis = combinedChart.getAxisLeft();
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 1f));
            leftAxis.setGridColor(Color.parseColor("#FFD7DAE2"));
            leftAxis.setTextColor(Color.parseColor("#FF535B6F"));
            leftAxis.setAxisMinimum(0f);
            leftAxis.setGranularity(1f);
            leftAxis.setDrawAxisLine(false);
//          正确率
            if (scoreType == 0) {
                // Rate mode plots percentages, so the left axis is fixed at 0 to 100.
                leftAxis.setAxisMaximum(100f);
            } else {
//                分数
                leftAxis.setAxisMaximum((float) maxScore);
            }

            if (scoreType == 0) {
                // Left labels read as percents in rate mode and as plain whole numbers in score
                // mode.
                leftAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        return (int) v + "%";
                    }
                });
            } else {
                leftAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        return "" + (int) v;
                    }
                });
            }


//        x轴的数据
            xAxis = combinedChart.getXAxis();
            xAxis.setGranularity(1f);
            // Half a unit of padding on each side centres each bar on its integer index: five
            // questions give a range from -0.5 to 4.5. The maximum here is replaced again after
            // the data is built.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(questionNames.size() - 0.5f);
            xAxis.setDrawGridLines(false);
            // Labels are tilted by 20 degrees so longer question names do not overlap.
            xAxis.setLabelRotationAngle(-20f);
            xAxis.setSpaceMin(2f);
            xAxis.setTextColor(Color.parseColor("#FF535B6F"));
            xAxis.setDrawAxisLine(false);


            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    // With granularity 1 the axis asks only for whole indices, so (int) v is the
                    // position of the question name in questionNames.
                    return questionNames.get((int) v);

                }
            });

//        柱状图一些数据配置

            BarDataSet barDataSet = new BarDataSet(questionBarEntries, null);
            barDataSet.setColor(Color.parseColor("#FF5D87EA"));
            barDataSet.setValueTextColor(Color.parseColor("#FF5D87EA"));
            barDataSet.setValueTextSize(10f);
            barDataSet.setDrawValues(false);
            barDataSet.setHighLightColor(7);
            // Bars use the left axis; the line below uses the right axis, so counts and
            // percentages scale separately.
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            if (scoreType == 0) {
                barDataSet.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        return (int) v + "%";
                    }
                });
            }


            BarData barData = new BarData();
            barData.addDataSet(barDataSet);
            // Each bar takes 0.3 of one x unit, leaving gaps between questions.
            barData.setBarWidth(0.3f);

//        折线图数据配置
            LineDataSet lineDataSet = new LineDataSet(maxScoreRateEntries, null);
            lineDataSet.setColor(Color.parseColor("#FFFFA34D"));
            lineDataSet.setHighLightColor(Color.parseColor("#FFFFA34D"));
            lineDataSet.setValueTextColor(Color.parseColor("#FFFFA34D"));
            lineDataSet.setLineWidth(2f);
            lineDataSet.setDrawValues(false);
            // Cubic Bezier mode smooths the line between question points.
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawCircles(true);
            lineDataSet.setValueTextSize(10f);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    return (int) v + "%";
                }
            });


//        lineData进行加载
            LineData lineData = new LineData();
            lineData.addDataSet(lineDataSet);


            CombinedData combinedData = new CombinedData();
            combinedData.setData(barData);
            // The line is attached only in score mode, matching the right axis being hidden in
            // rate mode.
            if (scoreType == 1) {
                combinedData.setData(lineData);
            }
            // Sets the right edge a quarter unit past the last bar: five questions put XMax at 4,
            // so the axis ends at 4.25.
            xAxis.setAxisMaximum(combinedData.getXMax() + 0.25f);
            combinedChart.setData(combinedData);
            // At most seven questions are visible at a time and the rest scroll; it is called
            // after setData because the visible range depends on the data set.
            combinedChart.setVisibleXRangeMaximum(7);
            combinedChart.setExtraBottomOffset(10);
            combinedChart.invalidate();
        }
    }

    /**
     * Draws one bar per bucket, with the bucket's rate as its height and its name as the x label;
     * a null list leaves the no-data text.
     */
    private void drawScoreChart(List<ScoreRateGroup.DataEntity> items) {
        if (items != null) {
            scoreBarEntries.clear();
            for (int i = 0; i < items.size(); i++) {
                scoreBarEntries.add(new BarEntry(i, items.get(i).getRate()));
                scoreNames.add(items.get(i).getName());
            }

            barChart.getAxisRight().setEnabled(false);
            leftAxis = barChart.getAxisLeft();
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 1f));
            leftAxis.setGridColor(Color.parseColor("#FFD7DAE2"));
            leftAxis.setTextColor(Color.parseColor("#FF535B6F"));
            leftAxis.setAxisMinimum(0f);
            leftAxis.setGranularity(1f);
            leftAxis.setDrawAxisLine(false);
            // The rounded maxScore caps this axis in both modes.
            leftAxis.setAxisMaximum((float) maxScore);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    return "" + (int) v;
                }
            });

//            加载x轴的数据
            xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(scoreNames.size() - 0.5f);
            xAxis.setTextColor(Color.parseColor("#FF535B6F"));
            xAxis.setLabelRotationAngle(-20f);
            xAxis.setDrawGridLines(false);
            xAxis.setSpaceMin(2f);
            xAxis.setDrawAxisLine(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    // Looks up the bucket name by the bar's whole x index, as in the question
                    // chart.
                    return "" + scoreNames.get((int) v);

                }
            });


//            柱状图加载
            BarDataSet barDataSet = new BarDataSet(scoreBarEntries, null);
            barDataSet.setColor(Color.parseColor("#FF5DBAEA"));
            barDataSet.setValueTextColor(Color.parseColor("#FF5DBAEA"));
            barDataSet.setValueTextSize(10f);
            barDataSet.setDrawValues(false);
            barDataSet.setHighLightColor(7);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    return "" + (int) v;
                }
            });
            BarData barData = new BarData();
            barData.addDataSet(barDataSet);
            barData.setBarWidth(0.3f);

            CombinedData combinedData = new CombinedData();

            combinedData.setData(barData);

            // Same quarter-unit right margin as the question chart.
            xAxis.setAxisMaximum(combinedData.getXMax() + 0.25f);
            barChart.setData(combinedData);
            // This chart shows at most six buckets at once and scrolls for more.
            barChart.setVisibleXRangeMaximum(6);
            barChart.setExtraBottomOffset(10);
            barChart.invalidate();

        }
    }

    /**
     * 教师标记待评改
     */
    private void markSubmitted(StudentStateModel.DataEntity data, final int position) {
        // Sends the homework id and the student's id, both as strings, in a JSON body. On success
        // the matching item's state becomes 1 and its row is redrawn.
        InsertBean insert = new InsertBean();
        insert.setHomeworkId(homeworkId + "");
        insert.setStudentId(data.getStudentUnId() + "");
        Gson gson = new Gson();
        String insertJson = gson.toJson(insert);
        // OkHttp 3's create(MediaType, String) encodes the JSON text in UTF-8 as the request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), insertJson);
        TeacherRepository.getUserApi().insertHomeworkRecordNotSubmit(requestBody, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onStart() {
                        // The loading indicator is shown before the request and hidden in both
                        // onNext and onError.
                        showLoading();
                    }

                    @Override
                    public void onNext(ResultModels result) {
                        // The item is found by student id rather than by position, because the
                        // adapter may hold either the preview or the full list; the loop stops at
                        // the first match.
                        for (int i = 0; i < submitAdapter.getData().size(); i++) {
                            if (submitAdapter.getData().get(i).getStudentUnId().equals(data.getStudentUnId())) {
                                submitAdapter.getData().get(i).setSubmitState(1);
                                break;
                            }
                        }
                        // The clicked position is redrawn, which is the row that triggered the
                        // call.
                        submitAdapter.notifyItemChanged(position);
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        hideLoading();
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * Posts all submit-grid student ids in one JSON body and receives one state per student. Each
     * state is copied into submitList before the grid is filled, so the first render already shows
     * the states.
     */
    private void postSubmitStates(long homeworkId, ArrayList<Long> submitStudentIds) {
        InsertBean insert = new InsertBean();
        insert.setHomeworkId(homeworkId + "");
        insert.setStudentIds(submitStudentIds);
        Gson gson = new Gson();
        String insertJson = gson.toJson(insert);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), insertJson);
        TeacherRepository.getUserApi().getHomeworkSubmitStateByStudentId(requestBody, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RateByStudent>() {
                    @Override
                    public void onNext(RateByStudent dataEntity) {
                        List<RateByStudent.DataEntity> data = dataEntity.getData();
                        Log.e("aaaaaaaaa", data.toString());
                        // Each returned state is matched to submitList by student id and the inner
                        // loop stops at the first match; entries with no match are ignored.
                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < submitList.size(); j++) {
                                if (data.get(i).getStudentId().equals(submitList.get(j).getStudentUnId())) {
                                    submitList.get(j).setSubmitState(data.get(i).getState());
                                    break;
                                }
                            }
                        }
                        fillSubmitCards(submitList);


                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 获取学生的分数
     */
    private void loadStudentScores(long homeworkId) {
        // Requests scores for studentIds in one call and copies each into the matching studentList
        // entry by id.
        TeacherRepository.getUserApi().selectHomeworkScoreByStudentIds(homeworkId, studentIds, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RateByStudent>() {
                    @Override
                    public void onNext(RateByStudent dataEntity) {
                        List<RateByStudent.DataEntity> data = dataEntity.getData();

                        Log.e("aaaaaaaaa", data.toString());

                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < studentList.size(); j++) {
                                if (data.get(i).getStudentId().equals(studentList.get(j).getStudentUnId())) {
                                    studentList.get(j).setScore(data.get(i).getScore());
                                    break;
                                }
                            }
                        }

                        fillStudentCards(studentList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 获取正确率
     */

    private void loadStudentRightRates(long homeworkId) {
        // Same merge as loadStudentScores, but with right rates.
        TeacherRepository.getUserApi().selectRightRateByStudentIds(homeworkId, studentIds, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RateByStudent>() {
                    @Override
                    public void onNext(RateByStudent dataEntity) {
                        List<RateByStudent.DataEntity> data = dataEntity.getData();

                        Log.e("aaaaaaaaa", data.toString());

                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < studentList.size(); j++) {
                                if (data.get(i).getStudentId().equals(studentList.get(j).getStudentUnId())) {
                                    // The right rate is stored in the score field, so the adapter
                                    // reads one field in both modes.
                                    studentList.get(j).setScore(data.get(i).getRightRate());
                                    break;
                                }
                            }
                        }

                        fillStudentCards(studentList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    //教师撤销标记
    private void unmarkSubmitted(StudentStateModel.DataEntity data, final int position) {
        // Sends the homework id and the student's id; on success the matching item's state returns
        // to 0 and the row is redrawn, with the same loading handling as markSubmitted.
        TeacherRepository.getUserApi().deleteHomeworkSubmitStateByStudentId(homeworkId, data.getStudentUnId(), accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onNext(ResultModels result) {
                        // Matched by id for the same reason as in markSubmitted.
                        for (int i = 0; i < submitAdapter.getData().size(); i++) {
                            if (submitAdapter.getData().get(i).getStudentUnId().equals(data.getStudentUnId())) {
                                submitAdapter.getData().get(i).setSubmitState(0);
                                break;
                            }
                        }
                        submitAdapter.notifyItemChanged(position);
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        hideLoading();
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * More than eight students: the first eight go into studentPreview, the grid shows them and
     * the expand control appears; twelve students show eight cards. Eight or fewer show the whole
     * list with the control hidden, and an empty or null list hides it too.
     */
    private void fillStudentCards(List<StudentStateModel.DataEntity> data) {
        if (data != null && data.size() > 0) {
            if (data.size() > 8) {
                for (int i = 0; i < 8; i++) {
                    studentPreview.add(data.get(i));
                }

                studentAdapter.setList(studentPreview);
                zk.setVisibility(View.VISIBLE);
            } else {
                studentAdapter.setList(data);
                zk.setVisibility(View.GONE);
            }
        } else {
            zk.setVisibility(View.GONE);
        }


    }

    /**
     * Same preview rule for the submit grid: more than eight shows the first eight plus the expand
     * control, otherwise the whole list and no control.
     */
    private void fillSubmitCards(List<StudentStateModel.DataEntity> data) {
        if (data != null && data.size() > 0) {
            if (data.size() > 8) {
                for (int i = 0; i < 8; i++) {
                    submitPreview.add(data.get(i));
                }

                submitAdapter.setList(submitPreview);
                zks.setVisibility(View.VISIBLE);
            } else {
                submitAdapter.setList(data);
                zks.setVisibility(View.GONE);
            }
        } else {
            zks.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one titled page per child homework, each a HierarchyFragment given the parent and
     * child ids, the child's own score flag and the shared class settings. maxScore is passed
     * without the rounding that refreshCharts applies.
     */
    private void setupPages(List<HierarchyHomeWork.DataEntity.ChildHomeworksEntity> items) {
        pageTitles = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            pageTitles[i] = items.get(i).getName();
            // The child id is parsed from a string, so a non-numeric id throws
            // NumberFormatException.
            fragments.add(HierarchyFragment.newInstance(homeworkId,
                    Long.parseLong(items.get(i).getId()),
                    classId,
                    items.get(i).getIsScore(),
                    maxScore,
                    paperType,
                    classType));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        });
        // Setting the offscreen limit to the page count keeps every child fragment alive, so
        // switching tabs does not reload it.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The tab strip takes the same titles array, so its tabs line up with the pager positions.
        tablayout.setViewPager(viewPager, pageTitles);
    }
}
