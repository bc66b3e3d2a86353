/*
 * Shows a refreshable, paged list of the teacher's tasks for checking previews, under a header
 * with today's date computed in GMT+8. initData applies immersive mode; initData2 fills the
 * header, sets up the RecyclerView with HistoryTaskAdapter, pull-to-refresh and auto load more,
 * then starts the first fetch. Refresh and load more both go through fetchTasks to
 * model.pageTeacherTodayTask. The model holds this activity as its ControllerInterface: updateView
 * redraws the list from model.rows, and netErrorUpdateView handles a failed request. Tapping a
 * row's click_rl opens PrepareTaskCompleteActivity, passing the task's time range, name, ids and
 * class name as extras.
 */
package com.qualevia.teacher.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.PreViewsModel;
import com.qualevia.teacher.models.TodayTaskModel;
import com.qualevia.teacher.views.adapters.HistoryTaskAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 检查预习
 */
public class PreViewsActivity extends BaseActivity implements ControllerInterface {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.kong)
    ImageView kong;

    /**
     * Built with this activity as its ControllerInterface; fetchTasks requests through it, and
     * updateView reads its rows.
     */
    PreViewsModel model = new PreViewsModel(this);
    /**
     * These are static, so every instance shares them, and each run of initData2 overwrites them.
     */
    private static String day, weekDay, month;
    /**
     * Nothing in this class changes pageNo, so refresh and load more both request page "0".
     */
    String pageNo = "0";

    HistoryTaskAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_for_coreses;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initData2(savedInstanceState);
        // 隐藏系统界面并清除内边距
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        // The root padding is cleared only on API 19 and above, and invalidate redraws the view
        // with the zero padding.
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
    }

    /**
     * Runs at the start of initData, after the layout has been bound. It writes the date header
     * and title, wires the back button, builds the list with its divider, attaches click, refresh
     * and load-more handling, and then shows the spinner and starts the first load.
     */
    protected void initData2(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // The calendar is switched to GMT+8 before any field is read, so the date comes from that
        // zone and not from the device's zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Calendar.MONTH counts from zero, so March is 2 and becomes "3" here.
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The checks below map it to a
        // Chinese character, so Wednesday (4) becomes "三" and Sunday (1) becomes "天".
        weekDay = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(weekDay)) {
            weekDay = "天";
        }
        if ("2".equals(weekDay)) {
            weekDay = "一";
        }
        if ("3".equals(weekDay)) {
            weekDay = "二";
        }
        if ("4".equals(weekDay)) {
            weekDay = "三";
        }
        if ("5".equals(weekDay)) {
            weekDay = "四";
        }
        if ("6".equals(weekDay)) {
            weekDay = "五";
        }
        if ("7".equals(weekDay)) {
            weekDay = "六";
        }
        // For Wednesday the fifth of March, this gives "3月5日  星期三".
        time.setText(month + "月" + day+ "日" + "  " + "星期" + weekDay);
        title.setText("检查预习");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.task_his_divider));
        rvList.addItemDecoration(divider);
        // setupList must run first, because setupLoadMore uses the adapter it creates.
        setupList();
        setupRefresh();
        setupLoadMore();
        swipeLayout.setRefreshing(true);
        refresh();
    }

    private void setupList() {
        adapter = new HistoryTaskAdapter(PreViewsActivity.this);
        adapter.setAnimationEnable(true);
        rvList.setAdapter(adapter);
        // Only click_rl reports child clicks, and the listener checks the id again before it acts.
        adapter.addChildClickViewIds(new int[]{R.id.click_rl});
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter fQuickAdapter,@NonNull View view, int position) {
                if (view.getId() == R.id.click_rl) {
                    List<TodayTaskModel.DataEntity> data = adapter.getData();
                    Intent intent = new Intent(PreViewsActivity.this, PrepareTaskCompleteActivity.class);
                    // The server times are parsed with the first pattern and shown with the
                    // second, so "yyyy-MM-dd HH:mm:ss" becomes "MM/dd HH:mm".
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat sdmsFormat = new SimpleDateFormat("MM/dd HH:mm");
                    String beginTime = "", endTime = "";
                    try {
                        Date begindate = simpleDateFormat.parse(data.get(position).getBeginTime());
                        Date endtdate = simpleDateFormat.parse(data.get(position).getEndTime());
                        beginTime = sdmsFormat.format(begindate);
                        endTime = sdmsFormat.format(endtdate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("time", beginTime + " - "  + endTime );
                    intent.putExtra("name", data.get(position).getName());
                    intent.putExtra("taskId", data.get(position).getTaskClass().getTaskId());
                    intent.putExtra("className", data.get(position).getGradeName() + data.get(position).getTaskClass().getClassName());
                    // PrepareTaskCompleteActivity reads classId with getStringExtra, which is why
                    // it is turned into a string here, and it reads taskId with getLongExtra.
                    intent.putExtra("classId", data.get(position).getTaskClass().getClassId() + "");
                    startActivity(intent);
                }
            }
        });
    }

    private void setupLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Auto load more fetches again when the list scrolls to its end. It is not triggered while
        // the first page does not fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void setupRefresh() {
        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void loadMore() {
        fetchTasks();
    }

    /**
     * Hides the kong image and turns load more off, so it cannot start while the refresh is
     * running. updateView turns it back on.
     */
    private void refresh() {
        kong.setVisibility(View.GONE);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        swipeLayout.setRefreshing(true);
        fetchTasks();
    }

    private void fetchTasks() {
        model.pageTeacherTodayTask(pageNo);
    }

    @Override
    public void netErrorUpdateView() {
        // The null checks skip the views when a response arrives after unbind has cleared the
        // fields.
        if (kong != null) {
            kong.setVisibility(View.VISIBLE);
        }
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        showToast("请求失败");
    }

    @Override
    public void updateView() {
        // As in netErrorUpdateView, a response arriving after the views have been unbound is dropped.
        if (swipeLayout == null) {
            return;
        }
        swipeLayout.setRefreshing(false);
        // Turns back on the load more that refresh turned off.
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        // The rows replace the list, and an empty page clears it and shows the empty image.
        if (model.rows.size() > 0) {
            adapter.setList(model.rows);
        }else {
            adapter.setList(model.rows);
            kong.setVisibility(View.VISIBLE);
        }
        // Called after every successful response, whether or not the page was full, so the
        // load-more footer shows that all data has been loaded.
        adapter.getLoadMoreModule().loadMoreEnd();
    }
}
