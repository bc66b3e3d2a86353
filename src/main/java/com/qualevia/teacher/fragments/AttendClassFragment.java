/*
 * Lists the contents of one task in a RecyclerView with pull-to-refresh. The task id, time and
 * class name come from the fragment arguments, and each load fetches the task and its items using
 * the current user's token. The response is split into videos, a question count and three material
 * lists by type, then handed to TaskSectionAdapter. initData relies on loadData having already set
 * taskId, time and className, since the adapter receives them once at construction. The
 * subscription for the latest request is cancelled when the view is destroyed.
 */
package com.qualevia.teacher.fragments;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.AttendClassModels;
import com.qualevia.teacher.views.adapters.TaskSectionAdapter;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AttendClassFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    TaskSectionAdapter adapter;
    private String className;
    private String taskId;
    private String time;
    /**
     * Only the most recent request is held here, and it is the one onDestroyView cancels.
     */
    private Subscription taskSubscription;

    List<AttendClassModels.DataEntity.TaskVideosEntity> taskVideos = new ArrayList<>();
    /**
     * These three lists are the same instances for the fragment's lifetime; each response clears
     * and refills them before they go to the adapter.
     */
    List<AttendClassModels.DataEntity.TaskMaterialsEntity> materialsType0 = new ArrayList<>();
    List<AttendClassModels.DataEntity.TaskMaterialsEntity> materialsType1 = new ArrayList<>();
    List<AttendClassModels.DataEntity.TaskMaterialsEntity> materialsType2 = new ArrayList<>();

    /**
     * Stays 0 until a response carries a non-null count, and keeps the previous value when a later
     * response has none.
     */
    private int questionCount;

    @Override
    public void loadData() {
        // Each value falls back to an empty string when there are no arguments; the keys match
        // those written by newInstance.
        taskId = getArguments() != null ? getArguments().getString("taskId") : "";
        time = getArguments() != null ? getArguments().getString("time") : "";
        className = getArguments() != null ? getArguments().getString("className") : "";
    }

    @Override
    public void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        setupAdapter();
        setupSwipeRefresh();
        setupEmptyView();
        // The spinner is turned on by hand for the first load because setRefreshing does not fire
        // the refresh listener; refreshData then starts the request.
        swipeLayout.setRefreshing(true);
        refreshData();
    }

    private void setupEmptyView() {
    }


    private void setupAdapter() {

        adapter = new TaskSectionAdapter(getActivity(),taskId,time,className);
        rvList.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeLayout.setProgressViewOffset(false, 0, 100);
        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void refreshData() {
        loadData2();
    }

    private void reloadData() {
        loadData2();
    }

    private void loadData2(){
        // The last observeOn wins, so onNext and onError run on the main thread and may touch the
        // views and the adapter.
        taskSubscription = TeacherRepository.getUserApi()
                .getTaskAndItems(taskId,UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AttendClassModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast("请求失败");
                        // On failure only the spinner is stopped; the adapter keeps whatever it
                        // showed before.
                        netErrorUpdateView();
                    }

                    @Override
                    public void onNext(AttendClassModels attendClassModels) {
                        AttendClassModels.DataEntity dataEntity = attendClassModels.getData();
                        taskVideos = dataEntity.getTaskVideos();
                        if(dataEntity.getQuestionCount()!=null)
                            questionCount = dataEntity.getQuestionCount();
                                // Materials are sorted by getType. For types 0, 2, 5, 0 in that
                                // order, materialsType0 gets two items, materialsType1 none and
                                // materialsType2 one, and the type-5 item is dropped.
                                materialsType0.clear();
                                materialsType1.clear();
                                materialsType2.clear();
                                List<AttendClassModels.DataEntity.TaskMaterialsEntity> taskMaterialsEntities = dataEntity.getTaskMaterials();
                                for (int i = 0; i < taskMaterialsEntities.size(); i++) {
                                    if (taskMaterialsEntities.get(i).getType() == 0) {
                                        materialsType0.add(taskMaterialsEntities.get(i));
                                    } else if (taskMaterialsEntities.get(i).getType() == 1) {
                                        materialsType1.add(taskMaterialsEntities.get(i));
                                    } else if (taskMaterialsEntities.get(i).getType() == 2) {
                                        materialsType2.add(taskMaterialsEntities.get(i));
                                    }
                                }
                                showData(dataEntity.getPackageSectionId());
                    }
                });
    }

    private void showData(String packageSectionId) {
        //填充到adapter中

        swipeLayout.setRefreshing(false);
        adapter.setData(taskVideos, questionCount, materialsType0, materialsType1, materialsType2,packageSectionId);
    }

    public void netErrorUpdateView() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_complete;
    }

    /**
     * Builds the fragment with the three values that loadData reads back under the same keys.
     */
    public static AttendClassFragment newInstance(String taskId, String time, String className) {
        AttendClassFragment fragment = new AttendClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("time", time);
        bundle.putString("className", className);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        if (taskSubscription != null) {
            taskSubscription.unsubscribe();
        }
        super.onDestroyView();
    }


}
