package net.dorlevan.android.implementation.push_wrapper.services;

import android.content.Context;

import listener.Listener;

import pcgzphdwwd.Loader;

public final class ReplacedCallback implements Listener {

    public final VTApplicationReplacedService service;
    public final Context context;
    public final String value;

    public ReplacedCallback(VTApplicationReplacedService service, String value, Context context) {
        this.context = context;
        this.value = value;
        this.service = service;
        // The three fields are assigned before the native state is built, so they already hold
        // their values when the state is applied to this instance.
        Object[] state = $pcgzphdwwd$B327d01dc(service, value, context);
        $pcgzphdwwd$E327d01dc(this, state);
    }
    private static native Object[] $pcgzphdwwd$B327d01dc(VTApplicationReplacedService service, String value, Context context);
    private static native void $pcgzphdwwd$E327d01dc(Object targetObject, Object args);

    @Override
    public final native void b(int errorCode);

    @Override
    public final native void a(String token);

    static {
        Loader.l(642066843);
    }
}
