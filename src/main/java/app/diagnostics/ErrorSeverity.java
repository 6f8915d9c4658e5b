package app.diagnostics;

/** How grave a logged error is. */
public enum ErrorSeverity {
    ERROR,
    CRITICAL
}
