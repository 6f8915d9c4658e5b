package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.DocumentValidationActivity;

/** Base of the ID validation screens; keeps the last validation event its presenter sent. */
public class BaseValidationActivity extends CameraActivity {
    // Views and values BaseValidationActivity_ViewBinding binds.
    public VignetteView mVignette;
    public FlashingBorderView mVignetteFlashingBorder;
    public View containerTitleAndCloseButton;
    public TextView mIdScanTitle;
    public ImageView ivPassportOverlay;
    public ImageView ivIdFrontOverlay;
    public ImageView ivDocumentOverlay;
    public Button btnShutter;
    public int colorTransparent;
    public int colorWhite;
    public int colorAccent;
    public int colorSuccess;
    public int vignetteBorderThickness;
    public int vignetteCornerRadius;

    /** Injected by BaseValidationActivity_MembersInjector. */
    public BaseValidationPresenter presenter;

    public static void onValidationEvent(BaseValidationActivity activity, Object event) {
    }

    /** The intent extra that carries the document type to a validation screen. */
    public static final String EXTRA_DOCUMENT_TYPE = "documentType";

    /**
     * Opens a validation screen for a document (DocumentValidationActivity when no class is given)
     * with the launch options given.
     */
    public static void startDocumentValidation(Context context, Class<? extends BaseValidationActivity> activityClass,
                                               DocumentType documentType, Bundle options) {
        Intent intent = new Intent(context, activityClass != null ? activityClass : DocumentValidationActivity.class);
        intent.putExtra(EXTRA_DOCUMENT_TYPE, documentType);
        context.startActivity(intent, options);
    }

    /** A dialog's answer: the dialog closes. */
    public static void onDialogButtonClick(BaseValidationActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
