/*
 * Failure callback that removes its key from Callbacks.pendingTasks and sets the shared finished
 * flag to true.
 */
package app.graphics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClearOnErrorCallback implements ResultCallback {
    public final String key;
    public final AtomicBoolean finished;

    public ClearOnErrorCallback(String key, AtomicBoolean finished) {
        this.key = key;
        this.finished = finished;
    }

    @Override
    public final void onResult(Object result) {
        // Throws ClassCastException if the result passed in is not a Throwable.
        Throwable error = (Throwable) result;

        Callbacks.pendingTasks.remove(this.key);
        this.finished.set(true);
    }
}
