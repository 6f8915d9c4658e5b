package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;

/** The ID validation screen. */
public class ValidationActivity extends BaseValidationActivity {
    // Views and sizes ValidationActivity_ViewBinding binds.
    public ShimmerFrameLayout shimmer;
    public ViewGroup root;
    public ViewGroup containerCameraFeedbackAndPhotoReview;
    public ProgressBar feedbackProgress;
    public TextView manualCaptureInstructions;
    public FrameLayout overlayContainer;
    public FrameLayout overlay;
    public FrameLayout previewContainer;
    public TextView txtUploadDesc;
    public ImageView preview;
    public LinearLayout uploadProgressContainer;
    public ProgressBar uploadProgress;
    public ViewGroup modalScreensContainer;
    public ViewGroup idCaptureError;
    public ViewGroup passportCaptureError;
    public ViewGroup idCaptureHelp;
    public ViewGroup idCaptureHelpVertical;
    public ViewGroup documentScanHelp;
    public Button btnNeedHelp;
    public Button btnHelpManualCapture;
    public Button btnHelpManualCaptureVertical;
    public View layoutTitleContainer;
    public TextView txtUploadFailedDesc;
    public ImageView ivTitleIcon;
    public Button btnTryAgain;
    public TextView tvAttemptsRemaining;
    public FrameLayout feedbackContainer;
    public View feedbackView;
    public TextView feedbackViewMessage;
    public TextView tvIssueSubtext1;
    public TextView tvDocumentIssueSubtext1;
    public TextView tvIssueSubtext2;
    public TextView tvDocumentIssueSubtext2;
    public TextView tvIssueSubtext3;
    public TextView tvDocumentIssueSubtext3;
    public TextView tvDocumentIssueSubtext4;
    public ImageView ivCountdown;
    public TextView tvCountdown;
    public int previewMarginHorizontal;
    public int previewFrameThickness;
    public int roundedRectangleRadius;

    /** Set when the user asked for a capture with the shutter button. */
    public boolean captureRequested;
    /** Set when the user chose to capture by hand from the help screen. */
    public boolean manualCapture;

    /** The shutter button asks for a capture. */
    public void onBtnShutter() {
        captureRequested = true;
    }

    /** The help button opens the capture help over the camera. */
    public void onBtnNeedHelp() {
        modalScreensContainer.setVisibility(View.VISIBLE);
        idCaptureHelp.setVisibility(View.VISIBLE);
    }

    /** From the help screen the user goes on capturing by hand: the help closes and the shutter shows. */
    public void onBtnHelpManualCapture() {
        manualCapture = true;
        closeHelp();
        btnShutter.setVisibility(View.VISIBLE);
        manualCaptureInstructions.setVisibility(View.VISIBLE);
    }

    /** The ID capture help closes and the capture goes on. */
    public void onBtnHelpIdCaptureContinue() {
        closeHelp();
    }

    /** The document scan help closes and the scan goes on. */
    public void onBtnHelpDocumentScanContinue() {
        documentScanHelp.setVisibility(View.GONE);
        closeHelp();
    }

    private void closeHelp() {
        idCaptureHelp.setVisibility(View.GONE);
        idCaptureHelpVertical.setVisibility(View.GONE);
        modalScreensContainer.setVisibility(View.GONE);
    }

    /** Runs the posted action of the ID screen, as CameraActivity's. */
    public static void runPostedAction(ValidationActivity activity) {
        CameraActivity.runPostedAction(activity);
    }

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
