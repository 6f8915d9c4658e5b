package com.telrofen.welcome_sdk.commons.modules;

import app.core.d_2;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher;

import no.a_2;

/**
 * Builds the GeolocationManager. Each get() resolves both providers and calls the module anew;
 * nothing is kept here.
 */
public final class GeolocationModule_ProvidesGeolocationManagerFactory implements a_2<GeolocationManager> {
  private final GeolocationModule module;

  private final a_2<Application> applicationProvider;

  private final a_2<ILocationFetcher> locationFetcherProvider;

  public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule module,
      a_2<Application> applicationProvider, a_2<ILocationFetcher> locationFetcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.locationFetcherProvider = locationFetcherProvider;
  }

  public static GeolocationModule_ProvidesGeolocationManagerFactory create(
      GeolocationModule module, a_2<Application> applicationProvider,
      a_2<ILocationFetcher> locationFetcherProvider) {
    return new GeolocationModule_ProvidesGeolocationManagerFactory(module, applicationProvider, locationFetcherProvider);
  }

  public static GeolocationManager providesGeolocationManager(GeolocationModule instance,
      Application application, ILocationFetcher locationFetcher) {
    GeolocationManager manager = instance.providesGeolocationManager(application,locationFetcher);
    // Only the manager is passed to d_2.t before it is returned. The fetcher argument is not, so a
    // null fetcher reaches the module unchanged.
    d_2.t(manager);
    return manager;
  }

  @Override
  public final GeolocationManager get() {
    return providesGeolocationManager(module, applicationProvider.get(),locationFetcherProvider.get());
  }
}
