/*
 * Runs on the owning CancelListener's executor. While holding that listener's lock, it calls the
 * callback if one is set, so the callback runs with the lock held.
 */
package app.tasks3;

public final class CancelRunnable implements Runnable {
    public final CancelListener owner;

    public CancelRunnable(CancelListener cancelListener) {
        owner = cancelListener;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            OnCompleteListener2 onCompleteListener = owner.listener;
            if (onCompleteListener != null) {
                onCompleteListener.onComplete();
            }
        }
    }
}
