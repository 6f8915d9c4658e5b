package logging;

import java.util.concurrent.ConcurrentMap;

/** A handler that the log dispatcher hands events, errors and notices to. */
public interface ErrorHandler {
    void logEvent(ScanHost listener, String eventName, ConcurrentMap<String, String> details);

    void reportError(Throwable error, LogLevel level);

    void notifyHandlersOf(String description);

    void notifyHandlersWith(String title, String message);
}
