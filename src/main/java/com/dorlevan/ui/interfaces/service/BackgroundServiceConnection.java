/*
 * Service connection that, once bound to VTBackgroundActionService, adds its BadgeListener to the
 * service's connections list. Disconnects do nothing, so the listener stays in that list.
 */
package com.dorlevan.ui.interfaces.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import badge.BadgeListener;

public final class BackgroundServiceConnection implements ServiceConnection {

    public final BadgeListener callback;

    public BackgroundServiceConnection(final BadgeListener callback) {
        this.callback = callback;
    }

    /**
     * Casts the binder to the service's LocalBinder; a binder of any other type throws
     * ClassCastException.
     */
    @Override // android.content.ServiceConnection
    public final void onServiceConnected(final ComponentName name, final IBinder iBinder) {
        ((VTBackgroundActionService.LocalBinder) iBinder).getService().connections.add(this.callback);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(final ComponentName name) {
    }
}
