/*
 * Runnable that chooses its action by kind. Kind 0 passes target to
 * BaseValidationActivity.runPostedAction, and every other value casts target to
 * VideoRecordingPresenter for runPostedTask.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

public final class BaseValidationRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public BaseValidationRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // The target must match kind, or the cast throws ClassCastException when run()
                // executes rather than at construction.
                BaseValidationActivity.runPostedAction((BaseValidationActivity) obj);
                return;
            default:
                VideoRecordingPresenter.runPostedTask((VideoRecordingPresenter) obj);
                return;
        }
    }
}
