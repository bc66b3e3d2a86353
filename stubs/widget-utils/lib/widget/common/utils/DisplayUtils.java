/*
 * Stand-in for the maker's unpublished widget library (lib.widget.common.utils): dp to px.
 */
package lib.widget.common.utils;

import android.content.Context;

public class DisplayUtils {

    /** The size in px of dp density-independent pixels on this screen. */
    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
