/*
 * Marks work that needs charging as blocked whenever the shared battery charging tracker reports
 * false. The base controller handles tracker registration and callback delivery.
 */
package app.constraints;

import android.content.Context;

import app.concurrency.TaskExecutor;
import app.worktag.WorkSpec;
import trackers.TrackerRegistry;

public final class BatteryChargingController extends ConstraintController<Boolean> {

    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).batteryChargingTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging;
    }

    @Override
    public final boolean isConstrained(Boolean state) {
        return !state;
    }
}
