/*
 * Static slots that hold the intent, request code and callback WrapperActivity reads to start one
 * request and deliver its result.
 */
package com.dorlevan.ui.interfaces.utils;

import android.content.Intent;

// Pending request shared with WrapperActivity
public final class ActivityResultHolder {
    public static Intent resultIntent;
    public static int requestCode;
    public static ResultCallback resultCallback;

    public interface ResultCallback {
    }
}
