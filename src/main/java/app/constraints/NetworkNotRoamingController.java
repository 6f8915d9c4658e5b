/*
 * Blocks work that needs a NOT_ROAMING network unless the connection is up and not roaming. A
 * connection that is up but roaming stays constrained. The static block calls Logger2.tagFor with
 * this controller's tag when the class loads.
 */
package app.constraints;

import android.content.Context;

import app.concurrency.TaskExecutor;
import constraints.NetworkStatus;
import app.worktag.WorkSpec;
import trackers.TrackerRegistry;
import work.NetworkType;
import work.Logger2;

public final class NetworkNotRoamingController extends ConstraintController<NetworkStatus> {

    static {
        Logger2.tagFor("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(NetworkStatus state) {
        return !state.isConnected || !state.isNotRoaming;
    }
}
