package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventParameter;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import concurrency.Cancellable;
import java.util.ArrayList;
import java.util.HashMap;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    // Call counters advanced by several methods; on some parities a call throws.
    private static int guardCounter;
    private static int guardState;
    private final SelfieContract.View view;
    private final IncodeSelfieFaceDetector faceDetector;
    private final float faceThreshold;

    private Cancellable subscription;
    private boolean lensesCheckEnabled;
    private SelfieScan.Mode mode;
    private SelfieScan.LivenessDetectionMode livenessDetectionMode;
    private Intent intent;
    private boolean maskCheckEnabled;
    private int maskThreshold;
    private SelfieScan.FaceAuthMode faceAuthMode;
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode;
    private FaceProcessingUtils.FaceProcessingState processingState;
    private FacePositionConstraint facePositionConstraint;
    private ArrayList<String> languages;

    @Override
    public void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode) {
        // The counters are static, so every presenter instance shares them. Each update is taken
        // modulo 128, which keeps them in 0..127. For example, guardCounter 0 gives next 81, which
        // is odd, so the value is stored. guardCounter 1 gives 82, which is even, so the call
        // throws.
        int next = guardCounter + 81;
        int state = next % 128;
        guardState = state;
        if (next % 2 != 0) {
            // A null mode keeps the previous value and does not overwrite it.
            if (faceAuthMode == null) {
                state += 71;
                guardCounter = state % 128;
                if (state % 2 == 0) {
                    return;
                }
                throw new NullPointerException();
            }
            this.faceAuthMode = faceAuthMode;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        int next = guardCounter + 119;
        int state = next % 128;
        guardState = state;
        boolean even = next % 2 == 0;
        // The field is assigned before the parity check, so it is kept even when the call then
        // throws.
        this.facePositionConstraint = facePositionConstraint;
        if (even) {
            throw new ArithmeticException("/ by zero");
        }
        state += 55;
        guardCounter = state % 128;
    }

    @Override
    @Deprecated
    public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode) {
        int state = guardState;
        int next = state + 107;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            if (faceRecognitionMode == null) {
                return;
            }
            this.faceRecognitionMode = faceRecognitionMode;
            state += 5;
            guardCounter = state % 128;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void setIntent(Intent intent) {
        int state = guardState;
        guardCounter = (state + 65) % 128;
        // The intent is stored before the parity check, so it is kept even if this call throws.
        this.intent = intent;
        int next = state + 61;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public void setLensesCheckEnabled(boolean lensesCheckEnabled) {
        int next = guardState + 65;
        int state = guardCounter = next % 128;
        this.lensesCheckEnabled = lensesCheckEnabled;
        guardState = (state + 47) % 128;
    }

    @Override
    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode) {
        int state = guardCounter;
        int next = state + 61;
        guardState = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // A null mode leaves the previous liveness mode unchanged.
        if (livenessDetectionMode != null) {
            this.livenessDetectionMode = livenessDetectionMode;
            state += 13;
            guardState = state % 128;
        }
    }

    public void setMaskCheckEnabled(boolean maskCheckEnabled) {
        int next = guardState + 69;
        guardCounter = next % 128;
        // The flag is stored before the parity check, so it is kept even if this call throws.
        this.maskCheckEnabled = maskCheckEnabled;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void setMode(SelfieScan.Mode mode) {
        int next = guardCounter + 3;
        int state = next % 128;
        guardState = state;
        if (next % 2 != 0) {
            // prevent null insertion, if there is no mode passed
            if (mode == null) {
                return;
            }
            this.mode = mode;
            state += 69;
            guardCounter = state % 128;
            if (state % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public boolean skipProcessingFrame() {
        guardCounter = (guardState + 29) % 128;
        // Returns true only when the detector is not operational, after publishing NOT_READY.
        if (!faceDetector.isOperational()) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
            return true;
        }
        guardState = (guardCounter + 83) % 128;
        return false;
    }

    @Override
    public void startFaceDetection(boolean createNewFacesHistory) {
        if (isAutoCaptureEnabled()) {
            // Each auto-capture start clears languages and the last processing state, so nothing
            // from an earlier run is kept.
            languages = new ArrayList<>();
            processingState = null;
            enableProcessing(true);
            // Without a new history, faces collected before a restart stay in use.
            if (createNewFacesHistory) {
                int next = guardState + 77;
                guardCounter = next % 128;
                resetFacesHistory();
                if (next % 2 != 0) {
                    throw new NullPointerException();
                }
            }
        } else {
            // Without auto-capture, the shutter button is the only way to capture, so it is shown.
            view.setShutterButtonVisible(true);
            guardCounter = (guardState + 35) % 128;
        }
    }

    public void stopAutoShutterTimer() {
        int next = guardState + 105;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        Cancellable current = subscription;
        // The subscription is null until a timer has been set. Disposing does not clear the field,
        // so later calls dispose the same subscription again.
        if (current != null) {
            current.dispose();
            guardState = (guardCounter + 9) % 128;
        }
    }

    @Override
    public void stopFaceDetection() {
        guardCounter = (guardState + 49) % 128;
        enableProcessing(false);
        int next = guardState + 37;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public void takePicture() {
        // The shutter is hidden and any pending auto-shutter subscription is disposed before the
        // frame is requested.
        view.setShutterButtonVisible(false);
        stopAutoShutterTimer();
        view.getCameraPreview().getSinglePreviewFrame(bitmap -> onSelfieFrameCaptured(bitmap));

        HashMap<String, Object> metaData = new HashMap<>();
        metaData.put(EventParameter.SCREEN.getKey(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
        EventUtils.sendEvent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository(), Event.MANUAL_CAPTURE_SELFIE, Modules.SELFIE, metaData);

        int next = guardState + 13;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause. The RuntimeException return type lets a caller write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
