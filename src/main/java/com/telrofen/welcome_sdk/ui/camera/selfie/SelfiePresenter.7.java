package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.FaceCropper;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import gn.a_2;
import java.util.ArrayList;

import messaging.d0_2;

/**
 * Presenter for the selfie camera. It turns raw face detections into FaceProcessingState values
 * for the view, and the mode set here decides what prepare() sets up.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    // counters driving the opaque branches
    private static int sBranchCounter;
    private static int sBranchState;

    private final SelfieContract.View view;

    private boolean autoCaptureEnabled;

    private SelfieScan.Mode mode;

    private boolean spoofCheckEnabled;
    private boolean readyFlag;
    private final float recognitionScore;
    private final float spoofThreshold;
    private final float glareThreshold;

    private FacePositionConstraint positionConstraint;

    private boolean maskCheckEnabled;
    private boolean isShowCloseButton;
    private SelfieScan.FaceAuthMode faceAuthMode;
    private boolean isShowExitConfirmation;

    private RecogManager recogManager;
    private String customerUuid;
    private int maskFrames;

    /**
     * Returns the flag written by setAutoCaptureEnabled. prepare() turns it on for every mode that
     * returns normally.
     */
    @Override
    public boolean isAutoCaptureEnabled() {
        int tick = sBranchState + 1;
        int counter = sBranchCounter = tick % 128;
        int parity = tick % 2;
        boolean enabled = autoCaptureEnabled;
        int nextTick = counter + 9;
        sBranchState = nextTick % 128;
        int nextParity = nextTick % 2;
        return enabled;
    }

    private a_2 exitDisposable;
    private a_2 detectionDisposable;

    /**
     * Both subscriptions are disposed with no null check, so each must have been assigned before
     * this runs. Mask state is cleared only after detection has been disposed.
     */
    @Override
    public void onDestroy() {
        int tick = sBranchCounter + 11;
        sBranchState = tick % 128;
        int parity = tick % 2;
        exitDisposable.d();
        detectionDisposable.d();
        clearMaskState();
        int nextTick = sBranchState + 29;
        sBranchCounter = nextTick % 128;
        if (nextTick % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Any detection error logs, clears detection and reports the failure to the view, in that
     * order.
     */
    @Override
    public void onDetectionError(Throwable t) {
        int length = View.resolveSize(0, 0) + 22;
        char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset = 279 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(length, key, offset, out);
        gf0.a_2.d(t, ((String) out[0]).intern());
        clearDetection();
        view.onFaceScanFailed(t);
        // A NoConnectivityException leaves the screen open. Every other error also closes it.
        if (!(t instanceof NoConnectivityException)) {
            int tick = sBranchState + 99;
            sBranchCounter = tick % 128;
            int parity = tick % 2;
            view.closeTheScreen();
        }
        int nextTick = sBranchState + 101;
        sBranchCounter = nextTick % 128;
        if (nextTick % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * The auto-shutter timer is stopped on every pause, after the base camera pause has run.
     */
    @Override
    public void onPause() {
        int tick = sBranchCounter + 71;
        sBranchState = tick % 128;
        boolean oddTick = tick % 2 != 0;
        super.onPause();
        stopAutoShutterTimer();
        if (oddTick) {
            int nextTick = sBranchCounter + 63;
            sBranchState = nextTick % 128;
            if (nextTick % 2 != 0) {
                return;
            }
            int fault = 18 / 0;
            return;
        }
        throw null;
    }

    /**
     * FACEAUTH with LOCAL auth needs the recognition kit from recogManager. Other FACEAUTH modes,
     * and modes other than FACEAUTH and MASK, skip the setup step. Only auto-capture is switched
     * on for them.
     */
    @Override
    public void prepare() {
        switch (mode) {
            case FACEAUTH:
                if (faceAuthMode == SelfieScan.FaceAuthMode.LOCAL) {
                    if (recogManager.getRecogKitAndroid() != null) {
                        // If recognition is already ready, detection is not started again.
                        // Otherwise detection is started and readiness follows from it.
                        if (isRecognitionReady()) {
                            int tick = sBranchCounter + 49;
                            sBranchState = tick % 128;
                            int parity = tick % 2;
                            onRecognitionReady();
                        } else {
                            startDetection();
                        }
                    } else {
                        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 51;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                        Object[] out = new Object[1];
                        decodeString(length, key, offset, out);
                        // Throwing here leaves auto-capture unchanged, because
                        // setAutoCaptureEnabled below is never reached.
                        throw new IllegalStateException(((String) out[0]).intern());
                    }
                }
                break;
            case MASK: {
                view.showInfo(com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_info);
                int tick = sBranchCounter + 97;
                sBranchState = tick % 128;
                int parity = tick % 2;
                break;
            }
            default:
                break;
        }

        setAutoCaptureEnabled(true);
    }

    /**
     * Only the first detected face is used. Its rect is scaled by the bitmap size into the 0..1
     * range. For example, x = 120 and width = 240 on a 480-wide bitmap give left = 0.25 and right
     * = 0.75.
     */
    public FaceProcessingUtils.DetectionData processDetectionResult(FaceProcessingUtils.DetectionData data) {
        FaceProcessingUtils.FaceProcessingState state = null;
        FaceProcessingUtils.FaceLandmarksState landmarksState = null;
        Face face = null;

        // Float.MAX_VALUE stands for "no angle" when no face is found, so a stale angle from an
        // earlier frame is not kept.
        headYAngle = Float.MAX_VALUE;
        headZAngle = Float.MAX_VALUE;
        if (data.detectedFaces.size() == 0) {
            state = FaceProcessingUtils.FaceProcessingState.NO_FACE;
        } else {
            face = data.detectedFaces.get(0);
            headYAngle = face.yaw;
            headZAngle = face.roll;
            final int cameraWidth = data.bitmap.getWidth();
            final int cameraHeight = data.bitmap.getHeight();
            final float left = (float) face.rect.x / cameraWidth;
            final float top = (float) face.rect.y / cameraHeight;
            final float right = (float) (face.rect.x + face.rect.width) / cameraWidth;
            final float bottom = (float) (face.rect.y + face.rect.height) / cameraHeight;

            // A null constraint disables the position check. The bounds are inclusive on all four
            // edges.
            if (positionConstraint != null) {
                int constraintTick = sBranchCounter + 105;
                sBranchState = constraintTick % 128;
                int constraintParity = constraintTick % 2;
                boolean insideConstraint = false;
                if (left >= positionConstraint.getMinX() && right <= positionConstraint.getMaxX()) {
                    int horizontalTick = sBranchState + 65;
                    sBranchCounter = horizontalTick % 128;
                    int horizontalParity = horizontalTick % 2;
                    if (top >= positionConstraint.getMinY()) {
                        int verticalTick = sBranchState + 65;
                        sBranchCounter = verticalTick % 128;
                        int verticalParity = verticalTick % 2;
                        insideConstraint = bottom <= positionConstraint.getMaxY();
                    }
                }
                // A face outside the constraint ends processing early. Face and landmarks are
                // cleared, so later stages see no usable face.
                if (!insideConstraint) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int tagLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 21;
                    char tagKey = (char) Color.green(0);
                    int tagOffset = KeyEvent.keyCodeFromString("") + 386;
                    Object[] tagOut = new Object[1];
                    decodeString(tagLength, tagKey, tagOffset, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    // tag the next log line on every tree
                    gf0.a_2.c_2[] forest = gf0.a_2.b;
                    for (gf0.a_2.c_2 tree : forest) {
                        tree.a_5.set(tag);
                    }
                    ArrayList trees = gf0.a_2.a_5;
                    int messageLength = 36 - ExpandableListView.getPackedPositionType(0L);
                    char messageKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int messageOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 409;
                    Object[] messageOut = new Object[1];
                    decodeString(messageLength, messageKey, messageOffset, messageOut);
                    gf0.a_2.e(((String) messageOut[0]).intern(), positionConstraint);
                    data.detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
                    data.face = null;
                    data.faceLandmarksState = null;
                    return data;
                }
            }

            // Once the face is ready, this frame only signals GET_READY and sets readyFlag. No
            // face is passed on.
            if (isFaceReady()) {
                state = FaceProcessingUtils.FaceProcessingState.GET_READY;
                readyFlag = true;
                applyState(true, 2);
                face = null;
                landmarksState = null;
            } else {
                headYAngle = face.yaw;
                headZAngle = face.roll;
                // Yaw and roll are each limited to 15 degrees either way. Yaw is checked first, so
                // a face past both limits is reported as rotated, not tilted. Positive yaw maps to
                // ROTATED_RIGHT and positive roll maps to TILTED_LEFT.
                if (Math.abs(headYAngle) > 15.0F || Math.abs(headZAngle) > 15.0F) {
                    if (Math.abs(headYAngle) > 15.0F) {
                        int rotationTick = sBranchCounter + 77;
                        sBranchState = rotationTick % 128;
                        int rotationParity = rotationTick % 2;
                        state = headYAngle > 0.0F ? FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT
                                : FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
                    } else if (headZAngle > 0.0F) {
                        int tiltTick = sBranchCounter + 109;
                        sBranchState = tiltTick % 128;
                        state = FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT;
                        if (tiltTick % 2 == 0) {
                            int fault = 78 / 0;
                        }
                    } else {
                        state = FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
                    }
                    // The angles are logged before the face reference is dropped.
                    int length = 29 - MotionEvent.axisFromString("");
                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int offset = 299 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] out = new Object[1];
                    decodeString(length, key, offset, out);
                    gf0.a_2.g(((String) out[0]).intern(), face.roll, face.yaw);
                    face = null;
                    landmarksState = null;
                } else {
                    // The remaining checks need recognition landmarks. Without them the state is
                    // NO_LANDMARKS.
                    landmarksState = FaceUtils.getLandmarkState(face);

                    if (landmarksState.recognitionLandmarksDetected()) {
                        int tagLength = 40 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char tagKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int tagOffset = 330 - View.MeasureSpec.getSize(0);
                        Object[] tagOut = new Object[1];
                        decodeString(tagLength, tagKey, tagOffset, tagOut);
                        gf0.a_2.a(((String) tagOut[0]).intern(), face.rect.width, face.rect.height);
                        // A single cropper is shared by the mask check and by the final face
                        // state.
                        final FaceCropper cropper = new FaceCropper(landmarksState, data.bitmap);

                        // Lens detection runs only when isShowCloseButton is set. Because of the
                        // short-circuit, detectLenses is not called otherwise.
                        if (isShowCloseButton && detectLenses(data.bitmap, landmarksState)) {
                            state = FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
                            applyState(false, 3);
                            int lensTick = sBranchCounter + 31;
                            sBranchState = lensTick % 128;
                            int lensParity = lensTick % 2;
                            face = null;
                        } else {
                            // The mask check needs both spoofCheckEnabled and maskCheckEnabled.
                            // The face is cropped only when both are set.
                            if (spoofCheckEnabled) {
                                int spoofTick = sBranchState + 3;
                                sBranchCounter = spoofTick % 128;
                                int spoofParity = spoofTick % 2;
                                if (maskCheckEnabled && detectMask(recogManager, cropper.cropFace())) {
                                    state = FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
                                    int maskTick = sBranchCounter + 117;
                                    sBranchState = maskTick % 128;
                                    int maskParity = maskTick % 2;
                                    // A detected mask returns early. Landmarks are kept but the
                                    // face is dropped, which skips the eyes-open check.
                                    data.detectionResultState = state;
                                    data.face = null;
                                    data.faceLandmarksState = landmarksState;
                                    return data;
                                }
                            }
                            // With eyes open, the cropper decides the state. Only FACE_DETECTED
                            // keeps the face.
                            if (landmarksState.eyesOpen()) {
                                state = cropper.getFaceState();
                                if (state != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                                    face = null;
                                } else {
                                    int faceTick = sBranchCounter + 105;
                                    sBranchState = faceTick % 128;
                                    if (faceTick % 2 == 0) {
                                        int logLength = 25 << KeyEvent.getDeadChar(0, 1);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        char logKey = (char) ((elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1) - 1);
                                        int logOffset = 9744 >>> TextUtils.indexOf("", 'V', 0, 1);
                                        Object[] logOut = new Object[1];
                                        decodeString(logLength, logKey, logOffset, logOut);
                                        gf0.a_2.a(((String) logOut[0]).intern());
                                    } else {
                                        int logLength = KeyEvent.getDeadChar(0, 0) + 16;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        char logKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                        int logOffset = TextUtils.indexOf("", '0', 0, 0) + 371;
                                        Object[] logOut = new Object[1];
                                        decodeString(logLength, logKey, logOffset, logOut);
                                        gf0.a_2.a(((String) logOut[0]).intern());
                                    }
                                }
                            } else {
                                int eyesTick = sBranchCounter + 73;
                                sBranchState = eyesTick % 128;
                                int eyesParity = eyesTick % 2;
                                state = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                                face = null;
                            }
                        }
                    } else {
                        state = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                        face = null;
                    }
                }
            }
        }
        // Invariant for every path that reaches here: data.face is non-null only when the state is
        // FACE_DETECTED.
        data.detectionResultState = state;
        data.face = face;
        data.faceLandmarksState = landmarksState;
        return data;
    }

    /**
     * The stages run in the order listed. The route runnable is handed only to the d0_2 stage, and
     * ShutterCallback is attached after it.
     */
    @Override
    public en.k_2<Object> processPreviewFrame(en.k_2<Bitmap> bitmapCall, final Runnable route) {
        int tick = sBranchState + 69;
        sBranchCounter = tick % 128;
        int parity = tick % 2;
        rn.v_2 frames = bitmapCall
                .x(fn.a_2.a())
                .o(new com.telrofen.welcome_sdk.s_2(this, 8))
                .x(mDetectionScheduler)
                .w(new tc.k_2(this, 7))
                .x(fn.a_2.a())
                .k(new o_2(this, 1))
                .x(mDetectionScheduler)
                .o(new d0_2(6, this, route))
                .p(new ShutterCallback(this))
                .w(new dg.g_2(6));
        int nextTick = sBranchState + 43;
        sBranchCounter = nextTick % 128;
        if (nextTick % 2 == 0) {
            return frames;
        }
        throw null;
    }

    /**
     * The result always goes to the selfie scan bus of the IncodeWelcome singleton, through the
     * two-argument overload.
     */
    @Override
    public void publishResult(SelfieScanResult result) {
        int tick = sBranchCounter + 89;
        sBranchState = tick % 128;
        int parity = tick % 2;
        if (parity != 0) {
            publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
            int nextTick = sBranchState + 113;
            sBranchCounter = nextTick % 128;
            if (nextTick % 2 == 0) {
                return;
            }
            throw null;
        }
        publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
        throw null;
    }

    /**
     * The flag is stored in isShowExitConfirmation. No other field is changed.
     */
    @Override
    public void setAllowFaceAuthModeFallback(boolean showErrorsOnFallback) {
        int seed = sBranchState;
        int tick = seed + 9;
        sBranchCounter = tick % 128;
        int parity = tick % 2;
        this.isShowExitConfirmation = showErrorsOnFallback;
        int nextTick = seed + 95;
        sBranchCounter = nextTick % 128;
        if (nextTick % 2 == 0) {
            return;
        }
        int fault = 0 / 0;
    }

    @Override
    public void setAutoCaptureEnabled(boolean enabled) {
        int tick = sBranchState + 21;
        int counter = sBranchCounter = tick % 128;
        int parity = tick % 2;
        autoCaptureEnabled = enabled;
        int nextTick = counter + 9;
        sBranchState = nextTick % 128;
        if (nextTick % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * The value is stored as given, and null is not rejected.
     */
    @Override
    public void setCustomerUUID(String customerUuid) {
        int seed = sBranchState;
        int tick = seed + 23;
        sBranchCounter = tick % 128;
        int parity = tick % 2;
        this.customerUuid = customerUuid;
        int nextTick = seed + 123;
        sBranchCounter = nextTick % 128;
        if (nextTick % 2 != 0) {
            int fault = 99 / 0;
        }
    }
}
