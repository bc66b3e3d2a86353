/*
 * Stand-in for the maker's unpublished utility library (app.base.common.util): date text.
 */
package app.base.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** The date written with the SimpleDateFormat pattern; an empty text for no date. */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
