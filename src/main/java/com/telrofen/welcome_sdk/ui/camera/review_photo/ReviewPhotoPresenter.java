package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

/**
 * The review-photo screen's presenter. The copy holds none of it: written as
 * ReviewPhotoPresenter_Factory builds it.
 */
public class ReviewPhotoPresenter implements ReviewPhotoContract.Presenter {
    private final IncodeWelcomeRepository repository;
    private final ReviewPhotoContract.View view;

    public ReviewPhotoPresenter(IncodeWelcomeRepository repository, ReviewPhotoContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void onDestroy() {
    }
}
