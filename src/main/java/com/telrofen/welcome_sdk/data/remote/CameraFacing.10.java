package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import app.cache3.CacheEventHandler;
import com.telrofen.welcome_sdk.ParsingCallbackRouter;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.BorderAttributesHolder;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.beans.GeolocationResponse;
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import http.ContentType;
import net.jalvovia.RequestBody;

import logging.Logger2;

import java.io.File;
import java.util.Map;
import messaging.MessageCallback;
import operators.ResultSingle;
import org.json.JSONException;
import org.json.JSONObject;
import reactive.ApiCall;
import security.SecurityCallback;
import selfie.SelfieCheckCallback;
import signature.SignatureCallback;
import app.startup3.ActionDispatcher;
import validation.ValidationCallback;

/**
 * RemoteDataSource that turns method arguments into JSON request bodies, hands each one to a call
 * on CameraFacing() and maps the result. When a builder hits a JSONException, it logs the
 * exception and returns null instead of an ApiCall.
 */
public final class CameraFacing implements RemoteDataSource {

    // Call counters that only steer the obfuscation branches
    private static int lastSequence;
    private static int sequenceCounter;
    private final SmileToOnboardService smileToOnboardService;
    private final LibraryService libraryService;

    @Override
    public final ApiCall<ResponseSuccess> sendOtp(String str, RemoteDataSource.OtpRequest otpRequest) {
        int next2 = sequenceCounter + 13;
        // The % 128 keeps both counters in the range 0 to 127. For example, sequenceCounter 120
        // plus 13 gives 133, and 133 % 128 stores 5 in lastSequence.
        lastSequence = next2 % 128;
        int i = next2 % 2;
        // No JSON body is built here. The arguments go straight to the service call, and the
        // result is mapped with ValidationCallback(5).
        ResultSingle wObj = CameraFacing().sendOtp(str, com.telrofen.welcome_sdk.data.remote.CameraFacing()).map(new ValidationCallback(5));
        int next3 = lastSequence + 123;
        sequenceCounter = next3 % 128;
        if ((next3 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 37 / 0;
                return wObj;
            } catch (Throwable th) {
                throw th;
            }
        }
        return wObj;
    }

