/*
 * Reuses one static Toast for every message, so a new message replaces the text of the current one
 * instead of queueing another toast.
 */
package com.qualevia.teacher.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类
 */
public class ToastUtils {
    private static Toast toast;

    @SuppressLint("ShowToast")
    public static void showToast(Context context, String content) {
        if (toast == null) {
            // The static toast keeps the context passed on the first call.
            toast = Toast.makeText(context, content,Toast.LENGTH_SHORT);
        } else {
            toast.setText(content);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showToast(Context context, int resId) {
        showToast(context,context.getString(resId));
    }
}
