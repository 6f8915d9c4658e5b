/*
 * Receives an object from an in.c_2 callback, casts it to a Bitmap, and passes it on to
 * CameraFragment.onBitmapReady together with the fragment, completion runnable and finish flag
 * captured at construction.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;


public final class BitmapConsumer implements in.c_2 {
    public final CameraFragment fragment;
    public final Runnable onComplete;
    public final boolean finishOnDone;

    public BitmapConsumer(Runnable onComplete, CameraFragment fragment, boolean finishOnDone) {
        this.fragment = fragment;
        this.onComplete = onComplete;
        this.finishOnDone = finishOnDone;
    }

    @Override
    public final void accept(Object face) {
        // A value that is not a Bitmap fails here with ClassCastException before anything reaches
        // the fragment.
        Bitmap bitmap = (Bitmap) face;
        CameraFragment.onBitmapReady(fragment, onComplete, finishOnDone, bitmap);
    }
}
