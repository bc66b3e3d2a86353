/*
 * Stand-in for the pen SDK's point payload (cn.renrador.views.utils.PointAndW): a drawn point
 * event and its pen width in window pixels, sent with the board's ON_POINT event. No host reads
 * them, so none is kept.
 */
package cn.renrador.views.utils;

import android.view.MotionEvent;

public class PointAndW {

    public PointAndW(MotionEvent event, float width) {
    }
}
