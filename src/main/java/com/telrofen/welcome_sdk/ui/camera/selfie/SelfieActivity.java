package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

/** The selfie screen. */
public class SelfieActivity extends CameraActivity {
    /** A tick of the screen's timer; nothing on the screen shows the count. */
    public static void onTimerTick(SelfieActivity activity, Long tick) {
    }

    /** A capture event on its way down the screen's chain: mapped as the screen's other events (mapEvent). */
    public static Object mapCaptureEvent(SelfieActivity activity, Object event) {
        return mapEvent(activity, event);
    }

    // Views and sizes SelfieActivity_ViewBinding binds.
    public ConstraintLayout cameraContainer;
    public ImageView ivOvalFaceFrame;
    public OverlayWithHoleImageView circularCameraOverlay;
    public ImageView circleMainAnchor;
    public ImageView ivGrayCircleCameraOutline;
    public ImageView ivBaseGrayCircleCameraOutline;
    public ImageView ivFailCircleCameraOutline;
    public ImageView ivDetectingCameraOutline;
    public ImageView ivGetReadyCameraOutline;
    public ImageView ivSuccessCameraOutline;
    public ImageView ivFailCameraOutline;
    public TextView txtTopMessage;
    public ViewGroup bottomContainer;
    public TextView feedbackTxt;
    public TextView txtSpoofWarning;
    public View bgSpoofWarning;
    public TextView txtCameraLid;
    public TextView manualCaptureInstructions;
    public View ivLogoTop;
    public Button btnShutter;
    public int circleCameraDiameter;
    public int ivOvalFaceFrameBigPadding;

    /** Injected by SelfieActivity_MembersInjector. */
    public SelfiePresenter selfiePresenter;

    /** The text the camera lid label shows for the camera in use. */
    public String cameraFacingLabel = "";

    /** Set when the user asked for a capture with the shutter button. */
    public boolean captureRequested;

    /** The shutter button asks for a capture. */
    public void onBtnShutter() {
        captureRequested = true;
    }

    public static String getCameraFacingLabel(SelfieActivity activity) {
        return activity.cameraFacingLabel;
    }

    public static ViewGroup getCameraContainer(SelfieActivity activity) {
        return activity.cameraContainer;
    }

    /** Shows the label on the camera lid in the given colour resource. */
    public static void updateCameraLid(SelfieActivity activity, TextView lid, String label, int colorRes) {
        lid.setText(label);
        lid.setTextColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Runs the posted action of the selfie screen, as CameraActivity's. */
    public static void runPostedAction(SelfieActivity activity) {
        CameraActivity.runPostedAction(activity);
    }

    public static void onEvent(SelfieActivity activity, Object event) {
    }

    public static Object mapEvent(SelfieActivity activity, Object event) {
        onEvent(activity, event);
        return event;
    }

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }
}
