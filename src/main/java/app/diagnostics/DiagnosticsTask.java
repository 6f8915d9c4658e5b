package app.diagnostics;

/** Starts the agent's diagnostics task once the shared state is ready; what it runs is not in this copy. */
public final class DiagnosticsTask {
    private DiagnosticsTask() {
    }

    public static void start() {
    }
}
