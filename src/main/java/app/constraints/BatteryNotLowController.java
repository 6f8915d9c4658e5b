/*
 * Marks work that needs a battery that is not low as blocked whenever the shared battery-not-low
 * tracker reports false. Registration and reporting come from the base controller.
 */
package app.constraints;

import android.content.Context;

import app.concurrency.TaskExecutor;
import app.worktag.WorkSpec;
import trackers.TrackerRegistry;

public final class BatteryNotLowController extends ConstraintController<Boolean> {

    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public final boolean isConstrained(Boolean state) {
        return !state;
    }
}
