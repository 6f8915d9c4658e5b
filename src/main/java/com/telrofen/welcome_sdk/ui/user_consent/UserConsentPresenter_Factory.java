/*
 * Builds UserConsentPresenter objects for injection from two providers, one for the repository and
 * one for the view. The call to get goes through getPresenter to the static newInstance, which
 * calls the presenter's constructor, so each request produces a new presenter rather than reusing
 * one. The providers are asked at request time, not when the factory is built, so the presenter
 * receives whatever they return at that moment.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class UserConsentPresenter_Factory implements Provider {
  // Counters that only drive the branch checks below.
  private static int counter;
  private static int nextCounter = 1;
  /**
   * Queried for the repository on each presenter request. Java evaluates arguments left to right,
   * so this provider is called before viewProvider.
   */
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
  private final Provider<UserConsentContract.View> viewProvider;

  public UserConsentPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<UserConsentContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static UserConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<UserConsentContract.View> viewProvider2) {
    UserConsentPresenter_Factory userConsentPresenter_Factory = new UserConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider2);
    int i = counter + 93;
    nextCounter = i % 128;
    if (i % 2 != 0) {
      return userConsentPresenter_Factory;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  /**
   * Static, so a presenter can be built from ready values without any provider. The arguments go
   * to the constructor with no check here.
   */
  public static UserConsentPresenter newInstance(IncodeWelcomeRepository repository, UserConsentContract.View view) {
    UserConsentPresenter userConsentPresenter = new UserConsentPresenter(repository, view);
    int i = counter + 85;
    nextCounter = i % 128;
    int i2 = i % 2;
    return userConsentPresenter;
  }

  public final UserConsentPresenter getPresenter() {
    int i = nextCounter + 15;
    counter = i % 128;
    if (i % 2 == 0) {
      UserConsentPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
      int i2 = nextCounter + 7;
      counter = i2 % 128;
      if (i2 % 2 == 0) {
        return newInstance;
      }
      try {
        throw null;
      } catch (Throwable th) {
        throw th;
      }
    }
    newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  /**
   * Like the view factory, this implements the raw Provider, so the presenter comes back typed as
   * Object.
   */
  @Override
  public final Object get() {
    int i = nextCounter + 93;
    counter = i % 128;
    int i2 = i % 2;
    UserConsentPresenter presenter = getPresenter();
    int i3 = counter + 71;
    nextCounter = i3 % 128;
    int i4 = i3 % 2;
    return presenter;
  }
}
