package app.permission2;

/** Whether the SDK reports its own errors. */
public final class ErrorLogger {
    public final boolean enabled;

    public ErrorLogger(boolean enabled) {
        this.enabled = enabled;
    }
}
