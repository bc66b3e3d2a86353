/*
 * Stand-in for the pen SDK's background pen service and for the pen itself, which can't be had
 * here (no Bluetooth, no device).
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
import cn.renrador.pen.model.RobotDevice;

/**
 * Stand-in for the pen SDK's background pen service and for the pen itself, which can't be had
 * here (no Bluetooth, no device). It lives in the app's process: every {@link RenraDorActivity}
 * binds to it when created and unbinds when destroyed, and it delivers the SDK's callbacks to the
 * bound activities on the main thread, in the order they happen.
 * <ul>
 * <li>A scan ({@code RobotScannerCompat}) finds the pens of {@link #getAvailableDevices()}: one
 * stand-in pen unless a caller sets others.</li>
 * <li>{@code connectDevice(address)} of a known pen reports onStateChanged 1 (connecting), 2
 * (connected) and 6 (device info ready); an unknown address reports 3 (error).
 * {@code disconnectDevice()} reports 0.</li>
 * <li>{@link #playStroke} / {@link #playPoint} play pen points of the connected pen into
 * onMatrixCustomPoint (and onOptimalMatrixCustomPoint while optimal points are reported), with the
 * point types the screens expect: 17 pen down/writing, 16 pen up in range, 0 pen left.</li>
 * </ul>
 */
public class RobotPenService {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_DEVICE_INFO = 6;

    public static final int POINT_LEAVE = 0;
    public static final int POINT_UP = 16;
    public static final int POINT_DOWN = 17;

    /** The stand-in pen offered by a scan. */
    public static final String STANDIN_PEN_NAME = "RobotPen T9A";
    public static final String STANDIN_PEN_ADDRESS = "C6:0E:A0:00:00:01";

    private static RobotPenService instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RenraDorActivity> bound = new CopyOnWriteArrayList<>();
    private final RobotPenBinder binder = new RobotPenBinder(this);
    private final List<DeviceEntity> availableDevices = new ArrayList<>();

    private RobotDevice connectedDevice;
    private int battery = 80;
    private int deviceVersion = DeviceType.T9A.getValue();
    private boolean reportOptimalPoint;
    private boolean matrixPointToPaged;
    private MatrixPenPageLogic pageLogic;
    private int pageNumber = 0;
    private int strokeId = 0;

    private RobotPenService() {
        availableDevices.add(new DeviceEntity(STANDIN_PEN_NAME, STANDIN_PEN_ADDRESS));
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

    public RobotPenBinder getBinder() {
        return binder;
    }

    // ---- the pens a scan finds -------------------------------------------------------------

    public List<DeviceEntity> getAvailableDevices() {
        return Collections.unmodifiableList(new ArrayList<>(availableDevices));
    }

    /** Replaces the pens a scan finds (an empty list makes scans fail). */
    public void setAvailableDevices(List<DeviceEntity> devices) {
        availableDevices.clear();
        availableDevices.addAll(devices);
    }

    /** Battery level the stand-in pen reports when it connects. */
    public void setBattery(int battery) {
        this.battery = battery;
        if (connectedDevice != null) {
            connectedDevice.setBattery(battery);
        }
    }

    /** Device type value the stand-in pen reports when it connects. */
    public void setDeviceVersion(int deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    // ---- binder calls ------------------------------------------------------------------------

    RobotDevice getConnectedDevice() {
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
                deliverState(STATE_CONNECTED, address);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connectedDevice != device) {
                    return;
                }
                device.setBattery(battery);
                device.setDeviceVersion(deviceVersion);
                device.setMcuFirmwareVerStr("1.0");
                device.setBleFirmwareVerStr("1");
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
        postState(STATE_DISCONNECTED, address);
    }

    void setReportOptimalPoint(boolean report) {
        reportOptimalPoint = report;
    }

    void setMatrixPointToPaged(boolean paged) {
        matrixPointToPaged = paged;
    }

    void setCalcPageLogic(MatrixPenPageLogic logic) {
        pageLogic = logic;
    }

    public boolean isReportOptimalPoint() {
        return reportOptimalPoint;
    }

    public boolean isMatrixPointToPaged() {
        return matrixPointToPaged;
    }

    public MatrixPenPageLogic getCalcPageLogic() {
        return pageLogic;
    }

    // ---- playing strokes ---------------------------------------------------------------------

    /** Page number reported with the points that follow. */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Plays one stroke of the connected pen: each (x, y) pair as a writing point (type 17,
     * pressure 500), then a pen-up point (type 16, pressure 0) at the last position. Nothing is
     * played while no pen is connected.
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

    /** Plays one point of the connected pen (pointType 17, 16 or 0). */
    public void playPoint(final double x, final double y, final int pressure, final int pointType) {
        final int stroke = strokeId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                RobotDevice device = connectedDevice;
                if (device == null) {
                    return;
                }
                String name = device.getName();
                for (RenraDorActivity activity : bound) {
                    activity.onMatrixCustomPoint(0, x, y, pressure, pointType, 0, 0, pageNumber, name);
                    if (reportOptimalPoint) {
                        activity.onOptimalMatrixCustomPoint(0, x, y, x, y, pointType, pressure, pageNumber, stroke, name);
                    }
                }
            }
        });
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
}
