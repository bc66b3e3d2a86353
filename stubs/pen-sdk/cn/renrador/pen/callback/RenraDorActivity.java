/*
 * Stand-in for the pen SDK's base activity (cn.renrador.pen.callback.RenraDorActivity).
 */
package cn.renrador.pen.callback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.pen.service.RobotPenBinder;
import cn.renrador.pen.service.RobotPenService;

/**
 * Stand-in for the pen SDK's base activity (cn.renrador.pen.callback.RenraDorActivity). It binds
 * the pen service when created and unbinds when destroyed; {@link #getPenServiceBinder()} gives
 * the binder once {@link #onServiceConnected} has run. The service's callbacks arrive on the main
 * thread: connection state and device reports through the abstract methods, pen points through
 * the point methods (empty here; subclasses override them and call super). The service is the
 * in-process stand-in {@link RobotPenService}, since the pen device can't be had.
 */
public abstract class RenraDorActivity extends AppCompatActivity implements ServiceConnection {

    private RobotPenBinder penServiceBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RobotPenService.getInstance().bind(this);
    }

    @Override
    protected void onDestroy() {
        RobotPenService.getInstance().unbind(this);
        penServiceBinder = null;
        super.onDestroy();
    }

    /** The pen service's binder, or null before the service is connected. */
    public RobotPenBinder getPenServiceBinder() {
        return penServiceBinder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof RobotPenBinder) {
            penServiceBinder = (RobotPenBinder) service;
        } else {
            penServiceBinder = null;
            onServiceConnectError("unexpected pen service binder: " + service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        penServiceBinder = null;
    }

    /** The pen service could not be bound. */
    public void onServiceConnectError(String exception) {
    }

    // ---- pen points (subclasses override and call super) -------------------------------------

    /** A dot-matrix point in custom (unpaged) coordinates. pointType: 17 writing, 16 up, 0 left. */
    public void onMatrixCustomPoint(int screenId, double x, double y, int pressure, int pointType,
                                    int offsetX, int offsetY, int pageNumber, String name) {
    }

    /** An optimised dot-matrix point (reported while changeReportOptimalPoint(true)). */
    public void onOptimalMatrixCustomPoint(int screenId, double x, double y, double ax, double ay,
                                           int pointType, int pressure, int pageNumber, int strokeId,
                                           String name) {
    }

    /** A point with the paper type it was written on. */
    public void onPenPointPaperType(int state, int x, int y, int paperType, byte pressure,
                                    long timestamp, int ox, int oy, int pointType, String name) {
    }

    /** A point in the pen's own coordinates with pressure. */
    public void onPenPointPositionChanged(int state, float x, float y, int maxPressure, byte pressure,
                                          long timestamp) {
    }

    /** A raw position report of the pen. */
    public void onPenPositionChanged(int state, int x, int y, int force, byte flag) {
    }

    /** An optimised point of a remote (relayed) pen. */
    public void onRemoteOptimalPoint(int screenId, float x, float y, float deltaX, float deltaY,
                                     int force, int type, int mid, int category, long timeMills,
                                     String opt) {
    }

    // ---- service reports -------------------------------------------------------------------------

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 error, 4 updating, 6 device info ready. */
    public abstract void onStateChanged(int state, String address);

    public abstract void onRenraDorState(int state);

    public abstract void requetMemorySizeCallBack(int memorySize);

    public abstract void onWritingDistanceChange(float distance);

    public abstract void onPenServiceError(String message);

    public abstract void onWidthAndHeight(int width, int height);

    public abstract void onCheckPressurePen();

    public abstract void onCheckPressureing();

    public abstract void onSupportPenPressureCheck(boolean support);

    public abstract void onMatrixDataSyncStart(int count);

    public abstract void onMatrixDataSyncFinished(int errorCount, List<BlockEntity> blocks, boolean interrupted);

    public abstract void onLargeOffLineNoteSyncFinished(String dirName, String xmlName);

    public abstract void onMatrixDataDelFinished(int errorCount);

    public abstract void onPageNumberAndCategory(long pageNumber, int category);

    public abstract void onPageInfo(int section, int owner);

    public abstract void onMatrixOfflineInfo(int blockCount, int dataLen, int firstBlockNum, int dataUse);

    public abstract void onCheckModuleUpdate();

    public abstract void onCheckModuleUpdateFinish(byte[] result);

    public abstract void onSetMatrixDecodeType(boolean success);

    public abstract void onD7ReadPoint(int x, int y, byte force);

    public abstract void onGetMatrixCameraInfo(int cameraType, int sec, int mini, int infra, int ambient);

    public abstract void onTestRemoteDataSpeed(int speed);

    public abstract void onPaperAngle(int angle);
}
