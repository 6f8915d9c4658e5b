package app.logging;

import app.diagnostics.ErrorSeverity;
import logging.LogLevel;
import rulefilter.LogDispatcher;

/** The layout loader's error log: it hands the errors on to the engine's log dispatcher. */
public final class Logger {

    public static final Logger instance = new Logger();

    /** An engine message: errors go to the dispatcher, the rest to the system log. */
    public void log(app.logging.LogLevel level, String message, Throwable error) {
        if (error != null) {
            LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
        } else {
            android.util.Log.println(level == app.logging.LogLevel.INFO ? android.util.Log.INFO : android.util.Log.WARN, "Logger", String.valueOf(message));
        }
    }

    public void logError(Throwable error, ErrorSeverity severity) {
        LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
    }
}
