/*
 * Stand-in for the pen SDK's string helper (cn.renrador.utils.StringUtil).
 */
package cn.renrador.utils;

/**
 * Stand-in for the pen SDK's string helper (cn.renrador.utils.StringUtil).
 */
public class StringUtil {

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
