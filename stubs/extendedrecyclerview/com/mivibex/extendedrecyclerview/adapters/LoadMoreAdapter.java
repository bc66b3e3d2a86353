/*
 * Stand-in for the maker's unpublished list library com.mivibex.extendedrecyclerview: an adapter
 * of ItemData rows that ends with a load-more row while more pages may follow. The load-more row
 * shows once a listener is set and the list is not empty; when it is bound the listener is asked
 * for the next page. A page shorter than pageSize, or setNoMoreData(true), ends the list.
 */
package com.mivibex.extendedrecyclerview.adapters;

import com.mivibex.extendedrecyclerview.adapters.listeners.OnLoadMoreListener;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.util.List;

public abstract class LoadMoreAdapter extends BaseRecyclerAdapter<ItemData> {

    /** View type of the load-more row. */
    public static final int VIEW_TYPE_LOAD_MORE = 2015063009;

    private final int pageSize;
    private final int loadMoreLayoutId;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean noMoreData;
    private boolean loading;

    public LoadMoreAdapter(int pageSize, List<ItemData> data, int loadMoreLayoutId) {
        super(data);
        this.pageSize = pageSize;
        this.loadMoreLayoutId = loadMoreLayoutId;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void onBindItem(ItemViewHolder holder, int position);

    @Override
    public int getLayoutId(int viewType) {
        return viewType == VIEW_TYPE_LOAD_MORE ? loadMoreLayoutId : getItemLayoutId(viewType);
    }

    @Override
    public int getItemCount() {
        return data.size() + (isLoadMoreShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= data.size()) {
            return VIEW_TYPE_LOAD_MORE;
        }
        return data.get(position).type;
    }

    @Override
    public void onBindData(final ItemViewHolder holder, final int position) {
        if (position < data.size()) {
            onBindItem(holder, position);
            return;
        }
        if (!loading && !noMoreData && onLoadMoreListener != null) {
            loading = true;
            final OnLoadMoreListener listener = onLoadMoreListener;
            // Posted, so the listener may change the adapter outside the RecyclerView layout pass.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadMore(holder, position);
                }
            });
        }
    }

    /** Replaces all rows; a first page shorter than pageSize ends the list. */
    @Override
    public void setData(List<ItemData> newData) {
        loading = false;
        noMoreData = newData == null || newData.size() < pageSize;
        super.setData(newData);
    }

    public void setItems(List<ItemData> items) {
        setData(items);
    }

    /** Appends a page; a page shorter than pageSize ends the list. */
    @Override
    public void addData(List<ItemData> moreData) {
        loading = false;
        noMoreData = moreData == null || moreData.size() < pageSize;
        super.addData(moreData);
    }

    public void addItems(List<ItemData> items) {
        addData(items);
    }

    @Override
    public void clear() {
        loading = false;
        super.clear();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        boolean shown = isLoadMoreShown();
        this.onLoadMoreListener = listener;
        if (shown != isLoadMoreShown()) {
            notifyDataSetChanged();
        }
    }

    /**
     * True: no page follows and the load-more row goes away. False: more pages may follow, and a
     * load that was under way counts as finished.
     */
    public void setNoMoreData(boolean noMoreData) {
        boolean shown = isLoadMoreShown();
        this.noMoreData = noMoreData;
        this.loading = false;
        if (shown != isLoadMoreShown()) {
            notifyDataSetChanged();
        }
    }

    public boolean isLoadMoreShown() {
        return onLoadMoreListener != null && !noMoreData && !data.isEmpty();
    }
}
