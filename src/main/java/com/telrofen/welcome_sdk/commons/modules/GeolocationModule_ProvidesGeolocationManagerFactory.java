/*
 * Builds the GeolocationManager binding on demand: get() pulls an Application and an
 * ILocationFetcher from their providers, hands both to the module's providesGeolocationManager,
 * and passes the result to d_2.t before returning it. The static providesGeolocationManager runs
 * the same steps with plain values, and create is the static way to build the factory.
 */
package com.telrofen.welcome_sdk.commons.modules;

import javax.inject.Provider;
import app.core.d_2;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher;

import dagger.internal.Factory;

public final class GeolocationModule_ProvidesGeolocationManagerFactory implements Factory<GeolocationManager> {
  private final GeolocationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ILocationFetcher> locationFetcherProvider;

  public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule module,
      Provider<Application> applicationProvider, Provider<ILocationFetcher> locationFetcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.locationFetcherProvider = locationFetcherProvider;
  }

  public static GeolocationModule_ProvidesGeolocationManagerFactory create(
      GeolocationModule module, Provider<Application> applicationProvider,
      Provider<ILocationFetcher> locationFetcherProvider) {
    return new GeolocationModule_ProvidesGeolocationManagerFactory(module, applicationProvider, locationFetcherProvider);
  }

  public static GeolocationManager providesGeolocationManager(GeolocationModule instance,
      Application application, ILocationFetcher locationFetcher) {
    GeolocationManager manager = instance.providesGeolocationManager(application,locationFetcher);
    d_2.t(manager);
    return manager;
  }

  @Override
  public final GeolocationManager get() {
    // Both providers are asked again on every get() and nothing is cached here; the fetcher can be
    // null when the geolocation module finds no location services, and it reaches the manager
    // unchanged.
    return providesGeolocationManager(module, applicationProvider.get(),locationFetcherProvider.get());
  }
}
