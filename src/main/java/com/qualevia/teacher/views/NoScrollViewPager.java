/*
 * A ViewPager that can block leftward (next-page) swipes, or every horizontal swipe, while still
 * passing vertical drags through. Three flags control it: noScroll is read in
 * onInterceptTouchEvent and onTouchEvent, isIneerScroll in dispatchTouchEvent, and allNoScroll in
 * all three. Each handler records the ACTION_DOWN point in the shared lastX/lastY, and later
 * events are compared with that point. A drag counts as vertical when |dx| < |dy|. When a
 * restricted mode is on, a horizontal release that ends more than 20 pixels to the left shows a
 * toast.
 */
package com.qualevia.teacher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import com.qualevia.teacher.util.ToastUtils;

public class NoScrollViewPager extends ViewPager {

    /**
     * Holds the last ACTION_DOWN position, truncated to whole pixels. All three touch handlers
     * write it, and their MOVE/UP/CANCEL checks read it.
     */
    private int lastX = 0;
    private int lastY = 0;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * noScroll blocks only drags where x is not greater than lastX. allNoScroll blocks every
     * horizontal drag and is checked first wherever both flags are tested.
     */
    private boolean noScroll = false;
    private boolean allNoScroll = false;

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
        com.orhanobut.logger.Logger.d("fdsafafa setNoScroll   " + noScroll, new Object[0]);

    }

    /**
     * Read only by dispatchTouchEvent, where it applies the same rightward-only rule as noScroll,
     * before children or interception see the event.
     */
    private boolean isIneerScroll;

    public void setIneerScroll(boolean ineerScroll) {
        isIneerScroll = ineerScroll;
        com.orhanobut.logger.Logger.d("fdsafafa setIneerScroll   " + ineerScroll, new Object[0]);

    }

    /**
     * 设置任何情况下都不可左右滑动
     */

    public void setAllNoScroll(boolean allNoScroll) {
        this.allNoScroll = allNoScroll;
        com.orhanobut.logger.Logger.d("fdsafafa setAllNoScroll   " + allNoScroll, new Object[0]);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        Log.e("TAG", "onTouch:ViewPager onTouchEvent    noScroll =   " + noScroll);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                Log.e("TAG", "onTouch:ViewPager onTouchEvent   MotionEvent.ACTION_DOWN   " + x + "   " + lastX);

                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                // A horizontal move is consumed without reaching ViewPager, so the page stays put.
                // A drag with |dx| < |dy| still goes to super. ACTION_CANCEL takes the same path.
                if (allNoScroll) {
                    int offsetX = x - lastX;
                    int offsetY = y - lastY;
                    if (Math.abs(offsetX) < Math.abs(offsetY)) {
                        return super.onTouchEvent(ev);
                    }
                    return true;
                }
                if (noScroll) {
                    int offsetX = x - lastX;
                    int offsetY = y - lastY;
                    if (Math.abs(offsetX) < Math.abs(offsetY)) {// 竖直方向的滑动照常处理
                        return super.onTouchEvent(ev);
                    }
                    // Rightward drags go to ViewPager; equal or leftward ones are consumed. For
                    // example, down at x=300 and a move to x=250 gives dx=-50, so true is returned
                    // and the pager does not move.
                    if (x > lastX) {//从左边划到右边
                        Log.e("TAG", "onTouch:ViewPager onTouchEvent      x>mLastX " + x + "   " + lastX);
                        return super.onTouchEvent(ev);
                    } else {
                        Log.e("TAG", "onTouch:ViewPager onTouchEvent      x<mLastX " + x + "   " + lastX);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (allNoScroll || noScroll) {
                    int offsetX = x - lastX;
                    int offsetY = y - lastY;
                    if (Math.abs(offsetX) <= Math.abs(offsetY)) {// 只对水平方向的滑动提示
                        break;
                    }
                    // The toast appears only for a release more horizontal than vertical and at
                    // least 21 pixels to the left. For example, down at 300 and up at 270 gives
                    // |dx|=30 > 20.
                    if (Math.abs(x - lastX) > 20 && x <= lastX) {//从右边划到左边
                        ToastUtils.showToast(getContext(), "答完本题才能回答下一题哟");
                    }
                }
                break;
        }
        // DOWN, unrestricted moves and every UP reach ViewPager here, so the pager can still
        // settle a drag it already started.
        return super.onTouchEvent(ev);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("TAG", "onTouch:ViewPager dispatchTouchEvent  isIneerScroll =  " + isIneerScroll);

        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                Log.e("TAG", "onTouch:ViewPager dispatchTouchEvent  MotionEvent.ACTION_DOWN   " + x + "   " + lastX);

                break;
            // Runs before children and interception. A blocked horizontal drag is swallowed here,
            // and cancelChildren withdraws the gesture from the children once it passes the touch
            // slop.
            case MotionEvent.ACTION_MOVE:
                if (allNoScroll) {
                    int offsetX = x - lastX;
                    int offsetY = y - lastY;
                    if (Math.abs(offsetX) < Math.abs(offsetY)) {
                        return super.dispatchTouchEvent(ev);
                    }
                    return cancelChildren(ev, offsetX);
                }
                if (isIneerScroll) {
                    int offsetX = x - lastX;
                    int offsetY = y - lastY;
                    if (Math.abs(offsetX) < Math.abs(offsetY)) {// 竖直方向的滑动照常处理
                        return super.dispatchTouchEvent(ev);
                    }
                    if (x > lastX) {
                        Log.e("TAG", "onTouch:ViewPager dispatchTouchEvent  MotionEvent.ACTION_MOVE   x>mLastX " + x + "   " + lastX);
                        return super.dispatchTouchEvent(ev);
                    } else {
                        Log.e("TAG", "onTouch:ViewPager dispatchTouchEvent  MotionEvent.ACTION_MOVE   x<mLastX " + x + "   " + lastX);
                        return cancelChildren(ev, offsetX);
                    }
                }
                break;
            // Uses the same toast rule as onTouchEvent, but here it is driven by allNoScroll or
            // isIneerScroll.
            case MotionEvent.ACTION_UP:
                if (allNoScroll || isIneerScroll) {
                    int offsetX = x - lastX;
                    int offsetY = y - lastY;
                    if (Math.abs(offsetX) <= Math.abs(offsetY)) {// 只对水平方向的滑动提示
                        break;
                    }
                    if (Math.abs(x - lastX) > 20 && x <= lastX) {//从右边划到左边
                        ToastUtils.showToast(getContext(), "答完本题才能回答下一题哟");
                    }
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only when |offsetX| exceeds the scaled touch slop does it send a copy of ev, with action
     * ACTION_CANCEL, through the normal dispatch; the copy is then recycled. A smaller offset
     * sends nothing. It returns true in both cases, so the caller reports the move as consumed.
     */
    private boolean cancelChildren(MotionEvent ev, int offsetX) {
        if (Math.abs(offsetX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        return true;
    }

    /**
     * Returning false leaves the gesture with the children, so the pager never takes over a
     * blocked leftward drag. Unrestricted and vertical cases defer to ViewPager's own
     * interception.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        Log.e("TAG", "onTouch:ViewPager onInterceptTouchEvent    noScroll  = " + noScroll);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;

                Log.e("TAG", "onTouch:ViewPager onInterceptTouchEvent MotionEvent.ACTION_DOWN   " + x + "   " + lastX);

                break;
            case MotionEvent.ACTION_MOVE:
            // UP and CANCEL are checked along with MOVE, so a final leftward event cannot trigger
            // interception either.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (allNoScroll) {
                    int offsetX = x - lastX;
                    int offsetY = y - lastY;
                    if (Math.abs(offsetX) < Math.abs(offsetY)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                    return false;
                }
                if (noScroll) {
                    int offsetX = x - lastX;
                    int offsetY = y - lastY;
                    if (Math.abs(offsetX) < Math.abs(offsetY)) {// 竖直方向的滑动照常处理
                        return super.onInterceptTouchEvent(ev);
                    }
                    if (x > lastX) {//从左边划到右边
                        Log.e("TAG", "onTouch:ViewPager onInterceptTouchEvent    x>mLastX " + x + "   " + lastX);
                        return super.onInterceptTouchEvent(ev);
                    } else {
                        Log.e("TAG", "onTouch:ViewPager onInterceptTouchEvent    x<mLastX " + x + "   " + lastX);
                        return false;
                    }
                }


                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
