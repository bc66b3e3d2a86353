/*
 * Shows, in a swipe-to-refresh list, how a task's items and questions went for the given classes.
 * taskId and classIds arrive through the arguments. initData sets up the list, adapter and refresh
 * handling, then starts a refresh at once, and each refresh sends two independent requests. The
 * item-situation response is split into pending, finished and active items, with active items
 * sorted by material type into three lists; all five lists go to the adapter. The
 * question-analysis response goes to the adapter separately, and both subscriptions are kept so
 * onDestroyView can cancel them.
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
import com.qualevia.teacher.views.adapters.ContentAdapter2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class ContentCompleteFragment extends BaseFragment {


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    ContentAdapter2 adapter;
    /**
     * LinkedHashMap keeps insertion order, so iteration yields the completed group before the
     * uncompleted one.
     */
    Map<String, List<StudentCompleteModels.DataEntity.LearningSituationListEntity>> groupedStudents = new LinkedHashMap<>();
    /**
     * The fragment owns these five lists and bindContentData refills them in place, so the adapter
     * is handed the same list objects on every refresh.
     */
    List<ContentModels.DataEntity.PendingItemEntity> contentItems = new ArrayList<>();
    List<ContentModels.DataEntity.FinishedItemEntity> questionItems = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> materialType0Items = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> materialType1Items = new ArrayList<>();
    List<ContentModels.DataEntity.ActiveItemEntity> materialType2Items = new ArrayList<>();


    private String taskId, classIds;
    /**
     * Only the latest pair of subscriptions is held, because each requestData call overwrites both
     * fields.
     */
    private Subscription contentSubscription;
    private Subscription questionsSubscription;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a late response from reaching views that are being released. The
        // null checks cover a view destroyed before any request was made.
        if (contentSubscription != null) {
            contentSubscription.unsubscribe();
        }
        if (questionsSubscription != null) {
            questionsSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives taskId and classIds as they are at this point, so they must already
        // have been read from the arguments.
        setupAdapter();
        setupRefresh();
        setupPlaceholder();


        // The spinner is switched on by hand because setting refresh in code does not fire the
        // swipe listener. It is switched off in bindContentData or on a request error.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void loadData() {
        taskId = getArguments() != null ? getArguments().getString("taskId") : "";
        classIds = getArguments() != null ? getArguments().getString("classIds") : "";
    }

    /**
     * Splits students by finishedRate. Exactly 100.0 goes to the completed list, and any other
     * value, such as 99.9, goes to the other list. Each call replaces the entries under the same
     * two keys, so after a call the map holds exactly these two groups, either of which may be
     * empty.
     */
    public void groupStudentsByCompletion(List<StudentCompleteModels.DataEntity.LearningSituationListEntity> students) {
        // 分组
        ArrayList<StudentCompleteModels.DataEntity.LearningSituationListEntity> learningSituationListEntities = new ArrayList<>();
        ArrayList<StudentCompleteModels.DataEntity.LearningSituationListEntity> learningSituationListEntities2 = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) {
            if ((students.get(i).getFinishedRate() == 100.0)) {
                learningSituationListEntities.add(students.get(i));
            } else {
                learningSituationListEntities2.add(students.get(i));
            }
        }
        groupedStudents.put("已完成学生", learningSituationListEntities);
        groupedStudents.put("未完成学生", learningSituationListEntities2);
    }


    public void netErrorUpdateView() {
        swipeLayout.setRefreshing(false);
    }


    private void setupAdapter() {
        adapter = new ContentAdapter2(getActivity(), taskId,classIds);
        rvList.setAdapter(adapter);
    }

    private void setupPlaceholder() {
    }


    private void setupRefresh() {
        // Places the spinner between offsets 0 and 100 pixels from the top, without scaling.
        swipeLayout.setProgressViewOffset(false, 0, 100);
        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ContentCompleteFragment.this.onRefresh();
            }
        });
    }

    private void onRefresh() {
        requestData();

    }


    /**
     * Clears all five lists before refilling them, so a refresh replaces the old data rather than
     * adding to it. items1 and questionItems must be non-null because addAll rejects null, while a
     * null or empty items2 just leaves the three material lists empty. Items whose material type
     * is not 0, 1 or 2 are dropped. For example, types [0, 2, 5] give one item in
     * materialType0Items, one in materialType2Items, and nothing for type 5.
     */
    private void bindContentData(List<ContentModels.DataEntity.PendingItemEntity> items1, List<ContentModels.DataEntity.ActiveItemEntity> items2, List<ContentModels.DataEntity.FinishedItemEntity> questionItems) {

        swipeLayout.setRefreshing(false);
        contentItems.clear();
        // this. is required because the parameter questionItems hides the field of the same name.
        this.questionItems.clear();
        materialType0Items.clear();
        materialType1Items.clear();
        materialType2Items.clear();
        contentItems.addAll(items1);
        this.questionItems.addAll(questionItems);
        if (items2 != null && items2.size() > 0) {
            for (int i = 0; i < items2.size(); i++) {
                if (items2.get(i).getMaterialType() == 0) {
                    materialType0Items.add(items2.get(i));
                } else if (items2.get(i).getMaterialType() == 1) {
                    materialType1Items.add(items2.get(i));
                } else if (items2.get(i).getMaterialType() == 2) {
                    materialType2Items.add(items2.get(i));
                }
            }


        }

        adapter.setData(contentItems, this.questionItems, materialType0Items, materialType1Items, materialType2Items);

    }

    private void reloadData() {
        requestData();
    }

    private void requestData() {

        // The work runs on an IO thread and results arrive on the main thread, where the views and
        // adapter are updated.
        contentSubscription = TeacherRepository.getUserApi().selectTaskItemSituation(taskId, classIds, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<ContentModels>() {
            @Override
            public void onNext(ContentModels contentModels) {
                Log.e("onNext: ", contentModels.getData().toString());
                ContentModels.DataEntity data = contentModels.getData();
                new com.google.gson.Gson();
                bindContentData(data.getPendingItems(), data.getActiveItems(), data.getFinishedItems());

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showToast("请求失败");
                netErrorUpdateView();
            }

            @Override
            public void onCompleted() {

            }
        });
        // This request runs alongside the first, and whichever finishes first updates the adapter
        // first. The spinner stops only on the content response or on an error from either
        // request.
        questionsSubscription = TeacherRepository.getUserApi().getTaskAllQuestionAnalysisNew(taskId,classIds, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<QuestionsModels>() {
            @Override
            public void onNext(QuestionsModels studentCompleteModels) {
                List<QuestionsModels.DataEntity> data = studentCompleteModels.getData();
                adapter.setQuestions(data);

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showToast("请求失败");
                netErrorUpdateView();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * The "taskId" and "classIds" keys written here are the ones loadData reads.
     */
    public static
    ContentCompleteFragment newInstance(String taskId, String classIds) {
        ContentCompleteFragment fragment = new ContentCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("classIds", classIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_complete;
    }
}
