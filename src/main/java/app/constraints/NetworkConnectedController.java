/*
 * Blocks work that needs a CONNECTED network unless the shared network tracker reports a
 * connection that is also validated. For example, connected but not validated still counts as
 * constrained.
 */
package app.constraints;

import android.content.Context;

import app.concurrency.TaskExecutor;
import constraints.NetworkStatus;
import app.worktag.WorkSpec;
import trackers.TrackerRegistry;
import work.NetworkType;

public final class NetworkConnectedController
        extends ConstraintController<NetworkStatus> {

    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(NetworkStatus state) {
        return !state.isConnected || !state.isValidated;
    }
}
