package com.telrofen.welcome_sdk.commons.modules;

import app.core.d_2;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import en.k_2;

import no.a_2;

/**
 * Wraps IdCaptureKitAndroid in a k_2. The kit provider is handed on rather than called.
 */
public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements a_2<k_2<IdCaptureKitAndroid>> {
  private final IdDetectorModule module;

  private final a_2<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;

  public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule module,
      a_2<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    this.module = module;
    this.idCaptureKitAndroidLazyProvider = idCaptureKitAndroidLazyProvider;
  }

  public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(
      IdDetectorModule module, a_2<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    return new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(module, idCaptureKitAndroidLazyProvider);
  }

  public static k_2<IdCaptureKitAndroid> providesIdCaptureKitObservable(IdDetectorModule instance,
      vm.a_2<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    k_2<IdCaptureKitAndroid> observable = instance.providesIdCaptureKitObservable(idCaptureKitAndroidLazyProvider);
    d_2.t(observable);
    return observable;
  }

  @Override
  public final k_2<IdCaptureKitAndroid> get() {
    // idCaptureKitAndroidLazyProvider.get() is never called here. The provider goes through
    // wm.a_2.a to the module, so this method never builds the kit itself.
    return providesIdCaptureKitObservable(module, wm.a_2.a(idCaptureKitAndroidLazyProvider));
  }
}
