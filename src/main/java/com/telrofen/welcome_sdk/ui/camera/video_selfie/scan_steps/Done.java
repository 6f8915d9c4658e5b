package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

/** The video selfie's last step; keeps the result that ended the scan. */
public class Done {
    public Object result;

    public static void onResult(Done step, Object result) {
        step.result = result;
    }
}
