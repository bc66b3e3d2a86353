/*
 * Stand-in for the maker's unpublished list library com.mivibex.extendedrecyclerview: a
 * RecyclerView adapter over a list, one layout per view type, rows bound through ItemViewHolder.
 * Until data is first set the adapter counts as not loaded, and ExtendedRecyclerView shows its
 * progress state.
 */
package com.mivibex.extendedrecyclerview.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ItemViewHolder> {

    protected List<T> data;
    protected Context context;
    private boolean dataLoaded;

    public BaseRecyclerAdapter(List<T> data) {
        this.dataLoaded = data != null;
        this.data = data != null ? data : new ArrayList<T>();
    }

    /** Layout inflated for rows of this view type. */
    public abstract int getLayoutId(int viewType);

    public abstract void onBindData(ItemViewHolder holder, int position);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ItemViewHolder(LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (context == null) {
            context = holder.itemView.getContext();
        }
        onBindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Replaces all rows; a null list empties the adapter. */
    public void setData(List<T> newData) {
        data = newData != null ? new ArrayList<T>(newData) : new ArrayList<T>();
        dataLoaded = true;
        notifyDataSetChanged();
    }

    public void replaceData(List<T> newData) {
        setData(newData);
    }

    /** Appends rows after the current ones. */
    public void addData(List<T> moreData) {
        dataLoaded = true;
        if (moreData != null && !moreData.isEmpty()) {
            data.addAll(moreData);
        }
        notifyDataSetChanged();
    }

    /** The adapter's own list: changes made to it show after a notify call. */
    public List<T> getData() {
        return data;
    }

    public List<T> getItems() {
        return data;
    }

    public int getDataCount() {
        return data.size();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /** False until data has been set or added once. */
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> views = new SparseArray<>();

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return view;
        }

        public void setText(int viewId, CharSequence text) {
            ((TextView) getView(viewId)).setText(text);
        }

        public void setVisibility(int viewId, int visibility) {
            getView(viewId).setVisibility(visibility);
        }

        public void setImageResource(int viewId, int resId) {
            ((ImageView) getView(viewId)).setImageResource(resId);
        }

        /** Click listener of the child view viewId. */
        public void setOnClickListener(int viewId, View.OnClickListener listener) {
            getView(viewId).setOnClickListener(listener);
        }

        /** Click listener of the whole row. */
        public void setOnClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }
    }
}
