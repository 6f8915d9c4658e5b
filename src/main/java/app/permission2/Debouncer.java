package app.permission2;

import android.os.Handler;
import android.os.Looper;

/**
 * Simple debouncer for synchronizing asynchronous callbacks
 * which potentially run parallel with each other.
 */
public final class Debouncer<T> {

    public interface Callback<T> {

        void onResult(T value);

    }

    public final Callback<T> callback;

    /**
     * Amount of time, in milliseconds, the debouncer waits
     * before executing the callback action.
     */
    public final long delayMillis = 500;

    /**
     * Timestamp when the callback is due to run, or -1 when nothing is scheduled.
     */
    public long scheduledAt = -1;

    /**
     * The single constructor for a debouncer.
     *
     * @param callback callback executed with the scheduled value
     */
    public Debouncer(Callback<T> callback) {
        this.callback = callback;
    }

    /**
     * Enqueues the execution of the callback with the value provided.
     * While a callback is already enqueued, further calls are ignored.
     *
     * @param value value passed to the callback
     */
    public final void schedule(T value) {

        // If there is a callback already scheduled, don't do anything.
        // That behaviour will batch together any callback actions
        // that might happen asynchronously.
        synchronized (this) {
            if (scheduledAt != -1) return;

            scheduledAt = System.currentTimeMillis() + delayMillis;
        }

        // Posting to the main looper makes the callback run on the main thread, whatever thread
        // called schedule.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatch(value);
            }
        }, delayMillis);

    }

    private void dispatch(T value) {

        // Re-set the scheduling state.
        synchronized (this) {
            scheduledAt = -1;
        }

        // Execute the callback
        if (callback != null) {
            callback.onResult(value);
        }

    }

}
