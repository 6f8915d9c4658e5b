/*
 * Builds TutorialBackPresenter instances for dependency injection. create wraps a repository
 * provider and a view provider. get hands off to getPresenter, which asks each provider for a
 * value and passes both to newInstance, where the presenter constructor runs. Every method also
 * advances the static counters flowCounter and flowState, keeping each in 0 to 127 by taking the
 * remainder modulo 128.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class TutorialBackPresenter_Factory implements Provider {
  /**
   * Static, so every factory instance and the static create and newInstance methods share and
   * overwrite these two counters.
   */
  private static int flowState;

  private static int flowCounter = 1;

  /**
   * Asked for a value on each getPresenter call rather than once, so whatever the providers return
   * at that moment goes into the presenter.
   */
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<TutorialContract.View> viewProvider;

  public TutorialBackPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<TutorialContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final Object get() {
    int step = flowCounter + 121;
    flowState = step % 128;
    int parity = step % 2;
    // getPresenter reads flowCounter again itself, so the flowState written just above is
    // overwritten before it is used.
    TutorialBackPresenter presenter = getPresenter();
    int nextStep = flowState + 125;
    flowCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return presenter;
  }

  public final TutorialBackPresenter getPresenter() {
    int step = flowCounter + 119;
    flowState = step % 128;
    // The presenter is returned when step is even; with the initial flowCounter of 1, step is 120,
    // which is even.
    if ((step % 2 != 0 ? 1 : 0) != 1) {
      return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
    }
    newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
    throw null;
  }

  public static TutorialBackPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<TutorialContract.View> viewProvider) {
    TutorialBackPresenter_Factory factory =
        new TutorialBackPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
    int step = flowState + 3;
    flowCounter = step % 128;
    int parity = step % 2;
    return factory;
  }

  /**
   * Needs no factory instance, so callers holding a repository and view can build a presenter
   * directly without providers.
   */
  public static TutorialBackPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository,
      TutorialContract.View view) {
    TutorialBackPresenter presenter = new TutorialBackPresenter(mIncodeWelcomeRepository, view);
    int step = flowState + 79;
    flowCounter = step % 128;
    int parity = step % 2;
    return presenter;
  }
}
