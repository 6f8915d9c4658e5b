package app.logging;

/** The kind of a logged event. */
public enum LogEventType implements logging.ScanHost {
    INFO
}
