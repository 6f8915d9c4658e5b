/*
 * Runnable whose int selector decides what is done with its one captured object: 0 runs
 * VideoRecordingFragment.runDeferredAction, 1 asks a View to take focus, and any other value
 * passes an EglRenderer to that class's static method e.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.view.View;

import org.webrtc.EglRenderer;

public final class MixedRunnable implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public MixedRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                VideoRecordingFragment.runDeferredAction((VideoRecordingFragment) obj);
                return;
            case 1:
                ((View) obj).requestFocus();
                return;
            default:
                EglRenderer.e((EglRenderer) obj);
                return;
        }
    }
}
