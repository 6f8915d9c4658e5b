/*
 * Runnable that asks the manager's client for conditional user properties matching a name and
 * filter and converts them to a list of Bundles. The finally block sends that list to the receiver
 * on every path. With no client, or when the remote call throws RemoteException, it logs a
 * warning, and the receiver gets the empty list created at the start.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import butterknife.ButterKnife$1;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

import strings.StringDecoder;

public final class BundleFetchTask implements Runnable {
    public final MeasurementManager manager;
    public final String name;
    public final String filter;
    public final AppMetadata3 metadata;
    public final com.google.android.gms.internal.measurement.f1_2 receiver;

    public BundleFetchTask(MeasurementManager measurementManager, String str, String str2, AppMetadata3 appMetadata3, com.google.android.gms.internal.measurement.f1_2 resultReceiver) {
        this.manager = measurementManager;
        this.name = str;
        this.filter = str2;
        this.metadata = appMetadata3;
        this.receiver = resultReceiver;
    }

    @Override
    public final void run() {
        AppMeasurementClient client;
        // Starts empty, so the finally block has a list to send when the client is missing or the
        // call fails.
        ArrayList<Bundle> arrayList = new ArrayList<>();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            client = this.manager.client;
            if (client == null) {
                LogEmitter logEmitter = this.manager.getLogger().warn;
                int seed = StringDecoder.seed();
                logEmitter.logWithTwoArgs(this.name, StringDecoder.decode(19, 2,
                        seed * 4 % seed == 0 ? ""
                        : ButterKnife$1.b(4, "")), this.filter);
                // Returning inside try still runs finally, so the receiver gets the empty list
                // here as well.
                return;
            }
            // A null metadata throws here before the remote call. finally still sends the empty
            // list before the exception propagates.
            Preconditions.checkNotNull(this.metadata);
            arrayList = MeasurementHelper.toBundleList(client.getConditionalUserProperties(this.name, this.filter, this.metadata));
            // Runs only after a successful fetch and conversion, not on the no-client or
            // RemoteException paths.
            this.manager.flush();
        } catch (RemoteException e2) {
            LogEmitter logEmitter = this.manager.getLogger().warn;
            int seed = StringDecoder.seed();
            logEmitter.logWithThreeArgs(StringDecoder.decode(76, 5,
                    seed * 5 % seed == 0 ? ""
                    : StringDecoder.decode(28, 103, "")), this.name, this.filter, e2);
        } finally {
            this.manager.getHelper().sendResult(this.receiver, arrayList);
        }
    }
}
