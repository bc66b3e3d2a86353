/*
 * Shows the teacher's classes in a list with pull-to-refresh, loaded by one model.listCourse()
 * call that takes no page arguments. Each response replaces the whole list and ends load-more at
 * once, so no further page is ever requested. refresh resets pageCounter, but that counter is
 * never read in this class. Tapping a row or one of three buttons in it opens TeachingActivity for
 * that class, with an index extra that differs by button. The null checks in the callbacks cover
 * results that arrive after the binding's unbind has set the view fields to null.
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
import com.qualevia.teacher.activities.TeachingActivity;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.SelectClassTaskCount;
import com.qualevia.teacher.models.TeacherGradeModel;
import com.qualevia.teacher.views.adapters.GradeListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

public class TeacherGradeFragment extends BaseFragment implements ControllerInterface {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.kong)
    ImageView kong;

    GradeListAdapter adapter;
    TeacherGradeModel model = new TeacherGradeModel(this);

    PageCounter pageCounter = new PageCounter();
    private static final int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.layout_teacher_grade;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {


        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.task_divider));
        rvList.addItemDecoration(divider);

        setupAdapter();
        setupRefresh();
        setupLoadMore();
        swipeLayout.setRefreshing(true);
        refresh();
    }


    /**
     * Unlike the course list, the empty image is shown on any failure, even when rows from earlier
     * are still on screen.
     */
    @Override
    public void netErrorUpdateView() {
        // kong and swipeLayout are null once unbind has run, so these checks stop a late failure
        // callback from throwing.
        if (kong != null)
            kong.setVisibility(View.VISIBLE);
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();

    }

    @Override
    public void updateView() {
        // Returns at once when the views have been unbound, so nothing below touches the released
        // views.
        if (swipeLayout == null)
            return;
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        // A non-empty result replaces the list. An empty one shows the empty image and leaves the
        // adapter as it is.
        if (model.rowsEntityList.size() > 0) {

            adapter.setList(model.rowsEntityList);

        } else {
            kong.setVisibility(View.VISIBLE);
        }
        // Called in every case because the whole list comes in one response, so the footer shows
        // the end and no load-more request follows.
        adapter.getLoadMoreModule().loadMoreEnd();

    }

    private void setupAdapter() {
        adapter = new GradeListAdapter();
        adapter.setAnimationEnable(true);
        rvList.setAdapter(adapter);

        // Each id registered here must match one branch below; an id that is not registered never
        // reaches the listener.
        adapter.addChildClickViewIds(R.id.class_rl, R.id.yuxi, R.id.shangke, R.id.zuoye);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // The field is named through TeacherGradeFragment.this because the listener's
                // adapter parameter hides it; position indexes this list.
                List<SelectClassTaskCount.DataEntity> list = TeacherGradeFragment.this.adapter.getData();
                if (view.getId() == R.id.class_rl) {
                    Intent intent = new Intent(getActivity(), TeachingActivity.class);
                    // The name extra joins the grade name and the class name with no separator,
                    // and the class id is sent as a String through + "".
                    intent.putExtra("name", list.get(position).getGradeName() + list.get(position).getClassName());
                    intent.putExtra("id", list.get(position).getClassId() + "");
                    TeacherGradeFragment.this.startActivity(intent);
                } else if (view.getId() == R.id.yuxi) {
                    Intent intent = new Intent(getActivity(), TeachingActivity.class);
                    intent.putExtra("name", list.get(position).getGradeName() + list.get(position).getClassName());
                    intent.putExtra("id", list.get(position).getClassId() + "");
                    intent.putExtra("index", 1);
                    TeacherGradeFragment.this.startActivity(intent);
                } else if (view.getId() == R.id.shangke) {
                    Intent intent = new Intent(getActivity(), TeachingActivity.class);
                    intent.putExtra("name", list.get(position).getGradeName() + list.get(position).getClassName());
                    intent.putExtra("id", list.get(position).getClassId() + "");
                    intent.putExtra("index", 2);
                    TeacherGradeFragment.this.startActivity(intent);
                } else if (view.getId() == R.id.zuoye) {
                    Intent intent = new Intent(getActivity(), TeachingActivity.class);
                    intent.putExtra("name", list.get(position).getGradeName() + list.get(position).getClassName());
                    intent.putExtra("id", list.get(position).getClassId() + "");
                    intent.putExtra("index", 3);
                    TeacherGradeFragment.this.startActivity(intent);
                }

            }
        });
    }

    private void setupLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                TeacherGradeFragment.this.onLoadMore();
            }
        });
        // Auto load-more is on, but updateView calls loadMoreEnd after every response, so it has
        // no effect once a result arrives.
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

    private void refresh() {
        // Hides the empty image and turns off load-more while the new request is in flight;
        // updateView or netErrorUpdateView turns it back on.
        kong.setVisibility(View.GONE);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        swipeLayout.setRefreshing(true);
        pageCounter.reset();
        loadGrades();
    }

    private void loadGrades() {
        // Asks for the whole list; neither the page counter nor pageSize goes into the request.
        model.listCourse();
    }

    private void onLoadMore() {
        loadGrades();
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
