/*
 * Runnable that carries two captured objects and an int selector and picks one of two actions when
 * run. Selector 0 hands a VideoRecordingFragment and a Runnable to the fragment's static
 * runWithCallback. Any other value stores a SessionManager's dataModel in the AppContext singleton
 * under a String key.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import app.config.ui2.ComponentPresenter;
import app.config.ui2.SessionManager;
import app.controls.AppContext;

public final class ArgsRunnable implements Runnable {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public ArgsRunnable(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        Object obj = this.f$1;
        Object obj2 = this.f$0;
        // The casts below assume the constructor got types that match the selector; a mismatch
        // throws ClassCastException when run, not when built.
        switch (i) {
            case 0:
                VideoRecordingFragment.runWithCallback((VideoRecordingFragment) obj2, (Runnable) obj);
                return;
            default:
                ComponentPresenter componentPresenter = (SessionManager) obj2;
                String str = (String) obj;
                String str2 = SessionManager.TAG;
                AppContext.getInstance().put(str, componentPresenter.dataModel);
                return;
        }
    }
}
