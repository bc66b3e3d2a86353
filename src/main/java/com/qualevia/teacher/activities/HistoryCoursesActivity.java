/*
 * Shows a paged list of past teaching tasks, with pull-to-refresh and automatic load-more.
 * Requests go through HistoryCoursesModel with courseType "1", PageState's page index and
 * PAGE_SIZE. The model reports back via the ControllerInterface callbacks updateView or
 * netErrorUpdateView, which read model.rows. refreshData resets to page 1. updateView replaces or
 * appends rows and moves to the next page only when rows arrive. Tapping a row opens
 * AttendClassActivity with the time range, name, task id and class name as extras.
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
import com.qualevia.teacher.models.HistoryCoursesModel;
import com.qualevia.teacher.models.HistoryModels;
import com.qualevia.teacher.views.adapters.HistoryAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryCoursesActivity extends BaseActivity implements ControllerInterface {
    /**
     * Also used as the end test: a page that returns fewer rows than this stops further load-more.
     */
    private static final int PAGE_SIZE = 20;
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
    HistoryAdapter listAdapter;
    /**
     * Built with this activity as its controller, so its results arrive in updateView or
     * netErrorUpdateView.
     */
    HistoryCoursesModel model = new HistoryCoursesModel(this);
    String courseType = "1";
    private boolean loading = false;
    PageState pageState = new PageState();

    private void setupAdapter() {
        listAdapter = new HistoryAdapter(this);
        listAdapter.setAnimationEnable(true);
        rvList.setAdapter(listAdapter);
        listAdapter.addChildClickViewIds(new int[]{R.id.click_rl});
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.click_rl:
                        List<HistoryModels.DataEntity.RowsEntity> rows = listAdapter.getData();
                        Intent intent;
                        intent = new Intent(HistoryCoursesActivity.this, AttendClassActivity.class);
                        String series_vod_start_time = "";
                        String series_vod_end_time = "";
                        // On a parse failure the label falls back to " - ".
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat format1 = new SimpleDateFormat("MM/dd HH:mm");
                        Date time = null;
                        Date time1 = null;
                        try {
                            time = format.parse(rows.get(position).getBeginTime());
                            time1 = format.parse(rows.get(position).getEndTime());
                            series_vod_start_time = format1.format(time);
                            series_vod_end_time = format1.format(time1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        intent.putExtra("time", series_vod_start_time + " - " + series_vod_end_time);
                        intent.putExtra("name", rows.get(position).getName());
                        intent.putExtra("taskId", rows.get(position).getId() + "");
                        // The class label joins grade name and class name with no separator. If
                        // either one, or taskClass itself, is null, a fixed placeholder label is
                        // sent instead.
                        if (rows.get(position).getGradeName() != null && rows.get(position).getTaskClass() != null && rows.get(position).getTaskClass().getClassName() != null) {
                            intent.putExtra("className", rows.get(position).getGradeName() + rows.get(position).getTaskClass().getClassName());
                        } else {
                            intent.putExtra("className", "未选择班级");
                        }
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Load-more fires automatically at the list end, but not when the rows do not fill the screen.
     */
    private void setupLoadMore() {
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        listAdapter.getLoadMoreModule().setAutoLoadMore(true);
        listAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void setupRefresh() {
        swipeLayout.setColorSchemeColors(Color.rgb(0x3C, 0x7A, 0xFF));

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void loadMore() {
        requestPage();
    }

    /**
     * Load-more is turned off while page 1 is being fetched, and both callbacks turn it back on.
     * The empty image is hidden until the response decides whether it is needed.
     */
    private void refreshData() {
        kong.setVisibility(View.GONE);
        listAdapter.getLoadMoreModule().setEnableLoadMore(false);
        swipeLayout.setRefreshing(true);
        pageState.resetPage();
        requestPage();
    }

    /**
     * pageIndex starts at 1 and counts the next page to fetch, not the last one received.
     */
    private void requestPage() {
        model.pageTeacherHistoryTask(courseType,pageState.pageIndex, PAGE_SIZE);
    }

    /**
     * Shows the empty image only if no rows are on screen. loadMoreFail lets the user retry, and
     * because pageState is not advanced, a retry asks for the same page.
     */
    @Override
    public void netErrorUpdateView() {
        if (kong != null && listAdapter.getData().isEmpty()) {
            kong.setVisibility(View.VISIBLE);
        }
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        listAdapter.getLoadMoreModule().setEnableLoadMore(true);
        listAdapter.getLoadMoreModule().loadMoreFail();
        showTip("请求失败");
    }


    @Override
    public void updateView() {
        // As in netErrorUpdateView, a response arriving after the views have been unbound is dropped.
        if (swipeLayout == null) {
            return;
        }
        swipeLayout.setRefreshing(false);
        listAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // An empty first page clears the list and shows the empty image; an empty later page ends
        // loading and the rows already loaded by earlier pages stay in place.
        if (model.rows.size() > 0) {
            if (pageState.isFirstPage()) {
                listAdapter.setList(model.rows);
            } else {
                listAdapter.addData(model.rows);
            }

            // For example, page 1 with 20 rows calls setList and loadMoreComplete and moves
            // pageIndex to 2. A next page of 7 rows calls addData and loadMoreEnd and moves
            // pageIndex to 3.
            if (model.rows.size() < PAGE_SIZE) {
                listAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Advanced only after isFirstPage has been read above, so that check reflects the page
            // just received.
            pageState.nextPage();
        } else {
            if (pageState.isFirstPage()) {
                listAdapter.setList(model.rows);
                kong.setVisibility(View.VISIBLE);
            } else {
                listAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }


    /**
     * initViews starts the first request here. The root layout is then made immersive with system
     * UI hidden, and on API 19 and above its padding is reset to zero.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initViews(savedInstanceState);
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
    }

    protected void initViews(Bundle savedInstanceState) {
        time.setVisibility(View.GONE);
        fabu.setImageResource(R.mipmap.daishoukecheng_icon);
        title.setText("历史授课");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fabu icon closes this screen, just like the back button.
        fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rvList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.task_his_divider));
        rvList.addItemDecoration(decoration);
        setupAdapter();
        setupRefresh();
        setupLoadMore();
        swipeLayout.setRefreshing(true);
        // Starts the first load of page 1.
        refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_for_coreses;
    }

    /**
     * Holds the 1-based index of the next page to request. isFirstPage stays true until a
     * non-empty page has been applied or after a reset.
     */
    class PageState {
        int pageIndex = 1;

        boolean isFirstPage() {
            return pageIndex == 1;
        }

        void nextPage() {
            pageIndex++;
        }

        void resetPage() {
            pageIndex = 1;
        }
    }
}
