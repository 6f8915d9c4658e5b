/*
 * Provider that hands out the review photo view held by a ReviewPhotoPresenterModule. Both get and
 * getView route through the static provideIdValidationView, which asks the module on every call
 * and passes the view to d_2.t before returning it.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import app.core.d_2;

import javax.inject.Provider;

public final class ReviewPhotoPresenterModule_ProvideIdValidationViewFactory implements Provider {

    private final ReviewPhotoPresenterModule module;

    public ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(ReviewPhotoPresenterModule module) {
        this.module = module;
    }

    public static ReviewPhotoPresenterModule_ProvideIdValidationViewFactory create(ReviewPhotoPresenterModule module) {
        return new ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(module);
    }

    /**
     * The ReviewPhotoPresenterModule shown returns its stored view, so repeated calls yield that
     * one instance.
     */
    public static ReviewPhotoContract.View provideIdValidationView(ReviewPhotoPresenterModule module) {
        ReviewPhotoContract.View view = module.provideIdValidationView();
        d_2.t(view);
        return view;
    }

    @Override
    public final Object get() {
        return getView();
    }

    public final ReviewPhotoContract.View getView() {
        return provideIdValidationView(module);
    }
}
