package logging;

import android.util.Log;
import logtypes.ErrorCategory;
import logtypes.LogCategory;

/** The update manager's log: errors by category and messages by category, to the system log. */
public final class AppLogger {

    public static final AppLogger instance = new AppLogger();

    public void logError(Throwable error, ErrorCategory category) {
        Log.e(category.name(), String.valueOf(error.getMessage()), error);
    }

    public void log(LogCategory category, String message, Throwable error) {
        Log.d(category.name(), message, error);
    }
}
