/*
 * Ties pen points from the pen service to a student, a paper page and a drawing board, and keeps
 * that state in fields that every step reads. Each point goes through onMatrixCustomPoint into
 * handlePoint, which starts a student lookup, starts a paper lookup, queues the point in
 * pendingPoints or draws it. The board's BOARD_AREA_COMPLETE and TRAILS_COMPLETE events later
 * flush that queue. Each page tile keeps its drawn strokes and recognised results on its
 * CorrectionPageModel, so switching tiles shows cached results before they are reloaded. Every
 * request reports on the main thread and is held in subscriptions until onDestroy.
 */
package com.qualevia.teacher.activities.wisdom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.pen.callback.RenraDorActivity;
import cn.renrador.pen.model.RobotDevice;
import cn.renrador.views.utils.FrameSizeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.api.TrailsApi;
import com.qualevia.teacher.api.TrailsApiClient;
import com.qualevia.teacher.models.LuoboModels;
import com.qualevia.teacher.models.CorrectionAllResultModel;
import com.qualevia.teacher.models.CorrectionPageModel;
import com.qualevia.teacher.models.CorrectionResultModels;
import com.qualevia.teacher.models.NewStudentInfoModel;
import com.qualevia.teacher.models.PaperModel;
import com.qualevia.teacher.models.PiyueResultModels;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.models.luobo.DZPointInfo;
import com.qualevia.teacher.util.DistanceRangeHelper;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.views.PowerConsumptionRankingsBatteryView;
import com.qualevia.teacher.views.dialog.CorrectionDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Correcting a student's paper homework with the smart pen. WisdomActivity opens it when the pen
 * touches a student's code area (distance range 1); that point identifies the student
 * (findStudentByCode). Writing on the paper identifies the paper page (findPaperByCode): its page
 * tiles, its code rectangle (the scene of the board, so the strokes are drawn where they are on
 * the sheet) and the recognised results of each page (selectHomeworkCorrectByPage). In modify mode
 * a result is changed through CorrectionDialog (right/wrong or a score) and sent with
 * updateCorrectQuestion. Touching another student's code area switches to that student.
 */
