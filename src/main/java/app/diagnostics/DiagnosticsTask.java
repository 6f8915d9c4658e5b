package app.diagnostics;

/** Starts the agent's diagnostics task once the shared state is ready; what it runs is not in this copy, so it only counts its starts. */
public final class DiagnosticsTask {
    public static final java.util.concurrent.atomic.AtomicInteger starts = new java.util.concurrent.atomic.AtomicInteger();

    private DiagnosticsTask() {
    }

    public static void start() {
        starts.incrementAndGet();
    }
}
