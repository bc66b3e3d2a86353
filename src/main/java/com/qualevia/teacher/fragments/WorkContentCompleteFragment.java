/*
 * Shows how a task's content was completed for a set of classes. newInstance stores the task and
 * class ids, and loadData reads them back. initData sets up the list, the adapter and
 * pull-to-refresh, then starts a load with the spinner showing. Each load sends two independent
 * requests. The item-situation result goes through showContent, which splits the materials by type
 * and passes five lists to the adapter. The question-analysis result goes to adapter.setQuestions.
 * An error in either request shows a toast and stops the spinner, and both subscriptions are
 * cancelled when the view is destroyed.
 */
package com.qualevia.teacher.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.ContentModels;
import com.qualevia.teacher.models.QuestionsModels;
import com.qualevia.teacher.models.StudentCompleteModels;
import com.qualevia.teacher.views.adapters.ContentAdapter3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class WorkContentCompleteFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    ContentAdapter3 adapter;
    private String taskId;
    private String classIds;
    private Subscription contentSubscription;
    private Subscription questionsSubscription;
    /**
     * The LinkedHashMap keeps insertion order, so the completed group always comes before the
     * uncompleted one. Repeated calls to groupStudents replace both entries.
     */
    Map<String, List<StudentCompleteModels.DataEntity.LearningSituationListEntity>> groupedStudents = new LinkedHashMap<>();

    /**
     * These lists are reused for every load; showContent clears them and refills them.
     */
    List<ContentModels.DataEntity.PendingItemEntity> contentList = new ArrayList<>();
    List<ContentModels.DataEntity.FinishedItemEntity> exerciseList = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> textMaterials = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> imageMaterials = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> videoMaterials = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.content_complete;
    }

    private void initAdapter() {
        // Needs taskId and classIds, so it must run after loadData, and BaseFragment's call order
        // guarantees that.
        adapter = new ContentAdapter3(getActivity(), taskId, classIds);
        rvList.setAdapter(adapter);
    }

    private void initRefresh() {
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
        loadData4();
    }

    /**
     * The two requests run in parallel and may finish in either order. Only a content success or
     * an error from either one stops the spinner; a questions success leaves it running.
     */
    private void loadData4() {


        // The last observeOn wins, so the callbacks below run on the main thread, where they touch
        // views.
        contentSubscription = TeacherRepository.getUserApi()
                .selectTaskItemSituation(taskId, classIds, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ContentModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        showToast("请求失败");
                        netErrorUpdateView();
                    }

                    @Override
                    public void onNext(ContentModels contentModels) {
                        Log.e("onNext: ", contentModels.getData().toString());
                        ContentModels.DataEntity data = contentModels.getData();
                        new com.google.gson.Gson();

                        // "0" holds contents, "1" materials and "2" exercises, matching
                        // showContent's parameter order.
                        showContent(data.getPendingItems(), data.getActiveItems(), data.getFinishedItems());
                    }
                });

        questionsSubscription = TeacherRepository.getUserApi()
                .getTaskAllQuestionAnalysisNew(taskId, classIds, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuestionsModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        showToast("请求失败");
                        netErrorUpdateView();
                    }

                    @Override
                    public void onNext(QuestionsModels questionsModels) {
                        List<QuestionsModels.DataEntity> data = questionsModels.getData();
                        // The questions go to the adapter on their own, independent of the content
                        // lists.
                        adapter.setQuestions(data);
                    }
                });


    }


    private void reloadData() {
        loadData4();
    }

    @Override
    public void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        initRefresh();
        initListeners2();
        // The spinner is shown before the first load, and showContent or netErrorUpdateView hides
        // it again.
        swipeLayout.setRefreshing(true);
        refreshData();

    }


    /**
     * The keys written here must match the ones loadData reads.
     */
    public static WorkContentCompleteFragment newInstance(String taskId, String classId) {
        Bundle args = new Bundle();
        WorkContentCompleteFragment fragment = new WorkContentCompleteFragment();
        args.putString("taskId", taskId);
        args.putString("classIds", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        // Without arguments both ids become empty strings, but a bundle missing a key gives null.
        taskId = getArguments() != null ? getArguments().getString("taskId") : "";
        classIds = getArguments() != null ? getArguments().getString("classIds") : "";
    }

    /**
     * Students whose finished rate is exactly 100 count as complete, and all others as incomplete.
     * For example, rates 100, 80 and 100 give two completed students and one uncompleted.
     */
    public void groupStudents(List<StudentCompleteModels.DataEntity.LearningSituationListEntity> students) {
        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> completeStudents = new ArrayList<>();
        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> uncompleteStudents = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) {
            if (students.get(i).getFinishedRate() == 100) {
                completeStudents.add(students.get(i));
            } else {
                uncompleteStudents.add(students.get(i));
            }
        }
        groupedStudents.put("已完成学生", completeStudents);
        groupedStudents.put("未完成学生", uncompleteStudents);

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
        // The subscriptions exist only after a load has started, hence the null checks. Cancelling
        // them before super.onDestroyView unbinds the views stops late callbacks from touching
        // released views.
        if (contentSubscription != null) {
            contentSubscription.unsubscribe();
        }
        if (questionsSubscription != null) {
            questionsSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * datas and ex must be non-null, while materials may be null or empty. Clearing first makes a
     * refresh replace the shown items instead of appending to them.
     */
    private void showContent(List<ContentModels.DataEntity.PendingItemEntity> datas, List<ContentModels.DataEntity.ActiveItemEntity> materials, List<ContentModels.DataEntity.FinishedItemEntity> ex) {

        swipeLayout.setRefreshing(false);
        contentList.clear();
        exerciseList.clear();
        textMaterials.clear();
        imageMaterials.clear();
        videoMaterials.clear();
        contentList.addAll(datas);
        exerciseList.addAll(ex);

        // material type: 0 text, 1 picture, 2 video
        if (null != materials && materials.size() > 0) {
            for (int i = 0; i < materials.size(); i++) {
                // Types other than 0, 1 and 2 are dropped. For example, types 0, 2, 5 and 1 give
                // one text, one video and one image material.
                if (materials.get(i).getMaterialType() == 0) {
                    textMaterials.add(materials.get(i));
                } else if (materials.get(i).getMaterialType() == 1) {
                    imageMaterials.add(materials.get(i));
                } else if (materials.get(i).getMaterialType() == 2) {
                    videoMaterials.add(materials.get(i));
                }
            }

        }

        // The adapter receives the same list objects on every load.
        adapter.setContents(contentList, exerciseList, textMaterials, imageMaterials, videoMaterials);
    }

    private void initListeners2() {
    }

}
