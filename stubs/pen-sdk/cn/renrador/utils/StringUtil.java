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

    /** The bytes as hex pairs separated by blanks, e.g. "8E 09 00". */
    public static String byte2String(byte[] data) {
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(String.format("%02X", b & 0xFF));
        }
        return text.toString();
    }
}
