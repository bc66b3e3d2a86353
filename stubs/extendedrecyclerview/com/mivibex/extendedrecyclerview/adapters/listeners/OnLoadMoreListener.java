/*
 * Stand-in for the maker's unpublished list library com.mivibex.extendedrecyclerview: called when
 * the load-more row of a LoadMoreAdapter comes on screen.
 */
package com.mivibex.extendedrecyclerview.adapters.listeners;

import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;

public interface OnLoadMoreListener {

    /**
     * @param holder   the load-more row
     * @param position its adapter position, which is also the number of rows already listed
     */
    void onLoadMore(BaseRecyclerAdapter.ItemViewHolder holder, int position);
}
