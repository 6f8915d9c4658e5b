package trackers;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import constraints.ConstraintListener;

/**
 * Tracks one device state for the constraint controllers (WorkManager's ConstraintTracker): the
 * first listener starts it, the last one to leave stops it.
 */
public abstract class StateTracker<T> {
    public static int TAG;

    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    public final Context appContext;
    public T currentState;

    public StateTracker(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public abstract T readInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    /** Keeps a new state and tells every listener. */
    public final void setState(T state) {
        ArrayList<ConstraintListener<T>> copy;
        synchronized (lock) {
            if (currentState == state || (currentState != null && currentState.equals(state))) {
                return;
            }
            currentState = state;
            copy = new ArrayList<>(listeners);
        }
        for (ConstraintListener<T> listener : copy) {
            listener.onConstraintChanged(state);
        }
    }
}
