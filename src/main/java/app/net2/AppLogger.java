package app.net2;

import android.util.Log;

import app.net5.LogCategory;

/** Logs a formatted line under a tag when that tag's debug logging is on. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(LogCategory category, String tag, String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, args.length == 0 ? format : String.format(format, args));
        }
    }
}
