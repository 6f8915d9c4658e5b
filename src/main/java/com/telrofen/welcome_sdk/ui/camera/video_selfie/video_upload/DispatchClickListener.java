/*
 * Forwards a view click to one of two static handlers chosen by an integer fixed at construction,
 * passing the stored target cast to that handler's class.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import android.view.View;

import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormActivity;

// Routes a click to the handler selected by caseId.
public final class DispatchClickListener implements View.OnClickListener {

    public final int caseId;

    public final Object target;

    public DispatchClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        Object target = this.target;
        switch (i) {
            case 0: {
                VideoUploadFragment.handleViewClick((VideoUploadFragment) target, view);
                return;
            }
            // Any value other than 0, including negatives, lands here, so the target must then be
            // a SignatureFormActivity or the cast throws ClassCastException.
            default: {
                SignatureFormActivity.handleFormClick((SignatureFormActivity) target, view);
                return;
            }
        }
    }
}
