/*
 * Delivers a failure to the FailureListener's callback, holding that listener's lock during the
 * call. Preconditions.checkNotNull throws NullPointerException if the task reports no exception,
 * so this runnable must only run for a failed task.
 */
package app.tasks3;

import com.google.android.gms.common.internal.Preconditions;

public final class SuccessRunnable implements Runnable {
    public final FailureListener owner;
    public final Task task;

    public SuccessRunnable(FailureListener errorListener, Task task) {
        this.owner = errorListener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            OnFailureListener onFailureListener = owner.listener;
            if (onFailureListener != null) {
                onFailureListener.onFailure(Preconditions.checkNotNull(task.getException()));
            }
        }
    }
}
