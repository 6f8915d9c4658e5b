package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.commons.utils.SpoofDetectionInput;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventParam;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.LivenessResult;
import com.telrofen.welcome_sdk.data.remote.beans.LocalLivenessResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import en.l;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.Triple;

/**
 * Presenter for the selfie camera. It picks how liveness, face authentication and the processing
 * text behave from the mode fields. It also counts local liveness failures against
 * maxLivenessAttempts.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static int branchSeed;
    private static int branchCursor;
    private boolean primaryFlag;
    /**
     * Incremented once per failed local liveness check in checkLocalLiveness. It is never reset
     * here, so the count carries across retries.
     */
    private int livenessFailures;
    private SelfieScan.Mode mode;
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode;
    private SelfieScan.LivenessDetectionMode livenessDetectionMode;
    private SelfieScan.FaceAuthMode faceAuthMode;
    private final IncodeWelcomeRepository repository;
    private RecogManager recogManager;
    private int maxLivenessAttempts;
    /**
     * A liveness score strictly greater than this counts as a spoof in exceedsSpoofThreshold.
     */
    private final float spoofThreshold;
    private final float confidenceThreshold;
    private boolean secondaryFlag;

    /**
     * Trains the recognizer held by recogManager with the given face infos, so recogManager must
     * already be set.
     */
    private void trainRecogKit(List list) {
        int i1 = branchCursor + 111;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), list);
        int i3 = branchCursor + 59;
        branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i4 = 85 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The comparison is strict. With a threshold of 0.5, a score of 0.5 returns false and 0.51
     * returns true.
     */
    private boolean exceedsSpoofThreshold(double score) {
        int i1 = branchCursor;
        int i2 = i1 + 43;
        branchSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 31 : 53) == 53) {
            if ((score > spoofThreshold ? 0 : 1) != 1) {
                return true;
            }
            i1 += 51;
            branchSeed = i1 % 128;
            int i3 = i1 % 2;
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs on-device spoof detection for one frame. A passing frame goes on to
     * onLocalLivenessPassed. A failing frame gives a single holding the failed result. With no
     * recognizer, it throws IllegalStateException instead.
     */
    private en.k_2<LocalLivenessResult> checkLocalLiveness(FaceProcessingUtils.DetectionData data) {
        LocalLivenessResult livenessResult = new LocalLivenessResult();
        RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();
        int i1 = 0;
        if (recogKitAndroid != null) {
            if (data.face != null) {
                FaceProcessingUtils.FaceLandmarksState faceLandmarksState = data.faceLandmarksState;
                Bitmap bitmap = data.bitmap;
                // Spoof detection needs landmarks. If there are none, no score is set and the
                // result keeps its default score.
                SpoofDetectionInput spoofInput = new SpoofDetectionInput(faceLandmarksState, bitmap);
                if ((spoofInput.getLandmarks() != null ? 0 : 1) != 1) {
                    int i2 = branchSeed + 89;
                    branchCursor = i2 % 128;
                    int i3 = i2 % 2;
                    // The cropped face is written to the images directory before detection runs.
                    // Detection itself uses the full frame, not the crop.
                    Bitmap faceBitmap = BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face);
                    File imagesDirectory = repository.getImagesDirectory();
                    int i4 = 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char c = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    int i5 = android.os.Process.getGidForName("") + 95;
                    Object[] decoded = new Object[1];
                    decodeString(i4, c, i5, decoded);
                    BitmapUtils.saveBitmapToFile(faceBitmap, imagesDirectory, ((String) decoded[0]).intern());
                    // The crop is recycled right after saving, so it must not be used past this
                    // line.
                    faceBitmap.recycle();
                    float detectSpoof;
                    try {
                        if (false) {
                            throw (RecogKitInvalidInputException) null;
                        }
                        if (false) {
                            throw (RecogKitProcessException) null;
                        }
                        detectSpoof = recogManager.getFacePadKitAndroid()
                                .detectSpoof(data.bitmap, spoofInput.getLandmarks(), 1);
                    } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                        gf0.a_2.c(e);
                        // -1 marks a detection that threw. Below it counts as a failure, never as
                        // a pass.
                        detectSpoof = -1.0F;
                    } finally {
                        // Released in finally, so the landmark input is freed whether detectSpoof
                        // returns or throws.
                        spoofInput.release();
                    }
                    livenessResult.setScore(detectSpoof);
                }
            }
            // A frame passes only if it is not rejected, its score is not -1 and its score is
            // below 0.5. For example, 0.49 passes and 0.5 fails.
            if (!livenessResult.isRejected()) {
                int i2 = branchSeed + 71;
                branchCursor = i2 % 128;
                if (i2 % 2 == 0) {
                    livenessResult.getScore();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if ((livenessResult.getScore() != -1.0 ? 87 : 64) != 64) {
                    int i3 = branchSeed + 87;
                    branchCursor = i3 % 128;
                    if (i3 % 2 == 0) {
                        livenessResult.getScore();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if (!(livenessResult.getScore() >= 0.5)) {
                        return onLocalLivenessPassed(data);
                    }
                }
            }
            // On the last allowed attempt the checks move to the server
            if ((++livenessFailures == maxLivenessAttempts - 1 ? 69 : 32) != 32) {
                int i2 = branchCursor + 11;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                // The counter is pre-incremented and compared for equality, so the switch fires on
                // exactly one failure. With maxLivenessAttempts = 3, it fires on the second
                // failure, not the first or third.
                setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
                setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            }
            // Every local failure is reported as LOCAL_LIVENESS_FAILED, tagged with the selfie
            // capture screen name.
            HashMap<String, Object> map = new HashMap<>();
            map.put(EventParam.SCREEN_NAME.getKey(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
            EventUtils.sendEvent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository(),
                    Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, map);
            int i2 = branchSeed + 47;
            branchCursor = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i1) != 0) {
                return en.k_2.v(livenessResult);
            }
            en.k_2.v(livenessResult);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = 43 - KeyEvent.getDeadChar(0, 0);
        char c = (char) (23374 - (byte) KeyEvent.getModifierMetaStateMask());
        int i3 = 51 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(i2, c, i3, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Builds a Triple of login response, recognition score and liveness result according to
     * faceAuthMode. A score of -1 and a LivenessResult of -1 stand for "not measured".
     */
    private l authenticateFace(FaceProcessingUtils.DetectionData data, FaceProcessingUtils.DetectionData data1) {
        switch (SelfiePresenter$1.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[faceAuthMode.ordinal()]) {
            case 1:
                {
                    RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();
                    // pair stays null when there is no recognizer or no template could be taken
                    // from the frame.
                    Pair pair = null;
                    if (recogKitAndroid != null) {
                        int i1 = branchSeed + 105;
                        branchCursor = i1 % 128;
                        if (i1 % 2 == 0) {
                            RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(),
                                    data);
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        TemplateModel templateFromDetectionData = RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(),
                                data);
                        if ((templateFromDetectionData != null ? 0 : 1) != 1) {
                            pair = RecogKitUtils.predictFaceInfo(recogManager.getRecogKitAndroid(),
                                    templateFromDetectionData.getTemplate());
                        }
                    }
                    // With no local match, the login is an empty response with score 0, and
                    // liveness still comes from requestLiveness.
                    if ((pair != null ? 25 : 0) != 25) {
                        return en.k_2.P(en.k_2.v(new ResponseFaceLogin()), en.k_2.v(0.0F), requestLiveness(data),
                                (login, score, liveness) -> new Triple<>(login, score, liveness));
                    }
                    int i1 = branchCursor + 115;
                    branchSeed = i1 % 128;
                    int i2 = i1 % 2;
                    ResponseFaceLogin login;
                    // The match threshold is inclusive. A score of 0.7 logs in and 0.69 does not.
                    if (((Float) pair.second).floatValue() >= 0.7F) {
                        login = new ResponseFaceLogin(true);
                        int i3 = branchSeed + 35;
                        branchCursor = i3 % 128;
                        int i4 = i3 % 2;
                    } else {
                        login = new ResponseFaceLogin(false);
                    }
                    return en.k_2.P(en.k_2.v(login), en.k_2.v((Float) pair.second), requestLiveness(data),
                            (faceLogin, score, liveness) -> new Triple<>(faceLogin, score, liveness));
                }
            case 2:
                // Liveness is requested first, and recognition only runs if that result shows a
                // live face.
                return requestLiveness(data).p(release -> recognizeIfLive(data, (LivenessResult) release));
            case 3:
                {
                    // Only the face login request is made here. Score and liveness are fixed at
                    // -1.
                    en.k_2 single = en.k_2.P(requestFaceLogin(data), en.k_2.v(-1.0F),
                            en.k_2.v(new LivenessResult(-1.0)),
                            (login, score, liveness) -> new Triple<>(login, score, liveness));
                    int i1 = branchSeed + 39;
                    branchCursor = i1 % 128;
                    if ((i1 % 2 == 0 ? 31 : 77) != 77) {
                        try {
                            int i2 = 35 / 0;
                            return single;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return single;
                }
            default:
                // Any other mode yields an empty login with every score at -1.
                return en.k_2.v(new Triple<>(new ResponseFaceLogin(), -1.0F,
                        new LivenessResult(-1.0)));
        }
    }

    /**
     * A liveness score of -1, or one above spoofThreshold, skips recognition and returns the given
     * liveness result with an empty login and score -1. Otherwise recognition and a fresh liveness
     * request are combined.
     */
    private l recognizeIfLive(FaceProcessingUtils.DetectionData data, LivenessResult release) {
        int i1 = branchCursor + 71;
        branchSeed = i1 % 128;
        skipRecognition: {
            if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                if (release.getScore() == -1.0) {
                    break skipRecognition;
                }
            } else {
                double score = release.getScore();
                int i2;
                try {
                    int i3 = 75 / 0;
                    i2 = score != -1.0 ? 66 : 22;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 != 66) {
                    break skipRecognition;
                }
            }
            int i2 = branchCursor + 45;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            if (!exceedsSpoofThreshold(release.getScore())) {
                en.k_2 single = en.k_2.P(requestFaceRecognition(data), en.k_2.v(-1.0F), requestLiveness(data),
                        (login, score, liveness) -> new Triple<>(login, score, liveness));
                int i4 = branchCursor + 101;
                branchSeed = i4 % 128;
                int i5 = i4 % 2;
                return single;
            }
        }
        return en.k_2.P(en.k_2.v(new ResponseFaceLogin()), en.k_2.v(-1.0F), en.k_2.v(release),
                (login, score, liveness) -> new Triple<>(login, score, liveness));
    }

    /**
     * Ends the flow with EMULATOR_DETECTED. All scores are -1 and the remaining fields are null.
     */
    private void onEmulatorDetected(Long tick) {
        publishResult(new SelfieScanResult(ResultCode.EMULATOR_DETECTED, null, -1.0, null, -1.0, null, -1.0, null, null,
                null, 9));
        int i1 = branchCursor + 93;
        branchSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 33 : 14) == 14) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static void logError(Throwable e) {
        int i1 = branchCursor + 3;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        if ((i2 != 0 ? 1 : 0) != 0) {
            int i4 = 71 >> KeyEvent.keyCodeFromString("");
            char c = (char) (52189 % (ViewConfiguration.getWindowTouchSlop() >> 119));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i5 = 2764 >> (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(i4, c, i5, decoded);
            gf0.a_2.d(e, ((String) decoded[0]).intern(), new Object[1]);
        } else {
            int i4 = KeyEvent.keyCodeFromString("") + 47;
            char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 52189);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i5 = 698 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(i4, c, i5, decoded);
            gf0.a_2.d(e, ((String) decoded[0]).intern());
        }
        int i4 = branchCursor + 51;
        branchSeed = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : i3) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    private void startFaceDetectionAfterDelay(boolean enable, Long tick) {
        int i1 = branchSeed + 91;
        branchCursor = i1 % 128;
        if ((i1 % 2 == 0 ? 95 : 5) != 5) {
            int i2 = 67 % TextUtils.getOffsetBefore("", 0);
            char c = (char) (58998 / ExpandableListView.getPackedPositionType(0L));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i3 = (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) + 3772;
            Object[] decoded = new Object[1];
            decodeString(i2, c, i3, decoded);
            gf0.a_2.a(((String) decoded[0]).intern());
        } else {
            int i2 = TextUtils.getOffsetBefore("", 0) + 40;
            char c = (char) (ExpandableListView.getPackedPositionType(0L) + 58998);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i3 = 445 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(i2, c, i3, decoded);
            gf0.a_2.a(((String) decoded[0]).intern());
        }
        startFaceDetection(enable);
    }

    /**
     * Returns true only for FACE_DETECTED. In that case processing stops and the runnable is not
     * run. GET_READY and LENSES_DETECTED also stop processing but still run the runnable. Other
     * states leave processing as it was.
     */
    private boolean handleDetectionState(Runnable runnable, FaceProcessingUtils.DetectionData data) {
        int i1 = branchSeed + 19;
        branchCursor = i1 % 128;
        int i2 = i1 % 2;
        // The state is pushed first, so it is shown even when this method returns early.
        updateDetectionState(data.detectionResultState);
        FaceProcessingUtils.FaceProcessingState detectionResultState = data.detectionResultState;
        FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
        int i3 = 1;
        if (detectionResultState == state) {
            int i4 = branchCursor + 85;
            branchSeed = i4 % 128;
            int i5 = i4 % 2;
            enableProcessing(false);
            int i6 = branchSeed + 27;
            branchCursor = i6 % 128;
            int i7 = i6 % 2;
            return true;
        }
        if ((detectionResultState != FaceProcessingUtils.FaceProcessingState.GET_READY ? 0 : i3) != 0) {
            int i4 = branchSeed + 57;
            branchCursor = i4 % 128;
            int i5 = i4 % 2;
            enableProcessing(false);
        } else if ((detectionResultState == FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED ? 53 : 20) == 53) {
            enableProcessing(false);
        }
        runnable.run();
        return false;
    }

    /**
     * Static entry points that just forward to the instance or static method named in their body.
     */
    public static l runCaptureSelfie(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        return presenter.captureSelfie(data);
    }

    public static l runProcessSelfie(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        return presenter.processSelfie(data);
    }

    public static void handleSuccessResponse(ResponseSuccess success) {
        onSuccessResponse(success);
    }

    /**
     * Picks the processing message when the work for the current mode stays on the device.
     * Otherwise it picks the uploading message.
     */
    @Override
    public int getProcessingText() {
        int i1 = branchCursor + 77;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        switch (SelfiePresenter$1.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[mode.ordinal()]) {
            case 1:
                {
                    // Local face auth alone is enough for the processing message. Without it, both
                    // recognition and liveness must be local.
                    if ((SelfieScan.FaceAuthMode.LOCAL.equals(faceAuthMode) ? 36 : 32) != 36) {
                        // faceRecognitionMode is deprecated but is still consulted here.
                        if (SelfieScan.FaceRecognitionMode.LOCAL.equals(faceRecognitionMode)
                                && (SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessDetectionMode) ? 0 : i3)
                                == 0) {
                            return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                        }
                        break;
                    }
                    int i4 = branchSeed + 69;
                    branchCursor = i4 % 128;
                    if (i4 % 2 != 0) {
                        return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 2:
                // This mode always shows the processing message.
                return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
            case 3:
                {
                    // This mode depends only on the liveness mode.
                    if ((SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessDetectionMode) ? 80 : 75) != 80) {
                        break;
                    }
                    int i4 = branchSeed + 37;
                    branchCursor = i4 % 128;
                    int i5 = i4 % 2;
                    return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                }
            default:
                break;
        }
        return com.telrofen.welcome_sdk.R.string.onboard_sdk_selfie_uploading;
    }
}
