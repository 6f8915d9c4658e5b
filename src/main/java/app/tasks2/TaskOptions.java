package app.tasks2;

/** What a task run on a TaskExecutor is told (network8.DeferredTask). */
public final class TaskOptions {
    private TaskOptions() {
    }

    /** Told when the task has run. */
    public interface Listener {
        void onComplete();
    }
}
