package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.OpenTokSession;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

/** The capture screens' camera activity; keeps the video streaming session it records into. */
public class CameraActivity extends BaseActivity {
    public OpenTokSession streamingSession;
    /** Injected by CameraActivity_MembersInjector. */
    public VideoStreamingManager videoStreamingManager;

    // Picture size limits the capture screens set in onCreate.
    public boolean useHeightPaddingFactor;
    public int maxPictureSizeHeight;
    public int minPictureSizeHeight;
    public boolean ignorePictureSize;

    /** The screen's preview layout; a screen with a fixed-width preview overrides it. */
    public CameraPreviewType getCameraType() {
        return CameraPreviewType.FULL_SCREEN;
    }

    /** Sets the screen's layout; each capture screen sets its own. */
    public void setContentView() {
    }

    /** Places the shutter button for the screen's preview; a screen with a fixed preview overrides it. */
    public void initShutterButtonPosition() {
    }

    public void setUseHeightPaddingFactor(boolean useHeightPaddingFactor) {
        this.useHeightPaddingFactor = useHeightPaddingFactor;
    }

    public void setMaxPictureSizeHeight(int maxPictureSizeHeight) {
        this.maxPictureSizeHeight = maxPictureSizeHeight;
    }

    public void setMinPictureSizeHeight(int minPictureSizeHeight) {
        this.minPictureSizeHeight = minPictureSizeHeight;
    }

    public void setIgnorePictureSize(boolean ignorePictureSize) {
        this.ignorePictureSize = ignorePictureSize;
    }

    /** The action the screen posted to run once its views are laid out. */
    public Runnable postedAction;

    /** A capture step's chain has completed: nothing is left to do. */
    public static void onActionCompleted(CameraActivity activity) {
    }

    /** An error that ends a capture step: it is logged and the step's follow-up action runs. */
    public static void runOnError(Runnable action, Throwable error) {
        gf0.a_2.c(error);
        action.run();
    }

    /** Runs the posted action once; a screen with nothing posted does nothing. */
    public static void runPostedAction(CameraActivity activity) {
        Runnable action = activity.postedAction;
        activity.postedAction = null;
        if (action != null) {
            action.run();
        }
    }

    public static void onStreamingSession(CameraActivity activity, OpenTokSession session) {
        activity.streamingSession = session;
    }
}
