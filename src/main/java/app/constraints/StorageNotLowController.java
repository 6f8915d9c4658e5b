/*
 * Marks work that needs storage that is not low as blocked whenever the shared storage tracker
 * reports false. The base controller does the tracking.
 */
package app.constraints;

import android.content.Context;

import app.concurrency.TaskExecutor;
import app.worktag.WorkSpec;
import trackers.TrackerRegistry;

public final class StorageNotLowController extends ConstraintController<Boolean> {

    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).storageNotLowTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow;
    }

    @Override
    public final boolean isConstrained(Boolean state) {
        return !state;
    }
}
