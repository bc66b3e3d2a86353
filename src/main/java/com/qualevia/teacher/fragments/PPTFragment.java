package com.qualevia.teacher.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.h0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.MaterialWebViewActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.managers.UserManager;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.ListChapter;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.models.PptModels;
import com.qualevia.teacher.models.PptsModel;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.views.adapters.MaterialAdapter2;

import e.e.a.d.a.b0.e_2;

import h.e0;
import h.x;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import k.k_2;
import k.u.c_2;

/**
 * Fragment listing one category of lesson materials for a course/chapter/lecture/section, with
 * pull-to-refresh, paging by PAGE_SIZE, and per-row toggles for three use types (1, 2, 3).
 */
public class PPTFragment extends BaseFragment implements ControllerInterface {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    MaterialAdapter2 adapter;
    private static final int PAGE_SIZE = 20;
    PptsModel pptsModel = new PptsModel(this);
    PageTracker pageTracker = new PageTracker();
    private String sectionId;
    private String lectureId;
    private String courseId;
    private String chapterId;
    private int tabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.preparelessons_item;
    }

    private void setupAdapter() {
        adapter = new MaterialAdapter2();
        adapter.b(true);
        rvList.setAdapter(adapter);
        // Registers the four child views whose clicks reach the listener below; an id left out
        // here never arrives there.
        adapter.a(R.id.click_rl,R.id.yuxi_ll,R.id.sk_ll,R.id.zy_ll);
        adapter.a(new e_2() {
            @Override
            public void a(@h0 e.e.a.d.a.f_2 quickAdapter, @h0 View view, int position) {
                if (view.getId() == R.id.click_rl) {
                    String downloadUrl = adapter.m().get(position).getDownloadurl();
                    // Only these extensions are first resolved through getMaterialUrl; any other
                    // downloadUrl is opened directly under the fixed files prefix below.
                    if (downloadUrl.endsWith(".pptx") || downloadUrl.endsWith(".ppt") || downloadUrl.endsWith(".doc") ||
                            downloadUrl.endsWith(".docx") || downloadUrl.endsWith(".xls") || downloadUrl.endsWith(".xlsx") ||
                            downloadUrl.endsWith(".jpg") || downloadUrl.endsWith(".png")) {
                        TeacherRepository.getUserApi().getMaterialUrl(adapter.m().get(position).getDownloadurl(), UserManager.getInstance().getUser().token)
                                .d(c_2.g())
                                .a(c_2.f())
                                .a(k.m.e.a.b())
                                .a(new k_2<MaterialModels>() {
                                    @Override
                                    public void onNext(MaterialModels materialModels) {
                                        dismissDialog();
                                        // Tabs 2, 3 and 4 record usage with codes "3", "4" and
                                        // "5"; any other tabIndex records nothing but still opens
                                        // the viewer.
                                        if (tabIndex == 2) {
                                            TeacherRepository.recordMaterialUse(adapter.m().get(position).getShowId(),adapter.m().get(position).getFilename(),adapter.m().get(position).getMaterialSource()+"","3",
                                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                                        } else if (tabIndex == 3) {
                                            TeacherRepository.recordMaterialUse(adapter.m().get(position).getShowId(),adapter.m().get(position).getFilename(),adapter.m().get(position).getMaterialSource()+"","4",
                                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                                        } else if (tabIndex == 4) {
                                            TeacherRepository.recordMaterialUse(adapter.m().get(position).getShowId(),adapter.m().get(position).getFilename(),adapter.m().get(position).getMaterialSource()+"","5",
                                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                                        }
                                        Intent intentInfo = new Intent(context, MaterialWebViewActivity.class);
                                        intentInfo.putExtra("WEBVIEW_URL", materialModels.getData());
                                        intentInfo.putExtra("name",adapter.m().get(position).getFilename());
                                        context.startActivity(intentInfo);
                                    }

                                    @Override
                                    public void onCompleted() {
                                        // Runs after onNext has already dismissed the dialog, so
                                        // the dialog is shown here after the viewer is launched;
                                        // p0 dismisses it when this fragment is paused.
                                        showDialog();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Any failure, network errors included, is shown as the
                                        // material not existing.
                                        showToast("该资料不存在");
                                    }
                                });
                    } else {
                        if (tabIndex == 2) {
                            TeacherRepository.recordMaterialUse(adapter.m().get(position).getShowId(),adapter.m().get(position).getFilename(),adapter.m().get(position).getMaterialSource()+"","3",
                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                        } else if (tabIndex == 3) {
                            TeacherRepository.recordMaterialUse(adapter.m().get(position).getShowId(),adapter.m().get(position).getFilename(),adapter.m().get(position).getMaterialSource()+"","4",
                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                        } else if (tabIndex == 4) {
                            TeacherRepository.recordMaterialUse(adapter.m().get(position).getShowId(),adapter.m().get(position).getFilename(),adapter.m().get(position).getMaterialSource()+"","5",
                                    "1", "3", UserManager.getInstance().getUser().user_id + "", false, "");
                        }
                        Intent intentInfo1 = new Intent(context, MaterialWebViewActivity.class);
                        intentInfo1.putExtra("WEBVIEW_URL", "http://files.example/res/" + downloadUrl);
                        intentInfo1.putExtra("name",adapter.m().get(position).getFilename());
                        context.startActivity(intentInfo1);
                    }
                }else if (view.getId()==R.id.yuxi_ll){
                    Set<Integer> useTypeSet = adapter.m().get(position).getUseTypeSet();
                    PptModels.DataEntity.RowsEntity rowsEntity = adapter.m().get(position);
                    if (!useTypeSet.isEmpty()) {
                        // Use type 1 already set means cancel, otherwise add. The same pattern
                        // follows with 2 for sk_ll and 3 for zy_ll.
                        if (useTypeSet.contains(1)) {
                            saveMaterialUse(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 1, rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(), position);
                        } else {
                            saveMaterialUseNamed(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 1,rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(),position,rowsEntity.getFilename());
                        }
                    } else {
                        saveMaterialUseNamed(rowsEntity.getPackageCourseId(), rowsEntity.getPackageChapterId(), rowsEntity.getPackageLectureId(), rowsEntity.getPackageSectionId(), rowsEntity.getShowId(), 1, rowsEntity.getMaterialSource()+"", rowsEntity.getMaterialType(), position,rowsEntity.getFilename());
                    }
                }else if (view.getId()==R.id.sk_ll){
                    Set<Integer> useTypeSet = adapter.m().get(position).getUseTypeSet();
                    PptModels.DataEntity.RowsEntity rowsEntity = adapter.m().get(position);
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
                    Set<Integer> useTypeSet = adapter.m().get(position).getUseTypeSet();
                    PptModels.DataEntity.RowsEntity rowsEntity = adapter.m().get(position);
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

    private void setupLoadMore() {
        adapter.C().a(new e.e.a.d.a.b0.k_2() {
            @Override
            public void a() {
                onLoadMore();
            }
        });
        adapter.C().b(true);
        adapter.C().e(false);
    }

    private void setupRefresh() {
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.j_2() {
            @Override
            public void a() {
                refreshData();
            }
        });
    }

    private void refreshData() {
        // Load-more is turned off during a refresh and turned back on in updateView or
        // netErrorUpdateView, so a reply to an older page cannot be appended after the reset.
        adapter.C().c(false);//防止下拉刷新的时候还可以上拉加载
        pageTracker.resetPage();
        loadPage();
    }

    private void loadPage() {
        pptsModel.pageMaterial(courseId, chapterId, lectureId, sectionId, pageTracker.page, PAGE_SIZE, tabIndex);
    }

    private void onLoadMore() {
        loadPage();
    }

    @Override
    public void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(m()));
        j_2 divider = new j_2(m(), 1);
        divider.a(androidx.core.content.b.c(m(), R.drawable.custom_divider));

        rvList.a(divider);

        setupAdapter();
        setupRefresh();
        setupLoadMore();
    }

    @Override
    public void loadData() {
        // With no arguments the ids fall back to "" and tabIndex to 0. Missing keys in a present
        // Bundle give null, not "".
        sectionId = r() != null ? r().getString("packageSectionId") : "";
        lectureId = r() != null ? r().getString("packageLectureId") : "";
        courseId = r() != null ? r().getString("packageCourseId") : "";
        // The key is spelled "packageChatperId"; it must match the putString in newInstance.
        chapterId = r() != null ? r().getString("packageChatperId") : "";
        tabIndex = r() != null ? r().getInt("index") : 0;
        Log.e("initDatas: ", courseId + "---" + chapterId + "---" + lectureId + "---" + sectionId);
    }

    @Override
    public void netErrorUpdateView() {
        swipeLayout.setRefreshing(false);
        adapter.C().c(true);
        adapter.C().o();
    }

    @Override
    public void p0() {
        super.p0();
        dismissDialog();
    }

    @Override
    public void q0() {
        super.q0();
        // Each call of q0 shows the spinner and reloads from page 1.
        swipeLayout.setRefreshing(true);
        refreshData();
    }

    @Override
    public void updateView() {
        swipeLayout.setRefreshing(false);
        adapter.C().c(true);
        // Checked before nextPage, so it reflects the page just loaded; page 1 replaces the
        // adapter data, later pages append.
        if (pageTracker.isFirstPage()) {
            adapter.c(pptsModel.pptlist);
        } else {
            adapter.a(pptsModel.pptlist);
        }
        // A page shorter than PAGE_SIZE (including an empty one) ends paging; exactly PAGE_SIZE
        // rows keeps load-more enabled, so a final full page costs one extra empty request.
        if (pptsModel.pptlist.size() < PAGE_SIZE) {
            //数据全部加载完毕
            adapter.C().n();
        } else {
            //成功获取更多数据
            adapter.C().m();
        }
        // Advanced after every successful load, including the last short page, so page always
        // names the next page to fetch.
        pageTracker.nextPage();
    }

    public static PPTFragment newInstance(String packageCourseId, String packageChapterId, String packageLectureId, String packageSectionId, int materialCategoryId) {
        PPTFragment pptFragment = new PPTFragment();
        Bundle bundle = new Bundle();
        bundle.putString("packageSectionId", packageSectionId);
        bundle.putString("packageLectureId", packageLectureId);
        bundle.putString("packageChatperId", packageChapterId);
        bundle.putString("packageCourseId", packageCourseId);
        // The material category id is stored as "index" and read back as tabIndex, which picks the
        // page query and the usage code.
        bundle.putInt("index", materialCategoryId);
        pptFragment.m(bundle);
        return pptFragment;
    }

    /**
     * 提交使用类型变更，成功后在本地切换该条目的使用类型
     */
    public void saveMaterialUse(String packageCourseId, String packageChapterId, String packageLectureId,
                                String packageSectionId, String showId, int userType, String materialSource,
                                int materialType, int position) {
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
        e.h.b.f_2 gsonHelper = new e.h.b.f_2();
        String listChpaterStr = gsonHelper.a(listChapters);
        e0 requestBody = e0.create(x.c("application/json; charset=utf-8"), listChpaterStr);
        // This path posts to cancelMaterialUse; the click handler only takes it when the row's set
        // already holds the use type, so the local toggle then removes it.
        TeacherRepository.getUserApi().cancelMaterialUse(requestBody, UserManager.getInstance().getUser().token)
                .d(c_2.g())
                .a(c_2.f())
                .a(k.m.e.a.b())
                .a(new k_2<ResultModels>() {
                    @Override
                    public void onStart() {
                        showDialog();
                    }

                    @Override
                    public void onNext(ResultModels resultModels) {
                        dismissDialog();
                        showToast("操作成功");
                        // Reads the row again by position when the reply arrives; if the list was
                        // refreshed or reordered meanwhile, the toggle lands on whatever row now
                        // sits at that position.
                        Set<Integer> useTypeSet = adapter.m().get(position).getUseTypeSet();
                        if (!useTypeSet.isEmpty()) {
                            // Toggle: a use type present in the set is removed, an absent one is
                            // added. The empty-set branch gives the same result as the absent
                            // case.
                            if (useTypeSet.contains(userType)) {
                                useTypeSet.remove(userType);
                            } else {
                                useTypeSet.add(userType);
                            }
                        } else {
                            useTypeSet.add(userType);
                        }
                        adapter.m().get(position).setUseTypeSet(useTypeSet);
                        adapter.c(position);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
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
        e.h.b.f_2 gsonHelper = new e.h.b.f_2();
        String listChpaterStr = gsonHelper.a(listChapters);
        e0 requestBody = e0.create(x.c("application/json; charset=utf-8"), listChpaterStr);
        // This path posts to addMaterialUse; it is taken when the use type is absent, so the local
        // toggle adds it. fileName is accepted but not put into the request.
        TeacherRepository.getUserApi().addMaterialUse(requestBody, UserManager.getInstance().getUser().token)
                .d(c_2.g())
                .a(c_2.f())
                .a(k.m.e.a.b())
                .a(new k_2<ResultModels>() {
                    @Override
                    public void onStart() {
                        showDialog();
                    }

                    @Override
                    public void onNext(ResultModels resultModels) {
                        dismissDialog();
                        showToast("操作成功");
                        Set<Integer> useTypeSet = adapter.m().get(position).getUseTypeSet();
                        if (!useTypeSet.isEmpty()) {
                            if (useTypeSet.contains(userType)) {
                                useTypeSet.remove(userType);
                            } else {
                                useTypeSet.add(userType);
                            }
                        } else {
                            useTypeSet.add(userType);
                        }
                        adapter.m().get(position).setUseTypeSet(useTypeSet);
                        adapter.c(position);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        showToast("操作失败");
                    }
                });
    }

    // 记录下一次要加载的页码
    class PageTracker {
        /**
         * Starts at 0, not 1; loadPage before any refresh would request page 0 and isFirstPage
         * would be false, so data would be appended. q0 calls refreshData, which sets it to 1
         * first.
         */
        int page = 0;

        boolean isFirstPage() {
            // With PAGE_SIZE 20 this is page == 1, the value resetPage sets, so the first load
            // after a refresh replaces the list. Changing PAGE_SIZE changes this test too: with 40
            // it becomes page == 2.
            return page == PAGE_SIZE / 20;
        }

        void nextPage() {
            page++;
        }

        void resetPage() {
            page = 1;
        }
    }
}
