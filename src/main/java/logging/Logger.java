package logging;

import android.util.Log;

/** Writes the host's log messages to the platform log. */
public final class Logger {

    private static final String TAG = "Logger";

    /** The shared instance that callers log through by priority. */
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    /** A line at the given android.util.Log priority (the callers' messages are hidden, so it is empty). */
    public void log(int priority) {
        Log.println(priority, TAG, "");
    }

    /** An error at its severity (ERROR and above go to the error log). */
    public void log(Throwable error, LogLevel level) {
        Log.println(level.compareTo(LogLevel.ERROR) >= 0 ? Log.ERROR : Log.WARN, TAG, String.valueOf(error));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logEvent(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logDetectionTime(String message, long millis, int faces) {
        Log.d(TAG, message + " " + millis + " " + faces);
    }

    public static void logFace(String message, Object face) {
        Log.d(TAG, message + " " + face);
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, message + (args.length == 0 ? "" : " " + java.util.Arrays.toString(args)));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void log(Throwable t, String message) {
        Log.e(TAG, String.valueOf(message), t);
    }

    public static void log(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
