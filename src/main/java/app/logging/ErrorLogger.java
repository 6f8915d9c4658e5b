package app.logging;

import android.util.Log;

/** Logs the errors that callers catch and go on from. */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.w(TAG, error);
    }

    public static void log(int code, Class<?> source) {
        Log.d(source.getSimpleName(), String.valueOf(code));
    }

    public static void logError(Class<?> source, Throwable error) {
        Log.w(source.getSimpleName(), error);
    }
}
