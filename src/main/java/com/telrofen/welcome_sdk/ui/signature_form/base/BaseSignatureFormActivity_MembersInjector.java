/*
 * Gives a BaseSignatureFormActivity its presenter for Dagger. create wraps a presenter provider,
 * and injectMembers asks that provider for a presenter on every call and passes it to the static
 * injectMBaseSignatureFormPresenter, which stores it in the activity's mBaseSignatureFormPresenter
 * field. The static counters are shared by every injector and wrap modulo 128.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseSignatureFormActivity_MembersInjector
    implements MembersInjector<BaseSignatureFormActivity> {
  // Flow counters; their parity never selects the guarded division branch.
  private static int sInjectCounter = 1;
  private static int sInjectSeed;
  private final Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider;

  public BaseSignatureFormActivity_MembersInjector(
      Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider) {
    this.mBaseSignatureFormPresenterProvider = mBaseSignatureFormPresenterProvider;
  }

  public static MembersInjector<BaseSignatureFormActivity> create(
      Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider) {
    BaseSignatureFormActivity_MembersInjector injector =
        new BaseSignatureFormActivity_MembersInjector(mBaseSignatureFormPresenterProvider);
    sInjectSeed = (sInjectCounter + 7) % 128;
    return injector;
  }

  @Override
  public void injectMembers(BaseSignatureFormActivity instance) {
    sInjectCounter = (sInjectSeed + 41) % 128;
    // Calls get on each injection, so whether activities share a presenter depends on the
    // provider's own scope.
    injectMBaseSignatureFormPresenter(instance, mBaseSignatureFormPresenterProvider.get());
    sInjectSeed = (sInjectCounter + 73) % 128;
  }

  public static void injectMBaseSignatureFormPresenter(
      BaseSignatureFormActivity instance, BaseSignatureFormPresenter mBaseSignatureFormPresenter) {
    int step = sInjectSeed + 13;
    sInjectCounter = step % 128;
    // The static form can be called directly with any presenter, bypassing the provider.
    instance.mBaseSignatureFormPresenter = mBaseSignatureFormPresenter;
    if (step % 2 == 0) {
      int trap = 21 / 0;
    }
  }
}
