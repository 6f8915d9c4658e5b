/*
 * Wraps a target and a kind code so that an action can be posted and run later. run casts the
 * target to the type the code selects and calls that type's static runPostedAction.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.view.KeyEvent;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final KeyEvent.Callback target;

    public ViewActionRunnable(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void run() {
        int i = this.kind;
        KeyEvent.Callback callback = this.target;
        // kind 0 targets an animation view, any other kind a camera screen
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the target does not match the kind it was
                // built with.
                IncodeLottieAnimationView.runPostedAction((IncodeLottieAnimationView) callback);
                return;
            default:
                CameraActivity.runPostedAction((CameraActivity) callback);
                return;
        }
    }
}
