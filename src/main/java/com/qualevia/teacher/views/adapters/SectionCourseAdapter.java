/*
 * Drives a RecyclerView of ItemData rows, choosing layout and holder by type code: headers (1,
 * 16), course cards (25), dividers (8), an empty placeholder (12) and a load-more footer (11).
 * Every addItem method first drops any footer; callers re-add one from createLoadMoreItem when
 * more pages exist. Paging runs on the loading flag: binding the last row while loading is false
 * sets it true and calls OnLoadMoreListener once, and setLoading(false) re-arms it. Course holders
 * share the adapter's list to derive grid padding from a row's position.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.BaseActivity;
import com.qualevia.teacher.models.Course;
import com.qualevia.teacher.navigation.Navigator;
import com.bumptech.glide.Glide;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for a mixed list of items; each item's type field is its view type, and its data field
 * is the payload handed to the holder's bind.
 */
public class SectionCourseAdapter extends RecyclerView.Adapter<SectionCourseAdapter.BaseItemViewHolder> {

    /**
     * May be null; the end of the list is then still marked as loading, so no further trigger
     * happens until setLoading(false).
     */
    private OnLoadMoreListener listener;
    /**
     * Starts true, so no load-more request fires until a caller first calls setLoading(false).
     */
    private boolean loading = true;
    /**
     * Passed by reference to each CourseViewHolder, so their column and row checks always see the
     * current contents.
     */
    protected ArrayList<ItemData> items = new ArrayList<>();

    /**
     * Grid column count used only by the course holders for padding; 1 or less makes every card
     * both first and last column.
     */
    private int spanCount = 1;
    private boolean useGrid;


