/*
 * Runnable bound to one VideoRecordingPresenter, typed so that no cast is needed. When run it
 * calls the presenter's static runScheduledAction if the selector is 0 and runFollowUpAction for
 * any other selector.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public final class PresenterRunnable implements Runnable {
    public final int $r8$classId;
    public final VideoRecordingPresenter f$0;

    public PresenterRunnable(VideoRecordingPresenter videoRecordingPresenter, int i) {
        this.$r8$classId = i;
        this.f$0 = videoRecordingPresenter;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        VideoRecordingPresenter videoRecordingPresenter = this.f$0;
        switch (i) {
            case 0:
                VideoRecordingPresenter.runScheduledAction(videoRecordingPresenter);
                return;
            default:
                VideoRecordingPresenter.runFollowUpAction(videoRecordingPresenter);
                return;
        }
    }
}
