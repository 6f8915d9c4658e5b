/*
 * Assigns a presenter taken from a Provider to IDTypeChooserActivity's mPresenter field, as
 * Dagger's MembersInjector for that activity.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class IDTypeChooserActivity_MembersInjector implements MembersInjector<IDTypeChooserActivity> {
  private final Provider<IDTypeChooserPresenter> mPresenterProvider;

  public IDTypeChooserActivity_MembersInjector(Provider<IDTypeChooserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IDTypeChooserActivity> create(
      Provider<IDTypeChooserPresenter> mPresenterProvider) {
    return new IDTypeChooserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IDTypeChooserActivity instance) {
    // Calls get() on every injection; whether activities share one presenter depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());

  }

  /**
   * Writes the field directly, so mPresenter must stay non-private; usable alone to set a
   * presenter without any Provider.
   */
  public static void injectMPresenter(IDTypeChooserActivity instance,
      IDTypeChooserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
