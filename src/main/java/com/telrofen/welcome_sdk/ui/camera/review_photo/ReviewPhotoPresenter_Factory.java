/*
 * Provider that builds a new ReviewPhotoPresenter from two other providers, the welcome repository
 * and the review photo view. Each call to get or getPresenter reads both providers and passes
 * their values to newInstance, so this class keeps no presenter between calls.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class ReviewPhotoPresenter_Factory implements Provider {

  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<ReviewPhotoContract.View> mViewProvider;

  public ReviewPhotoPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<ReviewPhotoContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.mViewProvider = viewProvider;
  }

  public static ReviewPhotoPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<ReviewPhotoContract.View> viewProvider) {
    return new ReviewPhotoPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
  }

  public static ReviewPhotoPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, ReviewPhotoContract.View view) {
    return new ReviewPhotoPresenter(incodeWelcomeRepository, view);
  }

  @Override
  public final Object get() {
    return getPresenter();
  }

  public final ReviewPhotoPresenter getPresenter() {
    // The repository provider is read before the view provider, so a failure in the first means
    // the view is never requested.
    return newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
  }
}
