/*
 * Stand-in for the pen SDK's logger (cn.renrador.pen.utils.MyLog), missing here.
 */
package cn.renrador.pen.utils;

import android.util.Log;

public class MyLog {
    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
