package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

/** The video selfie's front ID step; a failed check is logged and counts as not passed. */
public class FrontId {

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }

    public static Object mapError(FrontId step, Throwable error) {
        logError(error);
        return Boolean.FALSE;
    }
}
