/*
 * Blocks work that needs an unmetered network while the connection is down or metered.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import app.concurrency.TaskExecutor;
import constraints.NetworkStatus;
import app.worktag.WorkSpec;
import trackers.TrackerRegistry;
import work.NetworkType;

public final class NetworkUnmeteredController extends ConstraintController<NetworkStatus> {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // UNMETERED always matches. TEMPORARILY_UNMETERED matches only on API 30 and above, so on
        // older versions this controller ignores specs that ask for it.
        NetworkType requiredType = workSpec.constraints.requiredNetworkType;
        return requiredType == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= 30
                && requiredType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(NetworkStatus state) {
        return !state.isConnected || state.isMetered;
    }
}
