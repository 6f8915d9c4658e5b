/*
 * Queries user properties through the dispatcher's client, converts the result to a Bundle and
 * hands a Bundle to the callback through the helper on every path. If no client is connected or
 * the remote call throws RemoteException, an error is logged and the empty Bundle is sent instead.
 * notifyQueried runs only after a successful query.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import butterknife.ButterKnife$1;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.f1_2;

import unnamed.MessageUtils;
import unnamed.UnicodeStringDecoder;

public final class BundleQueryTask implements Runnable {
    public final String name;
    public final String origin;
    public final AppMetadata3 session;
    public final boolean recordEvents;
    public final f1_2 callback;
    public final MeasurementManager owner;

    public BundleQueryTask(MeasurementManager dispatcher, String name, String origin, AppMetadata3 session, boolean recordEvents, f1_2 callback) {
        this.owner = dispatcher;
        this.name = name;
        this.origin = origin;
        this.session = session;
        this.recordEvents = recordEvents;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppMetadata3 appMetadata = this.session;
        String name = this.name;
        f1_2 callback = this.callback;
        MeasurementManager dispatcher = this.owner;
        // Starts empty so the finally block has a Bundle to send even when an early return or an
        // exception skips the query.
        Bundle bundle = new Bundle();
        try {
            AppMeasurementClient client = dispatcher.client;
            String origin = this.origin;
            // With no client there is nothing to query; the return still runs the finally block,
            // so the callback receives the empty Bundle.
            if (client == null) {
                LogEmitter errorLogger = dispatcher.getLogger().errorLogger;
                int seed = ButterKnife$1.a();
                String s = ButterKnife$1.b(3, seed * 4 % seed == 0 ? "" : UnicodeStringDecoder.decode(98, ""));
                errorLogger.logWithTwoArgs(name, s, origin);
                return;
            }
            // Throws before the remote call when the metadata is null; the finally block still
            // delivers the empty Bundle before the exception propagates.
            Preconditions.checkNotNull(appMetadata);
            bundle = MeasurementHelper.toBundle(client.getUserProperties(name, origin, this.recordEvents, appMetadata));
            dispatcher.notifyQueried();
            return;
        }
        catch (RemoteException remoteException) {
            LogEmitter errorLogger = dispatcher.getLogger().errorLogger;
            int seed = ButterKnife$1.a();
            String s = ButterKnife$1.b(6, seed * 3 % seed != 0 ? MessageUtils.decode(101, "") : "");
            errorLogger.logWithTwoArgs(name, s, remoteException);
            return;
        }
        finally {
            // Runs after both returns and after the RemoteException handler, so the callback
            // always gets a result, empty or filled.
            dispatcher.getHelper().sendBundleResult(callback, bundle);
        }
    }
}
