/*
 * Fetches the app instance id from the remote measurement client for a caller and hands a result
 * to the listener in every case. When the stored consent state is not granted, the cached id is
 * cleared in the event manager and the prefs, and no remote call is made. When the client is
 * missing, only an error is logged. On success a non-null id is cached in both places before
 * afterServiceCall runs. The finally block sends the id to the listener, or null after any early
 * return or RemoteException.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.f1_2;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.core.ConfigurationProcessor;

public final class AppInstanceIdTask implements Runnable {
    public final f1_2 listener;
    public final AppMetadata3 eventData;
    public final MeasurementManager session;

    public AppInstanceIdTask(MeasurementManager session, AppMetadata3 eventData,
                             f1_2 listener) {
        this.session = session;
        this.eventData = eventData;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Stays null unless the remote call succeeds, so every failure path reports null to the
        // listener.
        String appInstanceId = null;
        try {
            // The id is cleared rather than left stale when consent is missing, so later readers
            // of the event manager or prefs see no id.
            if (!session.getPrefs().getStoredEvent().isGranted()) {
                int seed = ConfigurationProcessor.seed();
                session.getLogger().info.log(ConfigurationProcessor.decodeText(14, 5,
                        seed * 5 % seed != 0 ? r0_2.A(91, 36, "") : ""));
                session.getEventManager().setAppInstanceId(null);
                session.getPrefs().deviceIdStore.setValue(null);
                return;
            }
            AppMeasurementClient client = session.client;
            if (client == null) {
                int seed = ConfigurationProcessor.seed();
                session.getLogger().error.log(ConfigurationProcessor.decodeText(12, 1,
                        seed * 2 % seed == 0 ? "" : o_2.B(17, 109, "")));
                return;
            }
            Preconditions.checkNotNull(eventData);
            appInstanceId = client.getAppInstanceId(eventData);
            if (appInstanceId != null) {
                session.getEventManager().setAppInstanceId(appInstanceId);
                session.getPrefs().deviceIdStore.setValue(appInstanceId);
            }
            session.afterServiceCall();
        } catch (RemoteException e) {
            int seed = ConfigurationProcessor.seed();
            session.getLogger().error.logValue(e, ConfigurationProcessor.decodeText(69, 4,
                    seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(73, 44, "")));
        } finally {
            session.getHelper().sendStringResult(appInstanceId, listener);
        }
    }
}
