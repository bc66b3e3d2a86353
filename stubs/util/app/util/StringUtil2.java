/*
 * Stand-in for the maker's unpublished utility library (app.util): string checks, sizes and MD5.
 */
package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtil2 {

    /** An account: 1 to 32 letters, digits, Chinese characters or _ @ . - (a phone number passes). */
    private static final Pattern ACCOUNT_NAME = Pattern.compile("[\\w\\u4e00-\\u9fa5@.\\-]{1,32}");

    /** A login name: 8 to 16 letters and digits, with at least one of each. */
    private static final Pattern USER_NAME = Pattern.compile("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}");

    /** A person's name: 2 to 20 Chinese characters (a middle dot allowed between them). */
    private static final Pattern CHINESE_NAME = Pattern.compile("[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]{0,18}[\\u4e00-\\u9fa5]");

    public static boolean isEmptyString(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isAccountName(String text) {
        return text != null && ACCOUNT_NAME.matcher(text).matches();
    }

    public static boolean isValidUserName(String text) {
        return text != null && USER_NAME.matcher(text).matches();
    }

    public static boolean isChineseName(String text) {
        return text != null && CHINESE_NAME.matcher(text).matches();
    }

    /** A byte count as text: 512B, 1.50KB, 12.34MB, 2.00GB. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024L * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", bytes / 1024.0);
        } else if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fMB", bytes / (1024.0 * 1024));
        }
        return String.format(Locale.CHINA, "%.2fGB", bytes / (1024.0 * 1024 * 1024));
    }

    /** The MD5 of the text's UTF-8 bytes, as 32 lower-case hex digits. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