    @Override
    public final ApiCall<ResponseSuccess> updateLivenessStat(String str, String str2, float f2, float f3, float f4, float f5, FaceProcessingUtils.DetectionData detectionData, String str3, boolean z, float f6, SelfieScan.FaceAuthMode faceAuthMode) {
        JSONObject jSONObject = values(f4, f5, detectionData, str3, -1.0f, f2, f3, faceAuthMode);
        // A null result from values() means no request is made. The method then returns null
        // rather than an ApiCall, and callers must check for it.
        if ((jSONObject == null ? 99 : 65) != 99) {
            l1: {
                if (z) {
                    int next2 = lastSequence + 15;
                    sequenceCounter = next2 % 128;
                    int i2 = next2 % 2;
                    try {
                        char c = (char) (29011 - TextUtils.getOffsetBefore("", 0));
                        int minimumFlingVelocity = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i3 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2206;
                        Object[] objArr = new Object[1];
                        // decodeString writes its result into the one-element array. The cast
                        // below relies on objArr[0] holding a String afterwards. Every JSON key
                        // and log message in this class comes from the same pattern.
                        decodeString(c, minimumFlingVelocity, i3, objArr);
                        // intern() only affects the identity of the key string. The key JSONObject
                        // stores has the same value either way.
                        jSONObject.put(((String) objArr[0]).intern(), f6);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char c1 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        int keyCode = 11 - KeyEvent.keyCodeFromString("");
                        int edgeSlop = 2225 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] objArr2 = new Object[1];
                        decodeString(c1, keyCode, edgeSlop, objArr2);
                        // The bitmap travels inline as a Base64 string inside the JSON body, so
                        // the request grows with the image size.
                        jSONObject.put(((String) objArr2[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
                    } catch (JSONException e2) {
                        char c = (char) (1290 - TextUtils.indexOf("", '0'));
                        int longPressTimeout = (ViewConfiguration.getLongPressTimeout() >> 16) + 59;
                        int windowTouchSlop = 2236 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] objArr3 = new Object[1];
                        decodeString(c, longPressTimeout, windowTouchSlop, objArr3);
                        Logger2.d(e2, ((String) objArr3[0]).intern());
                        // Breaking out here skips only the two extra fields. The request below is
                        // still sent with whatever values() produced plus any field put before the
                        // failure, so a partly filled body can go out.
                        break l1;
                    }
                    int next3 = lastSequence + 23;
                    sequenceCounter = next3 % 128;
                    int i4 = next3 % 2;
                }
            }
            // This line runs when z is false, when both extra fields were added, and after a
            // JSONException in the block above.
            ResultSingle wObj = CameraFacing().updateLivenessStat(str, str2, getCameraFacing(jSONObject.toString())).map(new ParsingCallbackRouter(2));
            return wObj;
        }
        int next = lastSequence + 81;
        sequenceCounter = next % 128;
        int i = next % 2;
        return null;
    }

    @Override
    public final ApiCall<ResponseSuccess> sendSignature(String str, File file, UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        int i = lastSequence + 71;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        char c = (char) (android.os.Process.myTid() >> 22);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
        int i3 = 871 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr = new Object[1];
        decodeString(c, i2, i3, objArr);
        // The file becomes the request body under a media type produced by decodeString. A null
        // file is not checked here.
        RequestBody requestBody = RequestBody.create(ContentType.fromString(((String) objArr[0]).intern()), file);
        // The body is paired with uploadProgressListener before it reaches the service, so
        // progress is reported for this upload.
        ResultSingle wObj = CameraFacing().sendSignature(str, CameraFacing(requestBody, uploadProgressListener)).map(new SignatureCallback(4));
        int i4 = lastSequence + 95;
        sequenceCounter = i4 % 128;
        int i5 = i4 % 2;
        return wObj;
    }

    @Override
    public final ApiCall<OnboardingResponse> startOnboarding(String str, String str2, String str3, Map<String, String> map, String str4) {
        JSONObject jSONObject = new JSONObject();
        try {
            char ch = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            int i = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int i1 = 189 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] objArr2 = new Object[1];
            decodeString(ch, i, i1, objArr2);
            // putOpt adds a pair only when the value is non-null. A null str, str2, str3 or str4
            // is left out of the body rather than sent as JSON null.
            jSONObject.putOpt(((String) objArr2[0]).intern(), str);
            char ch2 = (char) (31269 - View.resolveSizeAndState(0, 0, 0));
            int i2 = 11 - View.resolveSize(0, 0);
            int i3 = 200 - TextUtils.indexOf("", "", 0, 0);
            Object[] objArr3 = new Object[1];
            decodeString(ch2, i2, i3, objArr3);
            jSONObject.putOpt(((String) objArr3[0]).intern(), str2);
            char ch3 = (char) (TextUtils.lastIndexOf("", '0', 0) + 15133);
            int i4 = TextUtils.getOffsetAfter("", 0) + 15;
            int i5 = 211 - Color.alpha(0);
            Object[] objArr4 = new Object[1];
            decodeString(ch3, i4, i5, objArr4);
            jSONObject.putOpt(((String) objArr4[0]).intern(), str3);
            char ch4 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i6 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i7 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 225;
            Object[] objArr5 = new Object[1];
            decodeString(ch4, i6, i7, objArr5);
            jSONObject.putOpt(((String) objArr5[0]).intern(), str4);
            // A null map adds nothing. Otherwise its entries become a nested object under a single
            // key. A null key in the map makes the JSONObject constructor throw
            // NullPointerException, which the JSONException handler below does not catch.
            if (map != null) {
                JSONObject jSONObject2 = new JSONObject(map);
                char ch5 = (char) Gravity.getAbsoluteGravity(0, 0);
                int i8 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12;
                int i9 = 236 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] objArr6 = new Object[1];
                decodeString(ch5, i8, i9, objArr6);
                jSONObject.putOpt(((String) objArr6[0]).intern(), jSONObject2);
                int i10 = sequenceCounter + 17;
                lastSequence = i10 % 128;
                int i11 = i10 % 2;
            }
        } catch (JSONException e) {
            char ch6 = (char) (21350 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int edgeSlop = 42 - (ViewConfiguration.getEdgeSlop() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i1 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 247;
            Object[] objArr7 = new Object[1];
            decodeString(ch6, edgeSlop, i1, objArr7);
            Logger2.d(e, ((String) objArr7[0]).intern());
            // A failed put stops the request from being made. The method returns null, not an
            // ApiCall carrying the error, so callers must handle null here and in the other
            // builders.
            return null;
        }
        // The body is serialized to a string and passed to getCameraFacing. The call is reached
        // only after every putOpt succeeded.
        return CameraFacing().startOnboarding(getCameraFacing(jSONObject.toString())).map(new MessageCallback(6));
    }

    @Override
    public final ApiCall<ResponseSuccess> setManualIdCheckNeeded(String str, boolean z) {
        JSONObject jSONObject = new JSONObject();
        ResultSingle wObj;
        try {
            char ch = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
            int i1 = Color.red(0) + 1646;
            Object[] objArr2 = new Object[1];
            decodeString(ch, i, i1, objArr2);
            // put(String, boolean) stores z as a JSON boolean, not a string.
            jSONObject.put(((String) objArr2[0]).intern(), z);
            // The request is issued inside the try, so it is reached only once the flag was
            // stored.
            wObj = CameraFacing().setManualIdCheckNeeded(str, getCameraFacing(jSONObject.toString())).map(new SecurityCallback(4));
        } catch (JSONException e2) {
            char ch = (char) TextUtils.indexOf("", "", 0, 0);
            int i = 40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1664;
            Object[] objArr3 = new Object[1];
            decodeString(ch, i, i1, objArr3);
            Logger2.d(e2, ((String) objArr3[0]).intern());
            return null;
        }
        int i3 = lastSequence + 91;
        sequenceCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 29 : 92) != 92) {
            try {
                int i4 = 64 / 0;
                return wObj;
            } catch (Throwable th) {
                throw th;
            }
        }
        return wObj;
    }

    @Override
    public final ApiCall<ResponseSuccess> setManualSelfieCheckNeeded(String str, boolean z) {
        JSONObject jSONObject = new JSONObject();
        ResultSingle wObj;
        try {
            char ch = (char) (Drawable.resolveOpacity(0, 0) + 824);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i = 24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int i1 = 1867 - (android.os.Process.myPid() >> 22);
            Object[] objArr2 = new Object[1];
            decodeString(ch, i, i1, objArr2);
            jSONObject.put(((String) objArr2[0]).intern(), z);
            // Same flow as setManualIdCheckNeeded, differing only in its key, service call and
            // mapper, SelfieCheckCallback(4).
            wObj = CameraFacing().setManualSelfieCheckNeeded(str, getCameraFacing(jSONObject.toString())).map(new SelfieCheckCallback(4));
        } catch (JSONException e2) {
            char ch = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            int i = KeyEvent.normalizeMetaState(0) + 40;
            int i1 = 1664 - TextUtils.indexOf("", '0', 0, 0);
            Object[] objArr4 = new Object[1];
            decodeString(ch, i, i1, objArr4);
            Logger2.d(e2, ((String) objArr4[0]).intern());
            return null;
        }
        int i3 = sequenceCounter + 9;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return wObj;
    }

    @Override
    public final ApiCall<GeolocationResponse> sendGeolocation(String str, double d2, double d3, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        JSONObject jSONObject = new JSONObject();
        ResultSingle w;
        try {
            char windowTouchSlop = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int offsetAfter = TextUtils.getOffsetAfter("", 0) + 8;
            float minVolume = AudioTrack.getMinVolume();
            int i0 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1705;
            Object[] objArr = new Object[1];
            decodeString(windowTouchSlop, offsetAfter, i0, objArr);
            // JSONObject.put with a double throws JSONException for NaN or infinite values. A
            // non-finite d2 or d3 therefore lands in the catch below, and the method returns null
            // without sending anything.
            jSONObject.put(((String) objArr[0]).intern(), d2);
            char myPid = (char) (android.os.Process.myPid() >> 22);
            int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9;
            int tapTimeout = (ViewConfiguration.getTapTimeout() >> 16) + 1713;
            Object[] objArr2 = new Object[1];
            decodeString(myPid, i, tapTimeout, objArr2);
            jSONObject.put(((String) objArr2[0]).intern(), d3);
            char capsMode = (char) TextUtils.getCapsMode("", 0, 0);
            int offsetAfter2 = TextUtils.getOffsetAfter("", 0) + 13;
            int windowTouchSlop2 = 1722 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] objArr3 = new Object[1];
            decodeString(capsMode, offsetAfter2, windowTouchSlop2, objArr3);
            // For these String fields, put() with a null value removes the key instead of failing.
            // Null arguments from str2 to str10 are simply absent from the request.
            jSONObject.put(((String) objArr3[0]).intern(), str2);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char packedPosition = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int uptime = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15;
            int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 1736;
            Object[] objArr4 = new Object[1];
            decodeString(packedPosition, uptime, bitsPerPixel, objArr4);
            jSONObject.put(((String) objArr4[0]).intern(), str3);
            long uptimeMillis1 = SystemClock.uptimeMillis();
            char uptime2 = (char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int elapsedNanos = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
            int windowTouchSlop3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1751;
            Object[] objArr5 = new Object[1];
            decodeString(uptime2, elapsedNanos, windowTouchSlop3, objArr5);
            jSONObject.put(((String) objArr5[0]).intern(), str4);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char friction = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int capsMode2 = 12 - TextUtils.getCapsMode("", 0, 0);
            int lastIndexOf = 1759 - TextUtils.lastIndexOf("", '0', 0);
            Object[] objArr6 = new Object[1];
            decodeString(friction, capsMode2, lastIndexOf, objArr6);
            jSONObject.put(((String) objArr6[0]).intern(), str5);
            char keyRepeatTimeout = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int elapsedNanos2 = 11 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
            int blue = Color.blue(0) + 1772;
            Object[] objArr7 = new Object[1];
            decodeString(keyRepeatTimeout, elapsedNanos2, blue, objArr7);
            jSONObject.put(((String) objArr7[0]).intern(), str6);
            char jumpTapTimeout = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int indexOf3 = 12 - TextUtils.lastIndexOf("", '0', 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int globalTimeout = 1783 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] objArr8 = new Object[1];
            decodeString(jumpTapTimeout, indexOf3, globalTimeout, objArr8);
            jSONObject.put(((String) objArr8[0]).intern(), str7);
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            char friction2 = (char) (1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
            int edgeSlop = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
            int measureSize = 1795 - View.MeasureSpec.getSize(0);
            Object[] objArr9 = new Object[1];
            decodeString(friction2, edgeSlop, measureSize, objArr9);
            jSONObject.put(((String) objArr9[0]).intern(), str8);
            char alpha = (char) Color.alpha(0);
            int longPressTimeout = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int measureMode = View.MeasureSpec.getMode(0) + 1806;
            Object[] objArr10 = new Object[1];
            decodeString(alpha, longPressTimeout, measureMode, objArr10);
            jSONObject.put(((String) objArr10[0]).intern(), str9);
            char scrollBarSize = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int green = Color.green(0) + 12;
            int rgb = -16775398 - Color.rgb(0, 0, 0);
            Object[] objArr11 = new Object[1];
            decodeString(scrollBarSize, green, rgb, objArr11);
            jSONObject.put(((String) objArr11[0]).intern(), str10);
            // The service call is made only after all ten fields were put. Any put that fails
            // skips it entirely.
            w = CameraFacing().sendGeolocation(str, getCameraFacing(jSONObject.toString())).map(new BorderAttributesHolder(3));
        } catch (JSONException e3) {
            char myTid = (char) (android.os.Process.myTid() >> 22);
            int pressedStateDuration = (ViewConfiguration.getPressedStateDuration() >> 16) + 37;
            float complexToFloat = TypedValue.complexToFloat(0);
            int complex = 1830 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] objArr12 = new Object[1];
            decodeString(myTid, pressedStateDuration, complex, objArr12);
            Logger2.d(e3, ((String) objArr12[0]).intern());
            return null;
        }
        int i = lastSequence + 57;
        sequenceCounter = i % 128;
        int i2 = i % 2;
        return w;
    }

    @Override
    public final ApiCall<ResponseSuccess> startOpenTokStreamRecording(String str, String str2, String str3) {
        JSONObject jSONObject = new JSONObject();
        ResultSingle wObj;
        try {
            char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 43068);
            int bitsPerPixel = 15 - ImageFormat.getBitsPerPixel(0);
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0) + 53;
            Object[] objArr2 = new Object[1];
            decodeString(c, bitsPerPixel, lastIndexOf, objArr2);
            // Both str2 and str3 are put with put(), so a null value leaves its key out of the
            // body.
            jSONObject.put(((String) objArr2[0]).intern(), str2);
            char c3 = (char) (36496 - View.MeasureSpec.getSize(0));
            int threadPriority = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int capsMode = TextUtils.getCapsMode("", 0, 0) + 68;
            Object[] objArr3 = new Object[1];
            decodeString(c3, threadPriority, capsMode, objArr3);
            jSONObject.put(((String) objArr3[0]).intern(), str3);
            // Starting goes through openTokStartRecording, and stopping through
            // openTokStopRecording. Both take str unchanged alongside the serialized body.
            wObj = CameraFacing().openTokStartRecording(str, getCameraFacing(jSONObject.toString())).map(new ActionDispatcher(5));
        } catch (JSONException e) {
            char trimmedLength = (char) (TextUtils.getTrimmedLength("") + 46775);
            int green = 56 - Color.green(0);
            int green2 = Color.green(0) + 78;
            Object[] objArr4 = new Object[1];
            decodeString(trimmedLength, green, green2, objArr4);
            Logger2.d(e, ((String) objArr4[0]).intern());
            return null;
        }
        int i3 = lastSequence + 67;
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        return wObj;
    }

    @Override
    public final ApiCall<ResponseSuccess> stopOpenTokStreamRecording(String str, String str2) {
        JSONObject jSONObject = new JSONObject();
        ResultSingle wObj;
        try {
            char c = (char) (43067 - MotionEvent.axisFromString(""));
            int tapTimeout = 16 - (ViewConfiguration.getTapTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int volume = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 51;
            Object[] objArr = new Object[1];
            decodeString(c, tapTimeout, volume, objArr);
            jSONObject.put(((String) objArr[0]).intern(), str2);
            // The body holds a single field from str2. If the put fails, no stop request is made
            // and null is returned.
            wObj = CameraFacing().openTokStopRecording(str, getCameraFacing(jSONObject.toString())).map(new CacheEventHandler(5));
        } catch (JSONException e) {
            char measuredStates = (char) (View.combineMeasuredStates(0, 0) + 22284);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int threadTime = 56 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 134;
            Object[] objArr2 = new Object[1];
            decodeString(measuredStates, threadTime, edgeSlop, objArr2);
            Logger2.d(e, ((String) objArr2[0]).intern());
            return null;
        }
        int i = sequenceCounter + 17;
        lastSequence = i % 128;
        int i2 = i % 2;
        return wObj;
    }

}
