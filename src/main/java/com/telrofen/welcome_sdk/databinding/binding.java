package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telrofen.welcome_sdk.views.IncodeButton;

/**
 * ReviewPhotoActivity's view binding, under the names that screen reads: the review-photo layout's
 * binding (ReviewPhotoBinding), whose photo is photoView, whose scan-again button is tryAgainButton
 * and whose continue button is closeButton.
 */
public final class binding {
    private final ReviewPhotoBinding views;
    public final ImageView photoView;
    public final IncodeButton tryAgainButton;
    public final IncodeButton closeButton;

    private binding(ReviewPhotoBinding views) {
        this.views = views;
        this.photoView = views.imageView;
        this.tryAgainButton = views.btnScanAgain;
        this.closeButton = views.btnContinue;
    }

    public static binding inflate(LayoutInflater inflater) {
        return new binding(ReviewPhotoBinding.inflate(inflater));
    }

    public View getRoot() {
        return views.getRoot();
    }
}
