/*
 * Seek bar that runs from bottom to top. It draws the standard horizontal AbsSeekBar rotated by
 * -90 degrees and turns its own touch and key input into that rotated frame. onSizeChanged gives
 * the superclass swapped width and height, onDraw rotates the canvas, and touch y values are
 * mapped straight to progress. Changes and touch gestures are reported through the nested
 * OnSeekBarChangeListener, with start and stop tracking sent around each gesture.
 */
package com.qualevia.teacher.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.AbsSeekBar;

public class VerticalSeekBar extends AbsSeekBar {
    /**
     * Own reference to the thumb, stored by setThumb so positionThumb can move it. It is null
     * until a thumb is set.
     */
    private Drawable thumb;
    private int measuredHeight;
    private int measuredWidth;
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Maps a scale of 0..1 across availableHeight minus one thumb width, plus twice the thumb
     * offset, then centres the thumb on that point. Example: height 200, padding 10 and 10, thumb
     * width 20, offset 0 and scale 0.5 give thumbPos 80, left 70 and right 90. A gap of
     * Integer.MIN_VALUE keeps the thumb's current top and bottom.
     */
    private void positionThumb(int height, Drawable thumb, float scale, int gap) {
        // Padding top and bottom are both subtracted here, as in the touch maths, which subtracts
        // both.
        int availableHeight = height - super.getPaddingTop() - super.getPaddingBottom();

        int thumbWidth = thumb.getIntrinsicWidth();
        int thumbHeight = thumb.getIntrinsicHeight();

        int thumbPos = (int) (scale * (availableHeight - thumbWidth + getThumbOffset() * 2));

        int top;
        int bottom;
        if (gap == Integer.MIN_VALUE) {
            Rect oldBounds = thumb.getBounds();
            top = oldBounds.top;
            bottom = oldBounds.bottom;
        } else {
            top = gap;
            bottom = gap + thumbHeight;
        }
        int left = thumbPos - thumbWidth / 2;
        int right = thumbPos + thumbWidth / 2;

        thumb.setBounds(left, top, right, bottom);
    }

    /**
     * Once the finger moves, this stops a scrolling parent from taking over the drag.
     */
    private void disallowParentIntercept() {
        if (super.getParent() != null) {
            super.getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    void notifyStopTracking() {
        if (listener != null) {
            listener.onStopTracking(this);
        }
    }

    // Rotates the D-pad keys so that they match the vertical orientation
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are remapped and sent back to this view; other actions return
        // false. The new event carries only the action and the key code.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            KeyEvent swappedEvent;
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Up becomes right, which raises progress on the horizontal base bar, and down
                    // becomes left, which lowers it.
                    swappedEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    swappedEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    swappedEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    swappedEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP);
                    break;
                default:
                    swappedEvent = new KeyEvent(KeyEvent.ACTION_DOWN, event.getKeyCode());
                    break;
            }
            return swappedEvent.dispatch(this);
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The -90 rotation turns the base bar's left-to-right track into bottom-to-top. The
        // translate by -measuredHeight moves the rotated drawing back into the view.
        canvas.rotate(-90);
        canvas.translate(-measuredHeight, 0);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever the measure mode is. onDraw later uses measuredHeight for
        // its translate.
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width and height are swapped so the superclass lays out its track along this view's
        // height.
        super.onSizeChanged(h, w, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the touch stream goes to other handlers.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                notifyStartTracking();
                updateProgressFromTouch(event);
                break;

            case MotionEvent.ACTION_MOVE:
                updateProgressFromTouch(event);
                disallowParentIntercept();
                break;

            case MotionEvent.ACTION_UP:
                updateProgressFromTouch(event);
                notifyStopTracking();
                setPressed(false);
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel ends tracking without reading a position from the cancelled event.
                notifyStopTracking();
                setPressed(false);
                break;
        }

        // Returning true claims the gesture, so move and up events keep arriving.
        return true;
    }

    /**
     * Maps touch y to progress: the bottom padding edge gives 0 and the top padding edge gives
     * max. Example: height 200, paddings 10 and y 60 give (200-10-60)/180 ≈ 0.72, so with max 100
     * progress becomes 72. A y of 195 clamps to 0 and a y of 5 clamps to max.
     */
    private void updateProgressFromTouch(MotionEvent event) {
        int height = getHeight();
        int availableHeight = height - super.getPaddingBottom() - super.getPaddingTop();

        int y = (int) event.getY();
        float scale;
        if (y > height - getPaddingBottom()) {
            scale = 0;
        } else if (y < super.getPaddingTop()) {
            scale = 1;
        } else {
            scale = (float) (height - super.getPaddingBottom() - y) / (float) availableHeight;
        }
        setProgress((int) (scale * getMax()));
    }

    /**
     * Replaces any earlier listener; null turns callbacks off.
     */
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setThumb(Drawable thumb) {
        this.thumb = thumb;
        super.setThumb(thumb);
    }

    /**
     * Moves the thumb to scale while keeping its vertical bounds, redraws, then reports the
     * current progress to the listener.
     */
    void applyPosition(float scale, boolean fromUser) {
        if (thumb != null) {
            positionThumb(getHeight(), thumb, scale, Integer.MIN_VALUE);
            invalidate();
        }

        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), fromUser);
        }
    }

    /**
     * Listener type of this class, separate from SeekBar's own listener. Progress reaches it
     * through applyPosition and tracking through the notify methods.
     */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser);

        void onStartTracking(VerticalSeekBar seekBar);

        void onStopTracking(VerticalSeekBar seekBar);
    }

    void notifyStartTracking() {
        if (listener != null) {
            listener.onStartTracking(this);
        }
    }
}
