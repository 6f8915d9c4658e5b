/*
 * Fetches user properties from the owner's remote client and hands the list back through a shared
 * AtomicReference. run holds that reference's monitor throughout. It stores the client's list, or
 * an empty list when the client is missing or a RemoteException occurs. It notifies on that
 * monitor in finally, so a caller blocked in wait() on the same reference wakes once run ends.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import app.template.StringTable;

import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    public final String appId;
    public final AtomicReference result;
    public final AppMetadata3 filter;
    public final boolean includeInternal;
    public final String name;
    public final String origin;
    public final MeasurementManager owner;

    public UserPropertiesFetcher(MeasurementManager measurementManager, AtomicReference result, String name, String origin, AppMetadata3 appMetadata, boolean includeInternal) {
        super();
        this.owner = measurementManager;
        this.result = result;
        this.appId = null;
        this.name = name;
        this.origin = origin;
        this.filter = appMetadata;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        List list;
        // The whole fetch runs under the lock on result, which notify requires; a waiting caller
        // cannot resume until run has stored its value and released the lock.
        synchronized (this.result) {
            try {
                // Without a client the error is logged and an empty list is published; the return
                // still passes through finally, so waiters are notified.
                if (this.owner.client == null) {
                    LogEmitter logEmitter = this.owner.getLogger().errorLogger;
                    int i = StringTable.seed();
                    logEmitter.log(StringTable.lookup(4, i * 3 % i != 0 ? androidx.biometric.r0_2.A(63, 39, "") : ""), AppLogger.wrapSensitive(this.appId), this.name, this.origin);
                    this.result.set(Collections.emptyList());
                    return;
                }
                // An empty appId selects the query filtered by the AppMetadata3, which must then
                // be non-null; a non-empty appId queries by app id instead.
                if (TextUtils.isEmpty(this.appId)) {
                    Preconditions.checkNotNull(this.filter);
                    list = this.owner.client.getUserProperties(this.name, this.origin, this.includeInternal, this.filter);
                } else {
                    list = this.owner.client.getUserPropertiesByName(this.appId, this.name, this.origin, this.includeInternal);
                }
                this.result.set(list);
                // onRemoteCallCompleted runs only after a successful remote call, never on the
                // empty-list paths.
                this.owner.onRemoteCallCompleted();
            } catch (RemoteException e) {
                LogEmitter logEmitter = this.owner.getLogger().errorLogger;
                int i = StringTable.seed();
                logEmitter.log(StringTable.lookup(4, i * 5 % i != 0 ? StringDecoder.decode(103, "") : ""), AppLogger.wrapSensitive(this.appId), this.name, e);
                this.result.set(Collections.emptyList());
            } finally {
                this.result.notify();
            }
        }
    }
}
