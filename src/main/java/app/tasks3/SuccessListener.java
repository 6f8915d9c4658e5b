/*
 * Passes on only successful completions and ignores failed and canceled tasks. A listener must be
 * set, checked under lock, before a DispatchRunnable built from this object and the task is posted
 * to the executor.
 */
package app.tasks3;

import java.util.concurrent.Executor;

import app.measurement.DispatchRunnable;

public final class SuccessListener implements TaskCompleteListener {
    public final Executor executor;
    public final OnSuccessListener2 listener;
    public final Object lock = new Object();

    public SuccessListener(Executor executor, OnSuccessListener2 onSuccessListener) {
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            DispatchRunnable runnable = new DispatchRunnable(2, this, task);
            executor.execute(runnable);
        }
    }
}
