package net.dorlevan.android.implementation.push_wrapper.services;

import android.app.IntentService;
import android.content.Intent;

import pcgzphdwwd.Loader;

public class VTApplicationReplacedService extends IntentService {

    public boolean running;

    public VTApplicationReplacedService() {
        this($pcgzphdwwd$B7db81362());
    }

    // The native state has to be fetched once, before the superclass constructor runs.
    private VTApplicationReplacedService(Object[] state) {
        // Element 0 of the fetched state must be a String; IntentService uses it as its worker
        // thread name.
        super((String) state[0]);
        $pcgzphdwwd$E7db81362(this, state);
    }
    private static native Object[] $pcgzphdwwd$B7db81362();
    private static native void $pcgzphdwwd$E7db81362(Object targetObject, Object args);

    @Override
    public final native void onHandleIntent(Intent intent);

    static {
        // Loaded here so the native constructor helpers and onHandleIntent are bound before first
        // use.
        System.loadLibrary("pcgzphdwwd");
        Loader.l(-1550511236);
    }
}
