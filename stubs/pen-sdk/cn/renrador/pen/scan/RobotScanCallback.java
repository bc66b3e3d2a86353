/*
 * Stand-in for the pen SDK's scan callback (cn.renrador.pen.scan.RobotScanCallback).
 */
package cn.renrador.pen.scan;

import android.bluetooth.BluetoothDevice;

import cn.renrador.model.entity.DeviceEntity;

/**
 * Stand-in for the pen SDK's scan callback (cn.renrador.pen.scan.RobotScanCallback). A
 * {@link RobotScannerCompat} reports each pen it finds through {@link #onScanDevice}; raw
 * Bluetooth results go to {@link #onResult} and a scan that cannot run ends in {@link #onFailed}.
 */
public abstract class RobotScanCallback {

    /** A raw advertisement of a Bluetooth device (not sent by the stand-in scanner). */
    public abstract void onResult(BluetoothDevice device, int rssi, boolean isLE);

    /** A pen was found. Called on the main thread. */
    public abstract void onScanDevice(DeviceEntity device);

    /** The scan could not run. Called on the main thread. */
    public abstract void onFailed(int errorCode);
}
