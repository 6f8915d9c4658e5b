package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.c_2;
import androidx.room.g_2;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ResponseParser;
import com.telrofen.welcome_sdk.ServiceProvider;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.getIdAutoCaptureTimeout$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.data.remote.beans.getSelfieAutoCaptureTimeout$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.data.remote.beans.getShowCloseButton$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.data.remote.beans.setMaskThreshold$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.data.remote.beans.setRecognitionThreshold$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.modules.FaceMatch;

import handlers.ResponseMapper;

import reactive.ApiCall;

import http.MediaType;
import net.jalvovia.RequestBody;

import logging.Logger2;

import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

import app.mapping.ActionMapper;
import operators.ApiResult;
import app.net5.SuccessResponseParser;

import app.startup3.EventDispatcher;
import app.startup3.ResultHandler;

// Remote data source; request names and JSON keys are decoded at runtime.
public final class CameraFacing implements RemoteDataSource {
    // Counters updated on each call; they only steer branching.
    private static int getIdGlareThreshold;
    /**
     * Both counters stay within 0 to 127, since every write is a sum reduced modulo 128. Each
     * method reads one counter, adds a fixed step and stores the result in the other. Sums are
     * never negative, so every parity test sees only 0 or 1.
     */
    private static int isShowExitConfirmation;
    private final SmileToOnboardService $values;
    private final VideoConferenceService valueOf;
    private final LibraryService getCameraFacing;

