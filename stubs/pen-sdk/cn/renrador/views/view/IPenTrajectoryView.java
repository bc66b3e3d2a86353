/*
 * Stand-in for the pen SDK's board-host interface (cn.renrador.views.view.IPenTrajectoryView):
 * what a drawing layer asks of the board that holds it.
 */
package cn.renrador.views.view;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.views.utils.FrameSizeUtil;

/**
 * Stand-in for the pen SDK's board-host interface (cn.renrador.views.view.IPenTrajectoryView):
 * what a drawing layer asks of the board that holds it.
 */
public interface IPenTrajectoryView {

    /** Writing is allowed now. */
    boolean isWrite();

    /** Finger writing is on (pen samples are not drawn). */
    boolean isTouchWrite();

    boolean isTouchSmooth();

    /** Scene and window sizes of the board. */
    FrameSizeUtil getFrameSizeObject();

    /** Pen down (true) or up (false) at a window position. */
    void reportPenRouteStatus(boolean isActive, float penX, float penY);

    /**
     * Adds a point to the open stroke of the current page; returns the finished stroke when the
     * point ends it, else null.
     */
    TrailsEntity devicePointToTrails(DevicePoint point, int color, float weight, float offset, int flag);

    /** A finished stroke to keep. */
    void saveTrailsEntity(TrailsEntity trails);

    /** A running replay should stop. */
    boolean isCancelTrailsLoading();

    /** Key of the page being written. */
    String getTrailBlock();

    void reportPhotoChange();
}
