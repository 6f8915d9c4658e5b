package app.logging;

import app.diagnostics.ErrorSeverity;
import logging.LogLevel;
import rulefilter.LogDispatcher;

/** The layout loader's error log: it hands the errors on to the engine's log dispatcher. */
public final class Logger {

    public static final Logger instance = new Logger();

    public void logError(Throwable error, ErrorSeverity severity) {
        LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
    }
}
