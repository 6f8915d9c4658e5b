/*
 * Runs seven ConstraintControllers and registers this tracker as their update callback.
 * replaceAllConstraints gives the controllers a new collection and attaches this tracker.
 * isWorkConstrained asks whether any controller's current state blocks a work id. reset clears
 * each controller's matched ids and stops a state tracker once its last listener leaves. One lock
 * serializes all three operations.
 */
package work.constraints;

import android.content.Context;

import java.util.Collection;

import work.Logger2;
import app.constraints.BatteryChargingController;
import app.constraints.BatteryNotLowController;
import app.constraints.ConstraintController;
import app.constraints.NetworkConnectedController;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;
import app.constraints.NetworkUnmeteredController;
import app.constraints.StorageNotLowController;
import trackers.StateTracker;
import app.concurrency.TaskExecutor;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final int LOG_TAG_INDEX = 0;
    public final ConstraintsCallback callback;
    public final ConstraintController<?>[] constraintControllers;
    public final Object lock = new Object();

    static {
        Logger2.tagFor("WorkConstraintsTracker");
    }

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor,
            ConstraintsCallback constraintsCallback) {
        // The controllers get the application context, so none of them holds the caller's possibly
        // short-lived context.
        Context applicationContext = context.getApplicationContext();
        this.callback = constraintsCallback;
        // This order is the order in which isWorkConstrained checks the controllers, so the
        // controller it logs is the earliest matching one in this array.
        this.constraintControllers = new ConstraintController[]{
                new BatteryNotLowController(applicationContext, taskExecutor),
                new BatteryChargingController(applicationContext, taskExecutor),
                new StorageNotLowController(applicationContext, taskExecutor),
                new NetworkConnectedController(applicationContext, taskExecutor),
                new NetworkUnmeteredController(applicationContext, taskExecutor),
                new NetworkNotRoamingController(applicationContext, taskExecutor),
                new NetworkMeteredController(applicationContext, taskExecutor)};
    }

    // Returns false as soon as one controller constrains the given work, true otherwise.
    public final boolean isWorkConstrained(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.constraintControllers) {
                Object data = constraintController.state;
                // A controller with null state never constrains. Otherwise its state must be
                // constraining and the work id must be among its matched ids.
                if ((data != null && constraintController.isConstrained(data))
                        && constraintController.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger2 logger = Logger2.getInstance();
                    String format = String.format("Work %s constrained by %s", workSpecId,
                            constraintController.getClass().getSimpleName());
                    logger.debug();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Three full passes run over all seven controllers. The first removes each attached callback
     * with a null notification, the second has every controller track the collection, and the
     * third attaches this tracker and notifies it with the current state. Because the first pass
     * leaves every callback null, the third attaches and notifies all seven, and only after each
     * controller holds the new collection.
     */
    public final void replaceAllConstraints(Collection collection) {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.constraintControllers) {
                // Skips controllers that are already detached, so none gets a redundant null
                // notification.
                if (constraintController.callback != null) {
                    constraintController.callback = null;
                    constraintController.notifyCallback(null, constraintController.state);
                }
            }
            for (ConstraintController controller : this.constraintControllers) {
                controller.track(collection);
            }
            for (ConstraintController controller : this.constraintControllers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.notifyCallback(this, controller.state);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController constraintController : this.constraintControllers) {
                // Controllers with no matched ids are left untouched.
                if (!constraintController.matchingWorkSpecIds.isEmpty()) {
                    constraintController.matchingWorkSpecIds.clear();
                    StateTracker scanHost = constraintController.tracker;
                    synchronized (scanHost.lock) {
                        // Takes the state tracker's own lock inside this.lock. The tracker stops
                        // only if this controller was one of its listeners and none remain; with
                        // two listeners registered, the first removal leaves it running and the
                        // second stops it.
                        if (scanHost.listeners.remove(constraintController) && scanHost.listeners.isEmpty()) {
                            scanHost.stopTracking();
                        }
                    }
                }
            }
        }
    }
}
