/*
 * Stand-in for the maker's unpublished utility library (app.util): dates from server times.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** The date of a time in milliseconds since 1970. */
    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /** The date written with the SimpleDateFormat pattern; an empty text for no date. */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
