package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

/** The QR code scan screen. */
public class QRCodeScanActivity extends CameraActivity {
    // Views and colours QRCodeScanActivity_ViewBinding binds.
    public VignetteView mVignette;
    public FlashingBorderView mVignetteFlashingBorder;
    public View scanWindowBackground;
    public View scanWindowOverlay;
    public ViewGroup modalScreensContainer;
    public ViewGroup qrScanHelp;
    public TextView tvStatus;
    public TextView tvFeedbackTopMessage;
    public Button btnNeedHelp;
    public Button btnTryAgain;
    public int colorWhite;
    public int colorAccent;
    public int colorSuccess;
    public int colorFail;

    /** Injected by QRCodeScanActivity_MembersInjector. */
    public QRCodeScanPresenter qrCodeScanPresenter;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telrofen.welcome_sdk.R.layout.onboard_sdk_activity_qr_code_scan);
        butterknife.ButterKnife.bind(this);
    }

    /** The help button opens the QR scan help. */
    public void onBtnNeedHelp() {
        modalScreensContainer.setVisibility(View.VISIBLE);
        qrScanHelp.setVisibility(View.VISIBLE);
    }

    /** The help closes and the scan goes on. */
    public void onBtnHelpContinue() {
        qrScanHelp.setVisibility(View.GONE);
        modalScreensContainer.setVisibility(View.GONE);
    }

    /** After a failed scan the user tries again: the button hides and the scan starts from no state. */
    public void onBtnTryAgainClicked() {
        btnTryAgain.setVisibility(View.GONE);
        if (qrCodeScanPresenter != null) {
            qrCodeScanPresenter.state = null;
        }
    }

    /** Runs the action once the delay's timer has fired. */
    public static void runAfterDelay(Runnable action, Long tick) {
        action.run();
    }

    /** Runs the action on each tick of the scan timer. */
    public static void runOnTick(Runnable action, Long tick) {
        action.run();
    }
}
