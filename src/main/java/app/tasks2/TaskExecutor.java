package app.tasks2;

import java.util.concurrent.Executor;

/** The executor that network8.DeferredTask hands a task to. */
public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }
}
