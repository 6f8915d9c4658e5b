/*
 * Click listener that sends a click to one of three screens' static handleClick methods, passing
 * along the captured screen object and the clicked View; the int selector given at construction
 * picks the screen.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.view.View;

import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity;
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;

    public ClickDispatcher(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        // Selector 0 expects a VideoRecordingFragment and 1 a MachineLearningConsentActivity;
        // every other value falls to IDTypeChooserActivity, not just 2, so f$0 must match the
        // selector or the cast throws.
        switch (i) {
            case 0:
                VideoRecordingFragment.handleClick((VideoRecordingFragment) obj, view);
                return;
            case 1:
                MachineLearningConsentActivity.handleClick((MachineLearningConsentActivity) obj, view);
                return;
            default:
                IDTypeChooserActivity.handleClick((IDTypeChooserActivity) obj, view);
                return;
        }
    }
}
