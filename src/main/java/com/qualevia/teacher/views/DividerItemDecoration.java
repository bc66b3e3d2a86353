/*
 * Draws a divider line under each visible RecyclerView child, using the drawable from the theme's
 * listDivider attribute. Both constructors read that drawable from the context's styled
 * attributes. The second constructor also stores left and right insets, which onDraw subtracts
 * from the parent's padded width.
 */
package com.qualevia.teacher.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * 添加分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Holds a single attribute, so the divider drawable is always read at index 0 of the
     * TypedArray.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };



    private int leftOffset;
    private int rightOffset;

    private Drawable divider;

    /**
     * 默认分割线：使用主题的 listDivider
     */
    public DividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * 带左右缩进的分割线
     *
     * @param context  上下文
     */
    public DividerItemDecoration(Context context, int leftOffset, int rightOffset) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        styledAttributes.recycle();
    }



    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the padded width minus the insets. For example, width 1080, padding 16
        // on each side and offsets 32 and 0 give left 48 and right 1064.
        int left = parent.getPaddingLeft() + leftOffset;
        int right = parent.getWidth() - parent.getPaddingRight() - rightOffset;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. getItemOffsets is not overridden here, so no extra
            // space is reserved for it.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }


}
