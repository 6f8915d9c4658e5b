/*
 * Acts only on tasks that finished neither successfully nor by cancellation, that is, failed ones.
 * After confirming under lock that a listener is set, it posts a SuccessRunnable, which passes the
 * task's exception to the listener's onFailure.
 */
package app.tasks3;

import java.util.concurrent.Executor;

public final class FailureListener implements TaskCompleteListener {
    public final OnFailureListener listener;
    public final Executor executor;
    public final Object lock = new Object();

    public FailureListener(Executor executor, OnFailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            if (!task.isCanceled()) {
                synchronized (lock) {
                    if (listener == null) {
                        return;
                    }
                }
                SuccessRunnable runnable = new SuccessRunnable(this, task);
                executor.execute(runnable);
            }
        }
    }
}
