/*
 * Supplies TutorialContract.View for injection by asking a TutorialPresenterModule for it. get
 * calls createView, which calls the static provideTutorialPresenterView with the module stored by
 * the constructor. That static method passes the module's result to d_2.t before returning it and
 * keeps no copy, so each get asks the module again.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import app.core.d_2;

import javax.inject.Provider;

public final class TutorialPresenterModule_ProvideTutorialPresenterViewFactory implements Provider {
  private final TutorialPresenterModule module;
  // Counters driving the opaque branch checks below.
  private static int branchState;
  private static int branchSeed = 1;

  public TutorialPresenterModule_ProvideTutorialPresenterViewFactory(TutorialPresenterModule tutorialPresenterModule) {
    this.module = tutorialPresenterModule;
  }

  public static TutorialPresenterModule_ProvideTutorialPresenterViewFactory create(TutorialPresenterModule tutorialPresenterModule) {
    TutorialPresenterModule_ProvideTutorialPresenterViewFactory result = new TutorialPresenterModule_ProvideTutorialPresenterViewFactory(tutorialPresenterModule);
    int step = branchSeed + 95;
    branchState = step % 128;
    int parity = step % 2;
    return result;
  }

  public static TutorialContract.View provideTutorialPresenterView(TutorialPresenterModule tutorialPresenterModule) {
    // The counters start at seed 1 and state 0. branchState is only set to an odd branchSeed plus
    // 95 or 55, and branchSeed only to an even branchState plus an odd constant, all mod 128. So
    // step here is odd and marker is 88; for example, the first call after create gives 96 + 103 =
    // 199.
    int step = branchState + 103;
    branchSeed = step % 128;
    int marker = step % 2 == 0 ? 70 : 88;
    TutorialContract.View provideTutorialPresenterView = tutorialPresenterModule.provideTutorialPresenterView();
    d_2.t(provideTutorialPresenterView);
    if (marker == 70) {
      try {
        int trap = 28 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = branchState + 69;
    branchSeed = nextStep % 128;
    int nextParity = nextStep % 2;
    return provideTutorialPresenterView;
  }

  public final TutorialContract.View createView() {
    int step = branchState + 75;
    branchSeed = step % 128;
    int parity = step % 2;
    TutorialContract.View provideTutorialPresenterView = provideTutorialPresenterView(this.module);
    int nextStep = branchState + 109;
    branchSeed = nextStep % 128;
    int nextParity = nextStep % 2;
    return provideTutorialPresenterView;
  }

  @Override
  public final Object get() {
    int step = branchState + 115;
    branchSeed = step % 128;
    int parity = step % 2;
    TutorialContract.View createView = createView();
    // Under the same even/odd rule, nextStep is even, so get returns createView at the final line.
    int nextStep = branchSeed + 55;
    branchState = nextStep % 128;
    if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
      try {
        int trap = 83 / 0;
        return createView;
      } catch (Throwable e) {
        throw e;
      }
    }
    return createView;
  }
}
