/*
 * Handles context snapshots in two independent ways. storeSnapshot looks up the configuration
 * session named by the context's id and logs the snapshot id against it through
 * ConfigurationProcessor. writeContextSnapshot serializes the context to JSON and hands the text,
 * under the given label, to the debug context manager's snapshot writer.
 */
package app.context.state;

import androidx.biometric.r0_2;

import app.config.sync.ServiceRegistry;
import app.configuration.session.ConfigurationSession;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.debug.ContextSnapshotHandler;
import app.display.GsonSerializer;

import butterknife.ButterKnife$1;

import com.dorlevan.debug_interfaces.VTDebugManager;
import com.dorlevan.lambda.Context;

public final class SnapshotWriter implements ContextSnapshotHandler {
    @Override
    public final void storeSnapshot(String snapshotId, Context context) {
        int seed = ButterKnife$1.a();
        ButterKnife$1.b(4, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(29, 80, ""));
        // The session is found by the context's id, not by the snapshot id.
        ConfigurationSession byName = ConfigurationSession.findByName(context.getId());
        ConfigurationProcessor.getInstance();
        int seed2 = ButterKnife$1.a();
        String b = ButterKnife$1.b(2, seed2 * 2 % seed2 != 0 ? r0_2.A(106, 21, "") : "");
        ConfigurationProcessor.logPair(b, snapshotId, byName);
    }

    @Override
    public final void writeContextSnapshot(String snapshotLabel, Context context) {
        // The cast requires the registered analytics tracker to be a GsonSerializer, otherwise a
        // ClassCastException is thrown.
        String serializedContext = ((GsonSerializer) ServiceRegistry.getAnalyticsTracker()).toJson(context);
        VTDebugManager.INSTANCE.getDebugContextManager().getContextSnapshotWriter().saveContextSnapshot(snapshotLabel, serializedContext);
    }
}
