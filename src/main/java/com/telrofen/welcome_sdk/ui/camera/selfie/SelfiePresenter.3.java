package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.h0_2;

import com.runtime.decoder.DecodeCursor;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceCropper;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.TemplateEncoder;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSelfieResult;
import com.telrofen.welcome_sdk.data.remote.beans.SpoofDetectionResult;
import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import en.l;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import kotlin.Triple;
import reflect.ReflectionCache;
import rn.y_2;
import steps.SelfieStep;

/**
 * Presenter for the selfie camera screen. It builds the detection and recognition chains, runs
 * spoof checks and face login, and stores the resulting face templates through the repository.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    /**
     * Read by decryptKeyString. When it is null, that method computes its start value differently.
     */
    public static byte[] decryptionKeyBytes = null;
    /**
     * stateOne, stateTwo, lastSeed and nextSeed are counters kept in 0..127 by "% 128". For
     * example, stateTwo = 100 gives stateOne = (100 + 55) % 128 = 27.
     */
    private static int lastSeed;
    private static int nextSeed;
    private static int stateOne;
    private static int stateTwo;
    /**
     * Source characters for decodeString. Each call reads charTable[offset] through
     * charTable[offset + length - 1], so that range must lie inside the array.
     */
    private static char[] charTable;
    private static long longSeed;
    private Intent launchIntent;
    private boolean spoofEnabled;
    private String sessionId;
    private boolean isShowCloseButton;
    private boolean isShowExitConfirmation;
    private SelfieScan.Mode scanMode;
    @Deprecated
    private SelfieScan.FaceRecognitionMode recognitionMode;
    private SelfieScan.LivenessDetectionMode livenessMode;
    private final IncodeWelcomeRepository repository;
    private RecogManager recogManager;
    /**
     * Fixed per instance, so these thresholds cannot change while the presenter lives.
     */
    private final float spoofThreshold;
    private final float glareThreshold;
    private boolean maskEnabled;

    /**
     * Scores one detected face for spoofing. It throws IllegalStateException when the recog kit is
     * not loaded, so callers must create the kit before any frame reaches here.
     */
    private en.k_2<SpoofDetectionResult> detectSpoof(FaceProcessingUtils.DetectionData detectionData) {
        SpoofDetectionResult spoofResult;
        int i = stateTwo + 55;
        stateOne = i % 128;
        i = i % 2;
        if (recogManager.getRecogKitAndroid() != null) {
            FaceCropper cropper = new FaceCropper(detectionData.faceLandmarksState, detectionData.bitmap);
            try {
                spoofResult = new SpoofDetectionResult(recogManager.getFacePadKitAndroid().detectSpoof(detectionData.bitmap, cropper.getFaceRegion(), 1));
                i = stateTwo + 69;
                stateOne = i % 128;
                i = i % 2;
            } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                gf0.a_2.c(e);
                // A score of -1.0 is not a real score. It lets a kit input or processing error
                // travel down the chain as a result instead of ending it with an error.
                spoofResult = new SpoofDetectionResult(-1.0f);
            }
            return en.k_2.v(spoofResult);
        }
        // length, key and offset together pick the message slice inside charTable. All three must
        // change together or the message decodes wrongly.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int length = 43 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        char key = (char) (23376 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
        int offset = 51 - TextUtils.getTrimmedLength("");
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Returns the cropped selfie path kept by the repository.
     */
    private String getCroppedSelfiePath() {
        int i = stateTwo + 19;
        stateOne = i % 128;
        if ((i % 2 != 0 ? 49 : 73) == 73) {
            String croppedSelfiePath = repository.getCroppedSelfiePath();
            int i2 = stateTwo + 65;
            stateOne = i2 % 128;
            if ((i2 % 2 != 0 ? 45 : 22) != 45) {
                return croppedSelfiePath;
            }
            int fault = 49 / 0;
            return croppedSelfiePath;
        }
        repository.getCroppedSelfiePath();
        throw null;
    }

    /**
     * These static forwarders let handler classes outside this one reach the private methods. Each
     * one passes its arguments through unchanged.
     */
    public static void invokeHandleDetectionData(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData) {
        selfiePresenter.handleDetectionData(detectionData);
    }

    public static void handleResultList(SelfiePresenter selfiePresenter, List list) {
        selfiePresenter.handleResults(list);
    }

    public static ResponseSelfieResult invokeToErrorResult(SelfiePresenter selfiePresenter, Throwable th) {
        return selfiePresenter.toErrorResult(th);
    }

    public static void handleExitConfirmation(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData) {
        selfiePresenter.applyExitConfirmation(detectionData);
    }

    public static l invokeProcessSelfieResult(SelfiePresenter selfiePresenter, ResponseSelfieResult selfieResult) {
        return selfiePresenter.processSelfieResult(selfieResult);
    }

    public static void handleDataTriple(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData, Triple triple) {
        selfiePresenter.applyTriple(detectionData, triple);
    }

    public static FaceProcessingUtils.DetectionData toDetectionData(SelfiePresenter selfiePresenter, Bitmap bitmap) {
        return selfiePresenter.detectionFromBitmap(bitmap);
    }

    public static void handleCloseButton(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData) {
        selfiePresenter.applyCloseButton(detectionData);
    }

    public static void saveFaceLogin(SelfiePresenter selfiePresenter, ResponseFaceLogin responseFaceLogin, TemplateInfo templateInfo) {
        selfiePresenter.addFaceInfo(responseFaceLogin, templateInfo);
    }

    public static l invokeCheckSpoofResult(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData,
            SpoofDetectionResult spoofResult) {
        return selfiePresenter.checkSpoofResult(detectionData, spoofResult);
    }

    public static void logThrowable(Throwable throwable) {
        logError(throwable);
    }

    public static Object forwardObject(Object obj) {
        return passThrough(obj);
    }

    public static l invokeEvaluateSpoofResult(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData,
            SpoofDetectionResult spoofResult) {
        return selfiePresenter.evaluateSpoofResult(detectionData, spoofResult);
    }

    public static l invokeGetRecognitionChain(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData) {
        return selfiePresenter.getRecognitionChain(detectionData);
    }

    public static FaceProcessingUtils.DetectionData toDetectionDataFromBitmap(SelfiePresenter selfiePresenter, Bitmap bitmap) {
        return selfiePresenter.bitmapToDetection(bitmap);
    }

    public static void invokeHandleSelfieResult(SelfiePresenter selfiePresenter, ResponseSelfieResult selfieResult) {
        selfiePresenter.handleSelfieResult(selfieResult);
    }

    public static boolean hasFaceInBitmap(SelfiePresenter selfiePresenter, Bitmap bitmap) {
        return selfiePresenter.hasFace(bitmap);
    }

    public static void handleLongValue(SelfiePresenter selfiePresenter, Long value) {
        selfiePresenter.onTick(value);
    }

    /**
     * The chain depends on scanMode and livenessMode as they stand at call time. Changing either
     * afterwards does not affect a chain already built.
     */
    private l buildRecognitionChain(FaceProcessingUtils.DetectionData detectionData) {
        int i = stateOne + 57;
        stateTwo = i % 128;
        int parity = i % 2;
        en.k_2<?> chain = createRecognitionChain(scanMode, livenessMode, detectionData);
        int i2 = stateOne + 15;
        stateTwo = i2 % 128;
        int parity2 = i2 % 2;
        return chain;
    }

    private l getRecognitionChain(FaceProcessingUtils.DetectionData detectionData) {
        int i = stateOne + 109;
        stateTwo = i % 128;
        en.k_2 chain;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            chain = createRecognitionChain(scanMode, livenessMode, detectionData);
            int fault = 90 / 0;
        } else {
            chain = createRecognitionChain(scanMode, livenessMode, detectionData);
        }
        return chain;
    }

    // Decodes an obfuscated string from the character table, resolving the helper methods by reflection.
    private static void decodeString(int length, char key, int offset, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // The first pass turns every encoded char into a long. The second pass narrows those
            // longs to chars.
            long[] decodedValues = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int index = cursor.index;
                char encodedChar = charTable[offset + index];
                HashMap methodCache;
                long mappedValue;
                try {
                    Object[] args = {(int) encodedChar};
                    methodCache = ReflectionCache.methodCache;
                    // Reflected methods are cached under fixed integer keys, so each class and
                    // method lookup happens once per process. A reused key would return the wrong
                    // method.
                    Object method = methodCache.get(-133930281);
                    if (method == null) {
                        int classStart = MotionEvent.axisFromString("") + 985;
                        int classLength = ExpandableListView.getPackedPositionGroup(0L) + 45;
                        Class helperClass = (Class) ReflectionCache.resolveClass(
                                (char) (13182 - (ViewConfiguration.getScrollBarSize() >> 8)), classStart, classLength);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] methodName = new Object[1];
                        decryptKeyString(one, zero, zero, methodName);
                        method = helperClass.getMethod((String) methodName[0], int.class);
                        methodCache.put(-133930281, method);
                    }
                    mappedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps a helper's exception. Rethrowing the cause lets the
                    // helper's own exception reach the caller instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Each value depends on its position, longSeed and key. The same character decodes
                // differently at another index or with another key.
                long position = cursor.index;
                long seed = longSeed;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mappedValue;
                    Object method = methodCache.get(-606456589);
                    if (method == null) {
                        int classStart = TextUtils.indexOf("", '0') + 1343;
                        int classLength = ExpandableListView.getPackedPositionChild(0L) + 39;
                        Class helperClass = (Class) ReflectionCache.resolveClass(
                                (char) (37153 - (ViewConfiguration.getWindowTouchSlop() >> 8)), classStart, classLength);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = helperClass.getMethod("d", parameterTypes);
                        methodCache.put(-606456589, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decodedValues[index] = decodedValue;
                try {
                    // This call receives the cursor and is what moves cursor.index forward. The
                    // loop never increments the index itself, so skipping this call would loop
                    // forever.
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = methodCache.get(-1614599003);
                    if (method == null) {
                        int classStart = Color.alpha(0) + 1048;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
                        Class helperClass = (Class) ReflectionCache.resolveClass((char) Color.alpha(0), classStart, classLength);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decryptKeyString(zero, zero, zero, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        methodCache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int next = lastSeed + 119;
                nextSeed = next % 128;
                int parity = next % 2;
            }
            // The cast keeps only the low 16 bits of each decoded long.
            char[] chars = new char[length];
            cursor.index = 0;
            while ((cursor.index < length ? 79 : 55) != 55) {
                int index = cursor.index;
                int next = lastSeed + 17;
                nextSeed = next % 128;
                int parity = next % 2;
                chars[index] = (char) (int) decodedValues[index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    HashMap methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1614599003);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classStart = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1047;
                        int classLength = TextUtils.indexOf("", "", 0) + 19;
                        Class helperClass = (Class) ReflectionCache.resolveClass(
                                (char) (AndroidCharacter.getMirror('0') - 48), classStart, classLength);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decryptKeyString(zero, zero, zero, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        methodCache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // result[0] carries the string out because the method has no return value.
            result[0] = new String(chars);
        } catch (Throwable throwable) {
            // Every failure, reflective or not, leaves through rethrow$.
            throw rethrow$(throwable);
        }
    }

    // Rebuilds a short method name from the key bytes.
    private static void decryptKeyString(int base, int shift, byte halfLength, Object[] result) {
        // The output length is 2 * halfLength + 1, so halfLength 0 yields a single byte. In that
        // case the loop returns before keyBytes is ever indexed.
        int keyIndex = 3 - shift * 2;
        byte[] keyBytes = decryptionKeyBytes;
        int length = halfLength * 2 + 1;
        // The start value is 104 - 6 * base. For example, base 1 gives 98.
        int value = 104 - base * 6;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (keyBytes == null) {
            value = -value + keyIndex;
        }
        while (true) {
            // Each following byte is the previous value minus the next key byte, reading keyBytes
            // from index 3 - 2 * shift + 1 onward.
            bytes[position] = (byte) value;
            if (position == last) {
                // With high byte 0, this String constructor maps each byte to the char with the
                // same low eight bits.
                result[0] = new String(bytes, 0);
                return;
            }
            keyIndex++;
            position++;
            value = -keyBytes[keyIndex] + value;
        }
    }

    /**
     * The order matters. detectionData is handed to mDetectionScheduler before
     * SelfieFaceDataHandler runs, and SelfieStep 3 follows the handler.
     */
    private en.k_2<?> buildDetectionChain(FaceProcessingUtils.DetectionData detectionData) {
        int i = stateOne + 19;
        stateTwo = i % 128;
        int parity = i % 2;
        rn.e_2 chain = en.k_2.v(detectionData).x(fn.a_2.a()).k(new h0_2(this, 11)).x(mDetectionScheduler)
                .p(new SelfieFaceDataHandler(this)).k(new SelfieStep(3, this, detectionData));
        int i2 = stateOne + 65;
        stateTwo = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return chain;
        }
        throw null;
    }

    /**
     * Logs in either with a live frame or with a stored template. When detectionData is null,
     * templateModel must be present, otherwise this throws IllegalStateException.
     */
    private en.k_2<ResponseFaceLogin> faceLogin(FaceProcessingUtils.DetectionData detectionData, TemplateModel templateModel) {
        if ((detectionData == null ? 46 : 49) != 49) {
            int i = stateTwo + 87;
            stateOne = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                throw null;
            }
            if (templateModel == null) {
                int length = 54 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 37388);
                int offset = 139 - KeyEvent.normalizeMetaState(0);
                Object[] decoded = new Object[1];
                decodeString(length, key, offset, decoded);
                String message = ((String) decoded[0]).intern();
                throw new IllegalStateException(message);
            }
        }
        String encodedImage;
        String template;
        if (detectionData != null) {
            String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
            try {
                // The inner encode, made with the default key, becomes the key for the outer
                // encode of the same image.
                encodedImage = TemplateEncoder.encode(base64FromBitmap,
                        TemplateEncoder.encode(base64FromBitmap, TemplateEncoder.defaultKey()));
                template = null;
            } catch (Exception e) {
                // An encoding failure is logged and returned as an error result rather than
                // thrown, so the caller's chain handles it.
                int length = AndroidCharacter.getMirror('0') - 26;
                char key = (char) (ImageFormat.getBitsPerPixel(0) + 53761);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 193;
                Object[] decoded = new Object[1];
                decodeString(length, key, offset, decoded);
                gf0.a_2.d(e, ((String) decoded[0]).intern());
                return en.k_2.m(e);
            }
        } else {
            // Exactly one of encodedImage and template is non-null when the request is sent.
            template = templateModel.getTemplate();
            encodedImage = null;
        }
        IncodeWelcomeRepository welcomeRepository = repository;
        String id = sessionId;
        boolean spoof = spoofEnabled;
        // launchIntent must be set before login, because an intent string extra becomes the last
        // request argument.
        Intent intent = launchIntent;
        int length = 19 - TextUtils.indexOf("", '0', 0);
        char key = (char) (KeyEvent.keyCodeFromString("") + 65048);
        int offset = Color.argb(0, 0, 0, 0) + 215;
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        y_2 loginCall = welcomeRepository.loginFaceOneToOne(id, encodedImage, template, spoof,
                intent.getStringExtra(((String) decoded[0]).intern())).B(new ResponseFaceLogin());
        int i = stateOne + 35;
        stateTwo = i % 128;
        if (i % 2 != 0) {
            return loginCall;
        }
        throw null;
    }

    /**
     * Links the stored template and its id to the customer id returned by the login, and passes 0
     * as the first FaceInfo field.
     */
    private void addFaceInfo(ResponseFaceLogin responseFaceLogin, TemplateInfo templateInfo) {
        FaceInfo faceInfo = new FaceInfo(0L, templateInfo.getTemplate(), templateInfo.getTemplateId(), responseFaceLogin.customerId);
        repository.addFace(faceInfo);
        stateTwo = (stateOne + 33) % 128;
        int i = (stateOne + 33) % 2;
    }

    /**
     * Logs the throwable together with a decoded message.
     */
    private static void logError(Throwable th) {
        int i = stateOne + 49;
        stateTwo = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            int length = 40 / TextUtils.indexOf("", "", 0);
            char key = (char) (46455 >>> ViewConfiguration.getKeyRepeatDelay() + 77);
            int offset = 20213 / Color.blue(1);
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            gf0.a_2.d(th, ((String) decoded[0]).intern(), new Object[1]);
        } else {
            int length = 26 - TextUtils.indexOf("", "", 0);
            char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 46455);
            int offset = Color.blue(0) + 572;
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            gf0.a_2.d(th, ((String) decoded[0]).intern());
        }
    }
}
