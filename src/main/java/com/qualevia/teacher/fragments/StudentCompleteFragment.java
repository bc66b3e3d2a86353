package com.qualevia.teacher.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.h0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.manager.UserManager;
import com.qualevia.teacher.models.SortStudentDataList;
import com.qualevia.teacher.models.StudentCompleteModels;
import com.qualevia.teacher.views.adapters.StudentTaskListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k.k_2;
import k.u.c_2;

/**
 * Lists a task's students in two groups, finished and unfinished, built from one request with no
 * paging.
 */
public class StudentCompleteFragment extends BaseFragment {
    private static final int pageSize = 40;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    StudentTaskListAdapter adapter;
    private String classIds;
    private String taskId;

    /**
     * Insertion order fixes the groups: finished first, then unfinished. Both keys are always
     * present, even when a group is empty.
     */
    Map<String, List<StudentCompleteModels.DataEntity.LearningSituationListEntity>> groupedStudents = new LinkedHashMap<>();

    //page counter
    PageCounter pageCounter = new PageCounter();

    public static StudentCompleteFragment newInstance(String taskId, String classIds) {
        StudentCompleteFragment fragment = new StudentCompleteFragment();
        Bundle args = new Bundle();
        args.putString("taskId", taskId);
        args.putString("classIds", classIds);
        fragment.m(args);
        return fragment;
    }

    private void setupAdapter() {
        adapter = new StudentTaskListAdapter();
        adapter.b(true);
        rvList.setAdapter(adapter);
        adapter.a(new int[]{R.id.click_rl});
        adapter.a(new e.e.a.d.a.b0.e_2() {
            @Override
            public void a(@h0 e.e.a.d.a.f_2 adapter, @h0 View view, int position) {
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
        rvList.setLayoutManager(new LinearLayoutManager(m()));
        //设置item之间的间隔
        j_2 itemDecoration = new j_2(m(), 1);
        itemDecoration.a(androidx.core.content.b.c(m(), R.drawable.task_divider));
        rvList.a(itemDecoration);
        setupAdapter();
        initSwipeRefresh();
        initLoadMore();
        swipeLayout.setRefreshing(true);
        refreshData();
    }

    @Override
    public void loadData() {
        // With no arguments, both ids fall back to "" rather than null, so the request still gets
        // sent.
        taskId = r() != null ? r().getString("taskId") : "";
        classIds = r() != null ? r().getString("classIds") : "";
    }

    private void initSwipeRefresh() {
        // Moves the refresh indicator to an end offset of 100 with no scaling.
        swipeLayout.a(false, 0, 100);
        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.j_2() {
            @Override
            public void a() {
                refreshData();
            }
        });
    }

    private void initLoadMore() {
    }

    /**
     * The page counter is reset, but requestStudents ignores it, so every refresh loads the full
     * list.
     */
    private void refreshData() {
        adapter.C().c(false);
        pageCounter.reset();
        requestStudents();
    }

    private void requestStudents() {
        // Needs a logged-in user. getUser() is dereferenced without a null check.
        TeacherRepository.getUserApi().getStudentComplete(taskId, classIds, UserManager.getInstance().getUser().token)
                .d(c_2.g())
                .a(c_2.f())
                .a(k.m.e.a.b())
                .a(new k_2<StudentCompleteModels>() {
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
                        // getData() is dereferenced without a check, so a response with no data
                        // ends up in onError. A null student list leaves the spinner running.
                        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> studentList = e.getData().getLearningSituationList();
                        if (studentList != null) {
                            showStudents(studentList);
                        }
                    }
                });
    }

    private void reload() {
        requestStudents();
    }

    public void groupByFinishRate(List<StudentCompleteModels.DataEntity.LearningSituationListEntity> students) {

        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> finishStudentList = new ArrayList<>();
        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> unfinishStudentList = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) {
            // Only a rate of exactly 100 counts as finished. Anything else, including values above
            // 100, goes to unfinished.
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
        adapter.C().c(true);
        // The map is cleared first because groupByFinishRate only puts into it. An empty list
        // still makes two empty groups.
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

        adapter.c(itemList);
    }

    public void netErrorUpdateView() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void q0() {
        super.q0();
    }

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
