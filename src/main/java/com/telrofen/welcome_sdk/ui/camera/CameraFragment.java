package com.telrofen.welcome_sdk.ui.camera;

import androidx.fragment.app.Fragment;

/** A capture screen's camera fragment. */
public class CameraFragment extends Fragment {
    /** The last frame the camera handed over. */
    public android.graphics.Bitmap lastBitmap;

    /** A frame is ready: kept, then the caller's next step runs; the screen closes when the capture is done. */
    public static void onBitmapReady(CameraFragment fragment, Runnable onComplete, boolean finishOnDone, android.graphics.Bitmap bitmap) {
        fragment.lastBitmap = bitmap;
        onComplete.run();
        if (finishOnDone && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    /** Runs a camera step's action. */
    public static void runAction(Runnable action) {
        action.run();
    }

    public boolean actionCompleted;

    public static void onActionComplete(CameraFragment fragment) {
        fragment.actionCompleted = true;
    }

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }
}
