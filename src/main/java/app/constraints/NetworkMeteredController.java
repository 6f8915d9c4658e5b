/*
 * Blocks work that needs a METERED network unless the network is both connected and metered, so an
 * unmetered connection keeps that work waiting. The static block calls Logger2.tagFor with this
 * controller's tag once, when the class loads.
 */
package app.constraints;

import android.content.Context;

import app.concurrency.TaskExecutor;
import constraints.NetworkStatus;
import app.worktag.WorkSpec;
import trackers.TrackerRegistry;
import work.NetworkType;
import work.Logger2;

public final class NetworkMeteredController extends ConstraintController<NetworkStatus> {

    static {
        Logger2.tagFor("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(NetworkStatus state) {
        return !state.isConnected || !state.isMetered;
    }
}
