/*
 * Lists the tasks returned by the model's today-task request, under a header with the current date
 * and weekday. initView builds the header, then sets up the list, pull-to-refresh and load-more
 * before starting the first refresh. Requests go through a ForCoursesModel built with this
 * activity as its ControllerInterface. Results are handled in updateView, which reads model.rows,
 * or in netErrorUpdateView. Tapping a row opens AttendClassActivity with its time range, name, id
 * and class label, and the top icon opens HistoryCoursesActivity.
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
import com.qualevia.teacher.models.ForCoursesModel;
import com.qualevia.teacher.models.TodayTaskModel;
import com.qualevia.teacher.views.adapters.HistoryTaskAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ForCoursesActivity extends BaseActivity implements  ControllerInterface{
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
    @BindView(R.id.fabu)
    ImageView fabu;
    @BindView(R.id.kong)
    ImageView kong;
    /**
     * Static, so these values are shared by every instance and overwritten each time initView
     * runs.
     */
    private static String month;
    private static String day;
    private static String weekday;
    HistoryTaskAdapter taskAdapter;
    /**
     * Built with this activity so the model can hand results back through the ControllerInterface
     * callbacks below.
     */
    ForCoursesModel model = new ForCoursesModel(this);
    /**
     * Never changed, so every request, load-more included, asks for page "1".
     */
    String page = "1";

    @Override
    public void initData(Bundle savedInstanceState) {
        initView(savedInstanceState);
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
    }

    protected void initView(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // The date is read in GMT+8 whatever the device's zone is. Calendar.MONTH counts from 0,
        // hence the +1 (January gives "1").
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        day = String.valueOf(calendar.get(Calendar.DATE));
        weekday = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value maps to
        // the Chinese weekday character; for example, 4 (Wednesday) becomes 三.
        if ("1".equals(weekday)) {
            weekday = "天";
        } else if ("2".equals(weekday)) {
            weekday = "一";
        } else if ("3".equals(weekday)) {
            weekday = "二";
        } else if ("4".equals(weekday)) {
            weekday = "三";
        } else if ("5".equals(weekday)) {
            weekday = "四";
        } else if ("6".equals(weekday)) {
            weekday = "五";
        } else if ("7".equals(weekday)) {
            weekday = "六";
        }
        time.setText(month + "月" + day + "日  星期" + weekday);
        fabu.setImageResource(R.mipmap.lishishouke);
        title.setText("待授课程");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ForCoursesActivity.this,HistoryCoursesActivity.class));
            }
        });


        rvList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.task_his_divider));
        rvList.addItemDecoration(divider);
        // The adapter must exist before setupLoadMore reads its load-more module, so setupList
        // runs first.
        setupList();
        setupSwipeRefresh();
        setupLoadMore();
        // The spinner is shown before the first request, so the page opens in a loading state.
        swipeLayout.setRefreshing(true);
        refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_for_coreses;
    }
    private void setupList() {
        taskAdapter = new HistoryTaskAdapter(this);
        taskAdapter.setAnimationEnable(true);
        rvList.setAdapter(taskAdapter);
        // Only the click_rl child view is registered, so only taps on it reach the listener.
        taskAdapter.addChildClickViewIds(new int[]{R.id.click_rl});
        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.click_rl:
                        List<TodayTaskModel.DataEntity> list = taskAdapter.getData();
                        Intent intent = new Intent(ForCoursesActivity.this, AttendClassActivity.class);
                        Date date1 = null;
                        Date date2 = null;
                        // Begin and end times are parsed as "yyyy-MM-dd HH:mm:ss" and reformatted
                        // as "MM/dd HH:mm". Both are formatted only after both parse, so if either
                        // fails, both parts stay empty and the label becomes " - ".
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat format2 = new SimpleDateFormat("MM/dd HH:mm");
                        String time1 = "";
                        String time2 = "";
                        try {
                            date1 = format1.parse(list.get(position).getBeginTime());
                            date2 = format1.parse(list.get(position).getEndTime());
                            time1 = format2.format(date1);
                            time2 = format2.format(date2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String time = time1 + " - " + time2;
                        intent.putExtra("time", time);
                        intent.putExtra("name", list.get(position).getName());
                        intent.putExtra("taskId", list.get(position).getId() + "");
                        // The class label joins grade name and class name with no separator and
                        // needs all three values non-null; otherwise a fixed no-class text is
                        // sent.
                        if (list.get(position).getGradeName() != null && list.get(position).getTaskClass() != null && list.get(position).getTaskClass().getClassName() != null) {
                            intent.putExtra("className", list.get(position).getGradeName() + list.get(position).getTaskClass().getClassName());
                        } else {
                            intent.putExtra("className", "未选择班级");
                        }
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void setupLoadMore() {
        taskAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ForCoursesActivity.this.onLoadMore();
            }
        });
        // Load-more fires on its own near the end of the list, but not when the rows do not fill
        // the screen.
        taskAdapter.getLoadMoreModule().setAutoLoadMore(true);
        taskAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void setupSwipeRefresh() {
        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ForCoursesActivity.this.refreshData();
            }
        });
    }

    private void onLoadMore() {
        loadPage();
    }

    private void refreshData() {
        // Hides the empty placeholder and turns off load-more while a refresh runs; updateView
        // turns it back on.
        kong.setVisibility(View.GONE);
        this.taskAdapter.getLoadMoreModule().setEnableLoadMore(false);
        this.swipeLayout.setRefreshing(true);
        loadPage();
    }

    private void loadPage() {
        model.pageTeacherTodayTask(page);
    }

    @Override
    public void netErrorUpdateView() {
        // A response arriving after the views have been unbound is dropped.
        if (swipeLayout == null) {
            return;
        }
        // On failure the placeholder image is shown and the spinner stopped, but the current rows
        // stay.
        kong.setVisibility(View.VISIBLE);
        swipeLayout.setRefreshing(false);
        showTip("请求失败");
    }

    @Override
    public void updateView() {
        // A response arriving after the views have been unbound is dropped.
        if (swipeLayout == null) {
            return;
        }
        this.swipeLayout.setRefreshing(false);
        // Load-more turned off by refreshData is turned back on here.
        taskAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // The rows replace the list, and an empty result clears it and shows the placeholder
        // image.
        if (model.rows.size() > 0) {
            this.taskAdapter.setList(model.rows);
        } else {
            this.taskAdapter.setList(model.rows);
            this.kong.setVisibility(View.VISIBLE);
        }
        // Each successful response marks load-more as ended right after turning it back on.
        taskAdapter.getLoadMoreModule().loadMoreEnd();
    }

}
