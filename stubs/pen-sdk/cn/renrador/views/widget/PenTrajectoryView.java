/*
 * Stand-in for the pen SDK's board host view (cn.renrador.views.widget.PenTrajectoryView), missing
 * here: a layout that holds the SDK's board (PenDrawSimplifyView), gives it the frame size of the
 * pen's device, and keeps its strokes in a note through TrailsManageModule (greenDAO).
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.views.module.TrailsManageModule;
import cn.renrador.views.utils.FrameSizeUtil;
import cn.renrador.views.view.IPenTrajectoryView;

public class PenTrajectoryView extends RelativeLayout implements IPenTrajectoryView {

    /** What the board reports to its host. */
    public enum BoardEvent {
        WRITE_BAN, ON_POINT, ON_TRAILS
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

    private final FrameSizeUtil frameSize = new FrameSizeUtil();
    private PenTrajectoryInterface host = new PenTrajectoryInterface() {
        @Override
        public float getPenWeight() {
            return 2f;
        }

        @Override
        public int getPenColor() {
            return Color.RED;
        }

        @Override
        public float getIsRubber() {
            return 0;
        }

        @Override
        public float getIsPenRubber() {
            return 0;
        }

        @Override
        public boolean getIsPressure() {
            return true;
        }

        @Override
        public boolean getIsHorizontal() {
            return false;
        }

        @Override
        public boolean getIsOriginTopLeft() {
            return true;
        }

        @Override
        public DeviceType getDeviceType() {
            return DeviceType.T9A;
        }

        @Override
        public void onEvent(BoardEvent event, Object data) {
        }

        @Override
        public void onTouchOutPoint(float x, float y, int pressure, byte state, int tilt) {
        }
    };
    private PenDrawSimplifyView board;
    private TrailsManageModule trailsModule;
    private String currentBlock;
    private boolean touchWrite = true;
    private int boardBackgroundColor = Color.TRANSPARENT;
    private double playSpeed = 1d;

    public PenTrajectoryView(Context context) {
        this(context, null);
    }

    public PenTrajectoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPenTrajectoryInterface(PenTrajectoryInterface host) {
        this.host = host;
    }

    public void setIsTouchWrite(boolean touchWrite) {
        this.touchWrite = touchWrite;
    }

    /** Photos of a note are not kept by this board, so they are never loaded. */
    public void setLoadIgnorePhoto(boolean ignore) {
    }

    public void setBoardBackgroundColor(int color) {
        boardBackgroundColor = color;
        setBackgroundColor(color);
    }

    public void setPlaySpeed(double playSpeed) {
        this.playSpeed = playSpeed;
        if (board != null) {
            board.setPlaySpeed(playSpeed);
        }
    }

    /** Sizes the frame to the device and this view, and puts a new board and note in it. */
    public void initDrawArea() {
        dispose();
        frameSize.setDeviceType(host.getDeviceType());
        frameSize.setIsHorizontal(host.getIsHorizontal());
        frameSize.frameWidth = Math.max(1, getWidth());
        frameSize.frameHeight = Math.max(1, getHeight());
        frameSize.initWindowSize();
        trailsModule = new TrailsManageModule(getContext()).setDeviceType(host.getDeviceType())
                .setup(cn.renrador.model.entity.note.NoteEntity.newNoteKey()).initBlock();
        currentBlock = trailsModule.getStartBlock();
        board = new PenDrawSimplifyView(getContext(), this, host);
        board.setPlaySpeed(playSpeed);
        board.initBitmap(frameSize.windowWidth, frameSize.windowHeight);
        addView(board, new LayoutParams(frameSize.windowWidth, frameSize.windowHeight));
        setBackgroundColor(boardBackgroundColor);
    }

    /** Clears the strokes of the current page from the screen and the note. */
    public void cleanScreen() {
        if (trailsModule != null && currentBlock != null) {
            trailsModule.delBlockTrails(currentBlock);
        }
        if (board != null) {
            board.command(13);
        }
    }

    public void dispose() {
        if (board != null) {
            board.dispose();
            removeView(board);
            board = null;
        }
        if (trailsModule != null) {
            trailsModule.dispose();
            trailsModule = null;
        }
    }

    /** A pen point in the device's coordinates, drawn on the board. */
    public void drawDevicePoint(float x, float y, int pressure, byte state) {
        if (board != null) {
            board.drawDevicePoint(host.getDeviceType(), x, y, pressure, state, 0);
        }
    }

    @Override
    public boolean isWrite() {
        return board != null;
    }

    @Override
    public boolean isTouchWrite() {
        return touchWrite;
    }

    @Override
    public boolean isTouchSmooth() {
        return true;
    }

    @Override
    public FrameSizeUtil getFrameSizeObject() {
        return frameSize;
    }

    @Override
    public void reportPenRouteStatus(boolean isActive, float penX, float penY) {
    }

    @Override
    public TrailsEntity devicePointToTrails(DevicePoint point, int color, float weight, float offset, int flag) {
        if (point == null || trailsModule == null) {
            return null;
        }
        if (!point.isRoute() || !(weight > 0f)) {
            return trailsModule.endTrails();
        }
        trailsModule.putTrail(point, currentBlock, color, weight, offset, flag);
        return null;
    }

    @Override
    public void saveTrailsEntity(TrailsEntity trails) {
        if (trailsModule != null) {
            trailsModule.putTrails(trails);
        }
        host.onEvent(BoardEvent.ON_TRAILS, trails);
    }

    @Override
    public boolean isCancelTrailsLoading() {
        return false;
    }

    @Override
    public String getTrailBlock() {
        return currentBlock;
    }

    @Override
    public void reportPhotoChange() {
    }
}
