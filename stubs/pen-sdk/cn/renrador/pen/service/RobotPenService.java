/*
 * Stand-in for the pen SDK's background pen service, missing here, with the stand-in pen
 * (StandInPen) in place of the Bluetooth device: the pen's packets go through the SDK's own
 * packet handlers and point calculation, then to the bound activities' callbacks.
 */
package cn.renrador.pen.service;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.renrador.model.entity.DeviceEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.pen.callback.RenraDorActivity;
import cn.renrador.pen.model.MatrixPenPageLogic;
import cn.renrador.pen.model.RobotDMPoint;
import cn.renrador.pen.model.RobotDevice;
import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.handler.cmd.HandleCMD_3F;
import cn.renrador.pen.handler.cmd.HandleCMD_8E;
import cn.renrador.pen.handler.cmd.HandleCMD_90;
import cn.renrador.pen.handler.cmd.HandleCMD_93;
import cn.renrador.pen.handler.cmd.HandleCMD_94;
import cn.renrador.pen.handler.cmd.HandleCMD_98;
import cn.renrador.pen.handler.cmd.HandleCMD_B7;
import cn.renrador.pen.handler.cmd.HandleCMD_B8;
import cn.renrador.pen.handler.cmd.HandleCMD_B9;
import cn.renrador.pen.handler.cmd.HandleCMD_BA;
import cn.renrador.pen.handler.cmd.HandleCMD_C5;
import cn.renrador.pen.handler.cmd.HandleCMD_C6;
import cn.renrador.pen.handler.cmd.HandleCMD_C7;
import cn.renrador.pen.handler.cmd.HandleCMD_Result;
import cn.renrador.pen.model.matrix.HardwareOffset;
import cn.renrador.pen.model.matrix.MatrixBlockInfo;
import cn.renrador.pen.model.matrix.MatrixDecodeType;
import cn.renrador.pen.model.matrix.MatrixOfflineInfo;
import cn.renrador.pen.utils.CalcMatrixPageUtil;
import android.util.Pair;

/**
 * Stand-in for the pen SDK's background pen service and for the pen itself, which can't be had
 * here (no Bluetooth, no device). It lives in the app's process: every {@link RenraDorActivity}
 * binds to it when created and unbinds when destroyed, and it delivers the SDK's callbacks to the
 * bound activities on the main thread, in the order they happen.
 * <ul>
 * <li>A scan ({@code RobotScannerCompat}) finds the pens of {@link #getAvailableDevices()}: one
 * stand-in pen.</li>
 * <li>{@code connectDevice(address)} of a known pen reports onStateChanged 1 (connecting) and 2
 * (connected); the pen then sends its device info and device state (0x8E, through HandleCMD_8E:
 * onWidthAndHeight), and the service reports 6 (device info ready). An unknown address reports 3
 * (error). {@code disconnectDevice()} reports 0.</li>
 * <li>Every packet the pen sends ({@link #receive}) runs down the chain of the SDK's handlers
 * (HandleCMD_3F, 8E, 90, 93, 94, 98, B7, B8, B9, BA, C5, C6, C7, Result) and ends at the
 * service's own handler for device info and dot-matrix points. A point goes through
 * CalcMatrixPageUtil (units, pages, the fly-page filter) to onMatrixCustomPoint (and
 * onOptimalMatrixCustomPoint while optimal points are reported).</li>
 * <li>{@link #playStroke} / {@link #playPoint} make the pen write at matrix positions, with the
 * point types the screens expect: 17 pen down/writing, 16 pen up in range, 0 pen left.</li>
 * </ul>
 */
public class RobotPenService implements RobotServiceContract.ServicePresenter {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_DEVICE_INFO = 6;

    public static final int POINT_UP = 16;
    public static final int POINT_DOWN = 17;

    /** The stand-in pen offered by a scan. */
    public static final String STANDIN_PEN_NAME = "StandInPen T9A";
    public static final String STANDIN_PEN_ADDRESS = "C6:0E:A0:00:00:01";

    private static RobotPenService instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RenraDorActivity> bound = new CopyOnWriteArrayList<>();
    private final RobotPenBinder binder = new RobotPenBinder(this);
    private final List<DeviceEntity> availableDevices = new ArrayList<>();

    private RobotDevice connectedDevice;
    private android.content.Context application;
    private boolean reportOptimalPoint;
    private int strokeId = 0;
    private final CalcMatrixPageUtil pageUtil = new CalcMatrixPageUtil();
    private final RobotHandler<byte[]> handlers;

