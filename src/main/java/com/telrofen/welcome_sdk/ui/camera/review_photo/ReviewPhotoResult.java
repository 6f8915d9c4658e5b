package com.telrofen.welcome_sdk.ui.camera.review_photo;

/** What the user chose on the review-photo screen: go on with the photo, or take it again. */
public enum ReviewPhotoResult {
    CONTINUE,
    TRY_AGAIN
}
