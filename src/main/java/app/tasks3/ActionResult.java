package app.tasks3;

import java.util.concurrent.Executor;

/** The executor that runs each task listener at once on the calling thread (TaskExecutors.directExecutor). */
public final class ActionResult implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
