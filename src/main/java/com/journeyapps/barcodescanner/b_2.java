package com.journeyapps.barcodescanner;

import android.app.Activity;

/**
 * zxing-android-embedded's CaptureManager under its obfuscated name (the copy holds none of it):
 * only the activity it scans for, which its camera-error dialog closes, and the static that
 * government_validation.MultiDialogClickListener reads first.
 */
public class b_2 {
    public static int n;
    public Activity a_5;
}
