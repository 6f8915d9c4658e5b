/*
 * Dispatches every completion, whatever its outcome, as long as a listener is set. It posts a
 * DispatchRunnable2 built from this object and the task to the executor. The lock is held only for
 * the null check, not while the runnable runs.
 */
package app.tasks3;

import java.util.concurrent.Executor;

import app.measurement.DispatchRunnable2;

public final class ListenerDispatcher implements TaskCompleteListener {
    public final Executor executor;
    public final CompletionListener listener;
    public final Object lock = new Object();

    public ListenerDispatcher(Executor executor, CompletionListener onSuccessListener) {
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        DispatchRunnable2 runnable = new DispatchRunnable2(1, this, task);
        executor.execute(runnable);
    }
}
