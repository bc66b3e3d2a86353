/*
 * Stand-in for the pen SDK's BLE scanner (cn.renrador.pen.scan.RobotScannerCompat).
 */
package cn.renrador.pen.scan;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import cn.renrador.model.entity.DeviceEntity;
import cn.renrador.pen.service.RobotPenService;

/**
 * Stand-in for the pen SDK's BLE scanner (cn.renrador.pen.scan.RobotScannerCompat). There is no
 * Bluetooth device here: while Bluetooth is on, a scan reports the pens the stand-in pen host
 * {@link RobotPenService} offers,
 * one {@link RobotScanCallback#onScanDevice} each, on the main thread. {@link #stopScan} drops
 * results that have not been delivered yet.
 */
public class RobotScannerCompat {
    /** Error code reported when the pen host offers no pens. */
    public static final int SCAN_FAILED_NO_DEVICE = 1;
    /** Error code reported when Bluetooth is off (or missing): nothing can be scanned. */
    public static final int SCAN_FAILED_BLUETOOTH_OFF = 2;

    private final RobotScanCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scanning;

    public RobotScannerCompat(RobotScanCallback callback) {
        this.callback = callback;
    }

    public void startScan() {
        handler.removeCallbacksAndMessages(null);
        scanning = true;
        final List<DeviceEntity> devices = RobotPenService.getInstance().getAvailableDevices();
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        if (bluetooth == null || !bluetooth.isEnabled()) {
            fail(SCAN_FAILED_BLUETOOTH_OFF);
            return;
        }
        if (devices.isEmpty()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (scanning) {
                        scanning = false;
                        callback.onFailed(SCAN_FAILED_NO_DEVICE);
                    }
                }
            });
            return;
        }
        for (final DeviceEntity device : devices) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (scanning) {
                        callback.onScanDevice(new DeviceEntity(device.getName(), device.getAddress()));
                    }
                }
            });
        }
    }

    private void fail(final int errorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (scanning) {
                    scanning = false;
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    public void stopScan() {
        scanning = false;
        handler.removeCallbacksAndMessages(null);
    }
}
