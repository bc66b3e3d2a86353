/*
 * Shows the materials of one course, chapter, lecture and section in a paged, pull-to-refresh
 * list, and lets the user open an item or toggle its use types. loadData reads the arguments
 * written by newInstance. onStart and swipe-to-refresh reset pageTracker to page 1 and ask
 * pptsModel for that page. The ControllerInterface methods updateView and netErrorUpdateView then
 * read pptsModel.pptlist to replace or extend the adapter rows and to drive the load-more footer.
 * pageTracker is the shared cursor: updateView advances it after each page. Row taps open
 * MaterialWebViewActivity, and the three toggle views post to one of two endpoints and flip the
 * row's use-type set on success.
 */
package com.qualevia.teacher.fragments;

import rx.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.MaterialWebViewActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.ListChapter;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.models.PptModels;
import com.qualevia.teacher.models.PptsModel;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.views.adapters.MaterialAdapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements ControllerInterface and hands itself to PptsModel in the field below, so page results
 * are applied by this class's updateView and netErrorUpdateView.
 */
public class PPTFragment extends BaseFragment implements ControllerInterface {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Created in setupAdapter, so it stays null until initData has run; refresh, load-more,
     * updateView, netErrorUpdateView and both save methods all dereference it.
     */
    MaterialAdapter2 adapter;
    /**
     * Page length sent to pageMaterial. A response shorter than this ends load-more in updateView,
     * and PageTracker derives its first page number from it as 20 / 20 = 1.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Built with this fragment as its ControllerInterface; updateView and netErrorUpdateView read
     * its pptlist after each page request.
     */
    PptsModel pptsModel = new PptsModel(this);
    PageTracker pageTracker = new PageTracker();
    /**
     * These four ids are filled from the arguments in loadData and sent unchanged with every page
     * request; with no arguments bundle they become empty strings.
     */
    private String sectionId;
    private String lectureId;
    private String courseId;
    private String chapterId;
    /**
     * The materialCategoryId given to newInstance; it is sent to pageMaterial and also picks the
     * usage code recorded when an item is opened.
     */
    private int tabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.preparelessons_item;
    }

    /**
     * Creates the adapter and routes clicks on four child views: click_rl opens the material,
     * while yuxi_ll, sk_ll and zy_ll toggle use types 1, 2 and 3 respectively.
     */
    private void setupAdapter() {
        adapter = new MaterialAdapter2();
        adapter.setAnimationEnable(true);
        rvList.setAdapter(adapter);
        // Only child views registered here reach the listener below; a new clickable view in the
        // row layout needs its id added to this list.
        adapter.addChildClickViewIds(R.id.click_rl,R.id.yuxi_ll,R.id.sk_ll,R.id.zy_ll);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                // position indexes adapter.getData() as it is at click time, and the async
                // callbacks below keep using that same index when they return.
                if (view.getId() == R.id.click_rl) {
                    String downloadUrl = adapter.getData().get(position).getDownloadurl();
                    // Only these extensions are first resolved through selectDocumentPreviewUrl; any other
                    // downloadUrl is opened directly under the fixed files prefix below.
                    if (downloadUrl.endsWith(".pptx") || downloadUrl.endsWith(".ppt") || downloadUrl.endsWith(".doc") ||
                            downloadUrl.endsWith(".docx") || downloadUrl.endsWith(".xls") || downloadUrl.endsWith(".xlsx") ||
                            downloadUrl.endsWith(".jpg") || downloadUrl.endsWith(".png")) {
                        // Asks the server for a preview URL with the current user's token; because
                        // the last observeOn switches to the main thread, onNext and onError can
                        // update the dialog and start the activity.
                        TeacherRepository.getUserApi().selectDocumentPreviewUrl(adapter.getData().get(position).getDownloadurl(), UserManager.getInstance().getUser().token)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<MaterialModels>() {
                                    @Override
                                    public void onNext(MaterialModels materialModels) {
                                        dismissDialog();
                                        // Usage is recorded before the viewer starts, keyed by
                                        // tab: tabIndex 2 records "3", 3 records "4", 4 records
                                        // "5"; any other tab opens the viewer without recording
                                        // anything.
                                        if (tabIndex == 2) {
                                            TeacherRepository.recordMaterialUse(adapter.getData().get(position).getShowId(),adapter.getData().get(position).getFilename(),adapter.getData().get(position).getMaterialSource()+"","3",
                                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                                        } else if (tabIndex == 3) {
                                            TeacherRepository.recordMaterialUse(adapter.getData().get(position).getShowId(),adapter.getData().get(position).getFilename(),adapter.getData().get(position).getMaterialSource()+"","4",
                                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                                        } else if (tabIndex == 4) {
                                            TeacherRepository.recordMaterialUse(adapter.getData().get(position).getShowId(),adapter.getData().get(position).getFilename(),adapter.getData().get(position).getMaterialSource()+"","5",
                                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                                        }
                                        Intent intentInfo = new Intent(context, MaterialWebViewActivity.class);
                                        // The viewer receives the URL returned by the preview
                                        // lookup, not the raw downloadUrl, together with the row's
                                        // filename under the name extra.
                                        intentInfo.putExtra("WEBVIEW_URL", materialModels.getData());
                                        intentInfo.putExtra("name",adapter.getData().get(position).getFilename());
                                        context.startActivity(intentInfo);
                                    }

                                    @Override
                                    public void onCompleted() {
                                        // Runs after onNext has already dismissed the dialog, so
                                        // the dialog is shown here after the viewer is launched;
                                        // onResume dismisses it when this fragment is shown again.
                                        showDialog();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure no viewer is opened and no usage is recorded;
                                        // only a toast is shown.
                                        showToast("该资料不存在");
                                    }
                                });
                    } else {
                        // Same tab-to-code recording as the preview path above, but with no
                        // network lookup first, so it happens immediately on the tap.
                        if (tabIndex == 2) {
                            TeacherRepository.recordMaterialUse(adapter.getData().get(position).getShowId(),adapter.getData().get(position).getFilename(),adapter.getData().get(position).getMaterialSource()+"","3",
                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                        } else if (tabIndex == 3) {
                            TeacherRepository.recordMaterialUse(adapter.getData().get(position).getShowId(),adapter.getData().get(position).getFilename(),adapter.getData().get(position).getMaterialSource()+"","4",
                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                        } else if (tabIndex == 4) {
                            TeacherRepository.recordMaterialUse(adapter.getData().get(position).getShowId(),adapter.getData().get(position).getFilename(),adapter.getData().get(position).getMaterialSource()+"","5",
                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                        }
                        Intent intentInfo1 = new Intent(context, MaterialWebViewActivity.class);
                        // The raw downloadUrl is appended to a fixed files prefix, so this branch
                        // expects it to be a path relative to that prefix.
                        intentInfo1.putExtra("WEBVIEW_URL", "http://files.example/res/" + downloadUrl);
                        intentInfo1.putExtra("name",adapter.getData().get(position).getFilename());
                        context.startActivity(intentInfo1);
                    }
                }else if (view.getId()==R.id.yuxi_ll){
                    // Toggle for use type 1: if the row's set already holds 1, saveMaterialUse
                    // removes it; if the set lacks 1 or is empty, saveMaterialUseNamed adds it.
                    // For example, {1, 3} takes the remove path and {3} the add path.
                    Set<Integer> useTypeSet = adapter.getData().get(position).getUseTypeSet();
                    PptModels.DataEntity.RowsEntity rowsEntity = adapter.getData().get(position);
                    if (!useTypeSet.isEmpty()) {
                        if (useTypeSet.contains(1)) {
                            saveMaterialUse(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 1, rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(), position);
                        } else {
                            saveMaterialUseNamed(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 1,rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(),position,rowsEntity.getFilename());
                        }
                    } else {
                        saveMaterialUseNamed(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 1, rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(), position,rowsEntity.getFilename());
                    }
                }else if (view.getId()==R.id.sk_ll){
                    // Same choice for use type 2; for example, a set {1} lacks 2, so
                    // saveMaterialUseNamed adds it, and a second tap after success finds {1, 2}
                    // and removes it.
                    Set<Integer> useTypeSet = adapter.getData().get(position).getUseTypeSet();
                    PptModels.DataEntity.RowsEntity rowsEntity = adapter.getData().get(position);
                    if (!useTypeSet.isEmpty()) {
                        if (useTypeSet.contains(2)) {
                            saveMaterialUse(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 2, rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(), position);
                        } else {
                            saveMaterialUseNamed(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 2, rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(), position,rowsEntity.getFilename());
                        }
                    } else {
                        saveMaterialUseNamed(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 2, rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(), position,rowsEntity.getFilename());
                    }
                }else if (view.getId()==R.id.zy_ll){
                    // Same choice for use type 3, with the same empty-set rule: an empty set
                    // always goes to saveMaterialUseNamed.
                    Set<Integer> useTypeSet = adapter.getData().get(position).getUseTypeSet();
                    PptModels.DataEntity.RowsEntity rowsEntity = adapter.getData().get(position);
                    if (!useTypeSet.isEmpty()) {
                        if (useTypeSet.contains(3)) {
                            saveMaterialUse(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 3, rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(), position);
                        } else {
                            saveMaterialUseNamed(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 3,rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(),position,rowsEntity.getFilename());
                        }
                    } else {
                        saveMaterialUseNamed(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 3, rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(), position,rowsEntity.getFilename());
                    }
                }
            }
        });
    }

    /**
     * Load-more continues from the page pageTracker holds next. It fires automatically as the list
     * end is reached, but not while the loaded rows do not fill the screen.
     */
    private void setupLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                PPTFragment.this.onLoadMore();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void setupRefresh() {
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * Must run after setupAdapter because it reads the load-more module. Load-more stays disabled
     * until updateView or netErrorUpdateView turns it back on, and the page resets to 1 so
     * updateView replaces rather than appends.
     */
    private void refreshData() {
        adapter.getLoadMoreModule().setEnableLoadMore(false);//防止下拉刷新的时候还可以上拉加载
        pageTracker.resetPage();
        loadPage();
    }

    /**
     * The page is advanced only in updateView, so a failed request leaves it unchanged and the
     * next load-more asks for the same page again.
     */
    private void loadPage() {
        pptsModel.pageMaterial(courseId, chapterId, lectureId, sectionId, pageTracker.page, PAGE_SIZE, tabIndex);
    }

    private void onLoadMore() {
        loadPage();
    }

    @Override
    public void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Orientation 1 is DividerItemDecoration's vertical constant, matching the vertical
        // LinearLayoutManager set above.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), 1);
        divider.setDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));

        rvList.addItemDecoration(divider);

        // setupAdapter must come first: setupRefresh's listener and setupLoadMore both use the
        // adapter it creates.
        setupAdapter();
        setupRefresh();
        setupLoadMore();
    }

    @Override
    public void loadData() {
        // Keys must match those written by newInstance exactly, including packageChatperId for the
        // chapter id; without a bundle the ids are empty strings and tabIndex is 0.
        sectionId = getArguments() != null ? getArguments().getString("packageSectionId") : "";
        lectureId = getArguments() != null ? getArguments().getString("packageLectureId") : "";
        courseId = getArguments() != null ? getArguments().getString("packageCourseId") : "";
        chapterId = getArguments() != null ? getArguments().getString("packageChatperId") : "";
        tabIndex = getArguments() != null ? getArguments().getInt("index") : 0;
        Log.e("initDatas: ", courseId + "---" + chapterId + "---" + lectureId + "---" + sectionId);
    }

    @Override
    public void netErrorUpdateView() {
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each call of onStart shows the spinner and reloads from page 1.
        swipeLayout.setRefreshing(true);
        refreshData();
    }

    @Override
    public void updateView() {
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (pageTracker.isFirstPage()) {
            adapter.setList(pptsModel.pptlist);
        } else {
            adapter.addData(pptsModel.pptlist);
        }
        if (pptsModel.pptlist.size() < PAGE_SIZE) {
            //数据全部加载完毕
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            //成功获取更多数据
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advanced after every successful page, including a short last one; a refresh is the only
        // way back to page 1.
        pageTracker.nextPage();
    }

    /**
     * Packs the ids and the category into arguments that loadData reads back; materialCategoryId
     * becomes tabIndex.
     */
    public static PPTFragment newInstance(String packageCourseId, String packageChapterId, String packageLectureId, String packageSectionId, int materialCategoryId) {
        PPTFragment pptFragment = new PPTFragment();
        Bundle bundle = new Bundle();
        bundle.putString("packageSectionId", packageSectionId);
        bundle.putString("packageLectureId", packageLectureId);
        bundle.putString("packageChatperId", packageChapterId);
        bundle.putString("packageCourseId", packageCourseId);
        bundle.putInt("index", materialCategoryId);
        pptFragment.setArguments(bundle);
        return pptFragment;
    }

    /**
     * 提交使用类型变更，成功后在本地切换该条目的使用类型
     */
    public void saveMaterialUse(String packageCourseId, String packageChapterId, String packageLectureId,
                                String packageSectionId, String showId, int userType, String materialSource,
                                int materialType, int position) {
        // The request body is a JSON array holding one ListChapter; the use type is sent as a
        // string, so 2 becomes "2".
        List<ListChapter> listChapters = new ArrayList<>();
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setShowId(showId);
        listChapter.setUseType(userType + "");
        listChapter.setMaterialType(materialType);
        listChapter.setMaterialSource(materialSource);
        listChapters.add(listChapter);
        Gson gsonHelper = new Gson();
        String listChpaterStr = gsonHelper.toJson(listChapters);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listChpaterStr);
        // This path posts to deleteMaterialListFromSection; the click handler only takes it when the row's set
        // already holds the use type, so the local toggle then removes it.
        TeacherRepository.getUserApi().deleteMaterialListFromSection(requestBody, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onStart() {
                        showDialog();
                    }

                    @Override
                    public void onNext(ResultModels resultModels) {
                        dismissDialog();
                        showToast("操作成功");
                        // Toggles userType in the row's set only after the server call succeeds: a
                        // present type is removed, and an absent type or an empty set gets it
                        // added.
                        Set<Integer> useTypeSet = adapter.getData().get(position).getUseTypeSet();
                        if (!useTypeSet.isEmpty()) {
                            if (useTypeSet.contains(userType)) {
                                useTypeSet.remove(userType);
                            } else {
                                useTypeSet.add(userType);
                            }
                        } else {
                            useTypeSet.add(userType);
                        }
                        adapter.getData().get(position).setUseTypeSet(useTypeSet);
                        // Rebinds only this row so its toggle views reflect the new set without
                        // reloading the page.
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the set is left as it was, so the row keeps its previous
                        // toggle state.
                        dismissDialog();
                        showToast("操作失败");
                    }
                });
    }

    /**
     * 提交使用类型变更，成功后在本地切换该条目的使用类型
     */
    public void saveMaterialUseNamed(String packageCourseId, String packageChapterId, String packageLectureId,
                                String packageSectionId, String showId, int userType, String materialSource,
                                int materialType, int position,String fileName) {
        // Builds the same one-element JSON array as saveMaterialUse; only the endpoint differs.
        List<ListChapter> listChapters = new ArrayList<>();
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setPackageChapterId(packageChapterId);
        listChapter.setPackageLectureId(packageLectureId);
        listChapter.setPackageSectionId(packageSectionId);
        listChapter.setShowId(showId);
        listChapter.setUseType(userType + "");
        listChapter.setMaterialType(materialType);
        listChapter.setMaterialSource(materialSource);
        listChapters.add(listChapter);
        Gson gsonHelper = new Gson();
        String listChpaterStr = gsonHelper.toJson(listChapters);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listChpaterStr);
        // This path posts to addExistMaterialListToSection; it is taken when the use type is absent, so the local
        // toggle adds it. fileName is accepted but not put into the request.
        TeacherRepository.getUserApi().addExistMaterialListToSection(requestBody, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultModels>() {
                    @Override
                    public void onStart() {
                        showDialog();
                    }

                    @Override
                    public void onNext(ResultModels resultModels) {
                        dismissDialog();
                        showToast("操作成功");
                        // Same local toggle as saveMaterialUse; the click handler reaches this
                        // method only when userType is absent, so on success the type is added.
                        Set<Integer> useTypeSet = adapter.getData().get(position).getUseTypeSet();
                        if (!useTypeSet.isEmpty()) {
                            if (useTypeSet.contains(userType)) {
                                useTypeSet.remove(userType);
                            } else {
                                useTypeSet.add(userType);
                            }
                        } else {
                            useTypeSet.add(userType);
                        }
                        adapter.getData().get(position).setUseTypeSet(useTypeSet);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the row's set is unchanged and only a toast is shown.
                        dismissDialog();
                        showToast("操作失败");
                    }
                });
    }

    // 记录下一次要加载的页码
    class PageTracker {
        /**
         * Starts at 0, not 1; loadPage before any refresh would request page 0 and isFirstPage
         * would be false, so data would be appended. onStart calls refreshData, which sets it to 1
         * first.
         */
        int page = 0;

        /**
         * Tied to PAGE_SIZE: 20 / 20 = 1, so only page 1 counts as first and gets setList in
         * updateView.
         */
        boolean isFirstPage() {
            return page == PAGE_SIZE / 20;
        }

        void nextPage() {
            // Called only from updateView after a page has been applied.
            page++;
        }

        /**
         * Called from refreshData; after a refresh, page numbers start at 1.
         */
        void resetPage() {
            page = 1;
        }
    }
}
