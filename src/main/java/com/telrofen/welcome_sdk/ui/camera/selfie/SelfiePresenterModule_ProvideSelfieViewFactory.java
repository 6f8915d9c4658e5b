/*
 * Supplies the selfie view that the presenter module provides, as a provider that the dependency
 * graph calls on demand. get() goes through getSelfieView(), which hands the stored module to
 * provideSelfieView(). That method asks the module for the view and passes the result to d_2.t
 * before returning it.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import app.core.d_2;

import javax.inject.Provider;

public final class SelfiePresenterModule_ProvideSelfieViewFactory implements Provider {
  // Counters that drive the branch choices below.
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;

  /**
   * Stored once by the constructor and used on each get(). The factory does not cache the view, so
   * each call asks the module again.
   */
  private final SelfiePresenterModule module;

  public SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    int step = primaryCounter + 33;
    secondaryCounter = step % 128;
    SelfieContract.View selfieView;
    if (step % 2 != 0) {
      selfieView = getSelfieView();
      int divisionTrap = 19 / 0;
    } else {
      selfieView = getSelfieView();
    }
    int nextStep = secondaryCounter + 73;
    primaryCounter = nextStep % 128;
    int parity = nextStep % 2;
    return selfieView;
  }

  public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule module) {
    SelfiePresenterModule_ProvideSelfieViewFactory selfiePresenterModule_ProvideSelfieViewFactory = new SelfiePresenterModule_ProvideSelfieViewFactory(module);
    int step = primaryCounter + 61;
    secondaryCounter = step % 128;
    int parity = step % 2;
    return selfiePresenterModule_ProvideSelfieViewFactory;
  }

  /**
   * Static, so it can be called with any module instance. The module's own provideSelfieView
   * decides whether the same view or a new one comes back.
   */
  public static SelfieContract.View provideSelfieView(SelfiePresenterModule instance) {
    int step = primaryCounter + 107;
    secondaryCounter = step % 128;
    boolean odd = step % 2 != 0;
    SelfieContract.View provideSelfieView = instance.provideSelfieView();
    d_2.t(provideSelfieView);
    if (odd) {
      int divisionTrap = 86 / 0;
    }
    return provideSelfieView;
  }

  public final SelfieContract.View getSelfieView() {
    int step = primaryCounter + 67;
    secondaryCounter = step % 128;
    SelfieContract.View provideSelfieView = provideSelfieView(this.module);
    if (step % 2 != 0) {
      int divisionTrap = 91 / 0;
    }
    int nextStep = primaryCounter + 37;
    secondaryCounter = nextStep % 128;
    int parity = nextStep % 2;
    return provideSelfieView;
  }
}
