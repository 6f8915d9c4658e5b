/*
 * Supplies the IdCaptureKitAndroid binding: get() resolves an Application and SharedPreferences
 * from their providers, passes them to the module's providesIdCaptureKit, and runs the result
 * through d_2.t before returning it. The static create builds the factory, and the static
 * providesIdCaptureKit does the same work given plain values.
 */
package com.telrofen.welcome_sdk.commons.modules;

import javax.inject.Provider;
import app.core.d_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import dagger.internal.Factory;

public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements Factory<IdCaptureKitAndroid> {
  private final IdDetectorModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IdDetectorModule_ProvidesIdCaptureKitFactory(module, applicationProvider, sharedPreferencesProvider);
  }

  public static IdCaptureKitAndroid providesIdCaptureKit(IdDetectorModule instance,
      Application application, SharedPreferences sharedPreferences) {
    IdCaptureKitAndroid idCaptureKit = instance.providesIdCaptureKit(application,sharedPreferences);
    d_2.t(idCaptureKit);
    return idCaptureKit;
  }

  @Override
  public final IdCaptureKitAndroid get() {
    // Each get() asks both providers again and calls the module again; this factory keeps no
    // instance, so any sharing depends on the providers passed to create.
    return providesIdCaptureKit(module, applicationProvider.get(),sharedPreferencesProvider.get());
  }
}
