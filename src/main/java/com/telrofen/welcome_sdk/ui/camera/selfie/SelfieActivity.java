package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/** The selfie screen; keeps the last event its presenter sent. */
public class SelfieActivity extends BaseActivity {
    public Object lastEvent;

    public static void onEvent(SelfieActivity activity, Object event) {
        activity.lastEvent = event;
    }

    public static Object mapEvent(SelfieActivity activity, Object event) {
        onEvent(activity, event);
        return event;
    }

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }
}
