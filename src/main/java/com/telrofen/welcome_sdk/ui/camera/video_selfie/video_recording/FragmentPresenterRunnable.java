/*
 * Runnable that, by its int selector, calls VideoRecordingFragment.runPostedAction when the
 * selector is 0 and VideoRecordingPresenter.runDeferredAction for any other value, each on the one
 * captured object, which must be of the matching type.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public final class FragmentPresenterRunnable implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public FragmentPresenterRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                VideoRecordingFragment.runPostedAction((VideoRecordingFragment) obj);
                return;
            default:
                VideoRecordingPresenter.runDeferredAction((VideoRecordingPresenter) obj);
                return;
        }
    }
}
