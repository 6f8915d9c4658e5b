/*
 * Runnable that fetches conditional user properties into a shared AtomicReference and wakes a
 * thread waiting on it. It holds the reference's monitor for the whole run. With an empty origin
 * it looks up by name, filter and metadata; otherwise it looks up by origin. With no client, or on
 * RemoteException, it logs a warning and stores an empty list.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import strings.StringDecoder;

public final class ListFetchTask implements Runnable {
    public final MeasurementManager manager;
    public final AtomicReference result;
    public final String origin;
    public final String name;
    public final String filter;
    public final AppMetadata3 metadata;

    public ListFetchTask(MeasurementManager measurementManager, AtomicReference atomicReference, String str, String str2, AppMetadata3 appMetadata3) {
        this.manager = measurementManager;
        this.result = atomicReference;
        // origin is always null, so whenever a client exists run takes the lookup by name, filter
        // and metadata.
        this.origin = null;
        this.name = str;
        this.filter = str2;
        this.metadata = appMetadata3;
    }

    @Override
    public final void run() {
        // notify in finally requires holding this monitor. It also keeps the set and the wake-up
        // atomic for a waiter locked on the same reference.
        synchronized (this.result) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                MeasurementManager measurementManager = this.manager;
                AppMeasurementClient client = measurementManager.client;
                if (client == null) {
                    LogEmitter logEmitter = measurementManager.getLogger().warn;
                    int seed = androidx.appcompat.widget.o_2.A();
                    String message = androidx.appcompat.widget.o_2.B(2, 110,
                            seed * 2 % seed != 0 ? StringDecoder.decode(110, 92, "")
                            : "");
                    logEmitter.logWithThreeArgs(message, AppLogger.wrapSensitive(this.origin), this.name, this.filter);
                    // The waiter gets an empty list on this path instead of no value.
                    this.result.set(Collections.emptyList());
                } else if (TextUtils.isEmpty(this.origin)) {
                    // A null metadata throws here. finally still notifies, but no value is set on
                    // this path.
                    Preconditions.checkNotNull(this.metadata);
                    this.result.set(client.getConditionalUserProperties(this.name, this.filter, this.metadata));
                    // Runs only after a successful fetch.
                    this.manager.flush();
                } else {
                    this.result.set(client.getConditionalUserPropertiesByOrigin(this.origin, this.name, this.filter));
                    this.manager.flush();
                }
            } catch (RemoteException e2) {
                LogEmitter logEmitter2 = this.manager.getLogger().warn;
                int seed = androidx.appcompat.widget.o_2.A();
                String message = androidx.appcompat.widget.o_2.B(3, 48,
                        seed * 4 % seed != 0 ? ViewCollections$1.b(117, 16, "")
                        : "");
                logEmitter2.logWithThreeArgs(message, AppLogger.wrapSensitive(this.origin), this.name, e2);
                // Stores an empty list so the waiter also receives a list after a failed remote
                // call.
                this.result.set(Collections.emptyList());
            } finally {
                // In finally, so a waiting thread is woken on every path, including unchecked
                // exceptions.
                this.result.notify();
            }
        }
    }
}
