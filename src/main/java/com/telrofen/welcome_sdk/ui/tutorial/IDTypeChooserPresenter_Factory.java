/*
 * Builds presenters for the ID-type chooser from two providers, one for the repository and one for
 * the view. get() delegates to getPresenter(). getPresenter() pulls a repository and a view from
 * the providers on each call and passes them to newInstance, the only place in this class that
 * calls the presenter constructor. create() wraps the two providers in a new factory. As in the
 * view factory, every method advances the shared static counters valueState and cameraFacingState.
 * Their parity decides which branch runs, including branches that throw after the presenter has
 * been built.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import javax.inject.Provider;

public final class IDTypeChooserPresenter_Factory implements Provider {

private static int cameraFacingState;
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
  private final Provider<IDTypeChooserContract.View> viewProvider;
  private static int valueState = 1;

  public IDTypeChooserPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
                                        Provider<IDTypeChooserContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static IDTypeChooserPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, IDTypeChooserContract.View view) {
    IDTypeChooserPresenter presenter = new IDTypeChooserPresenter(mIncodeWelcomeRepository, view);
    int i = valueState + 59;
    // The counter update comes after construction, so the presenter already exists whatever the
    // counter holds.
    cameraFacingState = i % 128;
    return presenter;
  }

  public static IDTypeChooserPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
                                                      Provider<IDTypeChooserContract.View> viewProvider) {
    IDTypeChooserPresenter_Factory factory = new IDTypeChooserPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
    int i = cameraFacingState + 57;
    valueState = i % 128;
    return factory;
  }

  @Override
  public final Object get() {
    int i = cameraFacingState + 123;
    valueState = i % 128;
    IDTypeChooserPresenter presenter = getPresenter();
    int i2 = cameraFacingState + 83;
    valueState = i2 % 128;
    if (i2 % 2 != 0) {
      return presenter;
    }
    // Deliberately throws an ArithmeticException
    int failure = 30 / 0;
    return presenter;
  }

  public final IDTypeChooserPresenter getPresenter() {
    int i = valueState + 57;
    cameraFacingState = i % 128;
    IDTypeChooserPresenter presenter;
    if (i % 2 == 0) {
      // Both branches call get() on each provider on every call, so any reuse of the repository or
      // view depends on those providers, not on this factory.
      presenter = newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
    } else {
      presenter = newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
      // Deliberately throws an ArithmeticException
      int failure = 5 / 0;
    }
    return presenter;
  }
}
