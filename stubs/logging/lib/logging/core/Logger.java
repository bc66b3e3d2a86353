/*
 * Stand-in for the maker's unpublished logging library (lib.logging.core.Logger): formatted debug
 * and error messages, written through the Orhanobut logger.
 */
package lib.logging.core;

public final class Logger {

    private Logger() {
    }

    public static void debug(String message, Object... args) {
        com.orhanobut.logger.Logger.d(message, args);
    }

    public static void error(String message, Object... args) {
        com.orhanobut.logger.Logger.e(message, args);
    }
}
