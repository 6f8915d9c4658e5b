package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.PresenterConsumer;
import com.telrofen.welcome_sdk.PresenterFunction;
import com.telrofen.welcome_sdk.PresenterMapper;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.LivenessResponse;
import com.telrofen.welcome_sdk.data.remote.beans.LivenessScore;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import en.l;

import gn.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import callbacks.PresenterAction;
import callbacks.TripleCombiner;
import functions.ResultCombiner;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    // Parity counters; several paths throw when the parity does not match.
    private static int blurCounter = 0;
    /**
     * Starts at 0 like blurCounter. Every update adds a positive constant and takes % 128, so both
     * stay within 0..127. Both are static, so all presenter instances share them.
     */
    private static int glareCounter;

    private final IncodeWelcomeRepository repository;
    private final SelfieContract.View view;
    private a_2 exitDisposables;
    
    private String faceLoginId;
    private SelfieScan.Mode captureMode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode recognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    private final boolean captureOnlyMode;
    private ArrayList<String> languages;
    private int selfieCaptureRetries;
    private int retryCount = 0;
    private final float brightnessThreshold;
    private final float spoofThreshold;
    private final float recognitionThreshold;
    private boolean isShowExitConfirmation;
    private boolean hasMaskDetector;
    private boolean isShowCloseButton;

    private a_2 disposables;
    private boolean autoCaptureEnabled=true;

    private RecogManager recogManager;
    private final IncodeSelfieFaceDetector faceDetector;

    /**
     * Defaults to SERVER, which is also the only mode that reports mask detection.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    public SelfiePresenter(IncodeWelcomeRepository repository,
                           IncodeSelfieFaceDetector faceDetector,
                           RecogManager recogManager,
                           SelfieContract.View view) {
        super(view, repository);
        this.repository = repository;
        this.view = view;
        this.recogManager = recogManager;
        this.faceDetector = faceDetector;
        disposables = new a_2();
        exitDisposables = new a_2();
        // Configuration is read once here. The thresholds are final, so config changes made after
        // construction do not affect this presenter.
        captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        selfieCaptureRetries = IncodeWelcome.getInstance().getInternalConfig().getSelfieCaptureRetries();
        brightnessThreshold = IncodeWelcome.getInstance().getInternalConfig().getBrightnessThreshold();
        spoofThreshold = IncodeWelcome.getInstance().getInternalConfig().getSpoofThreshold();
        recognitionThreshold = IncodeWelcome.getInstance().getInternalConfig().getRecognitionThreshold();
        // The mask detector counts as available whenever the recognition manager supplies a mask
        // kit.
        hasMaskDetector = recogManager.getMaskDetectorKitAndroid() != null;
        // initialize() runs only after every field above is assigned.
        initialize();
    }

    public static void onResult(Object o) {
        handleResult(o);
    }

    /**
     * Delegates to combineThreshold with both values as given.
     */
    public static l combineWithSuccess(LivenessResponse threshold, ResponseSuccess success) {
        return combineThreshold(threshold, success);
    }

    /**
     * Returns its argument unchanged.
     */
    public static LivenessResponse passThreshold(LivenessResponse threshold) {
        return keepThreshold(threshold);
    }

    /**
     * The same bitmap is written twice, under two different file names, in the repository images
     * directory before it is wrapped.
     */
    private FaceProcessingUtils.DetectionData createDetection(Bitmap bitmap) {
        File imagesDirectory = repository.getImagesDirectory();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int firstLength = 18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char firstKey = (char) (AndroidCharacter.getMirror('0') + 15032);
        int firstOffset = View.MeasureSpec.getMode(0) + 992;
        Object[] firstName = new Object[1];
        decryptString(firstLength, firstKey, firstOffset, firstName);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) firstName[0]).intern());

        File secondDirectory = repository.getImagesDirectory();
        int secondLength = 5 - TextUtils.lastIndexOf("", '0', 0);
        char secondKey = (char) Gravity.getAbsoluteGravity(0, 0);
        int secondOffset = (android.os.Process.myTid() >> 22) + 94;
        Object[] secondName = new Object[1];
        decryptString(secondLength, secondKey, secondOffset, secondName);
        BitmapUtils.saveBitmapToFile(bitmap, secondDirectory, ((String) secondName[0]).intern());

        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(bitmap);

        int counter = blurCounter + 5;
        glareCounter = counter % 128;
        if (counter % 2 == 0) {
            int trap = 54 / 0;
        }
        return data;
    }

    private void handleFaceResult(FaceProcessingUtils.DetectionData data, Triple triple) {
        // Triple layout: first a ResponseFaceLogin, second a Float face match value, third a
        // LivenessScore. Any other types fail these casts with ClassCastException.
        ResponseFaceLogin responseFaceLogin = (ResponseFaceLogin) triple.getFirst();

        boolean spoofAttempt = responseFaceLogin.spoofAttempt;

        float faceMatchResult = ((Float) triple.getSecond()).floatValue();

        // The score is a double narrowed to float. The -1.0 sentinel survives the narrowing
        // exactly.
        float liveness = (float) ((LivenessScore) triple.getThird()).getScore();

        String sessionId = responseFaceLogin.transactionId;

        SelfieScan.FaceAuthMode authMode = this.faceAuthMode;
        SelfieScan.FaceAuthMode hybridMode = SelfieScan.FaceAuthMode.HYBRID;
        // In HYBRID mode a liveness score of -1.0 means no score was produced. The result is
        // reported as an error, and the view never gets onLoginComplete for this capture.
        if (authMode == hybridMode && liveness == -1.0F) {
            int length = 49 - (android.os.Process.myTid() >> 22);
            float zeroLength = PointF.length(0.0F, 0.0F);
            char key = (char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 13506);
            int offset = 621 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] message = new Object[1];
            decryptString(length, key, offset, message);
            reportError(((String) message[0]).intern());
            int next = glareCounter + 93;
            blurCounter = next % 128;
            return;
        }

        // LOCAL and HYBRID both recompute the spoof flag on the device. SERVER keeps the
        // spoofAttempt value returned by the server.
        boolean checkLocally = authMode == SelfieScan.FaceAuthMode.LOCAL;
        if (!checkLocally) {
            int next = glareCounter + 11;
            blurCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            checkLocally = authMode == hybridMode;
        }
        if (checkLocally) {
            // The local check overrides the server flag. On a spoof the session id is blanked, so
            // the authentication log below records no transaction id.
            spoofAttempt = isSpoofDetected(liveness);
            if (spoofAttempt) {
                sessionId = "";
            }
        }

        // Authentication is logged only when the internal config enables it. The logged session id
        // may be empty after a local spoof detection.
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            float zeroLength = PointF.length(0.0F, 0.0F);
            int length = 21 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) (62594 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int offset = 670 - (android.os.Process.myPid() >> 22);
            Object[] message = new Object[1];
            decryptString(length, key, offset, message);
            gf0.a_2.a(((String) message[0]).intern(), responseFaceLogin.customerId);

            int labelLength = 8 - KeyEvent.keyCodeFromString("");
            char labelKey = (char) Color.red(0);
            int labelOffset = 691 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] label = new Object[1];
            decryptString(labelLength, labelKey, labelOffset, label);
            logAuthentication(sessionId, data, faceMatchResult, liveness, ((String) label[0]).intern(),
                    responseFaceLogin.customerId, logMetricPrimary, logMetricSecondary);
        }

        Boolean maskDetected = null;
        // The mask flag is passed only in SERVER mode. Every other mode hands null to the view,
        // meaning the mask was not evaluated.
        if (this.faceAuthMode == SelfieScan.FaceAuthMode.SERVER) {
            maskDetected = responseFaceLogin.hasFaceMask;
        }

        notifyLoginComplete(responseFaceLogin.faceMatch, spoofAttempt, maskDetected,
                ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
    }

    /**
     * The bitmap is sent as Base64 together with the detection metadata computed from the same
     * DetectionData.
     */
    private en.k_2<LivenessResponse> submitFace(FaceProcessingUtils.DetectionData data) {
        int counter = glareCounter + 123;
        blurCounter = counter % 128;
        if (counter % 2 == 0) {
            String base64FromBitmap = BitmapUtils.getBase64FromBitmap(data.bitmap);
            en.k_2 clientResult = repository.addFace(base64FromBitmap, FaceProcessingUtils.getDetectionMetadata(data))
                    .A(new PresenterFunction(this, 6))
                    .p(new PresenterConsumer(this, 7));
            int next = blurCounter + 73;
            glareCounter = next % 128;
            return clientResult;
        }
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(data.bitmap);
        repository.addFace(base64FromBitmap, FaceProcessingUtils.getDetectionMetadata(data))
                .A(new PresenterMapper(this, 6))
                .p(new PresenterAction(this, 5));
        throw null;
    }

    private void switchToManualCapture() {
        int counter = blurCounter + 33;
        glareCounter = counter % 128;

        // Liveness and auth modes are forced to SERVER before processing and auto-capture are
        // turned off. That way a manual capture takes the SERVER branch of the liveness chain.
        resetDetection();
        setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
        setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
        enableProcessing(false);
        setAutoCaptureEnabled(false);
        refreshCaptureState();
        // The switch event is sent only after the capture state has been refreshed, and the view
        // is told last.
        EventUtils.sendSwitchToManualCaptureEvent(repository, Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE, Modules.SELFIE, languages);
        view.enteredManualCaptureMode();

        int next = glareCounter + 93;
        blurCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * SERVER uploads the face through submitFace. Every other liveness mode runs the on-device
     * check.
     */
    private l chooseLivenessChain(SelfieScan.LivenessDetectionMode livenessMode, FaceProcessingUtils.DetectionData data) {
        int counter = blurCounter + 103;
        glareCounter = counter % 128;
        if (counter % 2 != 0) {
            switch (livenessMode) {
                case SERVER:
                    return submitFace(data);
                default: {
                    en.k_2<LivenessResponse> clientResult = runLocalLiveness(data);
                    int next = blurCounter + 23;
                    glareCounter = next % 128;
                    return clientResult;
                }
            }
        }
        livenessMode.ordinal();
        throw null;
    }

    private l buildVerifyChain(FaceProcessingUtils.DetectionData data, LivenessScore cs) {
        int counter = glareCounter + 15;
        blurCounter = counter % 128;
        double score = cs.getScore();
        // Face recognition runs only when a real score (not the -1.0 sentinel) passes the spoof
        // check. Otherwise a placeholder ResponseFaceLogin built from faceLoginId is emitted.
        if (score != -1.0 && !isSpoofDetected(cs.getScore())) {
            // In both branches the second triple slot is -1.0F. handleFaceResult reads that slot
            // as the face match result.
            en.k_2 clientResult = en.k_2.P(
                    recognizeFace(null, RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), data)),
                    en.k_2.v(-1.0F),
                    en.k_2.v(cs),
                    new TripleCombiner(6));
            int next = glareCounter + 1;
            blurCounter = next % 128;
            if (next % 2 == 0) {
                return clientResult;
            }
            int trap = 88 / 0;
            return clientResult;
        }
        en.k_2 clientResult = en.k_2.P(
                en.k_2.v(new ResponseFaceLogin(faceLoginId)),
                en.k_2.v(-1.0F),
                en.k_2.v(cs),
                new ResultCombiner(8));
        int next = blurCounter + 81;
        glareCounter = next % 128;
        return clientResult;
    }

    private static LivenessResponse keepThreshold(LivenessResponse liveness) {
        int detectedBlurCounter = blurCounter;

        int first = detectedBlurCounter + 11;
        glareCounter = first % 128;

        int second = detectedBlurCounter + 35;
        glareCounter = second % 128;
        if (second % 2 == 0) {
            int trap = 69 / 0;
        }
        return liveness;
    }

    private static void ignoreError(Throwable throwable) {
        int counter = glareCounter + 123;
        blurCounter = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        int trap = 3 / 0;
    }

    private static void logSuccess(ResponseSuccess data) {
        int counter = glareCounter + 51;
        blurCounter = counter % 128;

        int length = 71 - AndroidCharacter.getMirror('0');
        char key = (char) (45620 - (KeyEvent.getMaxKeyCode() >> 16));
        int offset = 549 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] message = new Object[1];
        decryptString(length, key, offset, message);
        gf0.a_2.a(((String) message[0]).intern(), data.isSuccess());

        int next = glareCounter + 35;
        blurCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * A non-empty list trains the recognition kit. An empty list clears the recognition set, then
     * either falls back to SERVER auth or reports an error, depending on isShowExitConfirmation.
     */
    private void updateRecognitionSet(List faceInfos) {
        int counter = blurCounter + 125;
        glareCounter = counter % 128;
        if (counter % 2 != 0) {
            if (faceInfos.isEmpty()) {
                int next = glareCounter + 89;
                blurCounter = next % 128;
                if (next % 2 == 0) {
                    RecogKitUtils.clearRecogKitRecognitionSet(recogManager.getRecogKitAndroid());
                    if (isShowExitConfirmation) {
                        faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
                        return;
                    }
                    int length = 139 - (ViewConfiguration.getTouchSlop() >> 8);
                    char key = (char) (22066 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = 1009 - TextUtils.indexOf("", "", 0, 0);
                    Object[] message = new Object[1];
                    decryptString(length, key, offset, message);
                    reportError(((String) message[0]).intern());
                    return;
                }
                RecogKitUtils.clearRecogKitRecognitionSet(recogManager.getRecogKitAndroid());
                throw null;
            }
            RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), faceInfos);
            return;
        }
        faceInfos.isEmpty();
        throw null;
    }

    private void notifyLoginComplete(boolean isFaceMatch, boolean isSpoof, Boolean maskDetected, FaceLoginResult loginResult) {
        int counter = blurCounter + 103;
        glareCounter = counter % 128;

        // The view receives the selfie and full-frame paths together with the match, spoof and
        // mask results.
        view.onLoginComplete(isFaceMatch, isSpoof, maskDetected, getSelfiePath(), getFullFramePath(), loginResult);

        int next = glareCounter + 27;
        blurCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

}
