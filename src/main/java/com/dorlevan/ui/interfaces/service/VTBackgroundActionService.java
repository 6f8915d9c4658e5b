/*
 * Android service whose binder gives clients in the same process the service object, through which
 * they add listeners to its connections list. The constructor passes this object and an array
 * returned by a native method into another native method. onBind and onStartCommand are declared
 * native.
 */
package com.dorlevan.ui.interfaces.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;

import pcgzphdwwd.Loader;

public class VTBackgroundActionService extends Service {

    /**
     * Hands out the service object itself, so it is usable only by clients in the same process.
     */
    public final class LocalBinder extends Binder {
        // Gives bound clients access to the owning service
        public VTBackgroundActionService getService() {
            return VTBackgroundActionService.this;
        }
    }

    static {
        System.loadLibrary("");
        Loader.l(-82692931);
    }
    private static native void $pcgzphdwwd$E4e5ad9dd(Object targetObject, Object args);
    private static native Object[] $pcgzphdwwd$B4e5ad9dd();

    public LocalBinder localBinder;
    /**
     * Raw list to which BackgroundServiceConnection adds BadgeListener callbacks through
     * LocalBinder.
     */
    public ArrayList connections;

    public VTBackgroundActionService() {
        Object[] result = $pcgzphdwwd$B4e5ad9dd();
        $pcgzphdwwd$E4e5ad9dd(this, result);
    }

    @Override // android.app.Service
    public final native IBinder onBind(Intent intent);

    @Override // android.app.Service
    public final native int onStartCommand(Intent intent, int flags, int startId);

}
