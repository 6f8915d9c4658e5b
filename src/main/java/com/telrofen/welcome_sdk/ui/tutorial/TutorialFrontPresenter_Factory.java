/*
 * Creates TutorialFrontPresenter objects for dependency injection. get calls createPresenter,
 * which resolves the repository provider and then the view provider stored by the constructor, and
 * passes both values to newInstance. create and the constructor only keep the providers, so
 * nothing is resolved until get runs, and each get builds a new presenter. Every method updates
 * the static branchSeed and branchState counters, which all instances share without
 * synchronization.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class TutorialFrontPresenter_Factory implements Provider {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
  private final Provider<TutorialContract.View> viewProvider;
  // Counters driving the opaque branch checks below.
  private static int branchSeed = 1;
  private static int branchState;

  public TutorialFrontPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<TutorialContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static TutorialFrontPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<TutorialContract.View> provider2) {
    TutorialFrontPresenter_Factory result = new TutorialFrontPresenter_Factory(provider, provider2);
    int step = branchSeed + 73;
    branchState = step % 128;
    int parity = step % 2;
    return result;
  }

  public static TutorialFrontPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, TutorialContract.View view) {
    TutorialFrontPresenter tutorialFrontPresenter = new TutorialFrontPresenter(incodeWelcomeRepository, view);
    int step = branchSeed + 111;
    branchState = step % 128;
    int parity = step % 2;
    return tutorialFrontPresenter;
  }

  public final TutorialFrontPresenter createPresenter() {
    int step = branchSeed + 99;
    branchState = step % 128;
    TutorialFrontPresenter tutorialFrontPresenter;
    if ((step % 2 != 0 ? 0 : 1) != 1) {
      // Java evaluates arguments left to right, so in both branches the repository is resolved
      // before the view.
      tutorialFrontPresenter = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
      try {
        int trap = 47 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      tutorialFrontPresenter = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }
    return tutorialFrontPresenter;
  }

  @Override
  public final Object get() {
    // The counters start at seed 1 and state 0. branchState is only set to an odd branchSeed plus
    // an odd constant, and branchSeed only to an even branchState plus 109, both mod 128, so state
    // stays even and seed odd. On the first get, seed becomes 109, createPresenter's step is 208
    // (even, so the else branch), and nextStep is 194 (even, so the presenter is returned).
    int step = branchState + 109;
    branchSeed = step % 128;
    int parity = step % 2;
    TutorialFrontPresenter createPresenter = createPresenter();
    int nextStep = branchSeed + 85;
    branchState = nextStep % 128;
    if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
      return createPresenter;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
