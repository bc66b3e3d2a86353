/*
 * Stand-in for the pen SDK's SystemUtil (cn.renrador.utils), missing here: byte and screen
 * helpers the SDK's code calls.
 */
package cn.renrador.utils;

import android.content.Context;
import android.hardware.Camera;

public class SystemUtil {

    /** An unsigned big-endian integer from the bytes, the high byte first. */
    public static int bytesToInteger(byte... highFirst) {
        int value = 0;
        for (byte b : highFirst) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static float dip2px(Context context, int dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }

    /** The index of the front camera, or -1 when there is none. */
    public static int getFaceCameraIndex() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return -1;
    }
}
