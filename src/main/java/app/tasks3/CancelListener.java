/*
 * Acts on a finished task only when it was canceled; successful or failed tasks are ignored. It
 * checks under lock that a listener is set, then hands a CancelRunnable to the executor, which
 * calls the listener's no-argument onComplete.
 */
package app.tasks3;

import java.util.concurrent.Executor;

public final class CancelListener implements TaskCompleteListener {
    public final OnCompleteListener2 listener;
    public final Executor executor;
    public final Object lock = new Object();

    public CancelListener(ActionResult executor, OnCompleteListener2 onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isCanceled()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            CancelRunnable runnable = new CancelRunnable(this);
            executor.execute(runnable);
        }
    }
}
