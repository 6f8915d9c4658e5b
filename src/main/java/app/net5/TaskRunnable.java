package app.net5;

import app.tasks2.TaskOptions;

/** A task and its listener, as network8.DeferredTask hands them to an executor: the task runs, then the listener is told. */
public final class TaskRunnable implements Runnable {
    public final Runnable task;
    public final TaskOptions.Listener listener;

    public TaskRunnable(int kind, Runnable task, TaskOptions.Listener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        task.run();
        listener.onComplete();
    }
}
