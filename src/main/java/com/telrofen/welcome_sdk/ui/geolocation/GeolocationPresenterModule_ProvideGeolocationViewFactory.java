/*
 * Supplies the geolocation screen's view by delegating to
 * GeolocationPresenterModule.provideGeolocationView. get calls getView, which passes the stored
 * module to the static provideGeolocationView. The module given to create is kept for the
 * factory's lifetime and asked again on every get, so any reuse of one view depends on the module.
 * Like the other factories here, each call updates the static counters stateA and stateB, modulo
 * 128.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import app.core.d_2;
import javax.inject.Provider;

public final class GeolocationPresenterModule_ProvideGeolocationViewFactory implements Provider {
    private static int stateA;
    private static int stateB = 1;
    private final GeolocationPresenterModule module;

    public GeolocationPresenterModule_ProvideGeolocationViewFactory(GeolocationPresenterModule geolocationPresenterModule) {
        this.module = geolocationPresenterModule;
    }

    public static GeolocationPresenterModule_ProvideGeolocationViewFactory create(GeolocationPresenterModule geolocationPresenterModule) {
        GeolocationPresenterModule_ProvideGeolocationViewFactory geolocationPresenterModule_ProvideGeolocationViewFactory = new GeolocationPresenterModule_ProvideGeolocationViewFactory(geolocationPresenterModule);
        int i = stateA + 123;
        stateB = i % 128;
        int i2 = i % 2;
        return geolocationPresenterModule_ProvideGeolocationViewFactory;
    }

    /**
     * The static form lets callers obtain the view from a module without building a factory first.
     */
    public static GeolocationContract.View provideGeolocationView(GeolocationPresenterModule geolocationPresenterModule) {
        int i = stateB + 119;
        stateA = i % 128;
        int i2 = i % 2;
        GeolocationContract.View provideGeolocationView = geolocationPresenterModule.provideGeolocationView();
        d_2.t(provideGeolocationView);
        if (i2 == 0) {
            int i3 = stateB + 85;
            stateA = i3 % 128;
            if (i3 % 2 == 0) {
                return provideGeolocationView;
            }
        }
        throw null;
    }

    /**
     * Typed counterpart of get: it returns the view as GeolocationContract.View, so callers inside
     * the package need no cast.
     */
    public final GeolocationContract.View getView() {
        int i = stateB + 91;
        stateA = i % 128;
        int i2 = i % 2;
        GeolocationContract.View provideGeolocationView = provideGeolocationView(this.module);
        int i3 = stateA + 85;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return provideGeolocationView;
    }

    /**
     * Returns a raw Object because this class implements the untyped Provider, so callers of get
     * must cast the result to GeolocationContract.View.
     */
    @Override
    public final Object get() {
        int i = stateA + 77;
        stateB = i % 128;
        if (i % 2 != 0) {
            return getView();
        }
        GeolocationContract.View view = getView();
        throw new ArithmeticException("/ by zero");
    }
}