    /**
     * Delegates to processGovernmentValidation on the SmileToOnboardService and maps the reply.
     * Which mapper is used depends on the parity of the counter sum.
     */
    @Override
    public final ApiCall<setMaskThreshold$onboard_recogKitFullRelease> processGovernmentValidation(String transactionId) {
        int i = getIdGlareThreshold + 95;
        isShowExitConfirmation = i % 128;
        ApiResult result;
        // An odd sum maps with EventDispatcher(3). For example, with getIdGlareThreshold at 0 the
        // sum is 95, isShowExitConfirmation becomes 95, and the odd branch runs.
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            result = CameraFacing().processGovernmentValidation(transactionId).map(new EventDispatcher(3));
        } else {
            result = CameraFacing().processGovernmentValidation(transactionId).map(new ResponseParser(2));
            try {
                int trap = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Uploads the back of an ID. In submit-only mode the file goes inside a JSON body to
     * sendEncryptedBackIdScan; otherwise the raw file goes to sendBackIdScan. Both paths combine
     * the body with uploadProgressListener and pass frameCount through unchanged.
     */
    @Override
    public final ApiCall<setRecognitionThreshold$onboard_recogKitFullRelease> sendBackIdScan(String token, File file,
            UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int frameCount, boolean isAlternate) {
        // In this branch a JSONException is logged and null is returned. Any other exception is
        // logged and returned as ApiCall.error, so callers must handle both outcomes.
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            JSONException jsonException;
            onJsonError: {
                Exception exception;
                onError: {
                    RequestBody body;
                    Object decoded;
                    valueResolved: {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The sign term adds -1, 0 or 1, so the key lies between 64565 and
                            // 64567.
                            char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64566);
                            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1019;
                            Object[] out = new Object[1];
                            decodeString(key, length, offset, out);
                            // The JSON body holds a single field whose value is derived from the
                            // file.
                            jsonObject.put(((String) out[0]).intern(), $values(file));
                            body = getCameraFacing(jsonObject.toString());
                            // A non-alternate scan takes its request name directly and skips the
                            // counter step. An alternate scan picks one of two names by parity.
                            if (!isAlternate) {
                                char modeKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int modeLength = Color.alpha(0) + 26;
                                int modeOffset = 1375 - KeyEvent.normalizeMetaState(0);
                                Object[] modeOut = new Object[1];
                                decodeString(modeKey, modeLength, modeOffset, modeOut);
                                decoded = modeOut[0];
                                break valueResolved;
                            }
                        } catch (JSONException caught) {
                            jsonException = caught;
                            break onJsonError;
                        } catch (Exception caught) {
                            exception = caught;
                            break onError;
                        }
                        // Only alternate scans reach this point. The counter advances and its
                        // parity picks one of two request names.
                        int i = isShowExitConfirmation + 107;
                        getIdGlareThreshold = i % 128;
                        int parity = i % 2;
                        try {
                            // Keeps the JSONException catch below legal when nothing else in the
                            // try declares that checked exception. The branch itself never runs.
                            if (false) {
                                throw (JSONException) null;
                            }
                            if ((parity != 0 ? 1 : 0) != 0) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char key = (char) (5544
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int length = 108 >>> (currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1);
                                int offset = 10804 - (ViewConfiguration.getTouchSlop() - 65);
                                Object[] out = new Object[1];
                                decodeString(key, length, offset, out);
                                decoded = out[0];
                            } else {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char key = (char) (25708
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 32;
                                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 1342;
                                Object[] out = new Object[1];
                                decodeString(key, length, offset, out);
                                decoded = out[0];
                            }
                        } catch (JSONException caught) {
                            jsonException = caught;
                            break onJsonError;
                        } catch (Exception caught) {
                            exception = caught;
                            break onError;
                        }
                    }
                    ApiResult result;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        String decodedValue = ((String) decoded).intern();
                        // The body and listener are combined by CameraFacing(body,
                        // uploadProgressListener), as in the plain upload path below, and the
                        // reply is mapped with g_2(3).
                        result = CameraFacing().sendEncryptedBackIdScan(decodedValue, token,
                                CameraFacing(body, uploadProgressListener), frameCount).map(new g_2(3));
                    } catch (JSONException caught) {
                        jsonException = caught;
                        break onJsonError;
                    } catch (Exception caught) {
                        exception = caught;
                        break onError;
                    }
                    int i = getIdGlareThreshold + 107;
                    isShowExitConfirmation = i % 128;
                    // The result is returned when the sum is odd.
                    if ((i % 2 == 0 ? 27 : 37) == 37) {
                        return result;
                    }
                    try {
                        throw null;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
                int offset = Color.rgb(0, 0, 0) + 16778495;
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                // Failures other than JSON ones reach the caller as an error call rather than as
                // null.
                Logger2.d(exception, ((String) out[0]).intern());
                return ApiCall.error(exception);
            }
            char key = (char) (KeyEvent.getDeadChar(0, 0) + 63901);
            int length = 39 - (android.os.Process.myTid() >> 22);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1046;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            // A JSON failure while building the body yields null, not an error call.
            Logger2.d(jsonException, ((String) out[0]).intern());
            return null;
        }
        char key = (char) TextUtils.indexOf("", "", 0);
        int length = 10 - View.resolveSize(0, 0);
        int offset = 871 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // Outside submit-only mode the file itself is the request body, with a media type decoded
        // at runtime.
        RequestBody requestBody = RequestBody.create(MediaType.parse(((String) out[0]).intern()), file);
        SmileToOnboardService service = CameraFacing();
        Object decoded;
        // A non-alternate scan uses one fixed request name. Alternate scans choose by counter
        // parity.
        if ((isAlternate ? 42 : 66) != 42) {
            float maxVolume = AudioTrack.getMaxVolume();
            char modeKey = (char) (48912 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int modeLength = ImageFormat.getBitsPerPixel(0) + 17;
            float minVolume = AudioTrack.getMinVolume();
            int modeOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1424;
            Object[] modeOut = new Object[1];
            decodeString(modeKey, modeLength, modeOffset, modeOut);
            decoded = modeOut[0];
        } else {
            int i = getIdGlareThreshold + 97;
            isShowExitConfirmation = i % 128;
            if (i % 2 == 0) {
                char modeKey = (char) (1194 / TextUtils.indexOf("", ""));
                float complexToFloat = TypedValue.complexToFloat(1);
                int modeLength = 65 / (complexToFloat > 2.0F ? 1 : complexToFloat == 2.0F ? 0 : -1);
                int modeOffset = 26019 >> TextUtils.indexOf("", "", 1);
                Object[] modeOut = new Object[1];
                decodeString(modeKey, modeLength, modeOffset, modeOut);
                decoded = modeOut[0];
            } else {
                char modeKey = (char) (TextUtils.indexOf("", "") + 32510);
                float complexToFloat = TypedValue.complexToFloat(0);
                int modeLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
                int modeOffset = TextUtils.indexOf("", "", 0) + 1401;
                Object[] modeOut = new Object[1];
                decodeString(modeKey, modeLength, modeOffset, modeOut);
                decoded = modeOut[0];
            }
        }
        // Here the decoded name precedes the token, and the response is mapped with h_2(3).
        return service.sendBackIdScan(((String) decoded).intern(), token, CameraFacing(requestBody, uploadProgressListener), frameCount)
                .map(new androidx.room.h_2(3));
    }

    /**
     * Sends value under a single decoded JSON key to processId, with isAlternate picking the
     * request name. A JSONException is logged and yields null.
     */
    @Override
    public final ApiCall<ResponseSuccess> processId(String token, String value, boolean isAlternate) {
        JSONObject jsonObject = new JSONObject();
        JSONException jsonException;
        onJsonError: {
            SmileToOnboardService service;
            String decodedValue;
            valueResolved: {
                try {
                    char key = (char) (4366 - ExpandableListView.getPackedPositionGroup(0L));
                    int length = TextUtils.getTrimmedLength("") + 9;
                    int offset = 1440 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    jsonObject.put(((String) out[0]).intern(), value);
                    service = CameraFacing();
                    // Non-alternate calls go straight to the request with the name decoded here,
                    // skipping both counter updates below.
                    if (!isAlternate) {
                        char modeKey = (char) (43551 - KeyEvent.keyCodeFromString(""));
                        int modeLength = TextUtils.getCapsMode("", 0, 0) + 15;
                        int modeOffset = 1470 - android.os.Process.getGidForName("");
                        Object[] modeOut = new Object[1];
                        decodeString(modeKey, modeLength, modeOffset, modeOut);
                        decodedValue = ((String) modeOut[0]).intern();
                        break valueResolved;
                    }
                } catch (JSONException caught) {
                    jsonException = caught;
                    break onJsonError;
                }
                // Only alternate calls reach this point; they advance the counters twice before
                // sending.
                int i = isShowExitConfirmation + 1;
                getIdGlareThreshold = i % 128;
                int parity = i % 2;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    char key = (char) (63250 - (ViewConfiguration.getTapTimeout() >> 16));
                    int length = -16777194 - Color.rgb(0, 0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1448;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    decodedValue = ((String) out[0]).intern();
                } catch (JSONException caught) {
                    jsonException = caught;
                    break onJsonError;
                }
                int next = isShowExitConfirmation + 85;
                getIdGlareThreshold = next % 128;
                int nextParity = next % 2;
            }
            ApiResult result;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // The reply is mapped with b_2(4), and the return does not depend on parity.
                result = service.processId(decodedValue, token, getCameraFacing(jsonObject.toString())).map(new androidx.room.b_2(4));
            } catch (JSONException caught) {
                jsonException = caught;
                break onJsonError;
            }
            int i = getIdGlareThreshold + 123;
            isShowExitConfirmation = i % 128;
            int parity = i % 2;
            return result;
        }
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10795);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 34;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = 1135 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        Logger2.d(jsonException, ((String) out[0]).intern());
        return null;
    }

