/*
 * Tracks one listener registration for FusedLocationClient and serves as its unregister call.
 * accept reads the holder's key and the active flag under the lock, then clears the holder. It
 * then completes the task with false when no key remains, or passes the key to the
 * ListenerOperation. unregister marks the registration inactive and asks the client to unregister
 * by key. All access to the holder and the flag is synchronized on this object.
 */
package location.fused;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerRegistration implements RemoteCall, ListenerRegistrationHandle {

    public final FusedLocationClient client;
    public ListenerHolder listenerHolder;
    public boolean active;
    public final ListenerOperation operation;

    public ListenerRegistration(FusedLocationClient client, ListenerHolder holder, ListenerOperation operation) {
        this.client = client;
        active = true;
        this.listenerHolder = holder;
        this.operation = operation;
    }

    @Override
    public final void accept(Object service, Object tcs) {
        ListenerHolder.ListenerKey key;
        boolean isActive;
        LocationClient api = (LocationClient) service;
        TaskCompletionSource tcsCast = (TaskCompletionSource) tcs;
        synchronized (this) {
            key = listenerHolder.getListenerKey();
            isActive = active;
            // The key is read before clear, because clearing drops the listener and its key from
            // the holder.
            listenerHolder.clear();
        }
        if (key == null) {
            tcsCast.setResult(Boolean.FALSE);
        } else {
            operation.execute(api, key, isActive, tcsCast);
        }
    }

    @Override
    public final synchronized void setListenerHolder(ListenerHolder holder) {
        ListenerHolder existing = listenerHolder;
        // Swapping in a new holder clears the old one; passing the current holder again changes
        // nothing.
        if (existing != holder) {
            existing.clear();
            listenerHolder = holder;
        }
    }

    @Override
    public final synchronized ListenerHolder getListenerHolder() {
        return listenerHolder;
    }

    @Override
    public final void unregister() {
        ListenerHolder.ListenerKey key;
        synchronized (this) {
            // active is cleared first, so any later accept passes false to the operation.
            active = false;
            key = listenerHolder.getListenerKey();
        }
        if (key != null) {
            client.doUnregisterEventListener(key, 2441);
        }
    }
}
