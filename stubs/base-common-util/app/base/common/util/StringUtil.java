/*
 * Stand-in for the maker's unpublished utility library (app.base.common.util): sizes as text.
 */
package app.base.common.util;

import java.util.Locale;

public class StringUtil {

    /** A byte count in megabytes with two decimals: 1572864 is "1.50MB". */
    public static String formatMb(long bytes) {
        return String.format(Locale.CHINA, "%.2fMB", bytes / (1024.0 * 1024));
    }
}