    /**
     * Starts onboarding from an email and a code, sent as JSON to startOnboarding.
     */
    @Override
    public final ApiCall<getShowCloseButton$onboard_recogKitFullRelease> resumeOnboarding(String email, String code) {
        JSONObject jsonObject = new JSONObject();
        int odd = 1;
        ApiResult result;
        try {
            char key = (char) KeyEvent.normalizeMetaState(0);
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
            int offset = -16777027 - Color.rgb(0, 0, 0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            // putOpt leaves the field out when the value is null, so a null email or code is
            // omitted from the body rather than sent as JSON null.
            jsonObject.putOpt(((String) out[0]).intern(), email);
            char secondKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int secondLength = -16777206 - Color.rgb(0, 0, 0);
            int secondOffset = 226 - View.resolveSizeAndState(0, 0, 0);
            Object[] secondOut = new Object[1];
            decodeString(secondKey, secondLength, secondOffset, secondOut);
            jsonObject.putOpt(((String) secondOut[0]).intern(), code);
            result = CameraFacing().startOnboarding(getCameraFacing(jsonObject.toString())).map(new ServiceProvider(4));
        } catch (JSONException e) {
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 44;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 333 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Logger2.d(e, ((String) out[0]).intern());
            return null;
        }
        int i = isShowExitConfirmation + 27;
        getIdGlareThreshold = i % 128;
        // The result is returned when the sum is even.
        if ((i % 2 == 0 ? 0 : odd) == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Passes the consent token to processPaymentProof and maps the reply with d_2(7).
     */
    @Override
    public final ApiCall<ResponseSuccess> processPaymentProof(String consentToken) {
        int i = getIdGlareThreshold + 115;
        isShowExitConfirmation = i % 128;
        int parity = i % 2;
        ApiResult result = CameraFacing().processPaymentProof(consentToken).map(new androidx.room.d_2(7));
        int next = getIdGlareThreshold + 81;
        isShowExitConfirmation = next % 128;
        // The result is returned when the second sum is odd.
        if ((next % 2 == 0 ? 34 : 9) == 9) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Sends value under one decoded JSON key to processLaborHistory. A JSONException is logged and
     * yields null.
     */
    @Override
    public final ApiCall<ResponseSuccess> processLaborHistory(String token, String value) {
        JSONObject jsonObject = new JSONObject();
        ApiResult result;
        try {
            char key = (char) (View.resolveSizeAndState(0, 0, 0) + 10751);
            int length = View.resolveSizeAndState(0, 0, 0) + 4;
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1486;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            jsonObject.put(((String) out[0]).intern(), value);
            result = CameraFacing().processLaborHistory(token, getCameraFacing(jsonObject.toString())).map(new c_2(5));
        } catch (JSONException e) {
            char key = (char) (10478 - TextUtils.indexOf("", "", 0));
            int length = 37 - Color.blue(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1490;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Logger2.d(e, ((String) out[0]).intern());
            return null;
        }
        int i = getIdGlareThreshold + 113;
        isShowExitConfirmation = i % 128;
        // The result is returned when the sum is odd.
        if ((i % 2 == 0 ? 66 : 14) != 66) {
            return result;
        }
        try {
            int trap = 49 / 0;
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Fetches the workflow node for token and maps it with ResultHandler(4).
     */
    @Override
    public final ApiCall<getSelfieAutoCaptureTimeout$onboard_recogKitFullRelease> processWorkflowNode(String token) {
        int i = isShowExitConfirmation + 73;
        getIdGlareThreshold = i % 128;
        int parity = i % 2;
        ApiResult result = CameraFacing().processWorkflowNode(token).map(new ResultHandler(4));
        int next = isShowExitConfirmation + 109;
        getIdGlareThreshold = next % 128;
        // The result is returned when the second sum is even.
        if ((next % 2 != 0 ? 85 : 63) != 85) {
            return result;
        }
        try {
            int trap = 39 / 0;
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Sends a face request for the given FaceMatch type. As in sendBackIdScan, isAlternate picks
     * the request name.
     */
    @Override
    public final ApiCall<getIdAutoCaptureTimeout$onboard_recogKitFullRelease> processFace(String token,
            FaceMatch.values type, boolean isAlternate) {
        int i = getIdGlareThreshold + 21;
        isShowExitConfirmation = i % 128;
        int parity = i % 2;
        SmileToOnboardService service = CameraFacing();
        Object decoded;
        // Non-alternate requests use one fixed name without touching the counters again.
        if ((isAlternate ? 30 : 68) != 30) {
            char key = (char) TextUtils.getOffsetBefore("", 0);
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
            int offset = ImageFormat.getBitsPerPixel(0) + 1991;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            decoded = out[0];
        } else {
            int next = isShowExitConfirmation + 85;
            getIdGlareThreshold = next % 128;
            if ((next % 2 != 0 ? 70 : 16) != 16) {
                char key = (char) (ViewConfiguration.getScrollBarSize() / 84 * 23217);
                int length = 123 << TextUtils.lastIndexOf("", '\u001e', 0);
                int offset = 11200 << View.MeasureSpec.makeMeasureSpec(1, 0);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                decoded = out[0];
            } else {
                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 23821);
                int length = 29 - TextUtils.lastIndexOf("", '0', 0);
                int offset = 1960 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                decoded = out[0];
            }
        }
        // The decoded name comes first, then the type's value, then the token.
        return service.processFace(((String) decoded).intern(), type.valueOf(), token).map(new ActionMapper(8));
    }

    /**
     * Sends the video selfie for token, naming the request according to isAlternate.
     */
    @Override
    public final ApiCall<getIdAutoCaptureTimeout$onboard_recogKitFullRelease> processFaceVideoSelfie(String token, boolean isAlternate) {
        int i = getIdGlareThreshold + 19;
        isShowExitConfirmation = i % 128;
        // The request is built only when the sum is odd.
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            SmileToOnboardService service = CameraFacing();
            String decodedValue;
            if (isAlternate) {
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
                int offset = 1041 - TextUtils.getTrimmedLength("");
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                decodedValue = ((String) out[0]).intern();
                int next = getIdGlareThreshold + 109;
                isShowExitConfirmation = next % 128;
                int nextParity = next % 2;
            } else {
                char key = (char) View.MeasureSpec.getMode(0);
                int length = 11 - View.MeasureSpec.getMode(0);
                int offset = 1949 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                decodedValue = ((String) out[0]).intern();
            }
            // Unlike processFace, the token comes before the decoded name here.
            return service.processFaceVideoSelfie(token, decodedValue).map(new ResponseMapper(1));
        }
        CameraFacing();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Fetches medical data through fetchMedicalData and maps it with SuccessResponseParser(3). The
     * return does not depend on the counters.
     */
    @Override
    public final ApiCall<ResponseMedicalDoc> processMedicalDoc(String token) {
        int i = getIdGlareThreshold + 63;
        isShowExitConfirmation = i % 128;
        int parity = i % 2;
        ApiResult result = CameraFacing().fetchMedicalData(token).map(new SuccessResponseParser(3));
        int next = getIdGlareThreshold + 1;
        isShowExitConfirmation = next % 128;
        int nextParity = next % 2;
        return result;
    }
}
