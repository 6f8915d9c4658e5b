package services;

import logging.LogLevel;
import monitoring.Monitoring;
import reporting.ErrorSource;

/** The app's shared services; errors go to the error monitor. */
public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public final ErrorReporter errorReporter = new ErrorReporter();

    private ServiceLocator() {
    }

    public static final class ErrorReporter {
        public void report(Throwable error, ErrorSource source) {
            Monitoring.getInstance().errors.capture(error, LogLevel.ERROR);
        }
    }
}
