package app.logging;

/** Severity of a reported problem. */
public enum LogLevel {
    INFO,
    WARNING,
    ERROR
}
