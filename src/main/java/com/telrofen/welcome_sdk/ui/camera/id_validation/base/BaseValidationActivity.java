package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/** Base of the ID validation screens; keeps the last validation event its presenter sent. */
public class BaseValidationActivity extends BaseActivity {
    public Object lastEvent;

    public static void onValidationEvent(BaseValidationActivity activity, Object event) {
        activity.lastEvent = event;
    }
}
