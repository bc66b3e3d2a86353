/*
 * Stand-in for the maker's unpublished status-bar helper (package e.k.a, real name unknown):
 * unit conversions and the status bar's height.
 */
package e.k.a.h;

import android.content.Context;

public class DisplayUtils {

    /** dp to px. */
    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** px to dp. */
    public static float pxToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** The status bar's height in px. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
