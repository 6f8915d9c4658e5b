package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

/** The video selfie's back ID step; a failed check is logged. */
public class BackId {

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }
}
