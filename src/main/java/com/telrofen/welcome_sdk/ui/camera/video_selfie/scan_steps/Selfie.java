/*
 * Checks camera frames for one usable face, then uploads a chosen frame and turns the server's
 * answers into a retry, success or failure result. find runs the face detector and a fixed chain
 * of checks: position, yaw, roll, landmarks, lenses, mask, eyes, crop state, darkness and blur.
 * Only a frame that passes every check comes back with detection data. process saves and uploads
 * that frame, then runs an RxJava chain through buildErrorThreshold, buildEvaluationFlow,
 * evaluateThreshold and scheduleRetry, and blocks until the first ScanResult. attemptCount,
 * pendingThreshold and isShowExitConfirmation carry over between process calls, and start and
 * cleanup reset only pendingThreshold.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.state.DecodeCursor;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.checks.ContextChecks;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.SelfieNotMatchedException;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.CommonConfig;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceCropper;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventParameter;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceVideoSelfie;
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import logging.Logger2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import reflect.ReflectionCache;

/**
 * The order value is passed to IScanStep. The Object-typed overrides near the end cast their
 * argument and hand it to the typed methods here.
 */
public class Selfie extends IScanStep {
    private final IncodeSelfieFaceDetector faceDetector;
    private final CameraPresenter presenter;
    /**
     * When false, buildEvaluationFlow sets the upload response's score to 0.0. Since 0.0 is
     * neither -1 nor at least 0.5, isThresholdBelowLimit then returns false for that response.
     */
    private final boolean thresholdEnabled;
    /**
     * Derived from selfieMode in the constructor. It decides whether process saves an extra copy
     * of the frame, and it is passed to both the upload call and the match call.
     */
    private final boolean isFaceMatchMode;
    /**
     * Used twice: find runs local lens detection with it, and buildEvaluationFlow and
     * evaluateThreshold use it to act on the server's hasLenses flag.
     */
    private final boolean lensCheckEnabled;
    /**
     * Like lensCheckEnabled, but for masks. The local mask check in find also needs
     * hasMaskDetector.
     */
    private final boolean maskCheckEnabled;

    private final VideoRecordingContract.View view;
    private final IncodeWelcomeRepository repository;
    /**
     * Computed once in the constructor from the RecogManager, so a mask detector that becomes
     * available later is not picked up.
     */
    private final boolean hasMaskDetector;
    private final RecogManager recogManager;

    /**
     * Event names appended by addProcessingErrorState and sent as one list by logProcessingEvents.
     * Neither method empties it.
     */
    private ArrayList<String> processingEvents;
    /**
     * The last state that was recorded as an event. It suppresses back-to-back duplicates in
     * processingEvents.
     */
    private FaceProcessingUtils.FaceProcessingState lastProcessingState;

    /**
     * Counted in buildEvaluationFlow only when ContextChecks.countsAsAttempt agrees.
     * isAttemptLimitReached compares it with exactly 3.
     */
    private int attemptCount = 0;
    /**
     * The upload response most recently handled by buildEvaluationFlow. showDoneStateWithError
     * reads it to choose the top feedback flags. start and cleanup set it to null, and the helpers
     * that read it accept null.
     */
    private AddFaceResponse pendingThreshold;
    /**
     * Set to true at the start of each process call. buildErrorThreshold sets it to false on a
     * no-connectivity error, which makes buildEvaluationFlow return FAILED at once instead of
     * evaluating.
     */
    private boolean isShowExitConfirmation = true;

    public Selfie(VideoRecordingContract.View view, CameraPresenter presenter,
                  IncodeWelcomeRepository repository,
                  IncodeSelfieFaceDetector detector, boolean thresholdEnabled, boolean lensCheckEnabled,
                  boolean maskCheckEnabled, VideoSelfie.SelfieMode selfieMode, int order, RecogManager recogManager) {
        super(order);
        this.view = view;
        this.presenter = presenter;
        this.repository = repository;
        this.faceDetector = detector;
        this.thresholdEnabled = thresholdEnabled;
        this.isFaceMatchMode = selfieMode == VideoSelfie.SelfieMode.FACE_MATCH;
        this.lensCheckEnabled = lensCheckEnabled;
        this.maskCheckEnabled = maskCheckEnabled;
        this.recogManager = recogManager;
        // The RecogManager must not be null here, or this call throws a NullPointerException
        // during construction.
        this.hasMaskDetector = recogManager.getMaskDetectorKitAndroid() != null;
        processingEvents = new ArrayList<>();
    }

