package app.measurement;

import java.util.concurrent.Executor;

/** Runs what it is given on the engine's worker. */
public final class TaskExecutor implements Executor {
    public final EventManager owner;

    public TaskExecutor(EventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable task) {
        owner.getExecutor().post(task);
    }
}
