package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import en.ApiCall;

import logging.Logger;
import org.json.JSONException;
import org.json.JSONObject;
import rn.ApiCallResult;

import app.cache3.CacheEventHandler;
import app.startup3.StepHandler;

/**
 * Builds JSON request bodies for the face-login and liveness calls, serializes them through
 * getCameraFacing(String), and forwards them to the matching call on the object returned by
 * CameraFacing(). Any JSONException while building a body is logged, and the method returns null
 * instead of an ApiCall, so callers must handle a null result.
 */
public final class CameraFacing implements RemoteDataSource {

    /**
     * Paired with isShowExitConfirmation as a counter. Each update stores (other + constant) %
     * 128, so both fields stay in 0..127 as long as they start non-negative.
     */
    private static int getIdGlareThreshold;

    private static int isShowExitConfirmation;

    private final LibraryService getCameraFacing;

    @Override
    public final ApiCall<ResponseSuccess> insertLivenessStat(String token, float score, float confidence, float quality,
            float brightness, float firstThreshold, float secondThreshold, FaceProcessingUtils.DetectionData data,
            String label, String extra, SelfieScan.FaceAuthMode mode) {
        // Counter step. Only the parity of the new value is kept, and i1 is never read, so this
        // step does not change the request.
        int i = isShowExitConfirmation + 31;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        // values() builds the base body from the scores, thresholds, detection data, label and
        // mode. A null result means nothing is sent and null is returned without logging.
        JSONObject object = values(firstThreshold, secondThreshold, data, label, score, quality, brightness, mode);
        if ((object == null ? 0 : 1) != 0) {
            JSONException e;
            l1: {
                l2: {
                    try {
                        char c = (char) (29011 - (ViewConfiguration.getTouchSlop() >> 8));
                        int i2 = 18 - Color.argb(0, 0, 0, 0);
                        int i3 = 2207 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] os = new Object[1];
                        decodeString(c, i2, i3, os);
                        // Confidence is added here rather than in values(), so it lands on the
                        // object values() returned.
                        object.put(((String) os[0]).intern(), confidence);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c1 = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i4 = 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i5 = 2226 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] os1 = new Object[1];
                        decodeString(c1, i4, i5, os1);
                        // data is dereferenced here, so data must be non-null whenever values()
                        // returns an object. A null data fails with a NullPointerException, which
                        // the JSONException handlers do not catch.
                        object.put(((String) os1[0]).intern(), BitmapUtils.getBase64FromBitmap(data.bitmap));
                        // A null extra skips the extra-field step and goes straight to the send
                        // below, so the key is left out rather than stored as null.
                        if ((extra != null ? 1 : 0) == 0) {
                            break l2;
                        }
                    } catch (JSONException e1) {
                        e = e1;
                        break l1;
                    }
                    int i2 = getIdGlareThreshold + 67;
                    isShowExitConfirmation = i2 % 128;
                    int i3 = i2 % 2;
                    try {
                        String key;
                        if ((i3 == 0 ? 1 : 0) != 1) {
                            char c = (char) (AndroidCharacter.getMirror('0') + 10852);
                            int i4 = TextUtils.indexOf("", "", 0) + 6;
                            int i5 = 2295 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] os = new Object[1];
                            decodeString(c, i4, i5, os);
                            key = (String) os[0];
                        } else {
                            char c = (char) (AndroidCharacter.getMirror('8') + 29658);
                            int i4 = 58 % TextUtils.indexOf("", "", 0);
                            int i5 = ViewConfiguration.getEdgeSlop() * 77 * 4810;
                            Object[] os = new Object[1];
                            decodeString(c, i4, i5, os);
                            key = (String) os[0];
                        }
                        // Only reached with a non-null extra.
                        object.put(key.intern(), extra);
                    } catch (JSONException e1) {
                        e = e1;
                        break l1;
                    }
                    int i4 = isShowExitConfirmation + 119;
                    getIdGlareThreshold = i4 % 128;
                    int i5 = i4 % 2;
                }
                try {
                    // javac rejects a catch of a checked exception that the try block cannot
                    // throw. This unreachable throw keeps the JSONException handler below legal
                    // around the send.
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The body is sent as one serialized string, so every field must be in place
                    // before toString() runs. Keys added after this point would not be sent.
                    return CameraFacing().insertLivenessStat(token, getCameraFacing(object.toString()))
                            .map(new androidx.room.i_2(3));
                } catch (JSONException e1) {
                    e = e1;
                }
            }
            // Shared failure path for every JSONException above. It logs the exception with a
            // decoded message, then falls through to return null.
            char c = (char) (16163 - ImageFormat.getBitsPerPixel(0));
            float maxVolume = AudioTrack.getMaxVolume();
            int i2 = 47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2300;
            Object[] os = new Object[1];
            decodeString(c, i2, i3, os);
            Logger.d(e, ((String) os[0]).intern());
        }
        // Also reached when values() returned null, in which case nothing is logged.
        return null;
    }

    @Override
    public final ApiCall<com.telrofen.welcome_sdk.data.remote.beans.ManualCorrectionStatus> isManualCorrectionFinished(String id) {
        int i = getIdGlareThreshold + 43;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // Pure delegation by id. The counter updates around it do not affect the returned call.
        ApiCallResult result = CameraFacing().isManualCorrectionFinished(id).map(new app.startup3.CorrectionMapper(5));
        int i2 = isShowExitConfirmation + 69;
        getIdGlareThreshold = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final ApiCall<ResponseFaceLogin> loginFaceOneToN(String reference, String image,
            FaceProcessingUtils.DetectionData data, boolean flag, String extra) {
        // Top-level body. The identity fields go into a nested object that is attached under its
        // own key further down.
        JSONObject object = new JSONObject();
        JSONException e;
        l1: {
            l2: {
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char c = (char) (15133 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int i = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int i1 = 210 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] os = new Object[1];
                    decodeString(c, i, i1, os);
                    // putOpt skips the entry when extra is null, so a missing extra leaves the key
                    // out instead of failing.
                    object.putOpt(((String) os[0]).intern(), extra);
                    JSONObject object2 = new JSONObject();
                    // A non-null reference takes priority. In that case image and the detection
                    // data are ignored entirely, and the nested object holds only the reference.
                    if (reference != null) {
                        char c1 = (char) TextUtils.getOffsetAfter("", 0);
                        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                        int i2 = (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 7;
                        int i3 = Gravity.getAbsoluteGravity(0, 0) + 2020;
                        Object[] os1 = new Object[1];
                        decodeString(c1, i2, i3, os1);
                        object2.putOpt(((String) os1[0]).intern(), reference);
                    } else {
                        char c1 = (char) (64567 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int i2 = 10 - TextUtils.lastIndexOf("", '0');
                        int i3 = 1019 - TextUtils.getOffsetBefore("", 0);
                        Object[] os1 = new Object[1];
                        decodeString(c1, i2, i3, os1);
                        // putOpt again, so with both reference and image null the nested object
                        // ends up empty but is still attached.
                        object2.putOpt(((String) os1[0]).intern(), image);
                        // face rectangle and eye positions go into a nested object
                        if ((data != null ? 51 : 62) != 62 && data.face != null) {
                            JSONObject object4 = new JSONObject();
                            char c2 = (char) (40031 - TextUtils.lastIndexOf("", '0'));
                            int i4 = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2043;
                            Object[] os2 = new Object[1];
                            decodeString(c2, i4, i5, os2);
                            object4.put(((String) os2[0]).intern(), data.face.rect.x);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char c3 = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 23047);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int i6 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int i7 = 2044 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            Object[] os3 = new Object[1];
                            decodeString(c3, i6, i7, os3);
                            object4.put(((String) os3[0]).intern(), data.face.rect.y);
                            char c4 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i8 = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            float minVolume = AudioTrack.getMinVolume();
                            int i9 = 2044 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Object[] os4 = new Object[1];
                            decodeString(c4, i8, i9, os4);
                            object4.put(((String) os4[0]).intern(), data.face.rect.width);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char c5 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int i10 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5;
                            int i11 = 2049 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] os5 = new Object[1];
                            decodeString(c5, i10, i11, os5);
                            object4.put(((String) os5[0]).intern(), data.face.rect.height);
                            char c6 = (char) View.MeasureSpec.getMode(0);
                            int i12 = 8 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int i13 = ExpandableListView.getPackedPositionGroup(0L) + 2055;
                            Object[] os6 = new Object[1];
                            decodeString(c6, i12, i13, os6);
                            object4.put(((String) os6[0]).intern(), data.faceLandmarksState.leftEye.x);
                            char c7 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int i14 = 8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int i15 = 2063 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] os7 = new Object[1];
                            decodeString(c7, i14, i15, os7);
                            object4.put(((String) os7[0]).intern(), data.faceLandmarksState.leftEye.y);
                            char c8 = (char) (43182 - View.MeasureSpec.getMode(0));
                            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int i16 = 9 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                            int i17 = 2071 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] os8 = new Object[1];
                            decodeString(c8, i16, i17, os8);
                            object4.put(((String) os8[0]).intern(), data.faceLandmarksState.rightEye.x);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char c9 = (char) (6499 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            long elapsedRealtime1 = SystemClock.elapsedRealtime();
                            int i18 = 10 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1);
                            int i19 = (ViewConfiguration.getTouchSlop() >> 8) + 2080;
                            Object[] os9 = new Object[1];
                            decodeString(c9, i18, i19, os9);
                            object4.put(((String) os9[0]).intern(), data.faceLandmarksState.rightEye.y);
                            char c10 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int i20 = View.getDefaultSize(0, 0) + 15;
                            int i21 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1934;
                            Object[] os10 = new Object[1];
                            decodeString(c10, i20, i21, os10);
                            // The geometry object is nested inside the identity object, not placed
                            // at the top level.
                            object2.put(((String) os10[0]).intern(), object4);
                        }
                    }
                    char c1 = (char) TextUtils.getOffsetBefore("", 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
                    int i3 = 1041 - TextUtils.getOffsetBefore("", 0);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i2, i3, os1);
                    // The identity object is attached even when empty, so the body always carries
                    // this key.
                    object.put(((String) os1[0]).intern(), object2);
                    // When flag is false, the extra boolean entry is skipped and the request is
                    // sent without it.
                    if ((flag ? 85 : 66) != 85) {
                        break l2;
                    }
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
                int i = getIdGlareThreshold + 13;
                isShowExitConfirmation = i % 128;
                int i1 = i % 2;
                try {
                    String key;
                    if ((i1 == 0 ? 1 : 0) != 0) {
                        char c = (char) (0 << android.os.Process.getGidForName(""));
                        int i2 = 0 >> ViewConfiguration.getMaximumDrawingCacheSize() * 27;
                        int i3 = 14558 / TextUtils.indexOf("", "");
                        Object[] os = new Object[1];
                        decodeString(c, i2, i3, os);
                        key = (String) os[0];
                    } else {
                        char c = (char) (android.os.Process.getGidForName("") + 1);
                        int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
                        int i3 = TextUtils.indexOf("", "") + 2028;
                        Object[] os = new Object[1];
                        decodeString(c, i2, i3, os);
                        key = (String) os[0];
                    }
                    // Present only when flag is true. The value is always the literal true, never
                    // false.
                    object.put(key.intern(), true);
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
            }
            ApiCallResult result;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // As in insertLivenessStat, the whole body is serialized once and sent, and the
                // result is mapped into an ApiCall.
                result = CameraFacing().loginFaceOneToN(getCameraFacing(object.toString())).map(new StepHandler(4));
            } catch (JSONException e1) {
                e = e1;
                break l1;
            }
            int i = isShowExitConfirmation + 95;
            getIdGlareThreshold = i % 128;
            int i1 = i % 2;
            return result;
        }
        // Failure path. It logs the JSONException and returns null instead of an ApiCall.
        char c = (char) (63901 - (KeyEvent.getMaxKeyCode() >> 16));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 39;
        int i1 = 1047 - TextUtils.getCapsMode("", 0, 0);
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        Logger.d(e, ((String) os[0]).intern());
        return null;
    }

    @Override
    public final ApiCall<ResponseFaceLogin> loginFaceOneToOne(String id, String image, String reference, boolean flag,
            String extra) {
        // Same layout as loginFaceOneToN: the top-level body holds id, the optional extra and
        // flag. The image or reference goes into a nested object.
        JSONObject object = new JSONObject();
        JSONException e;
        l1: {
            JSONObject object1;
            l2: {
                try {
                    char c = (char) (15132 - TextUtils.indexOf("", "", 0, 0));
                    int i = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int i1 = 211 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] os = new Object[1];
                    decodeString(c, i, i1, os);
                    // putOpt omits extra when it is null.
                    object.putOpt(((String) os[0]).intern(), extra);
                    char c1 = (char) View.getDefaultSize(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i3 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2016;
                    Object[] os1 = new Object[1];
                    decodeString(c1, i2, i3, os1);
                    // put with a null id removes the key instead of storing a JSON null, so a null
                    // id yields a body without it.
                    object.put(((String) os1[0]).intern(), id);
                    object1 = new JSONObject();
                    // Image wins over reference. When image is non-null, reference is never sent.
                    if (image != null) {
                        char c2 = (char) (TextUtils.indexOf("", "") + 64567);
                        int i4 = (android.os.Process.myPid() >> 22) + 11;
                        int i5 = 1019 - (android.os.Process.myPid() >> 22);
                        Object[] os2 = new Object[1];
                        decodeString(c2, i4, i5, os2);
                        object1.put(((String) os2[0]).intern(), image);
                        break l2;
                    }
                    // With image null, reference is sent only when non-null. If both are null, the
                    // nested object stays empty but is still attached below.
                    if ((reference != null ? 10 : 62) == 62) {
                        break l2;
                    }
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
                int i = getIdGlareThreshold + 65;
                isShowExitConfirmation = i % 128;
                int i1 = i % 2;
                try {
                    char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 9;
                    int i3 = Color.red(0) + 2020;
                    Object[] os = new Object[1];
                    decodeString(c, i2, i3, os);
                    object1.put(((String) os[0]).intern(), reference);
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
                int i2 = isShowExitConfirmation + 115;
                getIdGlareThreshold = i2 % 128;
                int i3 = i2 % 2;
            }
            l3: {
                try {
                    char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    int i = 6 - Color.alpha(0);
                    int i1 = 1041 - KeyEvent.keyCodeFromString("");
                    Object[] os = new Object[1];
                    decodeString(c, i, i1, os);
                    // The nested object is attached unconditionally, even when it is empty.
                    object.put(((String) os[0]).intern(), object1);
                    // When flag is false, the boolean entry below is skipped.
                    if ((flag ? 91 : 51) != 91) {
                        break l3;
                    }
                    char c1 = (char) TextUtils.getOffsetAfter("", 0);
                    int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 14;
                    int i3 = 2028 - TextUtils.getOffsetAfter("", 0);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i2, i3, os1);
                    // Only the value true is ever written. A false flag is expressed by leaving
                    // the key out.
                    object.put(((String) os1[0]).intern(), true);
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
                int i = isShowExitConfirmation + 43;
                getIdGlareThreshold = i % 128;
                int i1 = i % 2;
            }
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // Single send of the serialized body, mapped into the ApiCall result.
                return CameraFacing().loginFaceOneToOne(getCameraFacing(object.toString())).map(new ug.FaceLoginMapper(1));
            } catch (JSONException e1) {
                e = e1;
            }
        }
        // Failure path. It logs the JSONException and returns null.
        char c = (char) (TextUtils.getTrimmedLength("") + 63901);
        int i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 39;
        int i1 = Color.rgb(0, 0, 0) + 16778263;
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        Logger.d(e, ((String) os[0]).intern());
        return null;
    }

    @Override
    public final ApiCall<ResponseSuccess> processAddressStatement(String id) {
        int i = getIdGlareThreshold + 119;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // Plain delegation by id. The counters move but do not affect the call or its mapping.
        ApiCallResult result = CameraFacing().processAddressStatement(id).map(new messaging.SuccessMapper(4));
        int i2 = getIdGlareThreshold + 1;
        isShowExitConfirmation = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final ApiCall<ResponseSuccess> processCustomWatchlist(String id) {
        int i = getIdGlareThreshold + 95;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // Plain delegation by id, mapped through CacheEventHandler. The surrounding counter steps
        // do not change the result.
        ApiCallResult result = CameraFacing().processCustomWatchlist(id).map(new CacheEventHandler(3));
        int i2 = getIdGlareThreshold + 105;
        isShowExitConfirmation = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }
}
