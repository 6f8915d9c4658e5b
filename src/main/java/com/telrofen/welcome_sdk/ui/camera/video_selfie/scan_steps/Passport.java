package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The video selfie's passport step: passes when the server accepted the capture. */
public class Passport {

    public static Object mapSuccess(Passport step, ResponseSuccess response) {
        return response.isSuccess();
    }

    /** A failed upload counts as a rejected capture. */
    public static Object recoverFromError(Passport step, Throwable error) {
        gf0.a_2.c(error);
        return new ResponseSuccess(false);
    }

    /** The server answered the passport's scan (sent as the front of an ID): the step passes; a refused
     *  upload comes as an error, which mapError turns into a failed step. */
    public static Object process(Passport step, String imagePath, ResponseIdScan response) {
        return Boolean.TRUE;
    }

    public static Object mapError(Passport step, Throwable error) {
        gf0.a_2.c(error);
        return Boolean.FALSE;
    }

    /** The ID capture kit the step checks its frames with, once it is ready. */
    public IdCaptureKitAndroid kit;

    public static void onKitReady(Passport step, IdCaptureKitAndroid kit) {
        step.kit = kit;
    }
}
