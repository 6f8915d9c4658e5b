/*
 * Supplies the k_2<RecogManager> binding: get() wraps the RecogManager provider in DoubleCheck,
 * hands it to the module's providesRecogKitManagerObservable, and passes the result to d_2.t
 * before returning it. The static create and providesRecogKitManagerObservable methods let callers
 * build the factory or run the same steps without going through get().
 */
package com.telrofen.welcome_sdk.commons.modules;

import app.core.d_2;

import com.telrofen.welcome_sdk.commons.RecogManager;

import en.k_2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaceRecogModule_ProvidesRecogKitManagerObservableFactory implements Factory<k_2<RecogManager>> {
  private final FaceRecogModule module;

  private final Provider<RecogManager> recogKitManagerLazyProvider;

  public FaceRecogModule_ProvidesRecogKitManagerObservableFactory(FaceRecogModule module,
      Provider<RecogManager> recogKitManagerLazyProvider) {
    this.module = module;
    this.recogKitManagerLazyProvider = recogKitManagerLazyProvider;
  }

  public static FaceRecogModule_ProvidesRecogKitManagerObservableFactory create(
      FaceRecogModule module, Provider<RecogManager> recogKitManagerLazyProvider) {
    return new FaceRecogModule_ProvidesRecogKitManagerObservableFactory(module, recogKitManagerLazyProvider);
  }

  public static k_2<RecogManager> providesRecogKitManagerObservable(FaceRecogModule instance,
      Provider<RecogManager> recogKitManagerLazyProvider) {
    k_2<RecogManager> observable = instance.providesRecogKitManagerObservable(recogKitManagerLazyProvider);
    d_2.t(observable);
    return observable;
  }

  @Override
  public final k_2<RecogManager> get() {
    // Each get() makes a new DoubleCheck wrapper, so the first RecogManager that wrapper yields is
    // cached only for the provider handed to that one call, not across calls.
    return providesRecogKitManagerObservable(module, dagger.internal.DoubleCheck.provider(recogKitManagerLazyProvider));
  }
}
