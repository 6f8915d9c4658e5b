/*
 * Fetches the app instance id from the measurement client and hands it back through a shared
 * AtomicReference, waking a thread that waits on that reference. When stored event collection is
 * enabled, the id is read from the client, passed to the event manager, saved in the device id
 * store, and the manager is flushed. When it is disabled, all three are cleared to null. The whole
 * run holds the reference's monitor and notifies in finally, so a waiter is released on every
 * path, including a missing client or a RemoteException.
 */
package app.measurement;

import android.os.RemoteException;

import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import lib.StringTable;
import support.TextDecoder;

public final class AppInstanceIdRunnable implements Runnable {
    public final MeasurementManager measurement;
    public final AppMetadata3 appInfo;
    /**
     * Shared with the caller as both the result slot and the monitor that the caller waits on.
     */
    public final AtomicReference result;

    public AppInstanceIdRunnable(MeasurementManager measurementManager, AtomicReference atomicReference, AppMetadata3 appMetadata) {
        this.measurement = measurementManager;
        this.result = atomicReference;
        this.appInfo = appMetadata;
    }

    @Override
    public final void run() {
        // Holding this monitor is required for notify() in finally, which would otherwise throw
        // IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                if (this.measurement.getPrefs().getStoredEvent().isEnabled()) {
                    AppMeasurementClient client = this.measurement.client;
                    // With no client bound, an error is logged and the method returns without
                    // setting the reference, so the waiter sees whatever value it already held.
                    if (client == null) {
                        LogEmitter error = this.measurement.getLogger().error;
                        int seed = StringTable.seed();
                        error.logMessage(StringTable.text(2, seed * 5 % seed != 0 ? ViewCollections$1.b(28, 82, "") : ""));
                        return;
                    }
                    // The id is stored before it is read back, so a null id from the client leaves
                    // null in the reference and skips both updates below, though the flush still
                    // runs.
                    this.result.set(client.getAppInstanceId(Preconditions.checkNotNull(this.appInfo)));
                    String appInstanceId = (String) this.result.get();
                    if (appInstanceId != null) {
                        this.measurement.getEventManager().setAppInstanceId(appInstanceId);
                        this.measurement.getPrefs().deviceIdStore.setValue(appInstanceId);
                    }
                    this.measurement.flush();
                    return;
                }
                LogEmitter logger = this.measurement.getLogger().info;
                int seed = StringTable.seed();
                logger.logMessage(StringTable.text(3, seed * 3 % seed != 0 ? TextDecoder.text(84, 72, "") : ""));
                this.measurement.getEventManager().setAppInstanceId(null);
                this.measurement.getPrefs().deviceIdStore.setValue(null);
                this.result.set(null);
            } catch (RemoteException e) {
                LogEmitter error = this.measurement.getLogger().error;
                int seed = StringTable.seed();
                error.logWithArg(e, StringTable.text(2, seed * 3 % seed != 0 ? TextDecoder.text(1, 12, "") : ""));
            } finally {
                this.result.notify();
            }
        }
    }
}
