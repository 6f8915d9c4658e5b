package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.OpenTokSession;

/** The capture screens' camera activity; keeps the video streaming session it records into. */
public class CameraActivity extends BaseActivity {
    public OpenTokSession streamingSession;

    public static void onStreamingSession(CameraActivity activity, OpenTokSession session) {
        activity.streamingSession = session;
    }
}
