/*
 * Injects a presenter into a TutorialBackActivity. injectMembers asks the provider for a presenter
 * and hands it to injectMPresenter, which writes it into the activity's presenter field. create()
 * wraps the provider in a new injector. Each method also advances the static counters valueState
 * and cameraFacingState, and their parity decides whether the call returns normally or throws.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} can be used to inject the {@link MembersInjector#injectMembers
 * members} of an instance of {@link TutorialBackActivity}.
 */
public final class TutorialBackActivity_MembersInjector implements MembersInjector<TutorialBackActivity> {

private static int valueState = 1;

private static int cameraFacingState;
  private final Provider<TutorialBackPresenter> mPresenterProvider;

  public TutorialBackActivity_MembersInjector(Provider<TutorialBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialBackActivity> create(Provider<TutorialBackPresenter> mPresenterProvider) {
    TutorialBackActivity_MembersInjector injector = new TutorialBackActivity_MembersInjector(mPresenterProvider);
    int i = cameraFacingState + 93;
    valueState = i % 128;
    if (i % 2 != 0) {
      return injector;
    }
    throw null;
  }

  public static void injectMPresenter(TutorialBackActivity instance, TutorialBackPresenter mPresenter) {
    int i = valueState + 109;
    // The assignment stores the new cameraFacingState and keeps a local copy, so the next step
    // derives valueState from the value just written rather than reading the field again.
    int state = cameraFacingState = i % 128;
    instance.presenter = mPresenter;
    int i2 = state + 13;
    valueState = i2 % 128;
    if (i2 % 2 != 0) {
      return;
    }
    throw null;
  }

  @Override
  public final void injectMembers(TutorialBackActivity instance) {
    int i = valueState + 45;
    cameraFacingState = i % 128;
    // The provider is asked for a presenter on every injection, so each activity gets whatever
    // that provider hands out at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
    int i2 = valueState + 51;
    cameraFacingState = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
  }
}
