/*
 * Lists the signed-in teacher's notices in a RecyclerView, fetching them through MessagesModel,
 * which holds this activity as its ControllerInterface. Pull-to-refresh and the adapter's
 * load-more listener both go through requestPage, which stores the page number in requestedPage
 * before calling the model. The two callbacks read that field back to decide whether to replace
 * the list, append to it or step the page back. The refresh spinner, the load-more footer and the
 * kong view are all set from those callbacks. Marking a notice read calls the API directly and
 * redraws only the tapped row.
 */
package com.qualevia.teacher.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.models.MessagesModel;
import com.qualevia.teacher.models.MessagesModels;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.adapters.MessageAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The teacher's notices, newest first, page by page (pull to refresh, scroll for more). Tapping an
 * unread notice marks it read. Pages come back through updateView() or netErrorUpdateView().
 */
public class MessagesActivity extends BaseActivity implements ControllerInterface {

    /** Page size sent to the server; a shorter page is the last one. */
    private static final int PAGE_SIZE = 20;

    TextView title;
    ImageView back;
    RecyclerView rvList;
    SwipeRefreshLayout swipeLayout;
    ImageView kong;

    /**
     * Its load-more module drives paging: the listener asks for the next page, and updateView
     * tells the module whether more pages remain.
     */
    MessageAdapter adapter;
    /**
     * Built with this activity, so the model can call updateView or netErrorUpdateView when a
     * request finishes.
     */
    MessagesModel model = new MessagesModel(this);
    /** The page asked for last; 1 replaces the list, a later page is appended. */
    int requestedPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_messages;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        title = findViewById(R.id.title);
        back = findViewById(R.id.back);
        rvList = findViewById(R.id.rv_list);
        swipeLayout = findViewById(R.id.swipeLayout);
        kong = findViewById(R.id.kong);

        title.setText("通知");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.task_divider));
        rvList.addItemDecoration(dividerItemDecoration);

        adapter = new MessageAdapter(this);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                MessagesModels.DataEntity.RowsEntity row = adapter.getData().get(position);
                // A null readState counts as unread, so a row the server sent without a state is
                // also marked on tap; rows already at 1 send no request.
                if (row.getReadState() == null || row.getReadState() != 1) {
                    markRead(row, position);
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestPage(requestedPage + 1);
            }
        });
        // Auto load fires the listener once the footer scrolls into view. With
        // setEnableLoadMoreIfNotFullPage(false), a first page too short to fill the screen never
        // triggers it.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        swipeLayout.setColorSchemeColors(Color.rgb(60, 122, 255));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // The first load runs as a refresh, so the spinner shows while page 1 is fetched.
        refreshData();
    }

    private void refreshData() {
        kong.setVisibility(View.GONE);
        // Load more stays off until updateView, so a scroll cannot ask for another page while page
        // 1 is still replacing the list.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        swipeLayout.setRefreshing(true);
        requestPage(1);
    }

    private void requestPage(int page) {
        // Set before the request because the callbacks carry no page argument and must learn from
        // this field which page they answer.
        requestedPage = page;
        // user_id + "" passes the id as a string. PAGE_SIZE is sent along, so the server's page
        // length and the short-page check in updateView agree.
        model.pageMessageTeacher(UserManager.getInstance().getUser().user_id + "", page, PAGE_SIZE);
    }

    @Override
    public void updateView() {
        swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null rows is handled as an empty page: on page 1 it shows kong, and on any page it
        // ends paging.
        List<MessagesModels.DataEntity.RowsEntity> rows =
                model.rows != null ? model.rows : new ArrayList<MessagesModels.DataEntity.RowsEntity>();
        if (requestedPage == 1) {
            adapter.setList(rows);
            kong.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            adapter.addData(rows);
        }
        // Example: page 1 brings 20 rows, so loadMoreComplete leaves scrolling on. Page 2 brings 7
        // rows, which are appended, and loadMoreEnd stops further requests. A last page of exactly
        // 20 costs one more request that returns 0 rows.
        if (rows.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void netErrorUpdateView() {
        swipeLayout.setRefreshing(false);
        if (requestedPage > 1) {
            // The same page is asked for again on the next scroll.
            requestedPage--;
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (adapter.getData().isEmpty()) {
            kong.setVisibility(View.VISIBLE);
        }
        showTip("请求失败");
    }

    /**
     * Tells the server the notice was read (type 1, as the home screen does) and then shows the
     * row as read.
     */
    private void markRead(final MessagesModels.DataEntity.RowsEntity row, final int position) {
        // On success the row object itself is set to read and only that position is redrawn. On
        // failure it stays unread, so a later tap tries again. bindToLifecycle drops the reply if
        // the activity is destroyed first.
        TeacherRepository.getUserApi()
                .useMessageTeacher(row.getId() + "", "1", UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MaterialModels>bindToLifecycle())
                .subscribe(new Subscriber<MaterialModels>() {
                    @Override
                    public void onNext(MaterialModels models) {
                        row.setReadState(1);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showTip("请求失败");
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
