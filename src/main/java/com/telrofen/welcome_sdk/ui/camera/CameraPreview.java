package com.telrofen.welcome_sdk.ui.camera;

/** The camera preview of the capture screens: a pending preview action and the preview timer. */
public class CameraPreview {
    public Runnable pendingAction;
    public long timerTicks;
    /** Waits for the camera's next frame (the camera is a device: none is opened here). */
    public io.reactivex.functions.Consumer<android.graphics.Bitmap> singleFrameCallback;

    /** The next preview frame goes to the callback, once. */
    public void getSinglePreviewFrame(io.reactivex.functions.Consumer<android.graphics.Bitmap> callback) {
        singleFrameCallback = callback;
    }

    public static void runPreviewAction(CameraPreview preview) {
        Runnable action = preview.pendingAction;
        preview.pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    public static void onTimerTick(CameraPreview preview, Long tick) {
        preview.timerTicks = tick;
    }

    /** Nothing is left to do once a preview action has completed. */
    public static void onActionComplete() {
    }

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }

    /** The surface the preview draws on (the camera is a device: nothing is drawn here). */
    public android.view.SurfaceHolder surfaceHolder;

    public static void attachSurface(CameraPreview preview, android.view.SurfaceHolder holder) {
        preview.surfaceHolder = holder;
    }

    /** The surface changed: the preview draws on the new one. */
    public static void refreshSurface(CameraPreview preview, android.view.SurfaceHolder holder) {
        preview.surfaceHolder = holder;
    }
}
