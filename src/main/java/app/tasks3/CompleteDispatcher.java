/*
 * Forwards every completion of a task to the executor, without checking whether it succeeded,
 * failed or was canceled. It does this as a TaskContinuationRunnable built from this object and
 * the task. The continuation and the target TaskImpl are held in public fields.
 */
package app.tasks3;

import java.util.concurrent.Executor;

import app.measurement.TaskContinuationRunnable;

public final class CompleteDispatcher implements TaskCompleteListener {
    public final Executor executor;
    public final Callback listener;
    public final TaskImpl source;

    public CompleteDispatcher(Executor executor, Callback continuation, TaskImpl taskCompletionSource) {
        this.executor = executor;
        this.listener = continuation;
        this.source = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        TaskContinuationRunnable runnable = new TaskContinuationRunnable(1, this, task);
        executor.execute(runnable);
    }
}
