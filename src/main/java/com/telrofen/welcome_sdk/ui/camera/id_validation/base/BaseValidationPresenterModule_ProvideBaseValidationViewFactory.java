/*
 * Exposes a BaseValidationPresenterModule as a javax.inject Provider. get calls getView, which
 * calls the static provideBaseValidationView, which calls the module's own method. Every step also
 * rewrites the static counterA and counterB, which all instances share. getView returns the view
 * only when counterB + 43 is odd at that moment, so the result depends on every earlier call on
 * any instance.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import javax.inject.Provider;

public final class BaseValidationPresenterModule_ProvideBaseValidationViewFactory implements Provider {
  private static int counterA = 1;

  private static int counterB;

  private final BaseValidationPresenterModule module;

  public BaseValidationPresenterModule_ProvideBaseValidationViewFactory(BaseValidationPresenterModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    int i = counterA + 69;
    counterB = i % 128;
    int i2 = i % 2;
    BaseValidationContract.View view = getView();
    int i3 = counterA + 113;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    return view;
  }

  public final BaseValidationContract.View getView() {
    int i = counterA + 91;
    counterB = i % 128;
    int i2 = i % 2;
    BaseValidationContract.View view = provideBaseValidationView(module);
    int i3 = counterB + 43;
    counterA = i3 % 128;
    // A worked case starting from fresh class state after create gives counterA 115 and counterB
    // 0. get sets counterB to 56, and getView sets it to 78. provideBaseValidationView then sets
    // counterA to 119 and counterB to 42. Since 42 + 43 = 85 is odd, the view is returned.
    if ((i3 % 2 != 0 ? '(' : 'I') != 'I') {
      return view;
    }
    // An even counter state ends in a NullPointerException.
    throw null;
  }

  /**
   * The instance is built before any counter changes. With counterB still at 0, create sets
   * counterA to 115.
   */
  public static BaseValidationPresenterModule_ProvideBaseValidationViewFactory create(BaseValidationPresenterModule module) {
    BaseValidationPresenterModule_ProvideBaseValidationViewFactory baseValidationPresentViewFa = new BaseValidationPresenterModule_ProvideBaseValidationViewFactory(module);
    int i = counterB + 115;
    counterA = i % 128;
    int i2 = i % 2;
    return baseValidationPresentViewFa;
  }

  public static BaseValidationContract.View provideBaseValidationView(BaseValidationPresenterModule instance) {
    int i = counterB + 41;
    counterA = i % 128;
    int i2 = i % 2;
    BaseValidationContract.View view = instance.provideBaseValidationView();
    a.d_2.t(view);
    int i3 = counterA + 51;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    return view;
  }
}
