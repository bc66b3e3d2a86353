/*
 * Shows a paged, pull-to-refresh list of lesson videos for one package course, chapter, lecture
 * and section, and lets the teacher open a video or toggle three use types on it. newInstance
 * stores the four ids in the arguments, loadData copies them into fields, and initData wires the
 * list, refresh and load-more before starting the first load. Each load asks
 * lessonsModel.pageVideo for the current page; updateView then reads lessonsModel.rows, fills the
 * adapter and advances the shared PagingState, while netErrorUpdateView stops the spinner and
 * marks load-more failed. Use-type taps call one of two server endpoints and, on success, flip
 * that type in the item's set locally.
 */
package com.qualevia.teacher.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.WkPlayActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.LessonsModel;
import com.qualevia.teacher.models.LessonsModels;
import com.qualevia.teacher.models.ListChapter;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.views.adapters.LessonsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements ControllerInterface so that lessonsModel, built with this instance, has the fragment
 * as its controller.
 */
public class PrepareLessonsFragment extends BaseFragment implements ControllerInterface {

    /**
     * Set by PrepareLessonsFragment_ViewBinding from the layout and cleared by its unbind, so it
     * is null before binding and after unbinding.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Created in initAdapter; every method that touches it must run after that.
     */
    LessonsAdapter adapter;

    /**
     * Filled from the arguments in loadData and sent unchanged with every page request.
     */
    private String sectionId;
    private String lectureId;
    private String courseId;
    private String chapterId;

    /**
     * Created with this fragment as its ControllerInterface; updateView reads the pageVideo
     * results back from its rows field.
     */
    LessonsModel lessonsModel = new LessonsModel(this);
    /**
     * Page counter shared by refresh, load-more and updateView.
     */
    PagingState paging = new PagingState();
    /**
     * Serves as both the request size and the end-of-data test: a reply with fewer than 20 rows is
     * taken as the last page.
     */
    private static final int PAGE_SIZE = 20;

