/*
 * Stand-in for the pen SDK's board host view (cn.renrador.views.widget.PenTrajectoryView), missing
 * here: the settings and event sink its board (PenDrawSimplifyView) asks of it, and the board's events.
 */
package cn.renrador.views.widget;

import cn.renrador.model.symbol.DeviceType;

public class PenTrajectoryView {

    /** What the board reports to its host. */
    public enum BoardEvent {
        WRITE_BAN, ON_POINT
    }

    /** The host's pen settings and event sink. */
    public interface PenTrajectoryInterface {
        float getPenWeight();

        int getPenColor();

        float getIsRubber();

        float getIsPenRubber();

        boolean getIsPressure();

        boolean getIsHorizontal();

        boolean getIsOriginTopLeft();

        DeviceType getDeviceType();

        void onEvent(BoardEvent event, Object data);

        void onTouchOutPoint(float x, float y, int pressure, byte state, int tilt);
    }
}
