/*
 * Loads a class's tasks page by page through pageTaskAndItemNew and shows them under month
 * headings. refresh goes back to page 1 and loadTasks sends a JSON query; its reply goes to
 * showTasks, which merges the rows into monthGroups and gives the adapter the complete list of
 * groups each time. monthGroups and pageNo hold the state kept across pages, and page 1 clears the
 * groups. The kong image shows when nothing has loaded or the first page fails.
 */
package com.qualevia.teacher.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.models.ListChapter;
import com.qualevia.teacher.models.SortDataList;
import com.qualevia.teacher.models.TaskListModels;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.adapters.TaskListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscriber;

/**
 * One tab of a class's tasks: all tasks (type "") or only previews ("0"), lessons ("1") or
 * homework ("2"), newest first, 20 per page, grouped by the month they were created in. A task row
 * opens the lesson, preview or homework screen through TaskListAdapter.
 */
public class TaskListFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Empty-state image, shown when no tasks are loaded or the first page fails.
     */
    @BindView(R.id.kong)
    ImageView kong;

    /**
     * Rows per request; a shorter reply ends load-more.
     */
    private static final int PAGE_SIZE = 20;

    TaskListAdapter adapter;
    private String type;
    private String classId;
    /**
     * Next page to request; it is set from the page that answered rather than incremented blindly.
     */
    private int pageNo = 1;
    /** Month label ("2020年03月") to the tasks of that month, in the order they arrived. */
    private final Map<String, List<TaskListModels.DataEntity.RowsEntity>> monthGroups = new LinkedHashMap<>();

    public static TaskListFragment newInstance(String type, String classId) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_task_list;
    }

    @Override
    public void loadData() {
        type = getArguments() != null ? getArguments().getString("type") : "";
        classId = getArguments() != null ? getArguments().getString("classId") : "";
    }

    @Override
    public void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.task_divider));
        rvList.addItemDecoration(divider);

        adapter = new TaskListAdapter();
        adapter.setIds(classId, null);
        adapter.setAnimationEnable(true);
        rvList.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadTasks();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The first page is loaded here, once; there is no reload on onStart.
        refresh();
    }

    /** Starts again from page 1; load-more is off until the page has arrived. */
    private void refresh() {
        // The empty image is hidden while reloading and shown again only if the result is empty or
        // fails.
        kong.setVisibility(View.GONE);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        swipeLayout.setRefreshing(true);
        pageNo = 1;
        loadTasks();
    }

    private void loadTasks() {
        ListChapter query = new ListChapter();
        List<String> classIds = new ArrayList<>();
        classIds.add(classId);
        query.setClassIds(classIds);
        // An empty type asks for every kind of task.
        query.setTaskType(type == null || type.isEmpty() ? null : type);
        query.setPageNo(pageNo);
        query.setPageSize(PAGE_SIZE);
        // Newest first, which makes the month groups come out newest month first.
        ListChapter.OrderBysEntity order = new ListChapter.OrderBysEntity();
        order.setField("create_time");
        order.setDirection("desc");
        query.setOrderBys(Collections.singletonList(order));
        // The query is serialised with Gson and sent as a JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(query));
        // The page number is captured so the reply is handled for the page it asked for, even if a
        // refresh changes pageNo before the reply arrives.
        final int requestedPage = pageNo;
        TeacherRepository.getUserApi().pageTaskAndItemNew(body, UserManager.getInstance().getUser().token)
                .compose(this.<TaskListModels>bindUntilDestroyView())
                .subscribe(new Subscriber<TaskListModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeLayout.setRefreshing(false);
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreFail();
                        // Only a failed first page shows the empty image; a failed later page
                        // keeps the rows already shown.
                        if (requestedPage == 1) {
                            kong.setVisibility(View.VISIBLE);
                        }
                        showToast("请求失败");
                    }

                    @Override
                    public void onNext(TaskListModels taskListModels) {
                        // Missing data or rows count as an empty page, which ends load-more and
                        // may show the empty image.
                        List<TaskListModels.DataEntity.RowsEntity> rows = taskListModels.getData() == null
                                ? null : taskListModels.getData().getRows();
                        showTasks(requestedPage, rows == null ? new ArrayList<TaskListModels.DataEntity.RowsEntity>() : rows);
                    }
                });
    }

    /**
     * Page 1 replaces the groups, later pages add to them; the adapter always gets every month
     * loaded so far.
     */
    void showTasks(int page, List<TaskListModels.DataEntity.RowsEntity> rows) {
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (page == 1) {
            // A new page 1 drops every earlier group so a refresh cannot merge with old rows.
            monthGroups.clear();
        }
        groupByMonth(rows);
        List<SortDataList> groups = new ArrayList<>();
        // LinkedHashMap keeps months in the order they were first seen, so a month that spans two
        // pages stays one group.
        for (Map.Entry<String, List<TaskListModels.DataEntity.RowsEntity>> entry : monthGroups.entrySet()) {
            SortDataList group = new SortDataList();
            group.setName(entry.getKey());
            group.setRows(entry.getValue());
            groups.add(group);
        }
        // The adapter receives all groups rebuilt from scratch, not only the new ones.
        adapter.setList(groups);
        kong.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        // A reply of 20 rows allows another load, while 7 rows marks the end.
        if (rows.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNo = page + 1;
    }

    private void groupByMonth(List<TaskListModels.DataEntity.RowsEntity> rows) {
        // The format objects are made on each call, one for parsing the server time and one for
        // building the month key.
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        for (TaskListModels.DataEntity.RowsEntity row : rows) {
            // A row with no creation time falls into a group with an empty key.
            String key = "";
            if (row.getCreateTime() != null) {
                try {
                    key = month.format(in.parse(row.getCreateTime()));
                } catch (ParseException e) {
                    // When the time cannot be parsed, its first seven characters become the key,
                    // and a shorter string is used whole.
                    key = row.getCreateTime().length() >= 7 ? row.getCreateTime().substring(0, 7) : row.getCreateTime();
                }
            }
            // The first row of a month creates its list; later rows are appended in arrival order.
            List<TaskListModels.DataEntity.RowsEntity> group = monthGroups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                monthGroups.put(key, group);
            }
            group.add(row);
        }
    }
}