    private void initAdapter() {
        adapter = new LessonsAdapter();
        adapter.setAnimationEnable(true);
        rvList.setAdapter(adapter);
        // Only these four child ids reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.click_rl,R.id.yuxi_ll,R.id.sk_ll,R.id.zy_ll);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                // The position comes from the adapter, so it indexes getData() directly, and each
                // branch reads the item at that position again.
                if(view.getId() == R.id.click_rl) {
                    adapter.getData();
                    // Opens the player with the item's video id, name, show id, source and package
                    // ids; userType is always "0" from this screen.
                    Intent intent = new Intent(context, WkPlayActivity.class);
                    intent.putExtra("ccid", adapter.getData().get(position).getVideoid());
                    intent.putExtra("name", adapter.getData().get(position).getName());
                    intent.putExtra("id", adapter.getData().get(position).getShowId());
                    intent.putExtra("source", adapter.getData().get(position).getVideoSource());
                    intent.putExtra("userType", "0");
                    intent.putExtra("courseId", adapter.getData().get(position).getPackageCourseId());
                    intent.putExtra("chapterId", adapter.getData().get(position).getPackageChapterId());
                    intent.putExtra("sectionId", adapter.getData().get(position).getPackageSectionId());
                    context.startActivity(intent);
                }else if(view.getId() == R.id.yuxi_ll) {
                    // Chooses the endpoint from the item's current set. If type 1 is already in
                    // it, submitUseType (the delete call) runs; otherwise, including an empty set,
                    // submitUseTypeWithName (the add call) runs. Example: a tap on an item whose
                    // set is {2} sends an add for type 1.
                    Set<Integer> useTypeSet = adapter.getData().get(position).getUseTypeSet();
                    LessonsModels.DataEntity.RowsEntity item = adapter.getData().get(position);
                    if (!useTypeSet.isEmpty()) {
                        if (useTypeSet.contains(1)) {
                            submitUseType(item.getPackageCourseId(), item.getPackageChapterId(), item.getPackageLectureId(), item.getPackageSectionId(), item.getShowId(), 1, item.getVideoSource() + "", position);
                        } else {
                            submitUseTypeWithName(item.getPackageCourseId(), item.getPackageChapterId(), item.getPackageLectureId(), item.getPackageSectionId(), item.getShowId(), 1, item.getVideoSource() + "", position, item.getName());
                        }
                    } else {
                        submitUseTypeWithName(item.getPackageCourseId(), item.getPackageChapterId(), item.getPackageLectureId(), item.getPackageSectionId(), item.getShowId(), 1, item.getVideoSource() + "", position, item.getName());
                    }
                }else if(view.getId() == R.id.sk_ll) {
                    // Same choice for type 2: a set of {1,2} goes to the delete call, while {1} or
                    // an empty set goes to the add call.
                    Set<Integer> useTypeSet = adapter.getData().get(position).getUseTypeSet();
                    LessonsModels.DataEntity.RowsEntity item = adapter.getData().get(position);
                    if (!useTypeSet.isEmpty()) {
                        if (useTypeSet.contains(2)) {
                            submitUseType(item.getPackageCourseId(), item.getPackageChapterId(), item.getPackageLectureId(), item.getPackageSectionId(), item.getShowId(), 2, item.getVideoSource() + "", position);

                        } else {
                            submitUseTypeWithName(item.getPackageCourseId(), item.getPackageChapterId(), item.getPackageLectureId(), item.getPackageSectionId(), item.getShowId(), 2, item.getVideoSource() + "", position, item.getName());

                        }
                    } else {
                        submitUseTypeWithName(item.getPackageCourseId(), item.getPackageChapterId(), item.getPackageLectureId(), item.getPackageSectionId(), item.getShowId(), 2, item.getVideoSource() + "", position, item.getName());
                    }
                }else if(view.getId() == R.id.zy_ll) {
                    // Same choice for type 3.
                    Set<Integer> useTypeSet = adapter.getData().get(position).getUseTypeSet();
                    LessonsModels.DataEntity.RowsEntity item = adapter.getData().get(position);
                    if (!useTypeSet.isEmpty()) {
                        if (useTypeSet.contains(3)) {
                            submitUseType(item.getPackageCourseId(), item.getPackageChapterId(), item.getPackageLectureId(), item.getPackageSectionId(), item.getShowId(), 3, item.getVideoSource() + "", position);

                        } else {
                            submitUseTypeWithName(item.getPackageCourseId(), item.getPackageChapterId(), item.getPackageLectureId(), item.getPackageSectionId(), item.getShowId(), 3, item.getVideoSource() + "", position, item.getName());

                        }
                    } else {
                        submitUseTypeWithName(item.getPackageCourseId(), item.getPackageChapterId(), item.getPackageLectureId(), item.getPackageSectionId(), item.getShowId(), 3, item.getVideoSource() + "", position, item.getName());
                    }
                }
            }
        });


    }

    /**
     * Load-more fires automatically when scrolling reaches the end, but not while the first page
     * does not fill the screen. The listener only forwards to onLoadMore, which requests
     * paging.pageIndex without changing it.
     */
    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                PrepareLessonsFragment.this.onLoadMore();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * initialize swipeLayout for refresh function
     */
    private void initRefresh() {
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                }
        );
    }

    private void refreshData() {
        // Disabling load-more first keeps a scroll-triggered load from requesting a page while
        // pageIndex is reset to 1; updateView or netErrorUpdateView turns it back on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);

        paging.resetPage();
        loadPage();
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        loadPage();
    }

    /**
     * Requests whichever page paging currently holds; the index moves forward only in updateView,
     * so a failed request is retried with the same page.
     */
    private void loadPage() {
        lessonsModel.pageVideo(courseId, chapterId, lectureId, sectionId, paging.pageIndex, PAGE_SIZE);
    }

    @Override
    public void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        rvList.addItemDecoration(decoration);
        // initAdapter must run before initLoadMore, which calls adapter.getLoadMoreModule() at
        // once, and before lazyLoad.
        initAdapter();
        initRefresh();
        initLoadMore();
        // The video tab is the first page of PrepareLessons, so its list loads as soon as the view
        // is ready.
        lazyLoad();
    }

    @Override
    public void loadData() {
        // With no arguments, each id becomes an empty string; with arguments but a missing key,
        // Bundle.getString returns null.
        sectionId = getArguments() != null ? getArguments().getString("packageSectionId") : "";
        lectureId = getArguments() != null ? getArguments().getString("packageLectureId") : "";
        courseId = getArguments() != null ? getArguments().getString("packageCourseId") : "";
        // Reads the same "packageChatperId" key spelling that newInstance writes, so the two must
        // change together.
        chapterId = getArguments() != null ? getArguments().getString("packageChatperId") : "";
        Log.e("initDatas: ", courseId + "---" + chapterId + "---" + lectureId + "---" + sectionId);
    }

    @Override
    public void netErrorUpdateView() {
        // Stops the spinner, re-enables load-more and marks the load-more footer failed; paging is
        // not advanced, so the next attempt requests the same page again.
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        adapter.getLoadMoreModule().loadMoreFail();
    }

    public void lazyLoad() {
        // Calling setRefreshing(true) from code shows the spinner without invoking the refresh
        // listener, so refreshData is called directly.
        swipeLayout.setRefreshing(true);
        refreshData();
    }

    @Override
    public void updateView() {
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // On page 1, that is after a refresh, the list is replaced; otherwise the rows are
        // appended. Example: a refresh returns 20 rows, giving setList, loadMoreComplete and
        // pageIndex 2; the next load returns 7 rows, giving addData, loadMoreEnd and pageIndex 3.
        if (paging.isFirstPage()){
            adapter.setList(lessonsModel.rows);
        }else {
            adapter.addData(lessonsModel.rows);
        }
        if (lessonsModel.rows.size() < PAGE_SIZE) {
            //如果没有更多数据则隐藏
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advancing only after the isFirstPage check is what makes the next reply append instead
        // of replace.
        paging.nextPage();
    }

    /**
     * Stores the four ids under the keys loadData reads; a fragment created without these
     * arguments gets empty ids.
     */
    public static PrepareLessonsFragment newInstance(String packageCourseId, String packageChatperId, String packageLectureId, String packageSectionId) {
        PrepareLessonsFragment fragment = new PrepareLessonsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("packageSectionId", packageSectionId);
        bundle.putString("packageLectureId", packageLectureId);
        bundle.putString("packageChatperId", packageChatperId);
        bundle.putString("packageCourseId", packageCourseId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * pageIndex is 1-based; only resetPage sets it back to 1, and only nextPage moves it forward.
     */
    class PagingState {

        int pageIndex = 1;

        boolean isFirstPage() {
            return pageIndex == 1;
        }


        void nextPage() {
            pageIndex += 1;
        }


        void resetPage() {
            pageIndex = 1;
        }
    }
    // 设置用途 UseType
    public void submitUseTypeWithName(String packageCourseId, String packageChatperId, String packageLectureId,
                                      String packageSectionId, String videoId, int useType, String videoSource, final int position, String name) {
        // Posts a one-element JSON array of ListChapter to addExistVideoListToSection with the
        // current user's token.
        List<ListChapter> videolist = new ArrayList<>();
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChatperId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setShowId(videoId);
        // 1课前预习 2课堂练习 3课后作业
        listChapter.setUseType("" + useType);
        listChapter.setVideoSource(videoSource);
        videolist.add(listChapter);
        String json = new Gson().toJson(videolist);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The dialog opens in onStart and is dismissed in both onNext and onError, so it closes
        // whether the call succeeds or fails.
        TeacherRepository.getUserApi().addExistVideoListToSection(body, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onNext(ResultModels resultModels) {
                        dismissDialog();
                        showToast("操作成功");
                        // position was captured when the tap happened, and the item is looked up
                        // again here. A type already present is removed and an absent one is
                        // added, so tapping type 2 on {1,2} leaves {1}. remove(useType) boxes the
                        // int and removes that element.
                        Set<Integer> useTypeSet = adapter.getData().get(position).getUseTypeSet();

                        if (!useTypeSet.isEmpty()) {
                            if (useTypeSet.contains(useType)) {
                                useTypeSet.remove(useType);
                            } else {
                                useTypeSet.add(useType);
                            }
                        } else {
                            useTypeSet.add(useType);
                        }

                        // Stores the same set back, and notifyItemChanged redraws only that row.
                        adapter.getData().get(position).setUseTypeSet(useTypeSet);
                        adapter.notifyItemChanged(position);

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        showToast("操作失败");
                    }

                    @Override
                    public void onStart() {
                        showDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Sends the same request shape as submitUseTypeWithName but to deleteVideoListFromSection. onNext
     * applies the same local toggle.
     */
    public void submitUseType(final String packageCourseId, String packageChatperId, String packageLectureId,
                              String packageSectionId, final String videoId, final int useType, String videoSource, final int position) {
        // Builds the same single-entry list as submitUseTypeWithName; only the endpoint differs.
        final List<ListChapter> videolist = new ArrayList<>();
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChatperId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setShowId(videoId);
        // 1课前预习 2课堂练习 3课后作业
        listChapter.setUseType("" + useType);
        listChapter.setVideoSource(videoSource);
        videolist.add(listChapter);
        String json = new Gson().toJson(videolist);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        TeacherRepository.getUserApi().deleteVideoListFromSection(body, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onNext(ResultModels resultModels) {
                        // The response body is not inspected, so any onNext counts as success.
                        dismissDialog();
                        showToast("操作成功");
                        Set<Integer> useTypeSet = adapter.getData().get(position).getUseTypeSet();
                        if (!useTypeSet.isEmpty()) {
                            if (useTypeSet.contains(useType)) {
                                useTypeSet.remove(useType);
                            } else {
                                useTypeSet.add(useType);
                            }
                        } else {
                            useTypeSet.add(useType);
                        }
                        adapter.getData().get(position).setUseTypeSet(useTypeSet);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        showToast("操作失败");
                    }

                    @Override
                    public void onStart() {
                        showDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        // The inflated layout must contain rv_list and swipeLayout for the binding to succeed.
        return R.layout.preparelessons_item;
    }
}