    private RobotPenService() {
        availableDevices.add(new DeviceEntity(STANDIN_PEN_NAME, STANDIN_PEN_ADDRESS));
        handlers = new HandleCMD_3F(this);
        handlers.setNextHandler(new HandleCMD_8E(this))
                .setNextHandler(new HandleCMD_90(this))
                .setNextHandler(new HandleCMD_93(this))
                .setNextHandler(new HandleCMD_94(this))
                .setNextHandler(new HandleCMD_98(this))
                .setNextHandler(new HandleCMD_B7(this))
                .setNextHandler(new HandleCMD_B8(this))
                .setNextHandler(new HandleCMD_B9(this))
                .setNextHandler(new HandleCMD_BA(this))
                .setNextHandler(new HandleCMD_C5(this))
                .setNextHandler(new HandleCMD_C6(this))
                .setNextHandler(new HandleCMD_C7(this))
                .setNextHandler(new HandleCMD_Result((byte) 0xBD, this))
                .setNextHandler(new ServiceHandler());
    }

    public static synchronized RobotPenService getInstance() {
        if (instance == null) {
            instance = new RobotPenService();
        }
        return instance;
    }

    // ---- binding -------------------------------------------------------------------------

    /**
     * Binds an activity: it receives the callbacks from now on, and onServiceConnected with the
     * binder right after its current main-thread work.
     */
    public void bind(final RenraDorActivity activity) {
        if (activity.getApplicationContext() != application) {
            // a new start of the app's process: no pen is connected yet
            application = activity.getApplicationContext();
            bound.clear();
            reset();
        }
        if (!bound.contains(activity)) {
            bound.add(activity);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (bound.contains(activity)) {
                    activity.onServiceConnected(new ComponentName(activity, RobotPenService.class.getName()), binder);
                }
            }
        });
    }

    /** Unbinds an activity; it gets no further callbacks (onServiceDisconnected is not sent). */
    public void unbind(RenraDorActivity activity) {
        bound.remove(activity);
    }

    // ---- the pens a scan finds -------------------------------------------------------------

    public List<DeviceEntity> getAvailableDevices() {
        return Collections.unmodifiableList(new ArrayList<>(availableDevices));
    }

    /** Back to no pen connected. */
    public void reset() {
        connectedDevice = null;
        pageUtil.clean();
    }

    // ---- binder calls ------------------------------------------------------------------------

    @Override
    public RobotDevice getConnectedDevice() {
        return connectedDevice;
    }

    void connectDevice(final String address) {
        DeviceEntity found = null;
        for (DeviceEntity device : availableDevices) {
            if (device.getAddress() != null && device.getAddress().equalsIgnoreCase(address)) {
                found = device;
                break;
            }
        }
        if (found == null || connectedDevice != null) {
            postState(STATE_ERROR, address);
            return;
        }
        final RobotDevice device = new RobotDevice(found.getName(), found.getAddress());
        postState(STATE_CONNECTING, address);
        handler.post(new Runnable() {
            @Override
            public void run() {
                connectedDevice = device;
                pageUtil.setDecodeType(MatrixDecodeType.ORIGINAL);
                deliverState(STATE_CONNECTED, address);
                // what the pen sends once connected
                receive(StandInPen.deviceInfo(80, DeviceType.T9A.getValue(), 1, 0, 1));
                receive(StandInPen.deviceState(DevicePointSize.WIDTH, DevicePointSize.HEIGHT, 1000));
                deliverState(STATE_DEVICE_INFO, address);
            }
        });
    }

    void disconnectDevice() {
        if (connectedDevice == null) {
            return;
        }
        final String address = connectedDevice.getAddress();
        connectedDevice = null;
        pageUtil.clean();
        postState(STATE_DISCONNECTED, address);
    }

    void setReportOptimalPoint(boolean report) {
        reportOptimalPoint = report;
    }

    void setMatrixPointToPaged(boolean paged) {
        pageUtil.setMatrixPointToPaged(paged);
    }

    void setCalcPageLogic(MatrixPenPageLogic logic) {
        // the stand-in pen's points are paged by CalcMatrixPageUtil alone
    }

    // ---- the pen's packets -------------------------------------------------------------------

    /** A packet from the connected pen, handled on the main thread; dropped while none is connected. */
    public void receive(final byte[] packet) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    receive(packet);
                }
            });
            return;
        }
        if (connectedDevice != null) {
            handlers.handle(packet);
        }
    }

    /**
     * Plays one stroke of the connected pen at matrix positions: each (x, y) pair as a writing
     * point (type 17, pressure 500), then a pen-up point (type 16, pressure 0) at the last position.
     */
    public void playStroke(double[][] points) {
        if (points == null || points.length == 0) {
            return;
        }
        strokeId++;
        for (double[] p : points) {
            playPoint(p[0], p[1], 500, POINT_DOWN);
        }
        double[] last = points[points.length - 1];
        playPoint(last[0], last[1], 0, POINT_UP);
    }

    /** The pen sends one point at a matrix position (pointType 17, 16 or 0). */
    public void playPoint(double x, double y, int pressure, int pointType) {
        receive(StandInPen.matrixPoint(Math.round(x), Math.round(y), pressure, pointType));
    }

    /** The service's own handler, last in the chain: device info and dot-matrix points. */
    private class ServiceHandler extends RobotHandler<byte[]> {
        ServiceHandler() {
            super(RobotPenService.this);
        }

        @Override
        public void handle(byte[] data) {
            if (data[1] == StandInPen.CMD_DEVICE_INFO && data.length >= 8) {
                connectedDevice.setBattery(data[3] & 0xFF);
                connectedDevice.setDeviceVersion(data[4] & 0xFF);
                connectedDevice.setMcuFirmwareVerStr((data[5] & 0xFF) + "." + (data[6] & 0xFF));
                connectedDevice.setBleFirmwareVerStr(String.valueOf(data[7] & 0xFF));
            } else if (data[1] == StandInPen.CMD_MATRIX_POINT && data.length >= 14) {
                reportPoint(new RobotDMPoint(bytesHelper.bytesToInteger(data[6], data[5], data[4], data[3]),
                        bytesHelper.bytesToInteger(data[10], data[9], data[8], data[7]),
                        bytesHelper.bytesToInteger(data[12], data[11]), data[13], 0, 0));
            }
        }
    }

    private void reportPoint(RobotDMPoint point) {
        Pair<Pair<Long, Integer>, Pair<Integer, List<RobotDMPoint>>> paged = pageUtil.calcMatrixPage(point);
        if (paged == null) {
            return;
        }
        String name = connectedDevice.getName();
        for (RobotDMPoint p : paged.second.second) {
            for (RenraDorActivity activity : bound) {
                activity.onMatrixCustomPoint(0, p.dx, p.dy, (int) p.pressure, p.state, 0, 0, (int) p.page, name);
                if (reportOptimalPoint) {
                    activity.onOptimalMatrixCustomPoint(0, p.dx, p.dy, p.dx, p.dy, p.state, (int) p.pressure,
                            (int) p.page, strokeId, name);
                }
            }
        }
    }

    // ---- what the handlers report ---------------------------------------------------------------

    @Override
    public void execCommand(byte cmd) {
        // the stand-in pen takes no commands
    }

    @Override
    public void reportKeyEvent(int key) {
        for (RenraDorActivity activity : bound) {
            activity.onRenraDorState(key);
        }
    }

    @Override
    public void reportWidthAndHeight(int width, int height) {
        for (RenraDorActivity activity : bound) {
            activity.onWidthAndHeight(width, height);
        }
    }

    @Override
    public void reportOffsetData(HardwareOffset offset) {
        for (RenraDorActivity activity : bound) {
            activity.onPaperAngle((int) Math.round(offset.getHardOffset().getOffset_angle()));
        }
    }

    @Override
    public void reportMatrixOfflineInfo(MatrixOfflineInfo info) {
        for (RenraDorActivity activity : bound) {
            activity.onMatrixOfflineInfo(info.getBlockCount(), info.getDataLen(), info.getFirstBlockNum(), info.getDataUse());
        }
    }

    @Override
    public void reportMatrixCameraInfo(byte cameraType, byte sec, byte mini, byte infra, byte ambient) {
        for (RenraDorActivity activity : bound) {
            activity.onGetMatrixCameraInfo(cameraType, sec, mini, infra, ambient);
        }
    }

    @Override
    public void reportInvalidPointCount(int first, int second) {
        // no callback of the screens takes it
    }

    @Override
    public void reportMatrixDataSyncStart(MatrixBlockInfo info) {
        for (RenraDorActivity activity : bound) {
            activity.onMatrixDataSyncStart(info.getBlockNum());
        }
    }

    @Override
    public void reportMatrixDataSync(byte[] data) {
        // offline strokes are not kept by the stand-in pen (it sends none)
    }

    @Override
    public void reportMatrixDataSyncFinished(int checksum) {
        for (RenraDorActivity activity : bound) {
            activity.onMatrixDataSyncFinished(0, new ArrayList<cn.renrador.model.entity.note.BlockEntity>(), false);
        }
    }

    @Override
    public void reportMatrixDataDelFinished(boolean success) {
        for (RenraDorActivity activity : bound) {
            activity.onMatrixDataDelFinished(success ? 0 : 1);
        }
    }

    @Override
    public void reportTestRemoteDataSpeed(int speed) {
        for (RenraDorActivity activity : bound) {
            activity.onTestRemoteDataSpeed(speed);
        }
    }

    @Override
    public void reportSetMatrixDecodeTypeRes(boolean success) {
        for (RenraDorActivity activity : bound) {
            activity.onSetMatrixDecodeType(success);
        }
    }

    @Override
    public void reportCommandExecutionResult(byte cmd, byte[] result) {
        // no callback of the screens takes it
    }

    // ---- delivery ------------------------------------------------------------------------------

    private void postState(final int state, final String address) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                deliverState(state, address);
            }
        });
    }

    private void deliverState(int state, String address) {
        for (RenraDorActivity activity : bound) {
            activity.onStateChanged(state, address);
        }
    }

    /** The stand-in pen's writing area in device pixels. */
    private static final class DevicePointSize {
        static final int WIDTH = 22100;
        static final int HEIGHT = 31250;
    }
}
