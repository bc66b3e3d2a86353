/*
 * Stand-in for the pen SDK's point payload (cn.renrador.views.utils.PointAndW): a drawn point
 * event and its pen width in window pixels, sent with the board's ON_POINT event.
 */
package cn.renrador.views.utils;

import android.view.MotionEvent;

/**
 * Stand-in for the pen SDK's point payload (cn.renrador.views.utils.PointAndW): a drawn point
 * event and its pen width in window pixels, sent with the board's ON_POINT event.
 */
public class PointAndW {
    private final MotionEvent event;
    private final float width;

    public PointAndW(MotionEvent event, float width) {
        this.event = event;
        this.width = width;
    }

    public MotionEvent getEvent() {
        return event;
    }

    public float getWidth() {
        return width;
    }
}
