package app.report;

/** Starts the agent's report task once the shared state is ready; what it runs is not in this copy, so it only counts its starts. */
public final class ReportTask {
    public static final java.util.concurrent.atomic.AtomicInteger starts = new java.util.concurrent.atomic.AtomicInteger();

    private ReportTask() {
    }

    public static void start() {
        starts.incrementAndGet();
    }
}
