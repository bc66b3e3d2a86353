/*
 * Adds spacing around the cells of a sectioned grid so that each row has equal gaps between cells
 * and equal insets at both edges, with extra space above a section's first row and below its last.
 * It applies only when the list uses a GridLayoutManager with a BaseSectionQuickAdapter. On the
 * first adapter it sees, it registers an observer that rebuilds the list of section ranges after
 * every data change. Pixel sizes are worked out lazily from the dp values on the first non-header
 * cell.
 */
package com.qualevia.teacher.views;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组gridview的间距修饰类
 */

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private float itemSpacingDp;
    private float topDp;
    private float leftDp;
    private float bottomDp;
    private BaseSectionQuickAdapter adapter;
    /**
     * The value -1 marks metrics as not yet computed; computeMetrics replaces both values with
     * results of zero or more.
     */
    private int itemSpacing = -1;
    private int headerSpacing = -1;
    private int leftInset;
    /**
     * This is each cell's equal share of the total horizontal spacing in one row.
     */
    private int contentWidth;
    private int sectionSpacing;
    private List<Section2> sections = new ArrayList<>();

    public GridSpacingDecoration(float itemSpacingDp, float topDp, float leftDp, float bottomDp) {
        this.itemSpacingDp = itemSpacingDp;
        this.topDp = topDp;
        this.leftDp = leftDp;
        this.bottomDp = bottomDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only a GridLayoutManager with a BaseSectionQuickAdapter gets these offsets. Anything else
        // falls back to the superclass.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || !(parent.getAdapter() instanceof BaseSectionQuickAdapter)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        BaseSectionQuickAdapter tempAdapter = (BaseSectionQuickAdapter) parent.getAdapter();
        if (adapter != tempAdapter) {
            setAdapter(tempAdapter);
        }
        int spanCount = layoutManager.getSpanCount();
        // Subtracting the header layout count turns the view's position into a data index, which
        // is what the section ranges hold.
        int position = parent.getChildAdapterPosition(view) - tempAdapter.getHeaderLayoutCount();//会把header也算在里面

        //忽略掉section headers
        SectionEntity item = (SectionEntity) tempAdapter.getItemOrNull(position);
        if (item == null || item.isHeader()) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        //根据position获取section
        Section2 section = findSection(position);

        //首次用到时才计算metrics
        if (itemSpacing < 0 || headerSpacing < 0) computeMetrics(parent, spanCount);

        outRect.top = headerSpacing;
        outRect.bottom = 0;

        //regular item，定位从1开始
        int posInSection = ((position + 1) - section.startPos);


        // With 3 spans, positions 1, 2 and 3 in the section give columns 1, 2 and 0, meaning left,
        // center and right. With 1 span every cell gets 0 and takes the right-column branch, whose
        // offsets then equal leftInset on both sides.
        int column = posInSection % spanCount;
        if (column == 1) {
            // left item style
            outRect.left = leftInset;
            outRect.right = (contentWidth - leftInset);
        } else if (column == 0) {
            // right item style
            outRect.left = (contentWidth - leftInset);
            outRect.right = leftInset;
        } else {
            // center item style
            outRect.left = itemSpacing - (contentWidth - leftInset);
            outRect.right = contentWidth - outRect.left;
        }

        // The first spanCount cells of a section form its first row and get sectionSpacing on top
        // instead of headerSpacing.
        if ((posInSection - spanCount) <= 0) {
            // first row
            outRect.top = sectionSpacing;
        }

        if (isLastInRow(posInSection, spanCount, section.getSize())) {
            // last row
            outRect.bottom = sectionSpacing;
        }
    }

    private void setAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        // The previous adapter is detached, so only the current adapter triggers rebuilds.
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(dataObserver);
        this.adapter = adapter;
        this.adapter.registerAdapterDataObserver(dataObserver);
        refreshSections();
    }

    /**
     * Walks every adapter position. Each header closes the running section at the position before
     * it and starts a new one after it. A section that does not begin with a header starts at 0.
     */
    private void refreshSections() {
        BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> currentAdapter = adapter;
        if (currentAdapter != null) {
            sections.clear();

            Section2 section = new Section2();
            int count = currentAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                SectionEntity item = (SectionEntity) currentAdapter.getItemOrNull(i);
                if (item != null && item.isHeader()) {
                    //新section开始，把前一个section close掉
                    if (i != 0) {
                        section.endPos = i - 1;
                        sections.add(section);
                    }
                    section = new Section2();
                    section.startPos = i + 1;

                } else {
                    //更新结束位置
                    section.endPos = i;
                }
            }

            if (!sections.contains(section)) sections.add(section);// put remaining section
        }
    }

    /**
     * Every kind of change rebuilds the whole section list, because inserts or moves shift the
     * start and end of every later section.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            refreshSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refreshSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            refreshSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            refreshSections();
        }
    };

    private void computeMetrics(RecyclerView parent, int spans) {
        DisplayMetrics metrics = new DisplayMetrics();

        //getDisplay方法的API>=17
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            parent.getDisplay().getMetrics(metrics);

        itemSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemSpacingDp, metrics);
        headerSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDp, metrics);
        leftInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp, metrics);
        sectionSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomDp, metrics);


        // Total horizontal spacing for a row is two edge insets plus the gaps between spans,
        // divided evenly across the spans.
        contentWidth = (2 * leftInset + itemSpacing * (spans - 1)) / spans;
    }

    private class Section2 {
        /**
         * startPos and endPos are inclusive data positions of a section's first and last
         * non-header items.
         */
        public int startPos = 0;
        public int endPos = 0;

        public int getSize() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }

        public boolean contains(int position) {
            return position >= startPos && position <= endPos;
        }
    }

    private Section2 findSection(int position) {
        for (Section2 section : sections) {
            if (section.contains(position)) return section;
        }
        return null;
    }

    /**
     * Example with length 5 and 3 spans: lastRowCount is 2, so only indexes 4 and 5 count as the
     * last row. When length divides evenly, the whole final span counts.
     */
    private boolean isLastInRow(int index, int spanSize, int length) {
        int lastRowCount = length % spanSize;
        if (lastRowCount == 0) lastRowCount = spanSize;
        return index > length - lastRowCount;
    }

}
