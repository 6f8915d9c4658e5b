/*
 * Injects a TutorialFrontPresenter into the presenter field of a TutorialPassportActivity. create
 * wraps a presenter provider, and injectMembers fetches one presenter from it per call and hands
 * it to the static injectMPresenter, which does the assignment. The static helper can also be
 * called on its own when a presenter is already built.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TutorialPassportActivity_MembersInjector implements MembersInjector<TutorialPassportActivity> {
  private final Provider<TutorialFrontPresenter> mPresenterProvider;
  // Counters driving the opaque branch checks below.
  private static int branchState;
  private static int branchSeed = 1;

  public TutorialPassportActivity_MembersInjector(Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialPassportActivity> create(Provider<TutorialFrontPresenter> provider) {
    TutorialPassportActivity_MembersInjector result = new TutorialPassportActivity_MembersInjector(provider);
    // Each counter is set only from the other plus an odd constant, mod 128, so from state 0 and
    // seed 1 branchState stays even and branchSeed odd. Here step is odd, which selects 13 and
    // returns the injector.
    int step = branchState + 9;
    branchSeed = step % 128;
    if ((step % 2 == 0 ? 11 : 13) == 13) {
      return result;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static void injectMPresenter(TutorialPassportActivity tutorialPassportActivity, TutorialFrontPresenter tutorialFrontPresenter) {
    int step = branchSeed + 19;
    branchState = step % 128;
    int marker = step % 2 != 0 ? 0 : 1;
    // The field is written before the marker check, so it is set on each path through this method.
    // A null activity throws NullPointerException at this write.
    tutorialPassportActivity.presenter = tutorialFrontPresenter;
    if (marker == 1) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final void injectMembers(TutorialPassportActivity tutorialPassportActivity) {
    int step = branchState + 31;
    branchSeed = step % 128;
    int parity = step % 2;
    // The provider is asked once per injection. Because branchState is even, nextStep is odd and
    // the comparison with 28 skips the block below.
    injectMPresenter(tutorialPassportActivity, this.mPresenterProvider.get());
    int nextStep = branchState + 87;
    branchSeed = nextStep % 128;
    if ((nextStep % 2 == 0 ? 55 : 28) != 28) {
      try {
        int trap = 14 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }
}
