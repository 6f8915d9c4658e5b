/*
 * Runs one of two jobs, chosen by kind, on whatever thread executes it. Kind 0 resolves the
 * network scale factor for the current app id and publishes it through an AtomicReference that
 * another thread waits on. Every other kind asks the remote client to clear user data for an
 * AppMetadata3. The constructor stores its first argument in payload and its second in owner. For
 * kind 0 the caller therefore passes the EventManager first and the AtomicReference second. For
 * other kinds it passes the MeasurementManager first and the metadata second.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import androidx.appcompat.widget.o_2;
import app.text.Strings2;

import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask implements Runnable {
    public final Object owner;
    public final GuardedAction payload;
    public final int kind;

    public BackgroundTask(GuardedAction owner, Object payload, int kind) {
        this.kind = kind;
        this.payload = owner;
        this.owner = payload;
    }

    @Override
    public final void run() {
        double scaleFactorForNetwork;
        switch (kind) {
            case 0:
                // The monitor is the reference itself, which makes the notify in finally legal and
                // lets it wake a thread waiting on that same object.
                synchronized ((AtomicReference) owner) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) owner;
                        MeasurementFlags config = ((EventManager) payload).getConfig();
                        String identifier = ((AppMeasurementImpl) ((EventManager) payload).host).getUserSettings().getAppId();
                        ConfigFlag<Double> scaleFactor = ConfigKeys.scaleFactor;
                        // With no app id, an empty server value or one that Double.parseDouble
                        // rejects, the flag is read with a null argument and falls back to its own
                        // resolution. A parsed value such as "0.5" is passed in and returned
                        // unchanged as 0.5.
                        if (identifier == null) {
                            scaleFactorForNetwork = (Double) scaleFactor.get(null);
                        } else {
                            String serverValue = config.store.resolve(identifier, scaleFactor.name);
                            if (TextUtils.isEmpty(serverValue)) {
                                scaleFactorForNetwork = (Double) scaleFactor.get(null);
                            } else {
                                try {
                                    scaleFactorForNetwork = (Double)
                                            scaleFactor.get(Double.parseDouble(serverValue));
                                } catch (NumberFormatException nfe) {
                                    scaleFactorForNetwork = (Double) scaleFactor.get(null);
                                }
                            }
                        }
                        atomicReference.set(scaleFactorForNetwork);
                    } finally {
                        // Placed in finally so the waiter is woken even if resolution throws; in
                        // that case the reference keeps its previous value.
                        owner.notify();
                    }
                }
                return;
            default:
                Object metadata = owner;
                MeasurementManager manager = (MeasurementManager) payload;
                AppMeasurementClient client = manager.client;
                // Without a bound client the clear request is dropped after an error log; nothing
                // is retried.
                if (client == null) {
                    AppLogger logger = manager.getLogger();
                    int seed = Strings2.seed();
                    String message = Strings2.decode(34, 4,
                            seed * 4 % seed != 0 ? o_2.B(105, 120, "") : "");
                    logger.error.log(message);
                } else {
                    try {
                        Preconditions.checkNotNull((AppMetadata3) metadata);
                        client.clearUserData((AppMetadata3) metadata);
                        manager.afterServiceCall();
                    } catch (RemoteException e) {
                        AppLogger logger = manager.getLogger();
                        int seed = Strings2.seed();
                        String message = Strings2.decode(28, 5,
                                seed * 3 % seed == 0 ? "" : Strings2.decode(110, 8, ""));
                        logger.error.logValue(e, message);
                    }
                }
        }

    }
}
