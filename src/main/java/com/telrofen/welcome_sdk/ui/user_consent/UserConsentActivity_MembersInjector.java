/*
 * Hands a UserConsentActivity the presenter it needs by writing that activity's presenter field
 * directly. The injector keeps the single presenter provider it was built with. Each injectMembers
 * call asks that provider once and passes the result to injectPresenter, which does the field
 * write. Both create and injectPresenter are static, so a caller can build the injector or set the
 * field without holding an instance.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserConsentActivity_MembersInjector implements MembersInjector<UserConsentActivity> {
  // Counters that only drive the branch checks below.
  private static int counter;
  private static int nextCounter = 1;

  /**
   * This provider is queried once per injectMembers call, so the binding behind it decides whether
   * activities share one presenter.
   */
  private final Provider<UserConsentPresenter> presenterProvider;

  public UserConsentActivity_MembersInjector(Provider<UserConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserConsentActivity> create(Provider<UserConsentPresenter> presenterProvider) {
    UserConsentActivity_MembersInjector userConsentActivity_MembersInjector = new UserConsentActivity_MembersInjector(presenterProvider);
    int i = counter + 13;
    nextCounter = i % 128;
    if (i % 2 == 0) {
      try {
        int i2 = 61 / 0;
        return userConsentActivity_MembersInjector;
      } catch (Throwable th) {
        throw th;
      }
    }
    return userConsentActivity_MembersInjector;
  }

  /**
   * Writes the field directly, with no null check.
   */
  public static void injectPresenter(UserConsentActivity activity, UserConsentPresenter presenter) {
    int i = counter;
    int i2 = i + 71;
    nextCounter = i2 % 128;
    int i3 = i2 % 2;
    activity.presenter = presenter;
    int i4 = i + 33;
    nextCounter = i4 % 128;
    if (i4 % 2 != 0) {
      return;
    }
    try {
      int i5 = 75 / 0;
      return;
    } catch (Throwable th) {
      throw th;
    }
  }

  public final void injectMembers(UserConsentActivity activity) {
    int i = counter + 69;
    nextCounter = i % 128;
    if (i % 2 != 0) {
      injectPresenter(activity, this.presenterProvider.get());
      return;
    }
    injectPresenter(activity, this.presenterProvider.get());
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }
}
