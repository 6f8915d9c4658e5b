package logging;

import java.util.concurrent.ConcurrentMap;

import events.Listener;

/** The log dispatcher: buffers events and errors until listeners register, then forwards them. */
public interface Dispatcher {
    void logEvent(ScanHost listener, String eventName, ConcurrentMap<String, String> details);

    void reportError(Throwable error, LogLevel level);

    void notifyHandlersOf(String description);

    void notifyHandlersWith(String title, String message);

    void registerListener(String name, Listener listener);

    void setFilter(RuleFilter filter);
}
