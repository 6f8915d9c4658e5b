package app.worker;

/** Starts the agent's background worker once the shared state is ready; what it runs is not in this copy. */
public final class BackgroundWorker {
    private BackgroundWorker() {
    }

    public static void start() {
    }
}