    /**
     * Each check returns a state as soon as it fails, so the first failing check decides the
     * feedback. Only the all-passed path returns a Something that carries detection data and a
     * crop rectangle. Branches that set state instead of returning fall through to the empty
     * result at the end; the result is the same as an early return.
     */
    @Override
    public Something<FaceProcessingUtils.DetectionData, FaceProcessingUtils.FaceProcessingState> find(Bitmap bitmapOriginal, FacePositionConstraint constraint) {
        FaceProcessingUtils.FaceProcessingState state;
        // A detector that is not operational yields NOT_READY without looking at the frame.
        if (faceDetector.isOperational()) {
            final FaceProcessingUtils.DetectionData detectionData = new FaceProcessingUtils.DetectionData(bitmapOriginal);
            detectionData.detectedFaces = faceDetector.detect(detectionData.bitmap);
            // Only the first detected face is examined; any other faces in the list are ignored by
            // this method.
            if (detectionData.detectedFaces.size() != 0) {
                final Face face = detectionData.detectedFaces.get(0);
                float rotY = face.yaw;
                float rotZ = face.roll;

                Face.Rect rectF = face.rect;
                // The float rectangle is truncated to whole pixels, and right and bottom add the
                // truncated size to the truncated origin. For example, x 10.7 and width 100.9 give
                // left 10 and right 110.
                int left = (int) rectF.x;
                int top = (int) rectF.y;
                int right = (int) rectF.x + (int) rectF.width;
                int bottom = (int) rectF.y + (int) rectF.height;

                // Position is checked before pose, so a face outside the constraint reports
                // FACE_NOT_IN_CONSTRAINT even if it is also turned.
                if (!isWithinConstraints(new Rect(left, top, right, bottom), constraint)) {
                    state = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
                } else if (Math.abs(rotY) > 15.0F) {
                    // The decryptText arguments are computed from platform calls, and the text it
                    // returns is used as the log label for the yaw value.
                    char seed = (char) (18789 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17;
                    int offset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] decoded = new Object[1];
                    decryptText(seed, length, offset, decoded);
                    Logger2.logValue(((String) decoded[0]).intern(), rotY);
                    if (rotY > 0) {
                        return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT);
                    } else {
                        state = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
                    }
                } else if (Math.abs(rotZ) <= 15.0F) {
                    final FaceProcessingUtils.FaceLandmarksState faceLandmarksState = FaceUtils.getLandmarkState(face);
                    // Without recognition landmarks the frame is rejected as NO_LANDMARKS, a state
                    // for which showRealtimeFeedback shows nothing.
                    if (!faceLandmarksState.recognitionLandmarksDetected()) {
                        state = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                    } else {
                        // This crop is built from the detection bitmap. It is used for the mask
                        // check and for detectFaceState.
                        FaceCropper faceCropper = new FaceCropper(faceLandmarksState, detectionData.bitmap);

                        // Lenses are checked before masks, and masks before eyes. Short-circuit
                        // evaluation means detectLenses and detectMask run only when their checks
                        // are enabled.
                        if (lensCheckEnabled && presenter.detectLenses(detectionData.bitmap, faceLandmarksState)) {
                            return Something.empty(FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED);
                        } else if (maskCheckEnabled && hasMaskDetector && presenter.detectMask(recogManager, faceCropper.getCroppedBitmap())) {
                            return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED);
                        } else if (faceLandmarksState.eyesOpen()) {
                            char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40;
                            int offset = Color.alpha(0) + 30;
                            Object[] decoded = new Object[1];
                            decryptText(seed, length, offset, decoded);
                            // Logs the face rectangle's width and height under a label that
                            // decryptText produces from the computed arguments.
                            Logger2.logSize(((String) decoded[0]).intern(), face.rect.width, face.rect.height);

                            // Any state other than FACE_DETECTED from the cropper is passed
                            // straight to the caller.
                            FaceProcessingUtils.FaceProcessingState croppingState = faceCropper.detectFaceState();
                            if (croppingState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                                return Something.empty(croppingState);
                            }
                            // A second crop is taken from the original bitmap. Its darkness, blur
                            // and crop rectangle are what the accepted result is judged on and
                            // carries.
                            FaceCropper fullFaceCropper = new FaceCropper(faceLandmarksState, bitmapOriginal);

                            // Darkness is tested before blur, so a dark and blurred crop reports
                            // LIGHT_TOO_DARK.
                            if (presenter.isTooDark(fullFaceCropper.getCroppedBitmap(), 0)) {
                                return Something.empty(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
                            } else if (presenter.isBlurred(fullFaceCropper.getCroppedBitmap())) {
                                return Something.empty(FaceProcessingUtils.FaceProcessingState.BLURRED_CROP);
                            } else {
                                // The face and landmark fields are filled only on this accepted
                                // path, so later steps can rely on them being set when a result
                                // carries data.
                                detectionData.face = face;
                                detectionData.faceLandmarksState = faceLandmarksState;
                                return Something.from(detectionData, fullFaceCropper.getCropRect(), FaceProcessingUtils.FaceProcessingState.FACE_DETECTED);
                            }
                        } else {
                            state = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                        }
                    }
                } else {
                    // Computes decryptText arguments whose text labels the roll value logged
                    // below.
                    char seed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 61431);
                    int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 13;
                    int offset = View.getDefaultSize(0, 0) + 17;
                    Object[] decoded = new Object[1];
                    decryptText(seed, length, offset, decoded);
                    Logger2.logValue(((String) decoded[0]).intern(), rotZ);
                    // Positive roll falls through as FACE_TILTED_LEFT, and negative roll returns
                    // FACE_TILTED_RIGHT. showRealtimeFeedback shows the same message for both.
                    if (rotZ > 0) {
                        state = FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT;
                    } else {
                        return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT);
                    }
                }
            } else {
                detectionData.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
                state = FaceProcessingUtils.FaceProcessingState.NO_FACE;
            }
        } else {
            state = FaceProcessingUtils.FaceProcessingState.NOT_READY;
        }
        return Something.empty(state);
    }

    /**
     * Runs on the calling thread and blocks until the RxJava chain emits its first ScanResult.
     * That can include the one-second wait in scheduleRetry.
     */
    public ScanResult process(FaceProcessingUtils.DetectionData o) {
        // Reset on every call so that a no-network result from an earlier attempt does not make
        // this attempt fail.
        isShowExitConfirmation = true;
        // In capture-only mode the circle outline is hidden instead of showing the processing
        // message. The method then returns SUCCESS right after saving, without uploading.
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            view.setSelfieUiState(UiState.PROCESSING, R.string.onboard_sdk_video_selfie_feedback_selfie_processing);
        } else {
            view.hideCircleCameraOutline();
        }

        // Face-match mode saves an extra copy of the frame under a name from a separate
        // decryptText call, before the save that every mode performs.
        if (isFaceMatchMode) {
            Bitmap bitmap = o.bitmap;
            File imagesDirectory = repository.getImagesDirectory();
            char seed = (char) (36028 - View.combineMeasuredStates(0, 0));
            int length = 6 - View.resolveSizeAndState(0, 0, 0);
            int offset = ExpandableListView.getPackedPositionChild(0L) + 71;
            Object[] decoded = new Object[1];
            decryptText(seed, length, offset, decoded);
            BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) decoded[0]).intern());
        }
        // Every mode reaches this save, so the images directory receives the accepted frame before
        // any upload starts.
        Bitmap bitmap = o.bitmap;
        File imagesDirectory = repository.getImagesDirectory();
        char seed = (char) KeyEvent.normalizeMetaState(0);
        float zeroLength = PointF.length(0.0F, 0.0F);
        int length = 9 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 76;
        Object[] decoded = new Object[1];
        decryptText(seed, length, offset, decoded);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) decoded[0]).intern());
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            return ScanResult.SUCCESS;
        }

        // The upload sends the same bitmap that was just saved, encoded as Base64, with metadata
        // taken from the detection data.
        final String base64Image = BitmapUtils.getBase64FromBitmap(o.bitmap);
        // The first onErrorReturn turns an upload failure into a made-up AddFaceResponse, so
        // evaluation still runs. The second one catches failures from the evaluation or match
        // calls and turns them into FAILED.
        return repository.addFaceVideoSelfie(base64Image, isFaceMatchMode, FaceProcessingUtils.getDetectionMetadata(o))
                .onErrorReturn(this::buildErrorThreshold)
                .flatMap(this::buildEvaluationFlow)
                .onErrorReturn(this::selfieErrorResult)
                .blockingFirst();
    }

    /**
     * The timer tick value is ignored. The UI returns to the normal selfie prompt and the step
     * asks for another frame with RETRY.
     */
    private ScanResult handleSelfieCaptured(Long t) {
        view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_video_selfie_feedback_selfie);
        return ScanResult.RETRY;
    }

    /**
     * A match score below 0.6 counts as no match; a NaN score does too, because the test is a
     * negated ">=". Scores of 0.6 and above go to the flag checks. This method is reached only
     * when isFlowPending is true, so in the match branch the flags can be set only when the
     * attempt limit has been reached.
     */
    private ObservableSource<ScanResult> evaluateThreshold(AddFaceResponse threshold,
                                ResponseFaceVideoSelfie avgBlurMetrics) {

        if (!(avgBlurMetrics.getMatchScore() >= 0.6f)) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char seed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 32608);
            int length = 31 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int offset = Color.alpha(0) + 85;
            Object[] decoded = new Object[1];
            decryptText(seed, length, offset, decoded);
            Logger2.logMessage(((String) decoded[0]).intern());

            // On the attempt limit the no-match error is shown and passed to the view, and the
            // result is FAILED. Otherwise the step shows a warning and retries.
            if (isAttemptLimitReached()) {
                view.setSelfieUiState(UiState.ERROR, R.string.onboard_sdk_video_selfie_feedback_selfie_no_match);
                view.onError(new SelfieNotMatchedException());
                return Observable.just(ScanResult.FAILED);
            } else {
                final int feedbackStringResId;
                // If the score is -1 or at least 0.5, the warning uses the message for the
                // response's result code. Otherwise it uses the generic no-match text.
                if (isThresholdBelowLimit(threshold)) {
                    feedbackStringResId = CommonConfig.messageResId(threshold.getResultCode());
                } else {
                    feedbackStringResId = R.string.onboard_sdk_video_selfie_feedback_selfie_no_match;
                }
                view.setSelfieUiState(UiState.WARNING, feedbackStringResId);
                return scheduleRetry();
            }
        } else {
            // The lens and mask flags are read from result codes only when their checks are
            // enabled. The score-based flag is always computed.
            boolean isGlare = false;
            boolean isOccluded = false;
            boolean isRecognized = false;
            if (lensCheckEnabled) {
                isGlare = isMatchThreshold(threshold);
            }

            if (maskCheckEnabled) {
                isOccluded = isThresholdMatched(threshold);
            }

            isRecognized = isThresholdBelowLimit(threshold);

            // Any single flag makes a matched selfie finish as DONE_WITH_ERROR. For example, at
            // three attempts with lenses stamped by buildEvaluationFlow and a 0.7 match, the
            // result is DONE_WITH_ERROR.
            if (isGlare || isOccluded || isRecognized) {
                return Observable.just(ScanResult.DONE_WITH_ERROR);
            } else {
                return Observable.just(ScanResult.SUCCESS);
            }
        }
    }

    /**
     * Every error becomes an AddFaceResponse whose result code comes from
     * CommonConfig.errorCode(throwable), and the chain goes on to buildEvaluationFlow.
     */
    private AddFaceResponse buildErrorThreshold(Throwable throwable) {
        // Only a no-connectivity error logs, shows the no-network UI and clears
        // isShowExitConfirmation. That flag makes the next step return FAILED.
        if (throwable instanceof NoConnectivityException) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char seed = (char) (50049 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 32;
            int offset = 138 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] decoded = new Object[1];
            decryptText(seed, length, offset, decoded);
            Logger2.logError(throwable, ((String) decoded[0]).intern());
            isShowExitConfirmation = false;
            view.showNoNetworkMessage(VideoSelfieScanState.SELFIE);
            view.setSelfieUiState(UiState.WARNING, R.string.onboard_sdk_video_selfie_feedback_no_network);
        }

        AddFaceResponse threshold = new AddFaceResponse();
        threshold.setResultCode(CommonConfig.errorCode(throwable));

        return threshold;
    }

    /**
     * True when the result code equals the one buildEvaluationFlow stamps for lenses. A null
     * response gives false, which showDoneStateWithError relies on.
     */
    private static boolean isMatchThreshold(AddFaceResponse threshold) {
        return threshold != null && (threshold.getResultCode() == CommonConfig.errorCode());
    }

    /**
     * True when the result code equals the mask code stamped by buildEvaluationFlow. A null
     * response gives false.
     */
    private static boolean isThresholdMatched(AddFaceResponse threshold) {
        return threshold != null && threshold.getResultCode() == CommonConfig.maskResultCode();
    }

    /**
     * Unlike the two helpers above, this one does not accept null. A score of -1 or at least 0.5
     * returns true: 0.49 gives false, while 0.5 and -1 give true.
     */
    private static boolean isThresholdBelowLimit(AddFaceResponse threshold) {
        return threshold.getScore() == -1 || threshold.getScore() >= 0.5;
    }

    /**
     * The steps run in a set order: exit check, then store, score override, attempt count, code
     * stamping and branch choice. pendingThreshold and threshold are the same object, so the score
     * override and code stamping also change what isFlowPending and evaluateThreshold see.
     */
    private Observable<ScanResult> buildEvaluationFlow(AddFaceResponse threshold) {
        if (!isShowExitConfirmation) {
            return Observable.just(ScanResult.FAILED);
        }

        pendingThreshold = threshold;

        if (!thresholdEnabled) {
            pendingThreshold.setScore(0.0);
        }

        // The attempt count rises only when ContextChecks.countsAsAttempt returns true. Otherwise
        // this upload does not move toward the limit of 3.
        if (ContextChecks.countsAsAttempt(view.getContext())) {
            attemptCount++;
        }

        // Lenses win over a mask: if the server reports both with both checks enabled, only the
        // lens code is stamped.
        if (lensCheckEnabled && threshold.hasLenses()){
           pendingThreshold.setResultCode(CommonConfig.errorCode());
        }else if(maskCheckEnabled && threshold.hasMask()){
            pendingThreshold.setResultCode(CommonConfig.maskResultCode());
        }

        // If isFlowPending is true, the match call runs and its answer is judged. Otherwise the
        // message for the result code is shown and the step retries after one second without
        // calling the match endpoint.
        if (isFlowPending(threshold)) {
            return repository.processFaceVideoSelfie(isFaceMatchMode)
                    .flatMap(matchResult -> evaluateThreshold(threshold, matchResult));
        } else {
            view.setSelfieUiState(UiState.WARNING, CommonConfig.messageResId(threshold.getResultCode()));
            return  scheduleRetry();
        }
    }

    /**
     * The match call runs on the attempt-limit round even when a flag is set. Otherwise it runs
     * only when neither stamped code is present and isThresholdBelowLimit is false. For example,
     * thresholdEnabled false makes the score 0.0, so an unflagged response goes straight to
     * matching.
     */
    private boolean isFlowPending(AddFaceResponse threshold) {
        return isAttemptLimitReached() || (!isMatchThreshold(threshold) && !isThresholdMatched(threshold) && !isThresholdBelowLimit(threshold));
    }

    /**
     * Emits a single RETRY after 1000 ms. Because process calls blockingFirst, the calling thread
     * waits for that second.
     */
    private Observable<ScanResult> scheduleRetry() {
        return Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .map(this::handleSelfieCaptured);
    }

    /**
     * The test is for equality with exactly 3, not 3 or more.
     */
    private boolean isAttemptLimitReached() {
        return attemptCount == 3;
    }

    /**
     * This step does not report itself complete through this method.
     */
    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public void start() {
        view.setFeedbackBottomVisible(true);
        view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_video_selfie_feedback_selfie);
        view.setSelfieUiVisible(true, null);
        // Cleared so that showDoneStateWithError does not use a response from an earlier run of
        // the step. attemptCount is left as it is.
        pendingThreshold = null;
    }

    @Override
    public void cleanup(Runnable onFinished) {
        view.setFeedbackBottomVisible(false);
        view.setFeedbackTopVisible(false, false);
        view.setSelfieUiVisible(false, onFinished);
        // Cleared on exit as well as on start, so a later done-with-error display without a new
        // upload shows neither top flag.
        pendingThreshold = null;
    }

    @Override
    public boolean processesFrames() {
        return true;
    }

    @Override
    public Point getDesiredPreviewSize(boolean solidBorderSdk) {
        // The preview is 720 wide and 960 high for the solid-border SDK, and 1280 high otherwise.
        int h = solidBorderSdk ? 960 : 1280;

        return new Point(720, h);
    }

    /**
     * Maps each state to a feedback string in the normal UI state. States not listed, and
     * NO_LANDMARKS and FACE_DETECTED, leave the current message unchanged. A null state makes the
     * switch throw a NullPointerException.
     */
    public void showRealtimeFeedback(FaceProcessingUtils.FaceProcessingState state) {

        switch (state) {

            case NOT_READY:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_face_scan_not_operational);
                break;

            case NO_FACE:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_position_your_face);
                break;

            case MULTIPLE_FACES_DETECTED:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_multiple_faces_detected);
                break;

            case FACE_ROTATED_LEFT:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_rotated_left);
                break;

            case FACE_ROTATED_RIGHT:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_rotated_right);
                break;

            case FACE_TOO_CLOSE:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_too_close);
                break;

            case FACE_TILTED_LEFT:
            case FACE_TILTED_RIGHT:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_tilted);
                break;

            case INSUFFICIENT_FACE_SIZE:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_too_far);
                break;

            case EYES_CLOSED:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_open_eyes);
                break;

            // This case has no break. It runs on into the next case, which only breaks, so the
            // result is the same as ending here.
            case LIGHT_TOO_DARK:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_face_scan_warn_selfie_too_dark);

            case NO_LANDMARKS:
            case FACE_DETECTED:
                break;

            case LENSES_DETECTED:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_remove_lenses);
                break;

            case FACE_MASK_DETECTED:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_mask_detected);
                break;

            case BLURRED_CROP:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_blurred_crop);
                break;

            case FACE_NOT_IN_CONSTRAINT:
                this.view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_align_face);
        }
    }

    /**
     * Records a state only when it differs from the last recorded one and has an event name. For
     * example, NO_FACE, NO_FACE, EYES_CLOSED, NO_FACE records three events. A state without an
     * event name does not update lastProcessingState, so A, then an unnamed state, then A again
     * records A only once.
     */
    public void addProcessingErrorState(FaceProcessingUtils.FaceProcessingState processingState) {
        if (processingState != null && processingState != lastProcessingState) {
            String event = EventUtils.faceProcessingStateToEvent(processingState);
            if (event != null) {
                lastProcessingState = processingState;
                processingEvents.add(event);
            }
        }
    }

    /**
     * Sends the whole accumulated list in one event. The list is kept as it is afterwards.
     */
    @Override
    public void logProcessingEvents(IncodeWelcomeRepository repository) {
        EventUtils.sendVideoSelfieProcessingEvent(repository,
                Event.VIDEO_SELFIE_FACE_PROCESSING_STATES, Modules.VIDEO_ONBOARDING, processingEvents);
    }

    /**
     * Sends the selfie-matched event, with the repository's current screen name as its only
     * parameter.
     */
    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(EventParameter.SCREEN.getKey(), repository.getCurrentScreenName());
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_SELFIE_MATCHED, Modules.VIDEO_ONBOARDING, params);
    }

    @Override
    public void showWinState() {
        this.view.setSelfieUiState(UiState.SUCCESS, R.string.onboard_sdk_video_selfie_feedback_selfie_success);
    }

    /**
     * The top feedback flags come from the codes stamped on pendingThreshold. After start or
     * cleanup it is null, so both flags are false.
     */
    @Override
    public void showDoneStateWithError() {
        this.view.setFeedbackTopVisible(isMatchThreshold(pendingThreshold),
                isThresholdMatched(pendingThreshold));
        this.view.setSelfieUiState(UiState.DONE_WITH_ERROR, R.string.onboard_sdk_video_selfie_feedback_selfie_error_continue);
    }

    /**
     * Used for any failure after the upload step. It shows the error UI, passes the throwable to
     * the view and ends the step with FAILED.
     */
    private ScanResult selfieErrorResult(Throwable throwable) {
        char seed = (char) View.MeasureSpec.getMode(0);
        int length = ImageFormat.getBitsPerPixel(0) + 23;
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 116;
        Object[] decoded = new Object[1];
        decryptText(seed, length, offset, decoded);
        Logger2.logError(throwable, ((String) decoded[0]).intern());
        view.setSelfieUiState(UiState.ERROR, R.string.onboard_sdk_video_selfie_feedback_selfie_error_continue);
        view.onError(throwable);
        return ScanResult.FAILED;
    }

    public static byte[] cipherKey = null;
    public static int keyOffset = 0;
    private static char[] encodedChars;
    private static long decodeSeed;

    static {
        // Runs cipherKeySet before encodedChars and decodeSeed are assigned, so every static table
        // that decryptText and decodeString read is set when the class is first used.
        cipherKeySet();
        encodedChars = new char[]{};
        decodeSeed = 795881515834035144L;
    }

    public static void cipherKeySet() {
        cipherKey = new byte[]{};
        keyOffset = 139;
    }

    /**
     * Builds a byte string whose length is 1 - 3 * lengthSeed. Its first byte is 104 - 6 *
     * valueSeed, and each later byte adds the next cipherKey entry to the previous one, starting
     * after index 3 - 2 * indexSeed.
     */
    private static void decodeString(byte indexSeed, byte valueSeed, short lengthSeed, Object[] results) {
        int index = 3 - indexSeed * 2;
        byte[] key = cipherKey;
        int value = 104 - valueSeed * 6;
        int target = 1 - lengthSeed * 3;

        byte[] buffer = new byte[target];
        int last = target - 1;
        int position = 0;

        if (key == null) {
            value += last;
        }
        // The loop stops right after writing the last position, so cipherKey is not read for the
        // final byte.
        while (true) {
            index++;
            buffer[position] = (byte) value;
            if (position == last) {
                // The String constructor used here takes each byte as the low 8 bits of a char,
                // with a high byte of 0.
                results[0] = new String(buffer, 0);
                return;
            }
            position++;
            value = key[index] + value;
        }
    }

    // Decodes an obfuscated string through helpers resolved by reflection.
    private static void decryptText(char seed, int length, int offset, Object[] results) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] mixed = new long[length];
            cursor.position = 0;
            // The first pass fills mixed, one entry per output character. Each entry is the result
            // of a reflected helper run on the encodedChars entry at offset plus the position,
            // then combined by a second helper with the position, decodeSeed and seed.
            while (cursor.position < length) {
                int index = cursor.position;
                char encoded = encodedChars[offset + index];
                HashMap methodCache = ReflectionCache.methodCache;
                long unmasked;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflected Method is looked up once and kept in
                    // ReflectionCache.methodCache under a fixed integer key. Later calls reuse it
                    // instead of loading the class again.
                    Object method = methodCache.get(-133930281);
                    if (method == null) {
                        int classIndex = 984 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int classLength = 45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.loadClass(
                                (char) (13182 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)),
                                classIndex, classLength);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) (second - 1), name);
                        method = target.getMethod((String) name[0], int.class);
                        methodCache.put(-133930281, method);
                    }
                    unmasked = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Errors raised inside an invoked helper arrive wrapped. Rethrowing the cause
                    // lets the caller see the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.position;
                long seedValue = decodeSeed;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = unmasked;
                    Object method = methodCache.get(-606456589);
                    if (method == null) {
                        int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1342;
                        int classLength = 38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class target = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 37152), classIndex, classLength);
                        Class[] types = new Class[4];
                        types[0] = long.class;
                        types[1] = long.class;
                        types[2] = long.class;
                        types[3] = int.class;
                        method = target.getMethod("", types);
                        methodCache.put(-606456589, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                mixed[index] = decoded;
                // Nothing else in this loop changes cursor.position. The loop depends on this
                // reflected call, which receives the cursor, to move it forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = methodCache.get(-1614599003);
                    if (method == null) {
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        int classIndex = 1048 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                        int classLength = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Class target = (Class) ReflectionCache.loadClass((char) Color.green(0), classIndex, classLength);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeString(first, second, second, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each long in mixed to a char, and it moves the cursor the
            // same way as the first pass.
            char[] chars = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int index = cursor.position;
                chars[index] = (char) (int) mixed[index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    HashMap methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1614599003);
                    if (method == null) {
                        int classIndex = 1048 - (ViewConfiguration.getTouchSlop() >> 8);
                        int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class target = (Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) - 1), classIndex, classLength);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeString(first, second, second, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            results[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Throwables, including checked ones, pass through sneakyThrow without this method
            // having to declare them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets the compiler treat any Throwable as unchecked. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)", because the
     * method does not return normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Casts to FaceProcessingState, so any other argument type throws a ClassCastException.
     */
    @Override
    public void showRealtimeFeedback(Object o){
        showRealtimeFeedback((FaceProcessingUtils.FaceProcessingState) o);
    }
    @Override
    public void addProcessingErrorState(Object o){
        addProcessingErrorState((FaceProcessingUtils.FaceProcessingState) o);
    }
    /**
     * Casts to DetectionData and runs the blocking typed process.
     */
    @Override
    public ScanResult process(Object o){
        ScanResult result = process((FaceProcessingUtils.DetectionData) o);
        return result;
    }


    /** The match answer's step of buildEvaluationFlow (data.DispatchingFunction kind 3): the threshold the
     *  face upload gave is judged with the match score. */
    public static ObservableSource<ScanResult> buildEvaluationFlow(Selfie selfie, AddFaceResponse threshold,
            ResponseFaceVideoSelfie matchResult) {
        return selfie.evaluateThreshold(threshold, matchResult);
    }

    /** ResultCallbackRouter's kind 7: a failed capture upload as the step's threshold (the other onErrorReturn). */
    public static Object onCaptureError(Selfie selfie, Throwable throwable) {
        // Forwards with no extra handling, so the no-connectivity side effects on
        // isShowExitConfirmation and the view still happen through this entry point.
        return selfie.buildErrorThreshold(throwable);
    }

    /** VerifyRouter's kind 7: the selfie step's error as its result (the step's onErrorReturn). */
    public static Object handleSelfieError(Selfie selfie, Throwable throwable) {
        return selfie.selfieErrorResult(throwable);
    }

    /** The retry timer's step (app.cache3.SwitchCallback's default case). */
    public static ScanResult onRetryTick(Selfie selfie, Long tick) {
        return selfie.handleSelfieCaptured(tick);
    }
}
