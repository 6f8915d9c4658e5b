/*
 * Supplies the consent View through Dagger's Provider interface by reading it from a
 * UserConsentPresenterModule. The call to get goes through getUserConsentView to the static
 * provideUserConsentView. That method asks the module for the view and runs
 * Preconditions.checkNotNullFromProvides on the result. The factory never builds a view; it hands
 * back the module's stored one.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserConsentPresenterModule_ProvideUserConsentViewFactory implements Provider {
  // Counters that only drive the branch checks below.
  private static int counter = 1;
  private static int nextCounter;

  /**
   * The module whose view this factory hands out; it is fixed at construction.
   */
  private final UserConsentPresenterModule module;

  public UserConsentPresenterModule_ProvideUserConsentViewFactory(UserConsentPresenterModule module) {
    this.module = module;
  }

  public static UserConsentPresenterModule_ProvideUserConsentViewFactory create(UserConsentPresenterModule module) {
    UserConsentPresenterModule_ProvideUserConsentViewFactory userConsentPresenterModule_ProvideUserConsentViewFactory = new UserConsentPresenterModule_ProvideUserConsentViewFactory(module);
    int i = counter + 93;
    nextCounter = i % 128;
    if (i % 2 == 0) {
      return userConsentPresenterModule_ProvideUserConsentViewFactory;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  /**
   * Static, so generated code can get the checked view straight from a module without building a
   * factory. A null from the module ends in a NullPointerException from the check rather than
   * being returned.
   */
  public static UserConsentContract.View provideUserConsentView(UserConsentPresenterModule module) {
    int i = counter + 67;
    nextCounter = i % 128;
    int i2 = i % 2;
    UserConsentContract.View provideUserConsentView = module.provideUserConsentView();
    Preconditions.checkNotNullFromProvides(provideUserConsentView);
    int i3 = counter + 11;
    nextCounter = i3 % 128;
    int i4 = i3 % 2;
    return provideUserConsentView;
  }

  public final UserConsentContract.View getUserConsentView() {
    int i = nextCounter + 11;
    counter = i % 128;
    if (i % 2 != 0) {
      return provideUserConsentView(this.module);
    }
    provideUserConsentView(this.module);
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  /**
   * Implements the raw Provider, so callers receive the view typed as Object and must cast it.
   */
  @Override
  public final Object get() {
    int i = nextCounter + 109;
    counter = i % 128;
    int i2 = i % 2;
    UserConsentContract.View userConsentView = getUserConsentView();
    int i3 = nextCounter + 99;
    counter = i3 % 128;
    if (i3 % 2 != 0) {
      return userConsentView;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }
}
