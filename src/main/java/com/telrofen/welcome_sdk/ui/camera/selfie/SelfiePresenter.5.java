package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.DetectionMergeFunction;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.CommonConfig;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.LivenessScore;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.getIdGlareThreshold;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import en.l;

import gn.a_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;

import app.cache3.ErrorCallback;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    public static byte[] decryptionKeyBytes = null;
    public static int stringKey = 0;
    // Counters that drive the opaque branch predicates.
    private static int blurCounter;
    private static int glareCounter;
    private ArrayList<String> eventLog;
    private bo.b_2<Bitmap> bitmapBus;
    private boolean isShowCloseButton;
    private boolean isShowExitConfirmation;
    private FaceProcessingUtils.FaceProcessingState lastState;
    private int getMaskThreshold;
    private SelfieScan.LivenessDetectionMode getSelfieAutoCaptureTimeout;
    private SelfieScan.FaceAuthMode getIdBlurThreshold;
    private final SelfieContract.View getLocalizationLanguage;
    private a_2 disposables;
    private int enrollAttemptLimit;
    private final float $values;
    private final float getRecognitionThreshold;
    private final float getIdGlareThreshold;

    public static void initDecryptionKey() {
        decryptionKeyBytes = new byte[]{};
        stringKey = 138;
    }

    private void isShowCloseButton() {
        int i1 = blurCounter + 119;
        glareCounter = i1 % 128;
        if (i1 % 2 != 0) {
            if (!!IncodeWelcome.getInstance().isTestMode()) {
                int i2 = glareCounter + 111;
                blurCounter = i2 % 128;
                int i3 = i2 % 2 != 0 ? 0 : 1;
                a_2 subscriptions = disposables;
                if (i3 != 1) {
                    subscriptions.b(en.k_2.L(2000L, TimeUnit.MILLISECONDS).x(fn.a_2.a()).D(new ErrorCallback(this, 7), new app.cache3.CallbackRouter(this, 7)));
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                subscriptions.b(en.k_2.L(2000L, TimeUnit.MILLISECONDS).x(fn.a_2.a())
                        .D(new com.telrofen.welcome_sdk.MultiEventRouter(this, 6), new app.network8.SuccessCallback(this, 8)));
            }
            return;
        }
        IncodeWelcome.getInstance().isTestMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void isShowCloseButton(FaceProcessingUtils.DetectionData data) {
        int i1 = glareCounter + 89;
        blurCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 90 : 24) == 24) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
            return;
        }
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void isShowExitConfirmation(FaceProcessingUtils.DetectionData data) {
        int i1 = blurCounter + 41;
        glareCounter = i1 % 128;
        int i2 = i1 % 2;
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
        int i3 = glareCounter + 115;
        blurCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 99 : 12) != 99) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void handleResultList2(SelfiePresenter presenter, List list) {
        presenter.CameraFacing(list);
    }

    public static void logError(Throwable e) {
        values(e);
    }

    public static l combineDetections(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data,
            FaceProcessingUtils.DetectionData data1) {
        return presenter.values(data, data1);
    }

    public static void handleFailure(SelfiePresenter presenter, Throwable e) {
        presenter.valueOf(e);
    }

    public static void runPendingStep(SelfiePresenter presenter) {
        presenter.getIdBlurThreshold();
    }

    public static void reportError(Throwable e) {
        $values(e);
    }

    public static l createLivenessChain(SelfiePresenter presenter, SelfieScan.LivenessDetectionMode mode,
            FaceProcessingUtils.DetectionData data) {
        return presenter.valueOf(mode, data);
    }

    public static void handleSuccess(ResponseSuccess success) {
        valueOf(success);
    }

    public static void processDetection(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        presenter.getIdBlurThreshold(data);
    }

    public static void handleFaceLoginResult(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data, Triple triple) {
        presenter.valueOf(data, triple);
    }

    public static boolean runWithDetection(SelfiePresenter presenter, Runnable runnable, FaceProcessingUtils.DetectionData data) {
        return presenter.values(runnable, data);
    }

    public static void publishError(Throwable e) {
        CameraFacing(e);
    }

    private en.k_2<?> valueOf(FaceProcessingUtils.DetectionData data) {
        int i1 = blurCounter + 85;
        glareCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 71 : 79) == 79) {
            return en.k_2.v(data).x(fn.a_2.a()).k(new com.telrofen.welcome_sdk.CallbackDispatcher(this, 4)).x(mDetectionScheduler)
                    .p(detected -> combineDetections(this, data, (FaceProcessingUtils.DetectionData) detected))
                    .k(new com.telrofen.welcome_sdk.DetectionDataAction(3, this, data));
        }
        en.k_2.v(data).x(fn.a_2.a()).k(new actions.PresenterAction(this, 12)).x(mDetectionScheduler).p(new DetectionMergeFunction(2, this, data))
                .k(new CallbackHandler(this, data));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private en.k_2<?> valueOf(SelfieScan.Mode mode, SelfieScan.LivenessDetectionMode mode1,
            FaceProcessingUtils.DetectionData data) {
        int i1 = glareCounter + 1;
        blurCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 14 : 80) != 14) {
            switch (mode) {
                case FACE_LOGIN:
                    return $values(data);
                case ENROLL:
                    return getRecognitionThreshold(data);
                default:
                    {
                        en.k_2<?> cameraFacing = getCameraFacing(mode1, data);
                        int i2 = blurCounter + 43;
                        glareCounter = i2 % 128;
                        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
                            return cameraFacing;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
            }
        }
        mode.ordinal();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private l valueOf(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data) {
        int i1 = glareCounter + 81;
        blurCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            SelfiePresenter presenter = this;
            return en.k_2.e(() -> presenter.CameraFacing(mode, data)).w(new mappers.FallbackMapper(10));
        }
        SelfiePresenter presenter = this;
        en.k_2.e(() -> presenter.CameraFacing(mode, data)).w(new com.telrofen.welcome_sdk.FallbackFunction(6));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void valueOf(Bitmap bitmap) {
        bo.b_2<Bitmap> bus = bitmapBus;
        if ((bus != null ? 92 : 63) == 92) {
            bus.b(bitmap);
            int i1 = blurCounter + 65;
            glareCounter = i1 % 128;
            int i2 = i1 % 2;
        }
        int i1 = blurCounter + 111;
        glareCounter = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void valueOf(FaceProcessingUtils.DetectionData data, Triple triple) {
        ResponseFaceLogin first = (ResponseFaceLogin) triple.getFirst();
        String transactionId = first.transactionId;
        float floatValue = ((Float) triple.getSecond()).floatValue();
        float f = (float) ((LivenessScore) triple.getThird()).CameraFacing();
        Object o;
        switch (getIdBlurThreshold) {
            case ENGINE_ONLY:
                {
                    if (floatValue != -1.0F && f != -1.0F) {
                        boolean z = $values(floatValue);
                        CameraFacing(z, valueOf(f), null, new FaceLoginResult(z));
                        break;
                    }
                    int i1 = 61 - ExpandableListView.getPackedPositionGroup(0L);
                    char c = (char) (TextUtils.indexOf("", '0') + 1);
                    int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 868;
                    Object[] os = new Object[1];
                    decodeString(i1, c, i2, os);
                    valueOf(((String) os[0]).intern());
                    int i3 = glareCounter + 105;
                    blurCounter = i3 % 128;
                    int i4 = i3 % 2;
                    break;
                }
            case SECURE:
                {
                    if ((first.customerId != null ? 58 : 76) != 58 || f == -1.0F) {
                        int i1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 122;
                        char c = (char) (9332 - (ViewConfiguration.getTouchSlop() >> 8));
                        int i2 = 746 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] os = new Object[1];
                        decodeString(i1, c, i2, os);
                        o = os[0];
                        valueOf(((String) o).intern());
                        break;
                    }
                    boolean valueOf1 = valueOf(f);
                    if ((valueOf1 ? 1 : 0) != 0) {
                        transactionId = "";
                    }
                    CameraFacing(first.faceMatch, valueOf1, null, ResponseFaceLoginKt.toFaceLoginResult(first));
                    break;
                }
            case QR:
                {
                    if ((isShowExitConfirmation ? 0 : 1) == 0) {
                        int i1 = blurCounter + 37;
                        glareCounter = i1 % 128;
                        if (i1 % 2 == 0) {
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        if (first.faceMatch) {
                            CameraFacing(first);
                        }
                    }
                    if ((first.customerId == null ? 0 : 1) != 0) {
                        CameraFacing(first.faceMatch, first.spoofAttempt, first.hasFaceMask,
                                ResponseFaceLoginKt.toFaceLoginResult(first));
                        break;
                    }
                    int i1 = blurCounter + 79;
                    glareCounter = i1 % 128;
                    int i2 = i1 % 2;
                    int i3 = 122 - Color.blue(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char c = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9331);
                    int i4 = TextUtils.getOffsetBefore("", 0) + 746;
                    Object[] os = new Object[1];
                    decodeString(i3, c, i4, os);
                    o = os[0];
                    valueOf(((String) o).intern());
                    break;
                }
            default:
                break;
        }
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            int i1 = glareCounter + 99;
            blurCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = (android.os.Process.myPid() >> 22) + 30;
            char c = (char) (44782 - (ViewConfiguration.getTouchSlop() >> 8));
            long uptimeMillis = SystemClock.uptimeMillis();
            int i4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 928;
            Object[] os = new Object[1];
            decodeString(i3, c, i4, os);
            gf0.a_2.a(((String) os[0]).intern(), first.customerId);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i5 = 11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char c1 = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int i6 = TextUtils.indexOf("", '0', 0, 0) + 960;
            Object[] os1 = new Object[1];
            decodeString(i5, c1, i6, os1);
            valueOf(transactionId, data, floatValue, f, ((String) os1[0]).intern(), first.customerId, authRecognitionThreshold,
                    authLivenessThreshold);
        }
    }

    private void valueOf(FaceProcessingUtils.FaceProcessingState state) {
        if (state != null) {
            int i1 = blurCounter + 13;
            int i2 = i1 % 128;
            glareCounter = i2;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if ((state != lastState ? 98 : 92) != 92) {
                i2 += 41;
                blurCounter = i2 % 128;
                int i3 = i2 % 2;
                String s = EventUtils.faceProcessingStateToEvent(state);
                if (s != null) {
                    lastState = state;
                    eventLog.add(s);
                    int i4 = glareCounter + 9;
                    blurCounter = i4 % 128;
                    int i5 = i4 % 2;
                }
            }
        }
    }

    private static void valueOf(ResponseSuccess success) {
        int i1 = glareCounter + 115;
        blurCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 23 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char c = (char) (TextUtils.indexOf("", "", 0) + 57054);
        int i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 598;
        Object[] os = new Object[1];
        decodeString(i3, c, i4, os);
        gf0.a_2.a(((String) os[0]).intern(), success.isSuccess());
        int i5 = blurCounter + 105;
        glareCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    private void valueOf(getIdGlareThreshold threshold) {
        int i1 = glareCounter + 107;
        blurCounter = i1 % 128;
        int i2 = i1 % 2;
        if (threshold.valueOf() == -2) {
            int i3 = glareCounter + 37;
            blurCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        if (getMaskThreshold < enrollAttemptLimit) {
            int i3 = blurCounter + 9;
            glareCounter = i3 % 128;
            int i4 = i3 % 2;
            if (threshold.$values() || (threshold.CameraFacing() != -1.0 ? 80 : 17) != 80) {
                this.getLocalizationLanguage.onEnrollError(CommonConfig.values(threshold.valueOf()));
                clearDetection();
                return;
            }
            int i5 = glareCounter + 125;
            blurCounter = i5 % 128;
            if ((i5 % 2 != 0 ? 62 : 82) != 82) {
                threshold.CameraFacing();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (threshold.CameraFacing() >= 0.5) {
                this.getLocalizationLanguage.onEnrollError(CommonConfig.values(threshold.valueOf()));
                clearDetection();
                return;
            }
        }
        SelfieContract.View getLocalizationLanguage = this.getLocalizationLanguage;
        double d = threshold.CameraFacing();
        Boolean recognitionThreshold = threshold.getRecognitionThreshold();
        String s = CommonConfig();
        String selfieAutoCaptureTimeout = getSelfieAutoCaptureTimeout();
        int cameraFacing;
        if (threshold.$values()) {
            cameraFacing = CommonConfig.getCameraFacing(threshold.valueOf());
            int i3 = blurCounter + 79;
            glareCounter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            cameraFacing = 0;
        }
        getLocalizationLanguage.onEnrollComplete(d, recognitionThreshold, s, selfieAutoCaptureTimeout, cameraFacing,
                CommonConfig.values(threshold.valueOf()));
    }

    private void valueOf(Long l1) {
        int i1 = glareCounter + 17;
        blurCounter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 2 : 81;
        CameraFacing();
        if (i2 != 2) {
            int i3 = glareCounter + 15;
            blurCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 1) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void valueOf(String s) {
        getLocalizationLanguage.onFaceScanFailed(new IllegalStateException(s));
        int i1 = blurCounter + 107;
        glareCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    private void valueOf(Throwable e) {
        publishResult(new SelfieScanResult(ResultCode.EMULATOR_DETECTED, null, -1.0, null, -1.0, null, -1.0, null, null,
                null, 9));
        int i1 = blurCounter + 97;
        glareCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }
}
