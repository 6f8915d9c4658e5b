/*
 * Assigns a GeolocationPresenter into a GeolocationActivity. create wraps a presenter provider,
 * and injectMembers pulls one presenter from it and hands it to injectMPresenter, which writes the
 * activity's mPresenter field. The static stateA and stateB counters are shared by all instances,
 * are rewritten on each call and stay between 0 and 127.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class GeolocationActivity_MembersInjector implements MembersInjector<GeolocationActivity> {
    private static int stateA;
    private static int stateB = 1;
    private final Provider<GeolocationPresenter> mPresenterProvider;

    public GeolocationActivity_MembersInjector(Provider<GeolocationPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<GeolocationActivity> create(Provider<GeolocationPresenter> provider) {
        GeolocationActivity_MembersInjector geolocationActivity_MembersInjector = new GeolocationActivity_MembersInjector(provider);
        int i = stateA + 47;
        stateB = i % 128;
        if (i % 2 != 0) {
            return geolocationActivity_MembersInjector;
        }
        throw new NullPointerException();
    }

    /**
     * Being static, this can set the field without an injector instance; it writes the given
     * presenter as is, null included.
     */
    public static void injectMPresenter(GeolocationActivity geolocationActivity, GeolocationPresenter geolocationPresenter) {
        int i = stateB;
        int i2 = i + 45;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        geolocationActivity.mPresenter = geolocationPresenter;
        int i4 = i + 11;
        stateA = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void injectMembers(GeolocationActivity geolocationActivity) {
        int i = stateA + 75;
        stateB = i % 128;
        int i2 = i % 2;
        // The provider is asked on every injection, so the activity gets whatever instance the
        // provider returns for this call.
        injectMPresenter(geolocationActivity, this.mPresenterProvider.get());
        int i3 = stateB + 95;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw new NullPointerException();
    }
}
