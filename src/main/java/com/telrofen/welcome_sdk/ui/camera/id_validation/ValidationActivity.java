package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;

/** The ID validation screen. */
public class ValidationActivity extends BaseValidationActivity {

    /** The system bars' insets go to the screen's content view, as BaseActivity applies them. */
    public static WindowInsetsCompat applyWindowInsets(ValidationActivity activity, View view, WindowInsetsCompat insets) {
        return BaseActivity.applyWindowInsets(activity.findViewById(android.R.id.content), view, insets);
    }
}
