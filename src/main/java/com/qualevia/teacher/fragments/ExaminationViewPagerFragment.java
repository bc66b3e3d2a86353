/*
 * Shows a paged, pull-to-refresh list of examination papers filtered by grade, subject, version,
 * knowledge point and paper type, and opens a chosen paper in a web view. Filter ids come from the
 * fragment arguments and can later be replaced by an Article event from RxBus, which triggers a
 * refresh. refreshData resets the page counter to 1 and requests the first page; scrolling to the
 * end calls requestExaminations again with the current page. showExaminations replaces or appends
 * rows and advances the counter, so the page counter, the adapter and the load-more module must
 * stay in step.
 */
package com.qualevia.teacher.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.ExamintionsWebViewActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.events.Article;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.Examination;
import com.qualevia.teacher.models.ExaminationModels;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.views.adapters.ExaminationListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import app.rxbus.RxBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExaminationViewPagerFragment extends BaseFragment {
    /**
     * Filter ids sent with every list request; filePath holds the document path picked by the most
     * recent item click.
     */
    String gradeId, subjectId, versionId, knowledgeId, paperType, filePath;
    ExaminationListAdapter adapter;
    @BindView(R.id.kong)
    RelativeLayout kong;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Used both as the requested page size and as the end-of-list test: a page with fewer rows
     * than this means there is nothing more to load.
     */
    private static final int PAGE_SIZE = 20;
    private TextView titleText;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Handle of the latest list request, kept so refreshData can cancel an in-flight request
     * before starting again from page 1.
     */
    private Subscription examinationsSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.examination_viewpager_fragment;
    }

    @Override
    public void initData() {
        // Order matters: the adapter must exist before the load-more module is configured and
        // before refreshData touches it.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.task_divider));
        rvList.addItemDecoration(dividerItemDecoration);
        initAdapter();
        initSwipeRefresh();
        initLoadMore();
        if (swipeLayout != null)
            swipeLayout.setRefreshing(true);
        refreshData();
    }

    @Override
    public void loadData() {
        // Without arguments every filter becomes an empty string.
        gradeId = getArguments() != null ? getArguments().getString("gradeId") : "";
        subjectId = getArguments() != null ? getArguments().getString("subjectId") : "";
        versionId = getArguments() != null ? getArguments().getString("versionId") : "";
        paperType = getArguments() != null ? getArguments().getString("paperType") : "";
        knowledgeId = getArguments() != null ? getArguments().getString("knowledgeId") : "";
    }

    @Override
    protected void initListeners() {
        // Replaces four filter ids from an Article event and reloads from page 1; paperType is
        // kept. The subscription is bound to the fragment lifecycle and delivered on the main
        // thread.
        RxBus.getDefault().ofType(Article.class).compose(this.<Article>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Article>() {
            @Override
            public void call(Article article) {
                gradeId = article.getTitle();
                subjectId = article.getSummary();
                versionId = article.getCoverUrl();
                knowledgeId = article.getUrl();
                refreshData();

            }
        });
    }

    private void initAdapter() {
        adapter = new ExaminationListAdapter();
        adapter.setAnimationEnable(true);
        rvList.setAdapter(adapter);
        // Only the continue_learning child view of each row is registered, so the listener sees
        // clicks from that view alone.
        adapter.addChildClickViewIds(new int[]{R.id.continue_learning});
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.continue_learning) {
                    // Picks the first non-empty path in this order: original document, analysis
                    // file, question file. For example, with an empty original path and a
                    // non-empty analysis path, the analysis path is used. When all three are
                    // empty, a toast is shown and no request is made.
                    if (TextUtils.isEmpty(ExaminationViewPagerFragment.this.adapter.getData().get(position).getHandoutOriginalDocPath())) {
                        if (TextUtils.isEmpty(ExaminationViewPagerFragment.this.adapter.getData().get(position).getHandoutAnalysisFilePath())) {
                            if (TextUtils.isEmpty(ExaminationViewPagerFragment.this.adapter.getData().get(position).getHandoutQuestionFilePath())) {
                                showToast("该试卷不存在");
                                return;
                            } else {
                                filePath = ExaminationViewPagerFragment.this.adapter.getData().get(position).getHandoutQuestionFilePath();
                            }
                        } else {
                            filePath = ExaminationViewPagerFragment.this.adapter.getData().get(position).getHandoutAnalysisFilePath();
                        }
                    } else {
                        filePath = ExaminationViewPagerFragment.this.adapter.getData().get(position).getHandoutOriginalDocPath();
                    }
                    // Asks the server for a preview URL for the chosen path, with a progress
                    // dialog from onStart until onNext or onError. On success, the returned data
                    // becomes the WEBVIEW_URL extra.
                    TeacherRepository.getUserApi().selectTkDocumentPreviewUrl(filePath, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MaterialModels>() {
                        @Override
                        public void onStart() {
                            showDialog();
                        }

                        @Override
                        public void onNext(MaterialModels materialModels) {
                            dismissDialog();
                            // The three file paths are all passed along as extras, whichever one
                            // produced the preview URL.
                            Intent intent = new Intent(ExaminationViewPagerFragment.this.context, ExamintionsWebViewActivity.class);
                            intent.putExtra("WEBVIEW_URL",
                                    materialModels.getData());
                            intent.putExtra("name", ExaminationViewPagerFragment.this.adapter.getData().get(position).getHandoutTitle());
                            intent.putExtra("id", ExaminationViewPagerFragment.this.adapter.getData().get(position).getHandoutId());
                            intent.putExtra("QuestionFilePath", ExaminationViewPagerFragment.this.adapter.getData().get(position).getHandoutQuestionFilePath());
                            intent.putExtra("AnalysisFilePath", ExaminationViewPagerFragment.this.adapter.getData().get(position).getHandoutAnalysisFilePath());
                            intent.putExtra("OriginalDocPath", ExaminationViewPagerFragment.this.adapter.getData().get(position).getHandoutOriginalDocPath());
                            context.startActivity(intent);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            showToast("该试卷不存在");
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
                }
            }
        });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        // Auto load-more triggers loadMoreData when the list reaches its end; it stays off when
        // the first page does not fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /***
     * 刷新
     */
    private void initSwipeRefresh() {
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }


    /**
     * Hides the empty view, cancels any running list request and disables load-more so no
     * load-more request can start alongside the refresh. It then resets the counter so the next
     * response is treated as the first page.
     */
    private void refreshData() {
        kong.setVisibility(View.GONE);
        if (examinationsSubscription != null)
            examinationsSubscription.unsubscribe();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        if (swipeLayout != null)
            swipeLayout.setRefreshing(true);
        pager.resetPage();
        requestExaminations();
    }

    private void requestExaminations() {

        Examination examination = new Examination();
        examination.setHandoutBaseGradeId(gradeId);
        examination.setHandoutSubjectId(subjectId);
        examination.setVersionId(versionId);
        examination.setHandoutKnowledgeId(knowledgeId);
        examination.setHandoutPaperType(paperType);
        // pager.page is 1 after a refresh and is advanced only by a successful response, so this
        // is always the next page not yet shown.
        examination.setPageNo(pager.page);
        examination.setPageSize(PAGE_SIZE);
        String toJson = new Gson().toJson(examination);
        // The filter object is serialized with Gson and sent as a JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        examinationsSubscription = TeacherRepository.getUserApi().pageExaminationList(requestBody, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExaminationModels>() {
                    @Override
                    public void onNext(ExaminationModels examination) {
                        showExaminations(examination.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure ends the refresh spinner and marks load-more as failed; the page
                        // number is left unchanged.
                        showLoadError(e.getMessage());
                    }


                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * No page arithmetic here: showExaminations already advanced pager.page after the previous
     * page arrived.
     */
    private void loadMoreData() {
        requestExaminations();
    }


    @Override
    public void onStart() {


        super.onStart();
    }

    public static ExaminationViewPagerFragment newInstance(String gradeId, String subjectId, String versionId, String knowledgeId, String paperType) {
        ExaminationViewPagerFragment fragment = new ExaminationViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gradeId", gradeId);
        bundle.putString("subjectId", subjectId);
        bundle.putString("versionId", versionId);
        bundle.putString("paperType", paperType);
        bundle.putString("knowledgeId", knowledgeId);

        fragment.setArguments(bundle);
        return fragment;
    }


    ExaminationViewPagerFragment.PageCounter pager = new ExaminationViewPagerFragment.PageCounter();


    /**
     * One-based page number shared by the request builder and the response handler.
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
     * Re-enables load-more before calling loadMoreFail, so the user can retry. Because the page
     * was not advanced, the retry requests the same page again.
     */
    public void showLoadError(String info) {
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
        showToast(info);
    }

    public void showExaminations(ExaminationModels.DataEntity data) {
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        //完成本次请求，允许开始加载更多
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // The first page replaces the whole list, which also clears rows left from earlier
        // filters. An empty first page shows the empty view instead.
        if (pager.isFirstPage()) {
            if (data.getRows().size() > 0) {
                adapter.setList(data.getRows());
            } else {
                adapter.setList(data.getRows());
                kong.setVisibility(View.VISIBLE);

            }
        } else {
            adapter.addData(data.getRows());
        }
        // With PAGE_SIZE 20, a page of 20 rows keeps load-more open, while a page of 7 rows ends
        // it. A final page of exactly 20 rows costs one more request that returns 0 rows and then
        // ends.
        if (data.getRows().size() < PAGE_SIZE) {//数据少于PAGE_SIZE，说明没有更多数据
            //停止上拉
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            //继续上拉
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advanced after every successful response, including an empty one. For example, page 1
        // with 20 rows moves the counter to 2 for the next load-more.
        pager.nextPage();
    }
}