    public SectionCourseAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    public SectionCourseAdapter(int spanCount, boolean useGrid) {
        this(spanCount);
        this.useGrid = useGrid;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        listener = onLoadMoreListener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Truncates the list: removing at the same index size minus position times drops that index
     * and everything after it, so size 5 and position 2 leaves items 0 and 1. An out-of-range
     * position changes nothing and sends no notification.
     */
    public void removeFrom(int position) {
        int size = items.size();
        if (position < size && position >= 0) {
            for (int i = position; i < size; i++) {
                items.remove(position);
            }
            notifyDataSetChanged();
        }
    }

    public void clear() {
        // Removes every row, including any footer or placeholder; the loading flag is not reset.
        items.clear();
        notifyDataSetChanged();
    }


    /**
     * Returns the live list rather than a copy, so edits made through it are not announced to the
     * RecyclerView until the caller notifies.
     */
    public ArrayList<ItemData> getItems() {
        return items;
    }

    /**
     * Only creates the footer; the caller must add it. Adding it through addItem keeps a single
     * footer, since addItem removes an existing one first.
     */
    public ItemData createLoadMoreItem() {
        return new ItemData(11, null);
    }

    /**
     * 第一个item的类型是否为12
     */
    public boolean hasNoDataItem() {
        // Only index 0 is checked, because showEmptyView inserts the placeholder only into an
        // empty list.
        if (items.size() > 0 && items.get(0).type == 12) {
            return true;
        }
        return false;
    }

    /**
     * 如果只有一个item,就删除
     */
    public void removeSingleItem() {
        // Removes without notifying the RecyclerView, so a notify call must follow for the view to
        // update.
        if (items.size() == 1) {
            items.remove(0);
        }
    }

    /**
     * 删除加载更多的item
     */
    private void removeLoadMoreItem() {
        if (items.size() > 0) {
            int count = items.size();
            int position = 0;
            boolean removed = false;

            // The search stops at the first type-11 item, so only one footer is removed per call,
            // and notifyItemRemoved updates just that row.
            for (int i = 0; i < count; i++) {
                if (items.get(i).type == 11) {
                    removed = true;
                    position = i;
                    break;
                }
            }
            if (removed) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }

    }

    public void showEmptyView(int imgRes, String content) {
        //列表为空时添加暂无数据的item
        if (items.size() == 0) {
            // NoDataViewHolder reads the image resource id under "imgRes" and the optional text
            // under "content". A null content leaves the key out, so the layout's own text is
            // kept.
            HashMap map = new HashMap();
            map.put("imgRes", imgRes);
            if (content != null) {
                map.put("content", content);
            }
            items.add(new ItemData(12, map));
            // The placeholder always lands at index 0 because the list was empty.
            notifyItemInserted(0);
        }
    }

    public void addItem(ItemData item) {
        // The footer is dropped first so the new item is appended after the real data, not after
        // the footer.
        removeLoadMoreItem();
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItemAt(int position, ItemData item) {
        removeLoadMoreItem();
        // The size is taken after the footer is removed; any position at or past the end appends
        // instead of throwing.
        if (position >= items.size()) {
            items.add(item);
        } else {
            items.add(position, item);
        }
        notifyDataSetChanged();
    }

    /**
     * true also removes the footer; false only re-arms the trigger in onBindViewHolder and leaves
     * the list alone.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            removeLoadMoreItem();
        }
        this.loading = loading;
    }


    @Override
    public int getItemViewType(int position) {
        // Positions past the end report -1, which matches no case in onCreateViewHolder.
        if (position < getItemCount()) {
            return items.get(position).type;

        } else {
            return -1;
        }
    }

    public void addItems(List<ItemData> itemList) {
        removeLoadMoreItem();
        // Appends the whole list after the footer is removed; a null list throws from addAll.
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the row in place by remove then add; an index outside the list throws from
     * ArrayList.remove. Only that one row is notified.
     */
    public void setItem(int position, ItemData item) {
        items.remove(position);
        items.add(position, item);
        notifyItemRangeChanged(position, 1);
    }

    public void addItemsAt(int position, ArrayList<ItemData> itemList) {
        removeLoadMoreItem();
        // Same clamping as addItemAt: at or past the end the whole list is appended.
        if (position >= items.size()) {
            items.addAll(itemList);
        } else {
            items.addAll(position, itemList);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder holder, int position) {
        ItemData item = items.get(position);
        // The holder gets only the payload; the item's type has already chosen the holder class.
        holder.bind(item.data, position);
        // Fires only for the last row and never for position 0, so a list of one row, such as the
        // empty placeholder alone, never pages. Setting loading before calling the listener keeps
        // repeated binds of the last row from firing again until setLoading(false).
        if (position > 0 && position == items.size() - 1 && !loading) {
            loading = true;
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    @Override
    public BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemViewHolder holder = null;
        View view = null;
        // Types 1 and 16 share SectionHeaderViewHolder with different layouts; 8 and 11 use the
        // plain holder, whose bind does nothing. A type with no case leaves holder null.
        switch (viewType) {
            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, null);
                holder = new SectionHeaderViewHolder(view);
                break;
            }
            case 16: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_header, null);
                holder = new SectionHeaderViewHolder(view);
                break;
            }

            case 25: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_search, null);
                holder = new CourseViewHolder(view, items, spanCount);
                break;
            }
            case 8: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_divider, null);
                holder = new BaseItemViewHolder(view);
                break;
            }
            case 12: {
                //暂无数据
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_data, null);
                // The placeholder is sized to the parent RecyclerView's current width and height,
                // so it fills the visible list area.
                ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(parent.getWidth(), parent.getHeight());
                view.setLayoutParams(params);
                holder = new NoDataViewHolder(view);
                break;
            }
            // Flows into default, which only breaks, so the footer holder built here is still
            // returned.
            case 11: {
                //加载更多
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, null);
                holder = new BaseItemViewHolder(view);
            }
            default:
                break;
        }
        return holder;
    }


    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public static class SectionHeaderViewHolder extends BaseItemViewHolder {

        private TextView sectionName;

        public SectionHeaderViewHolder(View view) {
            super(view);
            sectionName = (TextView) view.findViewById(R.id.tv_section);
        }

        @Override
        public void bind(Object item, int position) {
            // The payload must be a String; any other type fails this cast.
            String text = (String) item;
            sectionName.setText(text);
        }
    }

    /**
     * Holder for rows with fixed content; its empty bind is overridden by holders that show data.
     */
    public static class BaseItemViewHolder extends RecyclerView.ViewHolder {
        public BaseItemViewHolder(View view) {
            super(view);
        }

        public void bind(Object item, int position) {

        }
    }

    /**
     * Course card for type 25. It holds the shared list and spanCount to compute grid padding, and
     * course is the last bound Course, which a click opens.
     */
    public static class CourseViewHolder extends BaseItemViewHolder {
        private ArrayList<ItemData> items;
        private ImageView courseImage;
        private TextView courseName;
        private TextView enrollCount;
        private LinearLayout contentLayout;
        private int spanCount = 1;
        private Course course;

        private CourseViewHolder(View view, ArrayList<ItemData> items, int spanCount) {
            super(view);
            this.items = items;
            this.spanCount = spanCount;
            contentLayout = (LinearLayout) view.findViewById(R.id.linear_content);
            courseImage = (ImageView) view.findViewById(R.id.course_image);
            // Once laid out, the image height is set to 9/16 of its measured width, so a 320 px
            // wide image becomes 180 px high. The listener removes itself so this runs once per
            // holder, and returns true so the current frame still draws.
            courseImage.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            courseImage.getViewTreeObserver().removeOnPreDrawListener(this);
                            int width = courseImage.getMeasuredWidth();
                            ViewGroup.LayoutParams layoutParams = courseImage.getLayoutParams();
                            layoutParams.width = width;
                            layoutParams.height = 9 * width / 16;
                            courseImage.setLayoutParams(layoutParams);
                            return true;
                        }
                    });
            courseName = (TextView) view.findViewById(R.id.course_name);
            enrollCount = (TextView) view.findViewById(R.id.course_enroll_count);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the course from the latest bind, so the click acts on whatever row the
                    // holder currently shows. A course with user_course_over == 1 only shows a
                    // tip; other values open the detail screen. The context is cast to
                    // BaseActivity and Activity.
                    if (course.user_course_over == 1) {
                        ((BaseActivity) v.getContext()).showTip("当前课程已结束");
                    } else {
                        Navigator.getInstance().openCourseDetail((Activity) v.getContext(), course);
                    }
                }
            });
        }

        /**
         * Position is counted from 1, relative to the first type-3 item (offset 0 if there is
         * none). With spanCount 3 and that item at index 2, position 2 gives 1, and 1 % 3 == 1, so
         * it is the first column; position 5 gives 4, also the first column.
         */
        private boolean isFirstColumn(int position) {
            int count = items.size();
            boolean isFirstColumn = true;
            int firstCoursePosition = 0;
            for (int i = 0; i < count; i++) {
                if (items.get(i).type == 3) {
                    firstCoursePosition = i;
                    break;
                }
            }
            position = position - firstCoursePosition;
            position += 1;
            if (spanCount <= 1) {
                return true;
            } else {
                if (position % spanCount == 1) {
                    isFirstColumn = true;
                } else {
                    isFirstColumn = false;
                }
            }
            return isFirstColumn;
        }

        /**
         * Same offset as isFirstColumn, but a count divisible by spanCount means last column: with
         * spanCount 3 and offset 2, position 4 gives 3, and 3 % 3 == 0.
         */
        private boolean isLastColumn(int position) {
            int count = items.size();
            boolean isLastColumn = true;
            int firstCoursePosition = 0;
            for (int i = 0; i < count; i++) {
                if (items.get(i).type == 3) {
                    firstCoursePosition = i;
                    break;
                }
            }
            position = position - firstCoursePosition;
            position += 1;
            if (spanCount <= 1) {
                return true;
            } else {
                if (position % spanCount == 0) {
                    isLastColumn = true;
                } else {
                    isLastColumn = false;
                }
            }
            return isLastColumn;
        }

        /**
         * A row is first when fewer than spanCount positions come after the first type-3 item.
         * There is no special case for spanCount 1, where only that item's own position (or
         * earlier) counts as first row.
         */
        private boolean isInFirstRow(int position) {
            int count = items.size();
            boolean isFirstRow = true;
            int firstCoursePosition = 0;
            for (int i = 0; i < count; i++) {
                if (items.get(i).type == 3) {
                    firstCoursePosition = i;
                    break;
                }
            }

            if ((position - firstCoursePosition) < spanCount) {
                isFirstRow = true;
            } else {
                isFirstRow = false;
            }
            return isFirstRow;
        }

        @Override
        public void bind(Object item, int position) {
            // The cast applies to the dimension before the integer halving. Outer edges get a full
            // grid_divider and inner edges half, so neighbours add up to the same gap: with
            // grid_divider 10 px, divider is 5, a first-column card has left 10 and right 5, and
            // its neighbour's left 5 makes a 10 px gap. Bottom is always half, which pairs with
            // the next row's top half.
            int divider = (int) contentLayout.getContext().getResources().getDimension(R.dimen.grid_divider) / 2;
            int padding_left, padding_right, padding_top, padding_bottom;
            if (isFirstColumn(position)) {
                //第一列
                padding_left = 2 * divider;
            } else {
                padding_left = divider;
            }
            if (isLastColumn(position)) {
                //最后一列
                padding_right = 2 * divider;
            } else {
                padding_right = divider;
            }
            if (isInFirstRow(position)) {
                //第一行
                padding_top = 2 * divider;
            } else {
                padding_top = divider;
            }
            padding_bottom = divider;
            contentLayout.setPadding(padding_left, padding_top, padding_right, padding_bottom);
            // The payload must be a Course. It is kept so the click listener opens this row's
            // course.
            course = (Course) item;

            // Glide shows icon_default while the image loads and when loading fails.
            Glide.with(courseImage.getContext()).load(course.img_path)
                    .asBitmap()
                    .placeholder(R.drawable.icon_default)
                    .error(R.drawable.icon_default)
                    .into(courseImage);
            courseName.setText(course.name);
            enrollCount.setText(course.line_num + "人在学");
        }
    }

    /**
     * Same padding, image sizing and click rules as CourseViewHolder; the only difference is that
     * the enrollment count is shown as a bare number with no suffix.
     */
    public static class CourseCardViewHolder extends BaseItemViewHolder {
        private ArrayList<ItemData> items;
        private ImageView courseImage;
        private TextView courseName;
        private TextView enrollCount;
        private LinearLayout contentLayout;
        private int spanCount = 1;
        private Course course;

        private CourseCardViewHolder(View view, ArrayList<ItemData> items, int spanCount) {
            super(view);
            this.items = items;
            this.spanCount = spanCount;
            contentLayout = (LinearLayout) view.findViewById(R.id.linear_content);
            courseImage = (ImageView) view.findViewById(R.id.course_image);
            courseImage.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            courseImage.getViewTreeObserver().removeOnPreDrawListener(this);
                            int width = courseImage.getMeasuredWidth();
                            ViewGroup.LayoutParams layoutParams = courseImage.getLayoutParams();
                            layoutParams.width = width;
                            layoutParams.height = 9 * width / 16;
                            courseImage.setLayoutParams(layoutParams);
                            return true;
                        }
                    });
            courseName = (TextView) view.findViewById(R.id.course_name);
            enrollCount = (TextView) view.findViewById(R.id.course_enroll_count);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (course.user_course_over == 1) {
                        ((BaseActivity) v.getContext()).showTip("当前课程已结束");
                    } else {
                        Navigator.getInstance().openCourseDetail((Activity) v.getContext(), course);
                    }
                }
            });
        }

        private boolean isFirstColumn(int position) {
            int count = items.size();
            boolean isFirstColumn = true;
            int firstCoursePosition = 0;
            for (int i = 0; i < count; i++) {
                if (items.get(i).type == 3) {
                    firstCoursePosition = i;
                    break;
                }
            }
            position = position - firstCoursePosition;
            position += 1;
            if (spanCount <= 1) {
                return true;
            } else {
                if (position % spanCount == 1) {
                    isFirstColumn = true;
                } else {
                    isFirstColumn = false;
                }
            }
            return isFirstColumn;
        }

        private boolean isLastColumn(int position) {
            int count = items.size();
            boolean isLastColumn = true;
            int firstCoursePosition = 0;
            for (int i = 0; i < count; i++) {
                if (items.get(i).type == 3) {
                    firstCoursePosition = i;
                    break;
                }
            }
            position = position - firstCoursePosition;
            position += 1;
            if (spanCount <= 1) {
                return true;
            } else {
                if (position % spanCount == 0) {
                    isLastColumn = true;
                } else {
                    isLastColumn = false;
                }
            }
            return isLastColumn;
        }

        private boolean isInFirstRow(int position) {
            int count = items.size();
            boolean isFirstRow = true;
            int firstCoursePosition = 0;
            for (int i = 0; i < count; i++) {
                if (items.get(i).type == 3) {
                    firstCoursePosition = i;
                    break;
                }
            }

            if ((position - firstCoursePosition) < spanCount) {
                isFirstRow = true;
            } else {
                isFirstRow = false;
            }
            return isFirstRow;
        }

        @Override
        public void bind(Object item, int position) {
            int divider = (int) contentLayout.getContext().getResources().getDimension(R.dimen.grid_divider) / 2;
            int padding_left, padding_right, padding_top, padding_bottom;
            if (isFirstColumn(position)) {
                //第一列
                padding_left = 2 * divider;
            } else {
                padding_left = divider;
            }
            if (isLastColumn(position)) {
                //最后一列
                padding_right = 2 * divider;
            } else {
                padding_right = divider;
            }
            if (isInFirstRow(position)) {
                //第一行
                padding_top = 2 * divider;
            } else {
                padding_top = divider;
            }
            padding_bottom = divider;
            contentLayout.setPadding(padding_left, padding_top, padding_right, padding_bottom);
            course = (Course) item;

            Glide.with(courseImage.getContext()).load(course.img_path)
                    .asBitmap()
                    .placeholder(R.drawable.icon_default)
                    .error(R.drawable.icon_default)
                    .into(courseImage);
            courseName.setText(course.name);
            enrollCount.setText(course.line_num + "");
        }
    }

    /**
     * Shows the empty-state image and text from the map built by showEmptyView.
     */
    public static class NoDataViewHolder extends BaseItemViewHolder {
        private ImageView image;
        private TextView content;

        public NoDataViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.imageView);
            content = (TextView) view.findViewById(R.id.textView);
        }

        @Override
        public void bind(Object item, int position) {
            // A null payload leaves the layout's default image and text unchanged.
            if (item != null) {
                HashMap map = (HashMap) item;
                if (map.containsKey("imgRes")) {
                    // The resource id is stored as an Integer; converting through its string and
                    // back gives an Integer, so Glide loads it as a resource id.
                    Glide.with(image.getContext()).load(Integer.valueOf(map.get("imgRes").toString())).into(image);
                }
                if (map.containsKey("content")) {
                    content.setText(map.get("content").toString());
                }


            }
        }
    }

}
