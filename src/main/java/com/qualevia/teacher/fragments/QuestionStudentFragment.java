/*
 * Shows the students of one task and set of classes, split into those who finished and those who
 * did not. loadData reads the task id and class ids from the arguments that newInstance stores,
 * and requestData sends them, so loadData has to run before the first refresh. initData sets up
 * the list and swipe refresh and starts a refresh. Each refresh fetches the question statistics
 * off the main thread; back on the main thread, groupByFinish splits the list and
 * showLearningSituation gives the adapter one header entry per group. The request's subscription
 * is kept so onDestroyView can cancel it.
 */
package com.qualevia.teacher.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.models.QuestionStudentDataList;
import com.qualevia.teacher.models.QuestionStudentModels;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.adapters.StudentListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuestionStudentFragment extends BaseFragment {
    private static final int PAGE_SIZE = 40;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    StudentListAdapter adapter;
    /**
     * Keyed by group label. It is a LinkedHashMap, so the finished group, which groupByFinish
     * inserts first, is listed before the unfinished one. It is rebuilt on each response.
     */
    Map<String, List<QuestionStudentModels.DataEntity.LearningSituationListEntity>> groups = new LinkedHashMap<>();
    private String classIds;
    private String taskId;
    private Subscription questionsSubscription;
    /**
     * Set back to page 1 on every refresh. requestData sends no page number, so each request
     * fetches the whole list.
     */
    PageCounter pageCounter = new PageCounter();

    /**
     * Needs rvList to be bound already. refresh and showLearningSituation use the adapter created
     * here through its load-more module.
     */
    private void initAdapter() {
        adapter = new StudentListAdapter();
        adapter.setAnimationEnable(true);
        rvList.setAdapter(adapter);
        adapter.addChildClickViewIds(new int[]{R.id.click_rl});
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                }
            }
        });
    }

    private void initSwipeRefresh() {
        // The spinner starts at the top edge and comes to rest 100 pixels lower.
        swipeLayout.setProgressViewOffset(false, 0, 100);
        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                QuestionStudentFragment.this.refresh();
            }
        });
    }

    /**
     * Load-more is turned off while the list reloads, so the adapter cannot ask for more rows
     * during the refresh. showLearningSituation turns it back on when data arrives.
     */
    private void refresh() {
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        pageCounter.resetPage();
        requestData();
    }

    private void requestData() {
        // Results are delivered on the main thread because onNext and onError update views. A
        // current user has to be present, since its token goes with the request.
        questionsSubscription = TeacherRepository.getUserApi().getQuestionStatistics(taskId, classIds, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuestionStudentModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list keeps what it showed before; only the spinner is stopped and
                        // the user told the request failed.
                        e.printStackTrace();
                        showToast("请求失败");
                        netErrorUpdateView();
                    }

                    @Override
                    public void onNext(QuestionStudentModels question) {
                        // Only a non-null learning situation list updates the screen.
                        List<QuestionStudentModels.DataEntity.LearningSituationListEntity> data = question.getData().getLearningSituationList();
                        if (data != null) {
                            showLearningSituation(data);
                        }
                    }
                });
    }

    private void reloadData(){
        requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.student_complete;
    }

    @Override
    public void initData() {
        // The layout manager and divider are set before the adapter is attached.
        // setRefreshing(true) only shows the spinner and does not fire onRefresh, so refresh is
        // called directly afterwards.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.task_divider));
        rvList.addItemDecoration(divider);

        initAdapter();
        initSwipeRefresh();

        bindEvents();

        swipeLayout.setRefreshing(true);
        refresh();

    }

    @Override
    public void loadData() {
        // With no arguments bundle both ids become empty strings. A bundle that lacks a key yields
        // null for that id.
        taskId = getArguments() != null ? getArguments().getString("taskId") : "";
        classIds = getArguments() != null ? getArguments().getString("classIds") : "";

    }


    private void bindEvents() {

    }

    /**
     * 按照是否完成进行分组
     */
    public void groupByFinish(List<QuestionStudentModels.DataEntity.LearningSituationListEntity> data) {
        // A student counts as finished only at a rate of exactly 100; any other rate goes to the
        // unfinished list, and input order is kept within each group. For example, rates 100, 80
        // and 100 give two finished students and one unfinished. put replaces an existing key, so
        // the map never holds more than these two groups.
        List<QuestionStudentModels.DataEntity.LearningSituationListEntity> one = new ArrayList<>();
        List<QuestionStudentModels.DataEntity.LearningSituationListEntity> two = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getFinishedRate() != 100) {
                two.add(data.get(i));
            } else {
                one.add(data.get(i));
            }
        }
        groups.put("已完成学生", one);
        groups.put("未完成学生", two);
    }


    /**
     * 显示按完成情况分组。
     */
    public void showLearningSituation(List<QuestionStudentModels.DataEntity.LearningSituationListEntity> data) {
        // Stops the spinner and turns load-more back on after refresh turned it off.
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        // Cleared first so groups from a previous response cannot remain.
        groups.clear();
        groupByFinish(data);
        List<Object> list = new ArrayList<>();
        for (String key : groups.keySet()) {
            QuestionStudentDataList questionStudentDataList = new QuestionStudentDataList();
            // The header label is the group label with its size appended. For example, two
            // finished students give the finished label followed by 2, and an empty group still
            // gets a header ending in 0.
            questionStudentDataList.setName(key + groups.get(key).size());
            questionStudentDataList.setRows(groups.get(key));
            list.add(questionStudentDataList);
        }
        // The raw Collection cast lets the list of header objects pass the adapter's element type.
        // setList replaces the adapter's current rows.
        adapter.setList((Collection) list);
    }

    public void netErrorUpdateView() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending statistics request so its callbacks cannot touch views that are being
        // destroyed.
        if (questionsSubscription != null) {
            questionsSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Holds the current page number, starting at 1.
     */
    class PageCounter {
        int page = 1;

        boolean isFirstPage() {
            return page == 1;
        }

        void nextPage() {
            page++;
        }

        void resetPage() {
            page = 1;
        }
    }

    /**
     * The type parameter is stored under the taskId key that loadData reads back.
     */
    public static QuestionStudentFragment newInstance(String type, String  classIds) {
        QuestionStudentFragment fragment = new QuestionStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("taskId", type);
        bundle.putString("classIds", classIds);
        fragment.setArguments(bundle);
        return fragment;
    }
}
