package app.logging;

import app.net2.AppLogger;

/**
 * The upload scheduler's debug log (DataTransport's Logging): a message formatted with its argument,
 * written at debug level when the tag is loggable. The tags are hidden strings: a tag is used as it is.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static String getTag(String tag) {
        return tag;
    }

    public static void debug(Object arg, String tag, String format) {
        AppLogger.log(null, getTag(tag), format, arg);
    }
}
