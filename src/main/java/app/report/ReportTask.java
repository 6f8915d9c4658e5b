package app.report;

/** Starts the agent's report task once the shared state is ready; what it runs is not in this copy. */
public final class ReportTask {
    private ReportTask() {
    }

    public static void start() {
    }
}
