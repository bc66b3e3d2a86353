package com.qualevia.teacher.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Package helpers.
 */
public class PackageUtils {

    /**
     * True if a task of the package is open on the device now, the one its callers then bring to
     * the front. A process alone (a push that wakes the app starts one) is not the app running.
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Since Android 5.0 this lists only the caller's own tasks, so the answer holds only for
        // this app's package.
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(Integer.MAX_VALUE);
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo task : tasks) {
            // A task with no top activity is skipped.
            if (task.topActivity != null && packageName.equals(task.topActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
