/*
 * Base for controllers that match work specs to one device condition and report which of them are
 * blocked or free. track() collects the ids of specs that need the condition. It then joins or
 * leaves the shared StateTracker's listener set under that tracker's lock. The tracker pushes new
 * values through onConstraintChanged, which stores the value and calls notifyCallback. Subclasses
 * decide which specs apply (hasConstraint) and which values block them (isConstrained).
 */
package app.constraints;

import java.util.ArrayList;
import java.util.Collection;

import constraints.ConstraintListener;
import work.constraints.WorkConstraintsTracker;
import work.constraints.ConstraintsCallback;
import app.worktag.WorkSpec;
import trackers.StateTracker;
import work.Logger2;

public abstract class ConstraintController<T> implements ConstraintListener<T> {

    /**
     * Last value received from the tracker. It stays null until the first onConstraintChanged, and
     * notifyCallback treats null as constrained.
     */
    public T state;
    public OnConstraintUpdatedCallback callback;
    /**
     * Raw list of the String ids from the latest track call. It is cleared and rebuilt on every
     * call.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList<>();
    public final StateTracker<T> tracker;

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(T state);

    public ConstraintController(StateTracker<T> tracker) {
        this.tracker = tracker;
    }

    public final void track(Collection<WorkSpec> workSpecs) {
        matchingWorkSpecIds.clear();

        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }

        // With no matching specs this controller leaves the tracker. Only the last listener to
        // leave stops it, so tracking continues while any controller still listens.
        if (matchingWorkSpecIds.isEmpty()) {
            StateTracker<T> stateTracker = tracker;
            synchronized (stateTracker.lock) {
                if (stateTracker.listeners.remove(this) && stateTracker.listeners.isEmpty()) {
                    stateTracker.stopTracking();
                }
            }
        } else {
            StateTracker<T> stateTracker = tracker;
            synchronized (stateTracker.lock) {
                // Only the first listener reads the initial state and starts tracking. Later
                // listeners reuse currentState as it stands.
                if (stateTracker.listeners.add(this)) {
                    // The first listener starts the tracker.
                    if (stateTracker.listeners.size() == 1) {
                        stateTracker.currentState = stateTracker.readInitialState();
                        Logger2 logger = Logger2.getInstance();
                        String.format("%s: initial state = %s", stateTracker.getClass().getSimpleName(), stateTracker.currentState);
                        logger.debug();
                        stateTracker.startTracking();
                    }
                    // Runs only when this controller was newly added. A repeat track call on a
                    // controller that is already listening skips it, and the call below reports
                    // the stored state instead.
                    onConstraintChanged(stateTracker.currentState);
                }
            }
        }
        // Reports the current id list even when listener membership did not change, so a new set
        // of ids is always announced.
        notifyCallback(callback, state);
    }

    @Override
    public final void onConstraintChanged(T value) {
        state = value;
        notifyCallback(callback, value);
    }

    public final void notifyCallback(
            OnConstraintUpdatedCallback callback,
            T value) {
        // Nothing is reported without matching ids or a callback. The callback must be a
        // WorkConstraintsTracker, because it is cast to one without a check.
        if (!matchingWorkSpecIds.isEmpty() && callback != null) {
            // A null or blocking value reports every matching id as constrained. Otherwise only
            // the ids accepted by the monitor's isWorkConstrained are passed on as unconstrained.
            if (value == null || isConstrained(value)) {
                ArrayList ids = matchingWorkSpecIds;
                WorkConstraintsTracker monitor = (WorkConstraintsTracker) callback;
                synchronized (monitor.lock) {
                    ConstraintsCallback constraintsCallback = monitor.callback;
                    if (constraintsCallback != null) {
                        constraintsCallback.onConstraintsChanged(ids);
                    }
                }
            } else {
                ArrayList ids = matchingWorkSpecIds;
                WorkConstraintsTracker monitor = (WorkConstraintsTracker) callback;
                synchronized (monitor.lock) {
                    ArrayList<String> metIds = new ArrayList<>();
                    for (String id : (ArrayList<String>) ids) {
                        if (monitor.isWorkConstrained(id)) {
                            Logger2 logger = Logger2.getInstance();
                            String.format("Constraints met for %s", id);
                            logger.debug();
                            metIds.add(id);
                        }
                    }
                    ConstraintsCallback constraintsCallback = monitor.callback;
                    if (constraintsCallback != null) {
                        constraintsCallback.onWorkUnconstrained(metIds);
                    }
                }
            }
        }
    }

    public interface OnConstraintUpdatedCallback {
    }
}
