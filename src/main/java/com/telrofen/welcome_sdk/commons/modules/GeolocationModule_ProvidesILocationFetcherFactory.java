/*
 * Supplies the ILocationFetcher binding by handing the Application from its provider to the
 * module's providesILocationFetcher and returning whatever comes back.
 */
package com.telrofen.welcome_sdk.commons.modules;

import javax.inject.Provider;
import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher;

import dagger.internal.Factory;

public final class GeolocationModule_ProvidesILocationFetcherFactory implements Factory<ILocationFetcher> {
    private final GeolocationModule module;

    private final Provider<Application> applicationProvider;

    public GeolocationModule_ProvidesILocationFetcherFactory(GeolocationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static GeolocationModule_ProvidesILocationFetcherFactory create(GeolocationModule module, Provider<Application> applicationProvider) {
        return new GeolocationModule_ProvidesILocationFetcherFactory(module, applicationProvider);
    }

    // May return null; the module provides no fetcher when no location services are available.
    public static ILocationFetcher providesILocationFetcher(GeolocationModule instance, Application application) {
        // Unlike the GeolocationManager factory, this result is returned directly without going
        // through d_2.t, so a null fetcher reaches the caller unchanged.
        return instance.providesILocationFetcher(application);
    }

    @Override
    public final ILocationFetcher get() {
        // The Application provider is asked on every get(), and the module reruns its service
        // checks and builds a new fetcher each time, so repeated calls return different instances.
        return providesILocationFetcher(module, applicationProvider.get());
    }
}
