/*
 * Fetches the serialized bytes for one event from the measurement client and passes them to a
 * callback. When there is no client or the remote call throws, an error is logged. The callback
 * still runs, with null, because the send sits in finally.
 */
package app.measurement;

import android.os.RemoteException;

import butterknife.ButterKnife$1;
import unnamed.StringDecoder;

public final class ResultTask implements Runnable {
    public final MeasurementManager service;
    public final EventParcel event;
    public final String appId;
    public final com.google.android.gms.internal.measurement.f1_2 callback;

    public ResultTask(MeasurementManager service, EventParcel event, String appId, com.google.android.gms.internal.measurement.f1_2 callback) {
        this.service = service;
        this.event = event;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.f1_2 callback = this.callback;
        MeasurementManager service = this.service;
        // Stays null unless fetchEventBytes returns normally, so null is what the callback
        // receives on each failure path.
        byte[] bs = null;
        try {
            try {
                AppMeasurementClient client = service.client;
                if (client == null) {
                    LogEmitter log = service.getLogger().errorLog;
                    int seed = ButterKnife$1.a();
                    log.logMessage(ButterKnife$1.b(5, seed * 4 % seed != 0 ? StringDecoder.decode(32, "") : ""));
                } else {
                    bs = client.fetchEventBytes(this.event, this.appId);
                    // Reached only after a successful fetch; a RemoteException skips it.
                    service.onCallCompleted();
                }
            } catch (RemoteException e) {
                LogEmitter log = service.getLogger().errorLog;
                int seed = ButterKnife$1.a();
                log.logWithArg(e, ButterKnife$1.b(4, seed * 4 % seed != 0 ? androidx.biometric.r0_2.A(120, 63, "") : ""));
            }
        } finally {
            // Runs on every path, including an unexpected exception, so the caller waiting on the
            // callback is always answered.
            service.getCallbackHelper().sendBytes(callback, bs);
        }
    }
}
