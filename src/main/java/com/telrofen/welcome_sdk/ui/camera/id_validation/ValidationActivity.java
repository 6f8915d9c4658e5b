package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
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

    /** Seconds the capture timer has counted. */
    public long timerTicks;
    /** The document the screen captures. */
    public DocumentType documentType;
    /** Set once the validation has finished. */
    public boolean validationDone;

    public static Object onTimerTick(ValidationActivity activity, Long tick) {
        activity.timerTicks = tick;
        return tick;
    }

    public static void setDocumentType(ValidationActivity activity, DocumentType documentType) {
        activity.documentType = documentType;
    }

    public static void onValidationDone(ValidationActivity activity) {
        activity.validationDone = true;
    }

    /** A timer tick with no screen to update is logged. */
    public static void logTick(Long tick) {
        gf0.a_2.a("%d", tick);
    }

    /** A validation step with nothing left to do has completed. */
    public static void onStepComplete() {
    }
}
