/*
 * Backs a ListView-style widget with a list of items and leaves the row layout and the binding to
 * subclasses. getView asks getViewHolder for a CommonViewHolder, which reuses the recycled row
 * when its stored layout id matches and inflates a new row otherwise. convert() then fills that
 * holder for the item, and the holder's view is returned. The holder keeps itself as the row
 * view's tag and caches child views by id, so repeated binds skip findViewById.
 */
package com.qualevia.teacher.views.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> items;
    public Context context;
    protected LayoutInflater inflater;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // A null list becomes a new empty list, so getCount() gives 0 instead of failing. A
        // non-null list is kept as the same object, so later changes the caller makes to it are
        // what getCount() and getItem() read.
        if (items == null) {
            this.items = new ArrayList<T>();
        } else {
            this.items = items;
        }
    }

    public List<T> getItems() {
        return items;
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder must exist before convert() runs, since convert() writes into its views;
        // getConvertView() then hands the list either the recycled row or a freshly inflated one.
        CommonViewHolder holder = getViewHolder(position, convertView, parent);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract int getItemViewType2(int position);

    /**
     *
     * @param position
     * @param convertView
     * @param parent
     * @return 获取viewHolder、
     */
    private CommonViewHolder getViewHolder(int position, View convertView,
                                           ViewGroup parent) {
        // getItemViewType2 receives the view type from getItemViewType, not the position, and its
        // result is used as the layout resource id to inflate. BaseAdapter returns view type 0 for
        // every row unless a subclass overrides getItemViewType.
        return CommonViewHolder.obtain(context, convertView, parent,
                getItemViewType2(getItemViewType(position)), position);
    }

    /**
     * @param holder
     * @param item
     * @param position
     *           绑定数据时调用的方法
     */
    public abstract void convert(CommonViewHolder holder, T item, int position);

    public static class CommonViewHolder {
        /**
         * Layout the row view was inflated from; obtain() compares it to decide whether a recycled
         * row can be reused.
         */
        protected int layoutId;

        private int position;

        /**
         * Cache of child views keyed by view id, filled lazily by findView().
         */
        private final SparseArray<View> views;

        private View convertView;

        /**
         *
         * @param context
         * @param group
         * @param layoutId
         * @param position
         *           构造函数
         */
        private CommonViewHolder(Context context, ViewGroup group, int layoutId,
                                 int position) {
            this.position = position;
            this.views = new SparseArray<View>();
            // Inflated against the parent but not attached (false), because the list attaches the
            // returned row itself.
            convertView = LayoutInflater.from(context).inflate(layoutId, group,
                    false);
            this.layoutId = layoutId;
            // obtain() reads this tag back later, so its cast only succeeds on a recycled row
            // built by this constructor.
            convertView.setTag(this);
        }

        /**
         *     获取viewholder
         */
        public static CommonViewHolder obtain(Context context, View view,
                                              ViewGroup group, int layoutId, int position) {

            if (view == null) {
                return new CommonViewHolder(context, group, layoutId, position);
            } else {
                // A recycled row inflated from another layout cannot show this one, so a new
                // holder and view are built. For example, a row from layout A offered for a row
                // that needs layout B gives a fresh B view.
                if (((CommonViewHolder) view.getTag()).layoutId != layoutId) {

                    return new CommonViewHolder(context, group, layoutId,
                            position);
                } else {
                    return (CommonViewHolder) view.getTag();
                }
            }
        }

        /**
         *
         * @param viewId
         * @param text
         *           设置文本数据
         */
        public CommonViewHolder setText2(int viewId, String text) {
            TextView textView = findView(viewId);
            textView.setText(text);
            return this;
        }

        /**
         *
         * @param viewId
         * @param visibility
         *           设置控件是否可见：
         */
        public CommonViewHolder setVisibility2(int viewId, int visibility) {
            findView(viewId).setVisibility(visibility);
            return this;
        }


        /**
         *
         * @return a {@link #position}
         *          获取当前item索引值
         */
        public int getPosition() {
            return position;
        }

        /**
         *获取当前item视图
         */
        public View getConvertView() {
            return convertView;
        }

        public <T extends View> T findView(int viewId) {
            // A miss looks the id up in the row view and stores the result. A null result is
            // stored too, but get() returns null for it again, so that id is searched on every
            // call.
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            // Unchecked cast: the caller's target type decides T, and a mismatch shows up as a
            // ClassCastException where the result is assigned.
            return (T) view;
        }

        /**
         *
         * @param viewId
         * @param resId
         *           设置图片
         */
        public CommonViewHolder setImageResource2(int viewId, int resId) {
            ImageView view = findView(viewId);
            view.setImageResource(resId);
            return this;
        }

        public CommonViewHolder setImageBitmap2(int viewId, Bitmap bitmap) {
            ImageView view = findView(viewId);
            view.setImageBitmap(bitmap);
            return this;
        }

        public CommonViewHolder loadImage(int viewId, String url) {
            // Glide is bound to the row view's context and loads the url into the ImageView found
            // by id.
            Glide.with(convertView.getContext()).load(url).into((ImageView) findView(viewId));
            return this;
        }

        /**
         *
         * @param viewId
         * @param listener
         *           设置点击事件
         */
        public CommonViewHolder setOnClickListener2(int viewId,
                                                    View.OnClickListener listener) {
            findView(viewId).setOnClickListener(listener);
            return this;
        }

    }
}
