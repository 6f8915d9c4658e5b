/*
 * One-shot connection that asks a Custom Tabs service to warm up as soon as it is bound, then
 * releases the binding.
 */
package app.browser;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class WarmupConnection extends ServiceConnectionCallback {
    public final Context context;

    public WarmupConnection(final Context context) {
        this.context = context;
    }

    @Override
    public final void onSessionConnected(final ComponentName name, final ConnectedSession session) {
        try {
            // A RemoteException is ignored so that the unbind below still runs.
            session.service.warmup(0);
        } catch (final RemoteException e) {
            /* no op */
        }
        // Unbinds right after warmup. This expects the connection to have been bound through this
        // same context.
        this.context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        /* no op */
    }
}
