/*
 * Lists a task's students in two sections, those who finished and those who did not, with
 * pull-to-refresh. initData sets up the list and starts the first refreshData. Each refresh
 * requests the learning situation for the task id and class ids held in the arguments, using the
 * current user's token from UserManager. A response that has a student list goes to showStudents,
 * which regroups the whole list by finish rate and replaces the adapter contents. A failure shows
 * a toast and only stops the spinner, and onDestroyView cancels any pending request.
 */
package com.qualevia.teacher.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.SortStudentDataList;
import com.qualevia.teacher.models.StudentCompleteModels;
import com.qualevia.teacher.views.adapters.StudentTaskListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class StudentCompleteFragment extends BaseFragment {
    private static final int pageSize = 40;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    StudentTaskListAdapter adapter;
    private String classIds;
    private String taskId;
    private Subscription studentsSubscription;

    /**
     * Maps a section title to its students; the LinkedHashMap keeps the finished group ahead of
     * the unfinished one.
     */
    Map<String, List<StudentCompleteModels.DataEntity.LearningSituationListEntity>> groupedStudents = new LinkedHashMap<>();

    //page counter
    PageCounter pageCounter = new PageCounter();

    /**
     * Stores taskId and classIds as arguments under those same keys, and loadData reads them back.
     */
    public static StudentCompleteFragment newInstance(String taskId, String classIds) {
        StudentCompleteFragment fragment = new StudentCompleteFragment();
        Bundle args = new Bundle();
        args.putString("taskId", taskId);
        args.putString("classIds", classIds);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupAdapter() {
        adapter = new StudentTaskListAdapter();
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

    @Override
    public int getLayoutId() {
        return R.layout.student_complete;
    }

    @Override
    public void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置item之间的间隔
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.task_divider));
        rvList.addItemDecoration(itemDecoration);
        setupAdapter();
        initSwipeRefresh();
        initLoadMore();
        swipeLayout.setRefreshing(true);
        // The first load starts here; later loads come from swipe refresh.
        refreshData();
    }

    @Override
    public void loadData() {
        // Without arguments both values become empty strings rather than null.
        taskId = getArguments() != null ? getArguments().getString("taskId") : "";
        classIds = getArguments() != null ? getArguments().getString("classIds") : "";
    }

    private void initSwipeRefresh() {
        swipeLayout.setProgressViewOffset(false, 0, 100);
        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void initLoadMore() {
    }

    private void refreshData() {
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        pageCounter.reset();
        requestStudents();
    }

    private void requestStudents() {
        // classIds goes into the request as the single string it was given. The token is read from
        // UserManager each time the request is built.
        studentsSubscription = TeacherRepository.getUserApi().selectLearningSituation(taskId, classIds, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StudentCompleteModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast("请求失败");
                        netErrorUpdateView();
                    }

                    @Override
                    public void onNext(StudentCompleteModels e) {
                        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> studentList = e.getData().getLearningSituationList();
                        // A response without a student list changes nothing on screen.
                        if (studentList != null) {
                            showStudents(studentList);
                        }
                    }
                });
    }

    private void reload() {
        requestStudents();
    }

    /**
     * Only a finish rate of exactly 100 counts as finished; rates 100, 80 and 100 give two
     * finished students and one unfinished. Both groups are always put, even when empty, so the
     * adapter always gets both sections.
     */
    public void groupByFinishRate(List<StudentCompleteModels.DataEntity.LearningSituationListEntity> students) {

        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> finishStudentList = new ArrayList<>();
        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> unfinishStudentList = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) {
            if (students.get(i).getFinishedRate() == 100) {
                finishStudentList.add(students.get(i));
            } else {
                unfinishStudentList.add(students.get(i));
            }
        }

        groupedStudents.put("已完成学生", finishStudentList);
        groupedStudents.put("未完成学生", unfinishStudentList);
    }


    public void showStudents(List<StudentCompleteModels.DataEntity.LearningSituationListEntity> pagedList) {
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Clearing before regrouping leaves the map holding only the groups built from this
        // response. Each key becomes one SortStudentDataList, and setList replaces everything
        // shown.
        groupedStudents.clear();
        groupByFinishRate(pagedList);
        //添加分组
        List<SortStudentDataList> itemList = new ArrayList<>();
        for (String key : groupedStudents.keySet()) {
            SortStudentDataList itemData = new SortStudentDataList();
            itemData.setName(key);
            itemData.setRows(groupedStudents.get(key));
            itemList.add(itemData);
        }

        adapter.setList(itemList);
    }

    public void netErrorUpdateView() {
        // On failure only the spinner stops; the rows already shown stay.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending request so that its callbacks do not touch views that have been
        // destroyed.
        if (studentsSubscription != null) {
            studentsSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Counter from 1 that refreshData resets; isFirstPage is true until increment is called.
     */
    class PageCounter {
        int count = 1;

        boolean isFirstPage() {
            return count == 1;
        }

        void increment() {
            ++count;
        }

        void reset() {
            count = 1;
        }
    }
}
