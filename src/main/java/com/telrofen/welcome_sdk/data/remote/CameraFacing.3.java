package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import transport.ActionResult;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import reactive.ApiCall;

import net.jalvovia.ResponseBody;

import logging.Logger2;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;
import operators.SingleCall;
import mappers.ResponseMapper;

public final class CameraFacing implements RemoteDataSource {
    public static byte[] decodeKey = null;
    public static int maskValue = 0;
    private static int getIdGlareThreshold;
    private static int isShowExitConfirmation;
    private final VideoConferenceService valueOf;
    private final LibraryService getCameraFacing;

    public static void initStatics() {
        decodeKey = new byte[]{};
        maskValue = 128;
    }

    private static ResponseSuccess valueOf(ResponseBody body) {
        ResponseSuccess response = new ResponseSuccess(false);
        try {
            if (false) {
                throw (IOException) null;
            }
            JSONObject json = new JSONObject(body.string());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char keySeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29611);
            int keyLength = 7 - Color.red(0);
            int keyOffset = Color.argb(0, 0, 0, 0) + 2620;
            Object[] keyOut = new Object[1];
            decodeString(keySeed, keyLength, keyOffset, keyOut);
            response.setSuccess(json.getBoolean(((String) keyOut[0]).intern()));
        } catch (IOException e) {
            char messageSeed = (char) (42960 - TextUtils.getOffsetBefore("", 0));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int messageLength = 27 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int messageOffset = 2358 - View.resolveSize(0, 0);
            Object[] messageOut = new Object[1];
            decodeString(messageSeed, messageLength, messageOffset, messageOut);
            Logger2.logMessage(((String) messageOut[0]).intern());
            return response;
        } catch (JSONException e) {
            char messageSeed = (char) (42960 - (ViewConfiguration.getTapTimeout() >> 16));
            int messageLength = (ViewConfiguration.getTouchSlop() >> 8) + 27;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int messageOffset = 2359 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] messageOut = new Object[1];
            decodeString(messageSeed, messageLength, messageOffset, messageOut);
            Logger2.logMessage(((String) messageOut[0]).intern());
            return response;
        }
        int next = isShowExitConfirmation + 113;
        getIdGlareThreshold = next % 128;
        int parity = next % 2;
        return response;
    }

    private static ResponseSuccess values(ActionResult actionResult) {
        return new ResponseSuccess(actionResult.rawResponse.statusCode == 200);
    }

    // Builds the JSON payload with device info, bitmap size, face landmarks and the capture values.
    private static JSONObject values(float x, float y, FaceProcessingUtils.DetectionData detectionData, String deviceOrientation, float faceScale,
            float mouthOpen, float faceYaw, SelfieScan.FaceAuthMode faceAuthMode) {
        JSONObject requestData = new JSONObject();
        JSONException failure;
        jsonFailed: {
            faceSection: {
                JSONObject faceData;
                float mouthX;
                float mouthY;
                mouthComputed: {
                    FaceProcessingUtils.FaceLandmarksState faceLandmarksState;
                    averageMouth: {
                        try {
                            char constantKeySeed = (char) (39992 - ExpandableListView.getPackedPositionGroup(0L));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int constantKeyLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9;
                            long elapsedRealtimeForOffset = SystemClock.elapsedRealtime();
                            int constantKeyOffset = 509 - (elapsedRealtimeForOffset < 0L ? -1 : elapsedRealtimeForOffset == 0L ? 0 : 1);
                            Object[] constantKeyOut = new Object[1];
                            decodeString(constantKeySeed, constantKeyLength, constantKeyOffset, constantKeyOut);
                            String constantKey = ((String) constantKeyOut[0]).intern();
                            char constantValueSeed = (char) (View.MeasureSpec.getSize(0) + 56322);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int constantValueLength = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            int constantValueOffset = 2384 - TextUtils.indexOf("", '0');
                            Object[] constantValueOut = new Object[1];
                            decodeString(constantValueSeed, constantValueLength, constantValueOffset, constantValueOut);
                            requestData.put(constantKey, ((String) constantValueOut[0]).intern());
                            char modelKeySeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int modelKeyLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
                            int modelKeyOffset = (android.os.Process.myTid() >> 22) + 2392;
                            Object[] modelKeyOut = new Object[1];
                            decodeString(modelKeySeed, modelKeyLength, modelKeyOffset, modelKeyOut);
                            requestData.put(((String) modelKeyOut[0]).intern(), Build.MODEL);
                            char sdkKeySeed = (char) (-1 - android.os.Process.getGidForName(""));
                            float length = PointF.length(0.0F, 0.0F);
                            int sdkKeyLength = 7 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            int sdkKeyOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2402;
                            Object[] sdkKeyOut = new Object[1];
                            decodeString(sdkKeySeed, sdkKeyLength, sdkKeyOffset, sdkKeyOut);
                            requestData.put(((String) sdkKeyOut[0]).intern(), Build.VERSION.SDK_INT);
                            char orientationKeySeed = (char) (57599 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int orientationKeyLength = 18 - Color.green(0);
                            int orientationKeyOffset = 2408 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] orientationKeyOut = new Object[1];
                            decodeString(orientationKeySeed, orientationKeyLength, orientationKeyOffset, orientationKeyOut);
                            requestData.put(((String) orientationKeyOut[0]).intern(), deviceOrientation);
                            JSONObject bitmapData = new JSONObject();
                            char widthKeySeed = (char) KeyEvent.keyCodeFromString("");
                            float maxVolume = AudioTrack.getMaxVolume();
                            int widthKeyLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int widthKeyOffset = 2044 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            Object[] widthKeyOut = new Object[1];
                            decodeString(widthKeySeed, widthKeyLength, widthKeyOffset, widthKeyOut);
                            bitmapData.put(((String) widthKeyOut[0]).intern(), detectionData.bitmap.getWidth());
                            long zoomTimeoutForSeed = ViewConfiguration.getZoomControlsTimeout();
                            char heightKeySeed = (char) (1 - (zoomTimeoutForSeed < 0L ? -1 : zoomTimeoutForSeed == 0L ? 0 : 1));
                            int heightKeyLength = 6 - TextUtils.indexOf("", "", 0, 0);
                            int heightKeyOffset = android.os.Process.getGidForName("") + 2050;
                            Object[] heightKeyOut = new Object[1];
                            decodeString(heightKeySeed, heightKeyLength, heightKeyOffset, heightKeyOut);
                            bitmapData.put(((String) heightKeyOut[0]).intern(), detectionData.bitmap.getHeight());
                            char bitmapKeySeed = (char) (android.os.Process.getGidForName("") + 1);
                            int bitmapKeyLength = TextUtils.lastIndexOf("", '0') + 10;
                            double quartSecForOffset = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int bitmapKeyOffset = (quartSecForOffset > 0.0 ? 1
                                    : quartSecForOffset == 0.0 ? 0 : -1) + 2427;
                            Object[] bitmapKeyOut = new Object[1];
                            decodeString(bitmapKeySeed, bitmapKeyLength, bitmapKeyOffset, bitmapKeyOut);
                            requestData.put(((String) bitmapKeyOut[0]).intern(), bitmapData);
                            if (detectionData.face == null) {
                                break faceSection;
                            }
                            faceData = new JSONObject();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char rectXKeySeed = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 40032);
                            int rectXKeyLength = 1 - TextUtils.getTrimmedLength("");
                            int rectXKeyOffset = 2041 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] rectXKeyOut = new Object[1];
                            decodeString(rectXKeySeed, rectXKeyLength, rectXKeyOffset, rectXKeyOut);
                            faceData.put(((String) rectXKeyOut[0]).intern(), detectionData.face.rect.x);
                            char rectYKeySeed = (char) (23048 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            int rectYKeyLength = -android.os.Process.getGidForName("");
                            int rectYKeyOffset = TextUtils.indexOf("", '0', 0) + 2044;
                            Object[] rectYKeyOut = new Object[1];
                            decodeString(rectYKeySeed, rectYKeyLength, rectYKeyOffset, rectYKeyOut);
                            faceData.put(((String) rectYKeyOut[0]).intern(), detectionData.face.rect.y);
                            char rectWidthKeySeed = (char) TextUtils.indexOf("", "");
                            int rectWidthKeyLength = 5 - ExpandableListView.getPackedPositionType(0L);
                            int rectWidthKeyOffset = ExpandableListView.getPackedPositionType(0L) + 2044;
                            Object[] rectWidthKeyOut = new Object[1];
                            decodeString(rectWidthKeySeed, rectWidthKeyLength, rectWidthKeyOffset, rectWidthKeyOut);
                            faceData.put(((String) rectWidthKeyOut[0]).intern(), detectionData.face.rect.width);
                            char rectHeightKeySeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int rectHeightKeyLength = (ViewConfiguration.getScrollBarSize() >> 8) + 6;
                            int rectHeightKeyOffset = (android.os.Process.myTid() >> 22) + 2049;
                            Object[] rectHeightKeyOut = new Object[1];
                            decodeString(rectHeightKeySeed, rectHeightKeyLength, rectHeightKeyOffset, rectHeightKeyOut);
                            faceData.put(((String) rectHeightKeyOut[0]).intern(), detectionData.face.rect.height);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char leftEyeXKeySeed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int leftEyeXKeyLength = 8 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            long actionKeyTimeoutForOffset = ViewConfiguration.getGlobalActionKeyTimeout();
                            int leftEyeXKeyOffset = 2056 - (actionKeyTimeoutForOffset < 0L ? -1 : actionKeyTimeoutForOffset == 0L ? 0 : 1);
                            Object[] leftEyeXKeyOut = new Object[1];
                            decodeString(leftEyeXKeySeed, leftEyeXKeyLength, leftEyeXKeyOffset, leftEyeXKeyOut);
                            faceData.put(((String) leftEyeXKeyOut[0]).intern(), detectionData.faceLandmarksState.leftEye.x);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char leftEyeYKeySeed = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                            int leftEyeYKeyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
                            int leftEyeYKeyOffset = (android.os.Process.myTid() >> 22) + 2063;
                            Object[] leftEyeYKeyOut = new Object[1];
                            decodeString(leftEyeYKeySeed, leftEyeYKeyLength, leftEyeYKeyOffset, leftEyeYKeyOut);
                            faceData.put(((String) leftEyeYKeyOut[0]).intern(), detectionData.faceLandmarksState.leftEye.y);
                            char rightEyeXKeySeed = (char) (TextUtils.indexOf("", "") + 43182);
                            int rightEyeXKeyLength = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int rightEyeXKeyOffset = android.os.Process.getGidForName("") + 2072;
                            Object[] rightEyeXKeyOut = new Object[1];
                            decodeString(rightEyeXKeySeed, rightEyeXKeyLength, rightEyeXKeyOffset, rightEyeXKeyOut);
                            faceData.put(((String) rightEyeXKeyOut[0]).intern(), detectionData.faceLandmarksState.rightEye.x);
                            char rightEyeYKeySeed = (char) (6499 - Color.blue(0));
                            int rightEyeYKeyLength = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int rightEyeYKeyOffset = AndroidCharacter.getMirror('0') + 2032;
                            Object[] rightEyeYKeyOut = new Object[1];
                            decodeString(rightEyeYKeySeed, rightEyeYKeyLength, rightEyeYKeyOffset, rightEyeYKeyOut);
                            faceData.put(((String) rightEyeYKeyOut[0]).intern(), detectionData.faceLandmarksState.rightEye.y);
                            // Mouth point: the bottom landmark if detected, else the midpoint of both corners, else -1.
                            faceLandmarksState = detectionData.faceLandmarksState;
                            if ((faceLandmarksState.bottomMouthDetected ? 0 : 1) != 0) {
                                if (faceLandmarksState.rightMouthDetected && faceLandmarksState.leftMouthDetected) {
                                    break averageMouth;
                                }
                                mouthY = -1.0F;
                                mouthX = -1.0F;
                                break mouthComputed;
                            }
                            PointF bottomMouth = faceLandmarksState.bottomMouth;
                            mouthX = bottomMouth.x;
                            mouthY = bottomMouth.y;
                        } catch (JSONException e) {
                            failure = e;
                            break jsonFailed;
                        }
                        int next = getIdGlareThreshold + 11;
                        isShowExitConfirmation = next % 128;
                        int parity = next % 2;
                        break mouthComputed;
                    }
                    int next = isShowExitConfirmation + 73;
                    getIdGlareThreshold = next % 128;
                    int parity = next % 2;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        PointF rightMouth = faceLandmarksState.rightMouth;
                        float rightMouthX = rightMouth.x;
                        PointF leftMouth = faceLandmarksState.leftMouth;
                        mouthX = (rightMouthX + leftMouth.x) / 2.0F;
                        mouthY = (rightMouth.y + leftMouth.y) / 2.0F;
                    } catch (JSONException e) {
                        failure = e;
                        break jsonFailed;
                    }
                }
                try {
                    char mouthXKeySeed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int mouthXKeyLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int mouthXKeyOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2437;
                    Object[] mouthXKeyOut = new Object[1];
                    decodeString(mouthXKeySeed, mouthXKeyLength, mouthXKeyOffset, mouthXKeyOut);
                    faceData.put(((String) mouthXKeyOut[0]).intern(), mouthX);
                    char mouthYKeySeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    int mouthYKeyLength = 6 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long packedChildForOffset = ExpandableListView.getPackedPositionForChild(0, 0);
                    int mouthYKeyOffset = 2441 - (packedChildForOffset < 0L ? -1 : packedChildForOffset == 0L ? 0 : 1);
                    Object[] mouthYKeyOut = new Object[1];
                    decodeString(mouthYKeySeed, mouthYKeyLength, mouthYKeyOffset, mouthYKeyOut);
                    faceData.put(((String) mouthYKeyOut[0]).intern(), mouthY);
                    float length = PointF.length(0.0F, 0.0F);
                    char faceKeySeed = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7919);
                    int faceKeyLength = 10 - TextUtils.lastIndexOf("", '0');
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int faceKeyOffset = 2449 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] faceKeyOut = new Object[1];
                    decodeString(faceKeySeed, faceKeyLength, faceKeyOffset, faceKeyOut);
                    requestData.put(((String) faceKeyOut[0]).intern(), faceData);
                } catch (JSONException e) {
                    failure = e;
                    break jsonFailed;
                }
            }
            scaleSection: {
                try {
                    char xKeySeed = (char) (View.getDefaultSize(0, 0) + 29620);
                    int xKeyLength = View.MeasureSpec.getMode(0) + 10;
                    int xKeyOffset = Color.red(0) + 2459;
                    Object[] xKeyOut = new Object[1];
                    decodeString(xKeySeed, xKeyLength, xKeyOffset, xKeyOut);
                    requestData.put(((String) xKeyOut[0]).intern(), x);
                    char yKeySeed = (char) (24149 - TextUtils.getTrimmedLength(""));
                    int yKeyLength = 10 - View.resolveSize(0, 0);
                    int yKeyOffset = 2469 - TextUtils.indexOf("", "");
                    Object[] yKeyOut = new Object[1];
                    decodeString(yKeySeed, yKeyLength, yKeyOffset, yKeyOut);
                    requestData.put(((String) yKeyOut[0]).intern(), y);
                    if ((faceScale > -1.0F ? 70 : 90) != 70) {
                        break scaleSection;
                    }
                    char scaleKeySeed = (char) TextUtils.indexOf("", "", 0, 0);
                    int scaleKeyLength = 21 - View.resolveSizeAndState(0, 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int scaleKeyOffset = 2479 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] scaleKeyOut = new Object[1];
                    decodeString(scaleKeySeed, scaleKeyLength, scaleKeyOffset, scaleKeyOut);
                    requestData.put(((String) scaleKeyOut[0]).intern(), faceScale);
                } catch (JSONException e) {
                    failure = e;
                    break jsonFailed;
                }
                int next = getIdGlareThreshold + 7;
                isShowExitConfirmation = next % 128;
                int parity = next % 2;
            }
            if ((faceAuthMode != null ? 1 : 0) != 0) {
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char modeKeySeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38516);
                    int modeKeyLength = TextUtils.indexOf("", "") + 20;
                    int modeKeyOffset = TextUtils.indexOf("", "", 0, 0) + 2500;
                    Object[] modeKeyOut = new Object[1];
                    decodeString(modeKeySeed, modeKeyLength, modeKeyOffset, modeKeyOut);
                    requestData.put(((String) modeKeyOut[0]).intern(), faceAuthMode.toString().toLowerCase());
                    switch (CameraFacing$1.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[faceAuthMode.ordinal()]) {
                        case 1:
                            {
                                char mouthOpenKeySeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int mouthOpenKeyLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26;
                                int mouthOpenKeyOffset = 2519 - TextUtils.lastIndexOf("", '0', 0, 0);
                                Object[] mouthOpenKeyOut = new Object[1];
                                decodeString(mouthOpenKeySeed, mouthOpenKeyLength, mouthOpenKeyOffset, mouthOpenKeyOut);
                                requestData.put(((String) mouthOpenKeyOut[0]).intern(), mouthOpen);
                                char faceYawKeySeed = (char) (-1 - android.os.Process.getGidForName(""));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int faceYawKeyLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
                                int faceYawKeyOffset = ExpandableListView.getPackedPositionChild(0L) + 2547;
                                Object[] faceYawKeyOut = new Object[1];
                                decodeString(faceYawKeySeed, faceYawKeyLength, faceYawKeyOffset, faceYawKeyOut);
                                requestData.put(((String) faceYawKeyOut[0]).intern(), faceYaw);
                                return requestData;
                            }
                        case 2:
                            {
                                char faceYawKeySeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int faceYawKeyLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22;
                                int faceYawKeyOffset = 2546 - Color.alpha(0);
                                Object[] faceYawKeyOut = new Object[1];
                                decodeString(faceYawKeySeed, faceYawKeyLength, faceYawKeyOffset, faceYawKeyOut);
                                requestData.put(((String) faceYawKeyOut[0]).intern(), faceYaw);
                                break;
                            }
                        default:
                            return requestData;
                    }
                } catch (JSONException e) {
                    failure = e;
                    break jsonFailed;
                }
                int next = isShowExitConfirmation + 55;
                getIdGlareThreshold = next % 128;
                int parity = next % 2;
            }
            return requestData;
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char errorSeed = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int errorLength = 31 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int errorOffset = 2569 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] errorOut = new Object[1];
        decodeString(errorSeed, errorLength, errorOffset, errorOut);
        Logger2.logException(failure, ((String) errorOut[0]).intern());
        return null;
    }

    @Override
    public final ApiCall<ResponseAddCurp> addCurp(String interviewId, String curp) {
        JSONObject json = new JSONObject();
        SingleCall singleCall;
        try {
            char curpKeySeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10752);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int curpKeyLength = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int curpKeyOffset = 1486 - View.resolveSizeAndState(0, 0, 0);
            Object[] curpKeyOut = new Object[1];
            decodeString(curpKeySeed, curpKeyLength, curpKeyOffset, curpKeyOut);
            json.put(((String) curpKeyOut[0]).intern(), curp);
            singleCall = CameraFacing().addCurp(interviewId, getCameraFacing(json.toString())).map(new ResponseMapper(5));
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            char errorSeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10794);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int errorLength = 34 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int errorOffset = TextUtils.getTrimmedLength("") + 1134;
            Object[] errorOut = new Object[1];
            decodeString(errorSeed, errorLength, errorOffset, errorOut);
            Logger2.logException(e, ((String) errorOut[0]).intern());
            return null;
        }
        int next = getIdGlareThreshold + 85;
        isShowExitConfirmation = next % 128;
        int parity = next % 2;
        return singleCall;
    }
}
