package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/** The QR code scan screen. */
public class QRCodeScanActivity extends BaseActivity {

    /** Runs the action once the delay's timer has fired. */
    public static void runAfterDelay(Runnable action, Long tick) {
        action.run();
    }

    /** Runs the action on each tick of the scan timer. */
    public static void runOnTick(Runnable action, Long tick) {
        action.run();
    }
}
