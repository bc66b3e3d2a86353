/*
 * Lists a teacher's homework tasks with pull-to-refresh and opens a task's completion screen when
 * a row is tapped. initData calls initView, which fills the date header, sets up the list, the
 * adapter, the swipe layout and load-more, and then starts a refresh. It then hides the system
 * bars. Refresh and load-more both call model.pageTeacherTodayTask with the same taskType. Results
 * come back through the ControllerInterface methods: updateView reads model.rows, and
 * netErrorUpdateView reports a failure. Both callbacks return early once the views are unbound,
 * which HomeWorksActivity_ViewBinding.unbind causes by setting swipeLayout to null.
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
import com.qualevia.teacher.models.HomeWorksModel;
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

public class HomeWorksActivity extends BaseActivity implements ControllerInterface {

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
     * Static, so every instance shares these three values and initView overwrites them each time.
     */
    private static String month;
    private static String day;
    private static String weekday;
    HistoryTaskAdapter adapter;
    /**
     * Built with this activity, which implements ControllerInterface; updateView reads model.rows
     * after each request.
     */
    HomeWorksModel model = new HomeWorksModel(this);//老师的作业列表
    /**
     * Passed unchanged to every request, so refresh and load-more ask for the same task type.
     */
    String taskType = "2";

    private void initAdapter() {
        adapter = new HistoryTaskAdapter(this);
        adapter.setAnimationEnable(true);
        rvList.setAdapter(adapter);
        // Only taps on click_rl reach the child listener; the id check below repeats that filter.
        adapter.addChildClickViewIds(new int[]{R.id.click_rl});
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter,
                          @NonNull View view, int position) {
                if (view.getId() == R.id.click_rl) {
                    List<TodayTaskModel.DataEntity> list = HomeWorksActivity.this.adapter.getData();
                    Intent intent = new Intent(HomeWorksActivity.this, WorkTaskCompleteActivity.class);

                    // Times are parsed as "yyyy-MM-dd HH:mm:ss" and shown as "MM/dd HH:mm". Both
                    // strings are assigned only after both parses succeed, so if either fails the
                    // extra becomes " - " and the stack trace is printed.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd HH:mm");
                    String beginDate = "";
                    String endDate = "";
                    try {
                        Date beginDateDate = sdf1.parse(list.get(position).getBeginTime());
                        Date endDateDate = sdf1.parse(list.get(position).getEndTime());
                        beginDate = sdf2.format(beginDateDate);
                        endDate = sdf2.format(endDateDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("time", beginDate + " - " + endDate);
                    intent.putExtra("name", list.get(position).getName());
                    // taskId is passed in its own type, while classId below is turned into a
                    // String by concatenating it with "".
                    intent.putExtra("taskId", list.get(position).getTaskClass().getTaskId());
                    intent.putExtra("className", list.get(position).getGradeName() + list.get(position).getTaskClass().getClassName());
                    intent.putExtra("classId", list.get(position).getTaskClass().getClassId() + "");
                    startActivity(intent);

                }
            }
        });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        // Load-more fires automatically near the end of the list. It does not fire when the rows
        // don't fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initSwipeLayout() {
        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }


    /**
     * Sends exactly the same request as a refresh; no page index is passed from here.
     */
    private void loadNextPage() {
        requestTasks();
    }

    private void refreshData() {
        kong.setVisibility(View.GONE);
        // Load-more stays off until updateView turns it back on, so reaching the list's end cannot
        // start a second request while the refresh runs.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        swipeLayout.setRefreshing(true);
        requestTasks();
    }

    private void requestTasks() {
        model.pageTeacherTodayTask(taskType);
    }

    @Override
    public void netErrorUpdateView() {
        // A response arriving after the views have been unbound is dropped.
        if (swipeLayout == null) {
            return;
        }
        // On failure the empty image is shown and the spinner stops. The rows already in the
        // adapter are left in place.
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
        swipeLayout.setRefreshing(false);
        // Re-enables the load-more that refreshData switched off.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // An empty result clears the rows already in the adapter and shows the empty image.
        if (model.rows.size() > 0) {
            adapter.setList(model.rows);
        } else {
            adapter.setList(model.rows);
            kong.setVisibility(View.VISIBLE);
        }
        // Marks load-more as finished after every successful response, whatever the number of
        // rows.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView(savedInstanceState);
        //隐藏状态栏和底部导航栏
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        // On KITKAT and later the root view's padding is reset to zero and the view redrawn, after
        // the system UI has been hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
    }

    protected void initView(Bundle savedInstanceState) {

        Calendar c = Calendar.getInstance();
        // The date header always uses GMT+8, whatever the device's time zone; MONTH is 0-based,
        // hence the +1.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        month = String.valueOf(c.get(Calendar.MONTH) + 1);
        day = String.valueOf(c.get(Calendar.DATE));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is mapped to a Chinese
        // character. For example, 4 (Wednesday) becomes "三" and 1 becomes "天".
        weekday = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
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
        title.setText("检查作业");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeWorksActivity.this.finish();
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.task_his_divider));
        rvList.addItemDecoration(dividerItemDecoration);
        // initAdapter must run before initLoadMore, which reads the adapter's load-more module,
        // and before the refresh that uses the adapter.
        initAdapter();
        initSwipeLayout();
        initLoadMore();
        swipeLayout.setRefreshing(true);
        refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_for_coreses;
    }
}