public class CorrectionActivity extends RenraDorActivity implements PenTrajectoryView.BoardHost {
    private static final String TAG = "CorrectionActivity";
    /**
     * Extra keys that start writes and onCreate reads: the code position of the launching touch
     * and the pen's battery level.
     */
    private static final String EXTRA_X = "x";
    private static final String EXTRA_Y = "y";
    private static final String EXTRA_BATTERY = "battery";
    /** Width of the correction strokes on screen, in pixels. */
    private static final float PEN_WIDTH_PX = 3f;
    /**
     * Point type taken as the pen touching the paper. A change from any other type to this one
     * marks a new stroke in handlePoint, and drawPoint gives a width only to points of this type.
     */
    private static final int POINT_DOWN = 17;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.fabu)
    ImageView fabu;
    @BindView(R.id.select_student)
    TextView selectStudent;
    @BindView(R.id.penTrajectoryView)
    PenTrajectoryView penTrajectoryView;
    @BindView(R.id.activity_usb)
    LinearLayout activityUsb;
    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.studentName)
    TextView studentName;
    @BindView(R.id.studentId)
    TextView studentId;
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.student_info)
    RelativeLayout studentInfo;
    @BindView(R.id.rl_piyue)
    RelativeLayout rl_piyue;
    @BindView(R.id.battery_view)
    PowerConsumptionRankingsBatteryView batteryView;
    @BindView(R.id.head_student_name)
    TextView headStudentName;
    @BindView(R.id.tv_paper_name)
    TextView tv_paper_name;
    @BindView(R.id.battery)
    TextView battery;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.rl_battery)
    RelativeLayout rl_battery;
    @BindView(R.id.recyc_list)
    RecyclerView recyc_list;
    @BindView(R.id.list_all_result)
    RecyclerView list_all_result;
    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.rl_result)
    RelativeLayout rl_result;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottom_sheet;
    @BindView(R.id.tv_modify)
    TextView tv_modify;

    /**
     * Every request is added here, and all of them are cancelled in onDestroy, so no reply reaches
     * views after the screen is gone.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Read once in onCreate and sent with the paper lookup, the results query and the result
     * update.
     */
    private String accessToken;
    /**
     * Replaced in refreshDevice by the connected pen's type, with TOUCH mapped back to T9A.
     */
    private DeviceType deviceType = DeviceType.T9A;

    private NewStudentInfoModel.DataBean student;
    /**
     * Allows one student lookup at a time; code-area touches made while it runs are ignored.
     * Cleared on both success and error.
     */
    private boolean studentLoading;
    private PaperModel.DataBean paper;
    /**
     * Allows one paper lookup at a time; while it is set, handlePoint queues points instead of
     * drawing them.
     */
    private boolean paperLoading;
    /** Code rectangle of the paper page on the board: left, top, right, bottom. */
    private int[] paperRect;
    /**
     * Set in showPaper as "correction_<homeworkId>_<studentUnId>_<page>", e.g. homework 12,
     * student 34, page 2 gives "correction_12_34_2". Comparing it with the board's key tells when
     * the board holds another page's note.
     */
    private String noteKey;

    /**
     * One tile per page number in ascending order. This is the list given to pageAdapter, so tile
     * positions index it directly.
     */
    private final List<CorrectionPageModel> pages = new ArrayList<>();
    /**
     * The chosen tile. Its pointTrails collect the strokes drawn, and publishTrails sends those
     * strokes.
     */
    private CorrectionPageModel currentPage;
    private CorrectionPageAdapter pageAdapter;
    private CorrectionAllResultAdapter resultAdapter;
    /**
     * Created on first use and reused; its callback is replaced for each question opened.
     */
    private CorrectionDialog correctionDialog;
    /**
     * While true, question rows are clickable and open CorrectionDialog; toggled by tv_modify.
     */
    private boolean modifyMode;

    /** Points written before the board was ready for them; drawn once it is. */
    private final List<DZPointInfo> pendingPoints = new ArrayList<>();
    /** The screen opens on a pen-down, so the stroke in progress is not a new touch. */
    private int lastPointType = POINT_DOWN;

    /**
     * x and y are the code position the pen touched, used as the first student lookup.
     */
    public static void start(Activity activity, double x, double y, int battery) {
        Intent intent = new Intent(activity, CorrectionActivity.class);
        intent.putExtra(EXTRA_X, x);
        intent.putExtra(EXTRA_Y, y);
        intent.putExtra(EXTRA_BATTERY, battery);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correction);
        // Keeps the screen on, since correcting happens on paper and the screen would otherwise
        // time out while only the pen is used.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        title.setText("作业批改");
        // Hidden until a paper is shown; showPaper shows it and clearPaper hides it again.
        fabu.setVisibility(View.GONE);
        fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishTrails();
            }
        });
        selectStudent.setText("切换学生");
        accessToken = PreferenceUtils.getString(this, "access_token", "QualeVia_Prefs");

        // A missing extra reads as 0, which shows "0%" with the low-level battery icon.
        showBattery(getIntent().getIntExtra(EXTRA_BATTERY, 0));
        setupPages();
        setupResults();

        penTrajectoryView.setIsTouchWrite(false);
        penTrajectoryView.setBoardBackgroundColor(Color.WHITE);

        // The student, correction and result panels stay hidden until the lookups fill them.
        studentInfo.setVisibility(View.GONE);
        rl_piyue.setVisibility(View.GONE);
        rl_result.setVisibility(View.GONE);
        showTip("正在识别学生信息……");

        double x = getIntent().getDoubleExtra(EXTRA_X, 0);
        double y = getIntent().getDoubleExtra(EXTRA_Y, 0);
        // Looks up the student at the position that opened the screen; a found student then
        // triggers a quiet paper lookup at the same point.
        identifyStudent(x, y);
    }

    @Override
    protected void onDestroy() {
        // Requests are cancelled first so no reply touches the dialog or board being torn down;
        // the board's tasks are stopped before it is released.
        subscriptions.unsubscribe();
        if (correctionDialog != null) {
            correctionDialog.dismissSafely();
        }
        if (penTrajectoryView != null) {
            penTrajectoryView.cancelAllTasks();
            penTrajectoryView.release();
        }
        super.onDestroy();
    }

    private void setupPages() {
        recyc_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pageAdapter = new CorrectionPageAdapter(pages);
        pageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes pages directly, because the adapter was built on that list.
                selectPage(pages.get(position));
            }
        });
        recyc_list.setAdapter(pageAdapter);
    }

    private void setupResults() {
        list_all_result.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new CorrectionAllResultAdapter();
        resultAdapter.setOnResultItemClickListener(new CorrectionAllResultAdapter.OnResultItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position, int headPosition) {
                // Ignores clicks outside modify mode and positions outside the adapter's data;
                // header rows are also skipped below.
                if (!modifyMode || position < 0 || position >= adapter.getData().size()) {
                    return;
                }
                // The adapter's data holds CorrectionResultModels rows, one section's header
                // followed by its questions.
                CorrectionResultModels item = (CorrectionResultModels) adapter.getData().get(position);
                if (!item.isHeader() && item.isModify()) {
                    showCorrectionDialog(item, adapter);
                }
            }
        });
        list_all_result.setAdapter(resultAdapter);
    }

    @OnClick({R.id.back, R.id.select_student, R.id.tv_modify, R.id.tv_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_student:
                // the next touch on a student's code area identifies that student
                Toast.makeText(this, "请用笔点击学生信息区域切换学生", Toast.LENGTH_SHORT).show();
                // The tip stays on screen after the toast disappears, until a student or paper
                // replaces it.
                showTip("请用笔点击学生信息区域切换学生");
                break;
            case R.id.tv_modify:
                setModifyMode(!modifyMode);
                break;
            case R.id.tv_click:
                // shows or hides the result list and reloads the results of the page
                if (list_all_result.getVisibility() == View.VISIBLE) {
                    list_all_result.setVisibility(View.GONE);
                } else {
                    list_all_result.setVisibility(View.VISIBLE);
                    if (currentPage != null) {
                        // Opening the list also refreshes it from the server; with no page chosen
                        // it just shows what is there.
                        loadResults(currentPage);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showTip(String tip) {
        ll_tip.setVisibility(View.VISIBLE);
        tv_tip.setText(tip);
    }

    private void hideTip() {
        ll_tip.setVisibility(View.GONE);
    }

    /**
     * Thresholds: below 30 shows low, 30 to 69 medium, 70 and above high; e.g. 45 gives the medium
     * icon.
     */
    private void showBattery(int level) {
        rl_battery.setVisibility(View.VISIBLE);
        battery.setText(level + "%");
        batteryView.setLevelHeight(level);
        if (level < 30) {
            batteryView.showLowLevel();
        } else if (level < 70) {
            batteryView.showMediumLevel();
        } else {
            batteryView.showHighLevel();
        }
    }

    private void identifyStudent(final double x, final double y) {
        if (studentLoading) {
            return;
        }
        // Set before the request and cleared on both outcomes, so a failed lookup does not block
        // the next code-area touch.
        studentLoading = true;
        subscriptions.add(TeacherRepository.getUserApi().findStudentByCode(x, y)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewStudentInfoModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        studentLoading = false;
                        showTip("学生信息获取失败，请重新点击学生信息区域");
                    }

                    @Override
                    public void onNext(NewStudentInfoModel model) {
                        studentLoading = false;
                        if (model.isSuccess() && model.getData() != null) {
                            // The student must be stored before loadPaper, which needs their ids
                            // and returns at once without a student.
                            showStudent(model.getData());
                            // the code area may already tell the paper page
                            loadPaper(x, y, false);
                        } else {
                            showTip("未识别到学生信息，请点击学生信息区域");
                        }
                    }
                }));
    }

    private void showStudent(NewStudentInfoModel.DataBean data) {
        // A first student always counts as a change; later ones are compared by studentUnId.
        boolean changed = student == null || student.getStudentUnId() != data.getStudentUnId();
        student = data;
        studentInfo.setVisibility(View.VISIBLE);
        studentName.setText(data.getStudentName());
        headStudentName.setText(data.getStudentName());
        studentId.setText("学号：" + data.getStuNum());
        className.setText((data.getGradeName() == null ? "" : data.getGradeName())
                + (data.getClassName() == null ? "" : data.getClassName()));
        // The default head image is set on every lookup; no picture is loaded from the student
        // data.
        userHead.setImageResource(R.mipmap.user_icon_default_s);
        if (changed) {
            // another student's sheet: forget the paper of the one before
            clearPaper();
            // Only shown when the student changed; the same student touched again keeps their
            // paper and tip.
            showTip("请在作业上书写批改");
        }
    }

    /**
     * Resets every piece of paper state. With paperRect null, onPaper is false, so the next
     * pen-down outside the code area starts a new paper lookup.
     */
    private void clearPaper() {
        paper = null;
        paperRect = null;
        noteKey = null;
        currentPage = null;
        pages.clear();
        // New empty lists are passed rather than clearing the old ones, so no list is shared with
        // a page that was just dropped.
        pageAdapter.setList(new ArrayList<CorrectionPageModel>());
        resultAdapter.setList(new ArrayList<CorrectionAllResultModel>());
        // Queued points belong to the previous student's sheet and must not be drawn on the next
        // one.
        pendingPoints.clear();
        tv_paper_name.setText("");
        fabu.setVisibility(View.GONE);
        rl_piyue.setVisibility(View.GONE);
        rl_result.setVisibility(View.GONE);
    }

    /**
     * Looks up the paper page at this code position for the current student. When quiet, a miss
     * changes nothing on screen.
     */
    private void loadPaper(double x, double y, final boolean reportMiss) {
        // Needs a student, because their three ids are part of the paper query; only one lookup
        // runs at a time.
        if (student == null || paperLoading) {
            return;
        }
        paperLoading = true;
        subscriptions.add(TeacherRepository.getUserApi().findPaperByCode(x, y, student.getStudentAxtId(),
                student.getStudentFutureId(), student.getStudentUnId(), accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PaperModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        paperLoading = false;
                        // A failed lookup drops the queued points, so the stroke that started it
                        // is not drawn.
                        pendingPoints.clear();
                        if (reportMiss) {
                            showTip("作业信息获取失败");
                        }
                    }

                    @Override
                    public void onNext(PaperModel model) {
                        paperLoading = false;
                        if (model.isSuccess() && model.getData() != null) {
                            showPaper(model.getData());
                        } else {
                            // Same on an unsuccessful or empty reply: the queued points are
                            // dropped, and the tip is shown only when reportMiss is set.
                            pendingPoints.clear();
                            if (reportMiss) {
                                showTip("未找到对应的作业页");
                            }
                        }
                    }
                }));
    }

    private void showPaper(PaperModel.DataBean data) {
        // Homework ids are compared as text; only an unchanged homework keeps the existing tiles.
        boolean sameHomework = paper != null
                && String.valueOf(paper.getHomeworkId()).equals(String.valueOf(data.getHomeworkId()));
        paper = data;
        tv_paper_name.setText(data.getHomeworkName());
        fabu.setVisibility(View.VISIBLE);
        rl_piyue.setVisibility(View.VISIBLE);
        hideTip();

        // one tile per page of the paper, the written page chosen
        TreeSet<Integer> numbers = new TreeSet<>();
        // The TreeSet sorts and deduplicates: written page 3 with question codes on pages 1, 3 and
        // 2 gives the tiles 1, 2, 3.
        numbers.add(data.getPage());
        if (data.getQstD7Codes() != null) {
            for (PaperModel.DataBean.QstD7CodesBean code : data.getQstD7Codes()) {
                numbers.add(code.getPage());
            }
        }
        // For the same homework the old tiles, with their strokes and results, are reused by page
        // number; for another homework every tile is new.
        List<CorrectionPageModel> previous = sameHomework
                ? new ArrayList<CorrectionPageModel>(pages) : new ArrayList<CorrectionPageModel>();
        pages.clear();
        for (Integer number : numbers) {
            CorrectionPageModel page = findPage(previous, number);
            if (page == null) {
                page = new CorrectionPageModel();
                page.setPage(number);
                page.setName("第" + number + "页");
            }
            pages.add(page);
        }
        pageAdapter.setList(pages);

        // Without a readable rectangle the board keeps its previous scene and onPaper stays false.
        paperRect = parseRect(data);
        if (paperRect != null) {
            // Example: rectangle 100, 200, 900, 1300 gives width 800 and height 1100, so the scene
            // is set to (100, 200, 800, 1100).
            int width = paperRect[2] - paperRect[0];
            int height = paperRect[3] - paperRect[1];
            penTrajectoryView.setSceneArea(paperRect[0], paperRect[1], width, height);
            if (penTrajectoryView.getIsDrawAreaComplete()) {
                // the board is built already: give it the new page's scene at once
                FrameSizeUtil frame = penTrajectoryView.getFrameSizeObject();
                frame.setSceneStartX(paperRect[0]);
                frame.setSceneStartY(paperRect[1]);
                frame.setSceneWidth(width);
                frame.setSceneHeight(height);
                frame.initWindowSize(frame.getScaleType());
                penTrajectoryView.adjustBoardSize();
            }
        }
        // Identifies the note of this student's page of this homework; it changes whenever any of
        // the three parts changes.
        String key = "correction_" + data.getHomeworkId() + "_" + student.getStudentUnId() + "_" + data.getPage();
        if (!TextUtils.equals(key, noteKey) && penTrajectoryView.boardView != null) {
            // the strokes on the board belong to the page before
            penTrajectoryView.boardView.onModeChange(13);
        }
        // Stored before the board is rebuilt, because getNoteKey hands this value to the board and
        // BOARD_AREA_COMPLETE compares against it.
        noteKey = key;
        // Never null here: data.getPage() was added to the numbers, so a tile with that number
        // exists.
        selectPage(findPage(pages, data.getPage()));
        // builds the board for the page; BOARD_AREA_COMPLETE loads its note
        penTrajectoryView.applyEmptyTrails();
    }

    /**
     * Returns the first tile with that page number, or null when none matches.
     */
    private static CorrectionPageModel findPage(List<CorrectionPageModel> list, int number) {
        for (CorrectionPageModel page : list) {
            if (page.getPage() == number) {
                return page;
            }
        }
        return null;
    }

    /**
     * The code coordinates arrive as decimal text and are truncated toward zero, e.g. "100.7"
     * gives 100. Returns null when a value is missing or unreadable, or when the rectangle has no
     * area.
     */
    private static int[] parseRect(PaperModel.DataBean data) {
        try {
            int left = (int) Double.parseDouble(data.getCodeStartX());
            int top = (int) Double.parseDouble(data.getCodeStartY());
            int right = (int) Double.parseDouble(data.getCodeEndX());
            int bottom = (int) Double.parseDouble(data.getCodeEndY());
            // Rejects empty and inverted rectangles, so width and height in showPaper are always
            // positive.
            if (right > left && bottom > top) {
                return new int[]{left, top, right, bottom};
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "paper code rectangle unreadable", e);
        }
        return null;
    }

    /**
     * Bounds are inclusive on all four sides; false whenever no paper rectangle is known.
     */
    private boolean onPaper(double x, double y) {
        return paperRect != null && x >= paperRect[0] && x <= paperRect[2] && y >= paperRect[1] && y <= paperRect[3];
    }

    /**
     * Shows the page's cached results straight away, then asks the server for fresh ones.
     */
    private void selectPage(CorrectionPageModel page) {
        if (page == null) {
            return;
        }
        for (CorrectionPageModel p : pages) {
            // Exactly one tile is marked chosen, compared by identity.
            p.setChose(p == page);
        }
        currentPage = page;
        pageAdapter.notifyDataSetChanged();
        if (page.getResultList() != null) {
            showResults(page.getResultList());
        } else {
            resultAdapter.setList(new ArrayList<CorrectionAllResultModel>());
            rl_result.setVisibility(View.GONE);
        }
        loadResults(page);
    }

    /**
     * Serialises the map to a UTF-8 JSON body; a LinkedHashMap keeps the keys in the order they
     * were put.
     */
    private static RequestBody json(Map<String, Object> body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    /**
     * Publishes the strokes written on the current page: a storage is made for the student's page,
     * the strokes go into it, it is closed and its strokes recognised; then the page's results are
     * read again.
     */
    private void publishTrails() {
        // Publishing needs a paper, a student and at least one recorded point on the chosen page.
        if (paper == null || student == null || currentPage == null || currentPage.getPointTrails().isEmpty()) {
            Toast.makeText(this, "当前页还没有批改笔迹", Toast.LENGTH_SHORT).show();
            return;
        }
        // The page and a copy of its points are captured, so switching tiles or writing more while
        // the requests run does not change what is sent.
        final CorrectionPageModel page = currentPage;
        final List<DZPointInfo> points = new ArrayList<>(page.getPointTrails());
        // One map is reused for every step: it starts with the homework, student, page and note
        // key, and gets storageId once the storage exists.
        final Map<String, Object> storage = new LinkedHashMap<>();
        storage.put("homeworkId", paper.getHomeworkId());
        storage.put("studentUnId", student.getStudentUnId());
        storage.put("page", page.getPage());
        storage.put("noteKey", noteKey);
        final TrailsApi api = TrailsApiClient.getApi();
        // Each call starts only after the one before has emitted; an error at any step skips the
        // rest and goes to onError, with nothing retried.
        subscriptions.add(api.createStorage(json(storage))
                .flatMap(new Func1<LuoboModels, Observable<LuoboModels>>() {
                    @Override
                    public Observable<LuoboModels> call(LuoboModels created) {
                        // Added to the shared map so the close and recognise calls carry the new
                        // storage's id.
                        storage.put("storageId", created.getData());
                        Map<String, Object> data = new LinkedHashMap<>();
                        data.put("storageId", created.getData());
                        data.put("trails", points);
                        return api.addTrailsData(json(data));
                    }
                })
                .flatMap(new Func1<LuoboModels, Observable<LuoboModels>>() {
                    @Override
                    public Observable<LuoboModels> call(LuoboModels added) {
                        return api.closeStorage(json(storage));
                    }
                })
                .flatMap(new Func1<LuoboModels, Observable<LuoboModels>>() {
                    @Override
                    public Observable<LuoboModels> call(LuoboModels closed) {
                        return api.recogTrailsCorrect(json(storage));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LuoboModels>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(CorrectionActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LuoboModels recognised) {
                        Toast.makeText(CorrectionActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                        // Reloads the page that was published, which is shown only if it is still
                        // the current one.
                        loadResults(page);
                    }
                }));
    }

    /**
     * Needs a paper and a student; the query names the homework, all three student ids and the
     * page number.
     */
    private void loadResults(final CorrectionPageModel page) {
        if (paper == null || student == null) {
            return;
        }
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("homeworkId", paper.getHomeworkId());
        query.put("studentUnId", student.getStudentUnId());
        query.put("studentAxtId", student.getStudentAxtId());
        query.put("studentFutureId", student.getStudentFutureId());
        query.put("page", page.getPage());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(query));
        subscriptions.add(TeacherRepository.getUserApi().selectHomeworkCorrectByPage(body, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PiyueResultModels>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(PiyueResultModels model) {
                        // A failed or empty reply keeps the tile's previous results.
                        if (model.isSuccess() && model.getData() != null && !model.getData().isEmpty()) {
                            page.setResultList(toResults(model.getData()));
                        }
                        pageAdapter.notifyDataSetChanged();
                        // A reply for a page the user has left only updates that tile's cache.
                        if (page == currentPage && page.getResultList() != null) {
                            showResults(page.getResultList());
                        }
                    }
                }));
    }

    /** One section per question group: its header row, then a row per question. */
    private List<CorrectionAllResultModel> toResults(List<PiyueResultModels.DataBean> groups) {
        // Example: two groups with 2 and 3 questions give two sections of 3 and 4 rows, with
        // headers numbered 1 and 2.
        List<CorrectionAllResultModel> sections = new ArrayList<>();
        for (int g = 0; g < groups.size(); g++) {
            PiyueResultModels.DataBean group = groups.get(g);
            List<CorrectionResultModels> rows = new ArrayList<>();
            CorrectionResultModels header = new CorrectionResultModels();
            header.setHeader(true);
            header.setNum(g + 1);
            header.setTypeId(group.getTypeId());
            header.setTypeName(group.getTypeName());
            header.setTotalScore(group.getTotalScore());
            header.setCorrectScore(group.getCorrectScore());
            header.setModify(false);
            rows.add(header);
            if (group.getQuestionList() != null) {
                for (int q = 0; q < group.getQuestionList().size(); q++) {
                    PiyueResultModels.DataBean.QuestionListBean question = group.getQuestionList().get(q);
                    CorrectionResultModels row = new CorrectionResultModels();
                    row.setHeader(false);
                    // Uses the question's sort number when it is positive, otherwise its position
                    // plus one, e.g. sort 0 at index 2 gives 3.
                    row.setNum(question.getQuestionSort() > 0 ? question.getQuestionSort() : q + 1);
                    row.setTypeId(group.getTypeId());
                    row.setTypeName(group.getTypeName());
                    row.setId(question.getId());
                    row.setHomeworkId(question.getHomeworkId());
                    row.setQuestionId(question.getQuestionId());
                    row.setIsRight(question.getIsRight());
                    row.setQuestionScore(question.getQuestionScore());
                    row.setQuestionCorrectScore(question.getCorrectScore());
                    // Carries the mode at build time; showResults sets it again before the rows
                    // are shown.
                    row.setModify(modifyMode);
                    rows.add(row);
                }
            }
            CorrectionAllResultModel section = new CorrectionAllResultModel();
            section.setDataBean(rows);
            sections.add(section);
        }
        return sections;
    }

    private void showResults(List<CorrectionAllResultModel> results) {
        for (CorrectionAllResultModel section : results) {
            for (CorrectionResultModels row : section.getDataBean()) {
                // Cached sections may have been built in the other mode, so the flags are
                // reapplied; header rows are never editable.
                row.setModify(!row.isHeader() && modifyMode);
            }
        }
        resultAdapter.setList(results);
        rl_result.setVisibility(View.VISIBLE);
    }

    private void setModifyMode(boolean enabled) {
        modifyMode = enabled;
        tv_modify.setText(enabled ? "完成" : "修改");
        // Only the current page's results are redrawn; other tiles get their flags when they are
        // shown.
        if (currentPage != null && currentPage.getResultList() != null) {
            showResults(currentPage.getResultList());
        }
    }

    /** Objective types are marked right or wrong, the others get a score. */
    private static boolean isObjective(int typeId) {
        return typeId == 0 || typeId == 1 || typeId == 3 || typeId == 100 || typeId == 101;
    }

    private void showCorrectionDialog(final CorrectionResultModels item, final BaseQuickAdapter adapter) {
        // The dialog is reused, so its mode, maximum and callback are set again for each question.
        if (correctionDialog == null) {
            correctionDialog = new CorrectionDialog(this);
        }
        // Mode 1 (objective types) asks for right or wrong, mode 2 for a score up to the
        // question's full score.
        correctionDialog.setMode(isObjective(item.getTypeId()) ? 1 : 2).setMaxScore(item.getQuestionScore());
        correctionDialog.setCallback(new CorrectionDialog.OnCorrectionResultListener() {
            @Override
            public void onResult(int score, int type) {
                updateCorrection(item, score, type, adapter);
            }

            @Override
            public void onComplete() {
            }
        });
        correctionDialog.show2();
    }

    /**
     * Sends a changed result: type 1 gives right (1) or wrong (0) and the full or no score, type 2
     * gives the score (right when it is the full score).
     */
    private void updateCorrection(final CorrectionResultModels item, int value, int type, final BaseQuickAdapter adapter) {
        final int isRight;
        final int score;
        // With a full score of 5: type 1 and value 1 gives right with 5, value 0 gives wrong with
        // 0; type 2 and value 3 gives wrong with 3, value 5 gives right with 5.
        if (type == 1) {
            isRight = value;
            score = value == 1 ? item.getQuestionScore() : 0;
        } else {
            score = value;
            isRight = value >= item.getQuestionScore() ? 1 : 0;
        }
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("id", item.getId());
        update.put("homeworkId", item.getHomeworkId());
        update.put("questionId", item.getQuestionId());
        // Without a student the id is sent as null.
        update.put("studentUnId", student != null ? student.getStudentUnId() : null);
        update.put("isRight", isRight);
        update.put("correctScore", score);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(update));
        subscriptions.add(TeacherRepository.getUserApi().updateCorrectQuestion(body, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(CorrectionActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResultModels result) {
                        // A refused change leaves the row as it was and shows the server's
                        // message, or a default one when it is empty.
                        if (!result.isSuccess()) {
                            Toast.makeText(CorrectionActivity.this, TextUtils.isEmpty(result.getMessage()) ? "修改失败" : result.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The row is changed only after the server accepts the update, then its
                        // section's total is recomputed and redrawn.
                        item.setIsRight(isRight);
                        item.setQuestionCorrectScore(score);
                        updateSectionScore(adapter.getData());
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /** The section header's score is the sum of its rows' scores. */
    private static void updateSectionScore(List<?> rows) {
        // Sums the correct scores of the question rows into the header; with several headers the
        // last one gets the total. Example: header, 3, 2 sets the header to 5.
        CorrectionResultModels header = null;
        int sum = 0;
        for (Object o : rows) {
            CorrectionResultModels row = (CorrectionResultModels) o;
            if (row.isHeader()) {
                header = row;
            } else {
                sum += row.getQuestionCorrectScore();
            }
        }
        if (header != null) {
            header.setCorrectScore(sum);
        }
    }

    @Override
    public void onMatrixCustomPoint(int screenId, double x, double y, int pressure, int pointType, int offsetX, int offsetY, int pageNumber, String name) {
        // The base activity handles the point first; this screen then decides what the point
        // means.
        super.onMatrixCustomPoint(screenId, x, y, pressure, pointType, offsetX, offsetY, pageNumber, name);
        handlePoint(x, y, pressure, pointType);
    }

    private void handlePoint(double x, double y, int pressure, int pointType) {
        // True only on a change into the pen-down type: after 0 then 17 it is true, after 17 then
        // 17 false.
        boolean penDown = lastPointType != POINT_DOWN && pointType == POINT_DOWN;
        lastPointType = pointType;
        if (DistanceRangeHelper.getInstance().getRangeType(y) == DistanceRangeHelper.RANGE_MID) {
            // a student's code area: a touch there selects that student
            if (penDown) {
                identifyStudent(x, y);
            }
            // Points in the code area are never drawn or queued.
            return;
        }
        // Writing before a student is known is ignored.
        if (student == null) {
            return;
        }
        DZPointInfo point = new DZPointInfo(x, y, pressure, pointType, System.currentTimeMillis());
        // A pen-down outside the shown rectangle, or with no rectangle yet, starts a paper lookup
        // and restarts the queue with this point.
        if (penDown && !onPaper(x, y)) {
            // writing on a page not shown yet: find it and draw the stroke once it is there
            pendingPoints.clear();
            pendingPoints.add(point);
            loadPaper(x, y, true);
            return;
        }
        // While a paper is loading or the board is not ready, points are queued, but a queue is
        // only started by a pen-down point, so a stroke's tail is never queued without its start.
        if (paperLoading || !isBoardReady()) {
            if (!pendingPoints.isEmpty() || pointType == POINT_DOWN) {
                pendingPoints.add(point);
            }
            return;
        }
        drawPoint(point);
    }

    private boolean isBoardReady() {
        // Ready means a paper is known, the board's area is built and its trails module exists.
        return paper != null && penTrajectoryView.getIsDrawAreaComplete() && penTrajectoryView.trailsModule != null;
    }

    private void drawPoint(DZPointInfo point) {
        // Keeps every pen-down point and the first non-down point after one, so 17, 17, 0, 0 keeps
        // 17, 17, 0.
        if (currentPage != null) {
            List<DZPointInfo> trails = currentPage.getPointTrails();
            // keep the pen-down points and the point that ends each stroke
            if (point.getPointType() == POINT_DOWN
                    || (!trails.isEmpty() && trails.get(trails.size() - 1).getPointType() == POINT_DOWN)) {
                trails.add(point);
            }
        }
        // Only a pen-down point with pressure gets a width; others end the stroke with weight 0.
        float weight = point.getPointType() == POINT_DOWN && point.getPressure() > 0 ? getPenWeight() : 0f;
        penTrajectoryView.onPenPoint(deviceType.getValue(), (float) point.getX(), (float) point.getY(), weight, 0f, point.getPointType());
    }

    private void drawPendingPoints() {
        if (!isBoardReady()) {
            return;
        }
        // The queue is copied and cleared before drawing, so points queued during drawing wait for
        // the next flush.
        List<DZPointInfo> points = new ArrayList<>(pendingPoints);
        pendingPoints.clear();
        for (DZPointInfo point : points) {
            // Queued points outside the paper rectangle, such as those written before the page
            // changed, are dropped.
            if (onPaper(point.getX(), point.getY())) {
                drawPoint(point);
            }
        }
    }

    @Override
    public long getCurrUserId() {
        // 0 when no student is known.
        return student != null ? student.getStudentUnId() : 0L;
    }

    @Override
    public DeviceType getDeviceType() {
        return deviceType;
    }

    @Override
    public boolean onBoardEvent(PenTrajectoryView.BoardEvent event, Object object) {
        switch (event) {
            case BOARD_AREA_COMPLETE:
                // A missing module or a board holding another note means this page's note must be
                // loaded first; the queue is then drawn at TRAILS_COMPLETE.
                if (penTrajectoryView.trailsModule == null || !TextUtils.equals(noteKey, penTrajectoryView.getNoteKey())) {
                    // the page's note; TRAILS_COMPLETE follows when its page is loaded
                    penTrajectoryView.loadBlocks(null, null);
                    if (penTrajectoryView.trailsModule != null) {
                        penTrajectoryView.moveToStartBlock();
                    }
                } else {
                    // No note load is started in this branch, so the queue is flushed here
                    // instead.
                    drawPendingPoints();
                }
                return true;
            case TRAILS_COMPLETE:
                drawPendingPoints();
                return true;
            case ON_TRAILS:
                // a finished stroke is kept with the page's note
                if (object instanceof TrailsEntity && penTrajectoryView.trailsModule != null) {
                    penTrajectoryView.trailsModule.putTrails((TrailsEntity) object);
                }
                return true;
            case ERROR_BOARD_AREA:
            case ERROR_BOARD_PEN_VIEW:
                // Both board errors only show a tip; queued points stay queued.
                showTip("批改区域初始化失败");
                return true;
            default:
                // Other events are reported back as not handled.
                return false;
        }
    }

    /**
     * Fixed board settings: portrait, no eraser, pressure on, origin not at the top left, red ink,
     * limited horizontal size.
     */
    @Override
    public boolean getIsHorizontal() {
        return false;
    }

    @Override
    public float getIsPenRubber() {
        return 0f;
    }

    @Override
    public float getIsRubber() {
        return 0f;
    }

    @Override
    public String getNewNoteName() {
        // The board names the note after the homework; null before a paper is shown.
        return paper != null ? paper.getHomeworkName() : null;
    }

    @Override
    public String getNoteKey() {
        return noteKey;
    }

    @Override
    public boolean getIsOriginTopLeft() {
        return false;
    }

    @Override
    public boolean getIsPressure() {
        return true;
    }

    @Override
    public int getPenColor() {
        return Color.RED;
    }

    /** The pen width in scene units, so the strokes are PEN_WIDTH_PX wide on screen. */
    @Override
    public float getPenWeight() {
        // Example: window scale 1.5 gives 3 / 1.5 = 2 scene units. With no view or a scale of 0,
        // the width falls back to 3.
        float scale = penTrajectoryView != null ? penTrajectoryView.getFrameSizeObject().getWindowScale() : 0f;
        return scale > 0 ? PEN_WIDTH_PX / scale : PEN_WIDTH_PX;
    }

    @Override
    public boolean getUnlimitHorizontal() {
        return false;
    }

    @Override
    public void onTouchOutPoint(float offsetX, float offsetY, int offsetZ, byte boardOut, int isRubber) {
    }

    @Override
    public boolean onMessage(String message, Object object) {
        return false;
    }

    @Override
    public void onPageInfoUpdated(String pageInfo) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        // Once the pen service is bound, the connected pen's type and battery can be read.
        refreshDevice();
    }

    private void refreshDevice() {
        try {
            // Without a binder or a connected device nothing changes; a RemoteException is only
            // printed.
            if (getPenServiceBinder() != null) {
                RobotDevice device = getPenServiceBinder().getConnectedDevice();
                if (device != null) {
                    // A version of 0 or less keeps the current device type, but the battery is
                    // still shown.
                    if (device.getDeviceVersion() > 0) {
                        deviceType = DeviceType.toDeviceType(device.getDeviceVersion());
                        if (deviceType == DeviceType.TOUCH) {
                            deviceType = DeviceType.T9A;
                        }
                    }
                    showBattery(device.getBattery());
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStateChanged(int state, String address) {
        Log.e(TAG, "onStateChanged:" + state);
        // State 0 hides the battery and asks for reconnection. State 6 rereads the pen and clears
        // the tip once a paper is shown. Other states are only logged.
        switch (state) {
            case 0:
                rl_battery.setVisibility(View.GONE);
                showTip("设备已断开，请重新连接");
                break;
            case 6:
                refreshDevice();
                if (paper != null) {
                    hideTip();
                }
                break;
            default:
                break;
        }
    }

    /**
     * These pen callbacks have empty bodies here; this screen acts only on points, connection
     * state and service binding.
     */
    @Override
    public void onRenraDorState(int state) {
    }

    @Override
    public void requetMemorySizeCallBack(int memorySize) {
    }

    @Override
    public void onWritingDistanceChange(float distance) {
    }

    @Override
    public void onPenServiceError(String message) {
    }

    @Override
    public void onWidthAndHeight(int width, int height) {
    }

    @Override
    public void onCheckPressurePen() {
    }

    @Override
    public void onCheckPressureing() {
    }

    @Override
    public void onSupportPenPressureCheck(boolean support) {
    }

    @Override
    public void onMatrixDataSyncStart(int count) {
    }

    @Override
    public void onMatrixDataSyncFinished(int errorCount, List<BlockEntity> blocks, boolean interrupted) {
    }

    @Override
    public void onLargeOffLineNoteSyncFinished(String dirName, String xmlName) {
    }

    @Override
    public void onMatrixDataDelFinished(int errorCount) {
    }

    @Override
    public void onPageNumberAndCategory(long pageNumber, int category) {
    }

    @Override
    public void onPageInfo(int section, int owner) {
    }

    @Override
    public void onMatrixOfflineInfo(int blockCount, int dataLen, int firstBlockNum, int dataUse) {
    }

    @Override
    public void onCheckModuleUpdate() {
    }

    @Override
    public void onCheckModuleUpdateFinish(byte[] result) {
    }

    @Override
    public void onSetMatrixDecodeType(boolean success) {
    }

    @Override
    public void onD7ReadPoint(int x, int y, byte force) {
    }

    @Override
    public void onGetMatrixCameraInfo(int cameraType, int sec, int mini, int infra, int ambient) {
    }

    @Override
    public void onTestRemoteDataSpeed(int speed) {
    }

    @Override
    public void onPaperAngle(int angle) {
    }
}
