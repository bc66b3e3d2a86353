/*
 * Stand-in for the maker's unpublished list library com.mivibex.extendedrecyclerview: a
 * RecyclerView inside a SwipeRefreshLayout, with a progress, an empty and an error state shown in
 * place of the list. States: 0 list, 1 error, 2 empty, 3 progress. After a state is set, the next
 * change of the adapter's data shows the list again, or the empty state when no row is left.
 * Children declared in XML with android:tag "progress", "empty" or "error" replace the built-in
 * state views (a retry button belongs in the "error" one); the pull-to-refresh gesture is enabled
 * once getSwipeRefreshView() is asked for.
 */
package com.mivibex.extendedrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;

public class ExtendedRecyclerView extends FrameLayout {

    public static final int STATE_LIST = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_PROGRESS = 3;

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private View progressView;
    private View emptyView;
    private View errorView;
    private RecyclerView.Adapter<?> adapter;
    private int currentState = STATE_LIST;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showStateOfAdapter();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showStateOfAdapter();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showStateOfAdapter();
        }
    };

    public ExtendedRecyclerView(Context context) {
        this(context, null);
    }

    public ExtendedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.addView(recyclerView);
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ProgressBar progressBar = new ProgressBar(context);
        progressView = progressBar;
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView emptyText = new TextView(context);
        emptyText.setText("暂无数据");
        emptyText.setGravity(Gravity.CENTER);
        emptyView = emptyText;
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView errorText = new TextView(context);
        errorText.setText("加载失败");
        errorText.setGravity(Gravity.CENTER);
        errorView = errorText;
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        showState(STATE_LIST);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from XML come after the built-in views; a tagged one takes the place of the
        // built-in view of its state.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if ("progress".equals(tag)) {
                removeView(progressView);
                progressView = child;
            } else if ("empty".equals(tag)) {
                removeView(emptyView);
                emptyView = child;
            } else if ("error".equals(tag)) {
                removeView(errorView);
                errorView = child;
            }
        }
        showState(currentState);
    }

    public void showState(int state) {
        currentState = state;
        swipeRefreshLayout.setVisibility(state == STATE_LIST ? VISIBLE : INVISIBLE);
        progressView.setVisibility(state == STATE_PROGRESS ? VISIBLE : GONE);
        emptyView.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        errorView.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
    }

    public void setProgressState(int state) {
        showState(state);
    }

    /** Shows the adapter; the list, or the empty state when it has no rows. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        attach(adapter);
        showStateOfAdapter();
    }

    /**
     * Shows the adapter, with the progress state until a BaseRecyclerAdapter gets its first data.
     */
    public void setProgressAdapter(RecyclerView.Adapter<?> adapter) {
        attach(adapter);
        if (adapter instanceof BaseRecyclerAdapter && !((BaseRecyclerAdapter<?>) adapter).isDataLoaded()) {
            showState(STATE_PROGRESS);
        } else {
            showStateOfAdapter();
        }
    }

    private void attach(RecyclerView.Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(newAdapter);
    }

    private void showStateOfAdapter() {
        if (adapter == null) {
            return;
        }
        showState(adapter.getItemCount() > 0 ? STATE_LIST : STATE_EMPTY);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The SwipeRefreshLayout around the list; asking for it turns the pull gesture on. */
    public SwipeRefreshLayout getSwipeRefreshView() {
        swipeRefreshLayout.setEnabled(true);
        return swipeRefreshLayout;
    }
}
