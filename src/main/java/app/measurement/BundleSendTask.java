/*
 * Sends a bundle of default event parameters to the remote measurement client for the given app
 * metadata. A missing client is only logged and the call is skipped. A RemoteException from the
 * client is caught and logged, so neither case propagates to the executing thread.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.core.CommonUtils;
import butterknife.ViewCollections$1;
import unnamed.MessageUtils;

import com.google.android.gms.common.internal.Preconditions;

public final class BundleSendTask implements Runnable {
    public final MeasurementManager owner;
    public final AppMetadata3 callback;
    public final Bundle bundle;


    public BundleSendTask(MeasurementManager owner, AppMetadata3 callback,
                          Bundle bundle) {
        this.owner = owner;
        this.callback = callback;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        AppMetadata3 eventData = this.callback;
        AppMeasurementClient client = this.owner.client;
        if (client == null) {
            int seed = CommonUtils.seed();
            owner.getLogger().error.log(CommonUtils.transformChars(4, 97,
                    seed * 2 % seed == 0 ? "" : MessageUtils.decode(101, "")));
            return;
        }
        try {
            // Throws NullPointerException before the remote call when no metadata was supplied.
            Preconditions.checkNotNull(eventData);
            client.setDefaultEventParameters(bundle, eventData);
        } catch (RemoteException e) {
            int seed = CommonUtils.seed();
            this.owner.getLogger().error.logValue(e, CommonUtils.transformChars(1, 34,
                    seed * 5 % seed != 0 ? ViewCollections$1.b(94, 105, "") : ""));
        }
    }
}
