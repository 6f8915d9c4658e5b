/*
 * Click listener shared by two screens and chosen by an integer tag. Tag 0 casts the activity to
 * ReviewPhotoActivity and forwards the click to its try-again handler. Any other tag casts it to
 * UserConsentActivity and forwards to its cancel handler.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity;

public final class BaseActivityClickListener implements android.view.View.OnClickListener {
    public final int kind;

    public final BaseActivity activity;

    public BaseActivityClickListener(final BaseActivity activity, final int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch (this.kind) {
            case 0: {
                final ReviewPhotoActivity reviewPhotoActivity = (ReviewPhotoActivity) this.activity;
                ReviewPhotoActivity.onTryAgainButtonClick(reviewPhotoActivity, view);
                return;
            }
            // The tag and activity type must agree; a mismatched pair fails the cast with
            // ClassCastException at click time, not at construction.
            default: {
                final UserConsentActivity userConsentActivity = (UserConsentActivity) this.activity;
                UserConsentActivity.onCancelTapped(userConsentActivity, view);
                return;
            }
        }
    }
}
