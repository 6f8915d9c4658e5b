/*
 * Supplies the k_2<IdCaptureKitAndroid> binding: get() wraps the IdCaptureKitAndroid provider in
 * DoubleCheck, hands it to the module's providesIdCaptureKitObservable, and passes the result
 * through d_2.t before returning it. get() itself never calls the kit provider; the kit is
 * resolved only when the wrapped provider is asked for it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import app.core.d_2;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import en.k_2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements Factory<k_2<IdCaptureKitAndroid>> {
  private final IdDetectorModule module;

  private final Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;

  public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule module,
      Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    this.module = module;
    this.idCaptureKitAndroidLazyProvider = idCaptureKitAndroidLazyProvider;
  }

  public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(
      IdDetectorModule module, Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    return new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(module, idCaptureKitAndroidLazyProvider);
  }

  public static k_2<IdCaptureKitAndroid> providesIdCaptureKitObservable(IdDetectorModule instance,
      Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    k_2<IdCaptureKitAndroid> observable = instance.providesIdCaptureKitObservable(idCaptureKitAndroidLazyProvider);
    d_2.t(observable);
    return observable;
  }

  @Override
  public final k_2<IdCaptureKitAndroid> get() {
    // The wrapper caches the first kit it yields, but a fresh wrapper is made for each get(), so
    // observables from two get() calls do not share that cache.
    return providesIdCaptureKitObservable(module, dagger.internal.DoubleCheck.provider(idCaptureKitAndroidLazyProvider));
  }
}
