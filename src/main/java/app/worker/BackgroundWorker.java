package app.worker;

/** Starts the agent's background worker once the shared state is ready; what it runs is not in this copy, so it only counts its starts. */
public final class BackgroundWorker {
    public static final java.util.concurrent.atomic.AtomicInteger starts = new java.util.concurrent.atomic.AtomicInteger();

    private BackgroundWorker() {
    }

    public static void start() {
        starts.incrementAndGet();
    }
}
