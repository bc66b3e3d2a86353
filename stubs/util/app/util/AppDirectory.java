/*
 * Stand-in for the maker's unpublished utility library (app.util): the app's directory, screen
 * size, dp conversion and the device description sent with feedback.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.File;

public class AppDirectory {

    /** The app's own files directory (external if there is one), created if missing, as a path. */
    public static String getDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        FileHelper.createDirectory(dir);
        return dir.getAbsolutePath();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** The screen size in px: x is the width, y the height. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** The app version and the device, as one line of text. */
    public static String getDeviceInfo(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + "(" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // no version to report
        }
        return "app:" + version + ";model:" + Build.MANUFACTURER + " " + Build.MODEL
                + ";android:" + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")";
    }
}
