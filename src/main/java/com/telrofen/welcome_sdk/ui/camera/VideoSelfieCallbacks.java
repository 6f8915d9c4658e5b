/*
 * Wraps one Runnable for two callback interfaces: run forwards it to CameraFragment.runAction, and
 * test casts its argument to Something and returns VideoRecordingPresenter.checkAction's verdict
 * for that runnable.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

import app.func.ActionRunnable;
import app.func.ValuePredicate;

public final class VideoSelfieCallbacks implements ActionRunnable, ValuePredicate {
    public final Runnable action;

    public VideoSelfieCallbacks(Runnable action) {
        this.action = action;
    }

    @Override
    public final void run() {
        CameraFragment.runAction(action);
    }

    @Override
    public final boolean test(Object value) {
        // A value that is not a Something throws ClassCastException here.
        return VideoRecordingPresenter.checkAction(action, (Something) value);
    }
}
