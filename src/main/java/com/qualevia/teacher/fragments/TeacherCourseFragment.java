/*
 * Shows a teacher's course packages as a paged list with pull-to-refresh and load-more at the end
 * of the list. initData builds the list, wires the adapter, refresh and load-more, then starts the
 * first request through refresh. The model is built with this fragment as its ControllerInterface,
 * and the callbacks updateView and netErrorUpdateView read model.rowsEntityList and settle the
 * spinner, the load-more footer and the empty image. pageCounter is shared between the request and
 * the result handling: refresh sets it to 1, and only a non-empty result moves it forward.
 */
package com.qualevia.teacher.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.StructureActivity;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.ListCourseModels;
import com.qualevia.teacher.models.TeacherCourseModel;
import com.qualevia.teacher.views.adapters.CourseAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

public class TeacherCourseFragment extends BaseFragment implements ControllerInterface {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.kong)
    ImageView kong;

    CourseAdapter adapter;
    /**
     * The model is constructed with this fragment, and updateView reads its rowsEntityList as the
     * rows of the page just requested.
     */
    TeacherCourseModel model = new TeacherCourseModel(this);

    /**
     * Its page is sent as the page number of each request, so a failed or empty load-more asks for
     * the same page again next time.
     */
    PageCounter pageCounter = new PageCounter();
    /**
     * Rows requested per page; a response shorter than this is treated as the last page.
     */
    private static final int pageSize = 20;


    @Override
    public int getLayoutId() {
        return R.layout.layout_teacher_course;
    }

    /**
     * Left empty; the first request starts from initData through refresh.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initData() {


        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.task_divider));
        rvList.addItemDecoration(divider);

        // setupAdapter must run first, because setupLoadMore and refresh both use the adapter's
        // load-more module.
        setupAdapter();
        setupRefresh();
        setupLoadMore();
        swipeLayout.setRefreshing(true);
        refresh();
    }


    /**
     * The empty image appears only if nothing has loaded yet, so rows already shown stay visible
     * after a failed load-more. Load-more is switched back on because refresh turned it off, and
     * loadMoreFail puts the footer into its failed state.
     */
    @Override
    public void netErrorUpdateView() {
        if (adapter.getData().isEmpty()) {
            kong.setVisibility(View.VISIBLE);
        }
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();

    }

    @Override
    public void updateView() {
        swipeLayout.setRefreshing(false);
        // Load-more stays off while page 1 loads, so scrolling cannot start a second request
        // during a refresh; it is switched back on here.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // An empty result on page 1 clears the list and shows the empty image, and a later empty
        // page ends loading; the page counter is not advanced.
        if (model.rowsEntityList.size() > 0) {
            if (pageCounter.isFirstPage()) {
                adapter.setList(model.rowsEntityList);
            } else {
                adapter.addData(model.rowsEntityList);
            }
            // Example: page 1 returns 20 rows, so setList and loadMoreComplete run and the page
            // becomes 2; page 2 returns 7 rows, so addData and loadMoreEnd run and the page
            // becomes 3.
            if (model.rowsEntityList.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            pageCounter.nextPage();
        } else if (pageCounter.isFirstPage()) {
            adapter.setList(model.rowsEntityList);
            kong.setVisibility(View.VISIBLE);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void setupAdapter() {
        adapter = new CourseAdapter(getActivity());
        adapter.setAnimationEnable(true);
        rvList.setAdapter(adapter);

        // Only click_rl is registered, so clicks elsewhere in a row never reach the listener
        // below.
        adapter.addChildClickViewIds(R.id.click_rl);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.click_rl:
                        // The listener's adapter parameter hides the field, so the field is named
                        // through TeacherCourseFragment.this; position indexes this data list.
                        List<ListCourseModels.DataEntity.RowsEntity> list = TeacherCourseFragment.this.adapter.getData();

                        Intent intent = new Intent(getActivity(), StructureActivity.class);
                        // StructureActivity gets the package id and name plus the row's grade and
                        // subject id lists.
                        intent.putExtra("packageCourseId", list.get(position).getId());
                        intent.putExtra("packageName", list.get(position).getName());
                        intent.putIntegerArrayListExtra("gradeIds", list.get(position).getGradeIds());
                        intent.putIntegerArrayListExtra("subjectIds", list.get(position).getSubjectIds());
                        TeacherCourseFragment.this.startActivity(intent);
                        break;
                }

            }
        });
    }

    private void setupLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                TeacherCourseFragment.this.onLoadMore();
            }
        });
        // Auto load-more starts the next page as the end of the list comes into view; with the
        // not-full-page option off, a first page that does not fill the screen does not start one.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void setupRefresh() {
        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Hides the empty image and switches off load-more, then resets the page to 1 so that
     * updateView replaces the list instead of adding to it.
     */
    private void refresh() {
        kong.setVisibility(View.GONE);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        swipeLayout.setRefreshing(true);
        pageCounter.reset();
        loadCourses();
    }

    private void loadCourses() {
        // Always asks for the current page; the counter moves only in updateView, after rows
        // arrive.
        model.listCourse(pageCounter.page, pageSize);
    }

    private void onLoadMore() {
        loadCourses();
    }

    // Tracks the current page for paged loading, starting at 1.
    class PageCounter {
        int page = 1;

        boolean isFirstPage() {
            return page == 1;
        }

        void nextPage() {
            page++;
        }

        void reset() {
            page = 1;
        }
    }
}
