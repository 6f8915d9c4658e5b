package app.emulator;

/** Where the checks' log lines would go; the copy keeps no log text, so the sink takes nothing. */
public final class LogSink {
    public static final LogSink INSTANCE = new LogSink();

    private LogSink() {
    }
}
