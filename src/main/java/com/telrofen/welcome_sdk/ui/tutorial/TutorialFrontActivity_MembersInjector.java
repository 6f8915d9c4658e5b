/*
 * Injects a TutorialFrontPresenter into a TutorialFrontActivity. create wraps a presenter
 * provider, and injectMembers pulls one presenter from it and passes it to injectMPresenter, which
 * assigns the activity's presenter field. Each method also advances two static counters modulo
 * 128.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialFrontActivity_MembersInjector implements MembersInjector<TutorialFrontActivity> {
  private static int flowCounter = 1;

  private static int flowState;

  private final Provider<TutorialFrontPresenter> mPresenterProvider;

  public TutorialFrontActivity_MembersInjector(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialFrontActivity> create(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    TutorialFrontActivity_MembersInjector injector =
        new TutorialFrontActivity_MembersInjector(mPresenterProvider);
    int step = flowState + 101;
    flowCounter = step % 128;
    // The injector is returned when step is odd; with flowState at its default 0, step is 101,
    // odd, which selects 68.
    if ((step % 2 == 0 ? 33 : 68) == 68) {
      return injector;
    }
    throw null;
  }

  @Override
  public void injectMembers(TutorialFrontActivity instance) {
    int step = flowCounter + 73;
    flowState = step % 128;
    int parity = step % 2;
    // A new provider lookup happens on every injectMembers call, so injecting twice may store a
    // different presenter.
    injectMPresenter(instance, mPresenterProvider.get());
    int nextStep = flowState + 93;
    flowCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public static void injectMPresenter(TutorialFrontActivity instance,
      TutorialFrontPresenter mPresenter) {
    // flowCounter is read once into current, so both writes to flowState derive from it; with
    // current 1 they give 122 and then 106.
    int current = flowCounter;
    int step = current + 121;
    flowState = step % 128;
    int parity = step % 2;
    // Assigns the field directly, with no setter, so presenter must stay visible to this package.
    instance.presenter = mPresenter;
    int nextStep = current + 105;
    flowState = nextStep % 128;
    int nextParity = nextStep % 2;
  }
}
