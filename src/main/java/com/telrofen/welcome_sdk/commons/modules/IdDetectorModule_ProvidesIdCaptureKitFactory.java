package com.telrofen.welcome_sdk.commons.modules;

import app.core.d_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import no.a_2;

/**
 * Supplies IdCaptureKitAndroid from IdDetectorModule using the Application and SharedPreferences.
 * Nothing is kept, so every get() goes through the module again.
 */
public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements a_2<IdCaptureKitAndroid> {
  private final IdDetectorModule module;

  private final a_2<Application> applicationProvider;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule module,
      a_2<Application> applicationProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule module,
      a_2<Application> applicationProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new IdDetectorModule_ProvidesIdCaptureKitFactory(module, applicationProvider, sharedPreferencesProvider);
  }

  public static IdCaptureKitAndroid providesIdCaptureKit(IdDetectorModule instance,
      Application application, SharedPreferences sharedPreferences) {
    IdCaptureKitAndroid idCaptureKit = instance.providesIdCaptureKit(application,sharedPreferences);
    // The kit passes through d_2.t before it is returned.
    d_2.t(idCaptureKit);
    return idCaptureKit;
  }

  @Override
  public final IdCaptureKitAndroid get() {
    // Application is resolved before SharedPreferences, and both are fetched on every call.
    return providesIdCaptureKit(module, applicationProvider.get(),sharedPreferencesProvider.get());
  }
}
