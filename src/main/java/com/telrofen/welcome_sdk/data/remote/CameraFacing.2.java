package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import bf0.b0_2;

import com.app.core2.getIdAutoCaptureTimeout;
import com.telrofen.welcome_sdk.app.core.valueOf;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.WelcomeCrypto;
import com.telrofen.welcome_sdk.commons.utils.getSelfieAutoCaptureTimeout;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CodeSuffix;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.getLocalizationLanguage;

import en.k_2;
import en.l;

import net.jalvovia.c0_2;
import net.jalvovia.d0_2;
import net.jalvovia.e0_2;

import gf0.a_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

import rn.j_2;
import rn.u_2;

import runtime.MethodRegistry;

/**
 * Remote data source holding two instances of each service. Every call picks one through
 * NetworkUtils.hasToUseSecuredNetwork(): the first-passed instance when it returns true, the alt
 * instance otherwise.
 */
public final class CameraFacing implements RemoteDataSource {
    /**
     * Both counters are always stored as a sum modulo 128. Starting from 0 they stay in 0..127,
     * and adding a constant below 128 cannot overflow.
     */
    private static int isShowExitConfirmation;
    private static int getIdGlareThreshold;
    public static byte[] decodeKey = null;
    private static char[] getMaskThreshold;
    private static long getRecognitionThreshold;
    /**
     * Same rule as the two counters above: initPhaseB is always a sum modulo 128 and stays in
     * 0..127.
     */
    private static int initPhaseA;
    private static int initPhaseB;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService valueOf;
    private final LibraryService getCameraFacing;
    private final SmileToOnboardService smileServiceAlt;
    private final VideoConferenceService videoServiceAlt;
    private final LibraryService CommonConfig;
    private final boolean getSpoofThreshold;

    /**
     * secureUpload is fixed at construction and passed into every UploadProgressRequestBody this
     * instance builds.
     */
    public CameraFacing(SmileToOnboardService smileService,
                         VideoConferenceService videoService,
                         LibraryService libraryService,
                         SmileToOnboardService smileServiceAlt,
                         VideoConferenceService videoServiceAlt,
                         LibraryService libraryServiceAlt,
                         boolean secureUpload) {
        this.smileService = smileService;
        this.valueOf = videoService;
        this.getCameraFacing = libraryService;
        this.smileServiceAlt = smileServiceAlt;
        this.videoServiceAlt = videoServiceAlt;
        this.CommonConfig = libraryServiceAlt;
        this.getSpoofThreshold = secureUpload;
    }

    /**
     * The public static entry points only forward to the private builders, with arguments in the
     * same order.
     */
    public static getLocalizationLanguage loadLocalization(String sessionId, File image, e0_2 idData) {
        return buildLocalization(sessionId, image, idData);
    }

    public static l loadSessionResult(String sessionId, b0_2 sessionResult) {
        return getCameraFacing(sessionId, sessionResult);
    }

    public static ResponseSuccess toSuccessResponse(b0_2 response) {
        return values(response);
    }

    public static ResponseSuccess toResponse(e0_2 body) {
        return valueOf(body);
    }

    private static getLocalizationLanguage buildLocalization(String sessionId, File image, e0_2 idData) {
        int i = getIdGlareThreshold + 89;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        getLocalizationLanguage generated = getLocalizationLanguage.CameraFacing(idData, sessionId, image);
        int i2 = getIdGlareThreshold + 93;
        isShowExitConfirmation = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return generated;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static l getCameraFacing(String sessionId, b0_2 sessionResult) {
        int i = isShowExitConfirmation + 51;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        d0_2 rawResponse = sessionResult.a;
        // The null test comes first because || short-circuits, so the response check is never
        // called with null. A missing response and a rejected one take the same path.
        if ((rawResponse != null ? 63 : 2) != 63 || !getSelfieAutoCaptureTimeout.getCameraFacing(rawResponse)) {
            char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 8889);
            int i2 = AndroidCharacter.getMirror('0') - 28;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i3 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2600;
            Object[] os = new Object[1];
            decodeString(c, i2, i3, os);
            String message = ((String) os[0]).intern();
            // Both failure cases end here with an IOException built from a decoded message. The
            // suffix below is read only for a response that passed the check.
            j_2 failure = k_2.m(new IOException(message));
            int i4 = isShowExitConfirmation + 89;
            getIdGlareThreshold = i4 % 128;
            if ((i4 % 2 != 0 ? 23 : 48) != 23) {
                return failure;
            }
            try {
                int i5 = 75 / 0;
                return failure;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Takes the first element stored for sessionId; a null element fails with
        // NullPointerException at length().
        String content = (String) getSelfieAutoCaptureTimeout.values(sessionId).get(0);
        // Keeps the last 9 characters, for example a 20-character value yields indices 11 to 19. A
        // value shorter than 9 makes substring throw StringIndexOutOfBoundsException.
        String suffix = content.substring(content.length() - 9);
        u_2 result = k_2.v(new CodeSuffix(suffix));
        int i2 = isShowExitConfirmation + 3;
        getIdGlareThreshold = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    // The secured-network variant is used when the network setup requires it.
    private LibraryService selectLibraryService() {
        // When the network is not secured this returns CommonConfig, the libraryServiceAlt
        // constructor argument; when it is secured it returns libraryService.
        int i = getIdGlareThreshold + 107;
        isShowExitConfirmation = i % 128;
        if (i % 2 == 0) {
            boolean hasToUseSecuredNetwork = NetworkUtils.hasToUseSecuredNetwork();
            int i1;
            try {
                int i2 = 54 / 0;
                i1 = hasToUseSecuredNetwork ? 76 : 57;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 == 57) {
                return CommonConfig;
            }
        } else if ((NetworkUtils.hasToUseSecuredNetwork() ? 5 : 53) != 5) {
            return CommonConfig;
        }
        int i1 = getIdGlareThreshold + 41;
        isShowExitConfirmation = i1 % 128;
        int i2 = i1 % 2;
        return getCameraFacing;
    }

    private SmileToOnboardService CameraFacing() {
        int i = isShowExitConfirmation + 39;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        // Not secured returns smileServiceAlt; secured returns smileService.
        if ((NetworkUtils.hasToUseSecuredNetwork() ? 1 : 0) != 1) {
            return smileServiceAlt;
        }
        SmileToOnboardService service = smileService;
        int i2 = getIdGlareThreshold + 33;
        isShowExitConfirmation = i2 % 128;
        int i3 = i2 % 2;
        return service;
    }

    private VideoConferenceService getCameraFacing() {
        int i = isShowExitConfirmation + 27;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        // Not secured returns videoServiceAlt; secured returns the videoService constructor
        // argument.
        if ((NetworkUtils.hasToUseSecuredNetwork() ? 1 : 0) != 1) {
            VideoConferenceService service = videoServiceAlt;
            int i2 = isShowExitConfirmation + 21;
            getIdGlareThreshold = i2 % 128;
            int i3 = i2 % 2;
            return service;
        }
        int i2 = getIdGlareThreshold + 85;
        int i3 = isShowExitConfirmation = i2 % 128;
        int i4 = i2 % 2;
        VideoConferenceService videoService = valueOf;
        int i5 = i3 + 103;
        getIdGlareThreshold = i5 % 128;
        int i6 = i5 % 2;
        return videoService;
    }

    private c0_2 CameraFacing(c0_2 body, UploadProgressRequestBody.UploadProgressListener listener) {
        // Wraps body rather than replacing it; the listener and the secureUpload flag given to the
        // constructor travel with it.
        UploadProgressRequestBody requestBody = new UploadProgressRequestBody(body, listener, getSpoofThreshold);
        int i = isShowExitConfirmation + 87;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        return requestBody;
    }

    private static c0_2 getCameraFacing(String requestId) {
        int i = getIdGlareThreshold + 95;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        gd0.u_2.a_2 f = gd0.u_2.f;
        char c = (char) TextUtils.getTrimmedLength("");
        int i2 = 16 - ExpandableListView.getPackedPositionGroup(0L);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i3 = 1595 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        String key = ((String) os[0]).intern();
        // getClass() throws NullPointerException when f is null, so a null f fails here before the
        // media type is parsed.
        f.getClass();
        c0_2 requestBody = c0_2.create(requestId, gd0.u_2.a_2.a(key));
        int i4 = isShowExitConfirmation + 79;
        getIdGlareThreshold = i4 % 128;
        int i5 = i4 % 2;
        return requestBody;
    }

    private static String encodeBitmapFile(File imageFile) {
        int i = isShowExitConfirmation + 33;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2 != 0 ? 26 : 44;
        // Loading and base64 encoding happen outside the try, so their exceptions propagate to the
        // caller. Only the crypto step below is caught.
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(imageFile));
        Exception error;
        encode: {
            String encoded;
            try {
                if (i1 != 26) {
                    // The inner call's result becomes the second argument of the outer call, and
                    // both calls receive the same base64 text.
                    return WelcomeCrypto.getCameraFacing(base64FromBitmap,
                            WelcomeCrypto.getCameraFacing(base64FromBitmap, WelcomeCrypto.CameraFacing()));
                }
                encoded = WelcomeCrypto.getCameraFacing(base64FromBitmap,
                        WelcomeCrypto.getCameraFacing(base64FromBitmap, WelcomeCrypto.CameraFacing()));
            } catch (Exception e) {
                error = e;
                break encode;
            }
            try {
                try {
                    int i2 = 17 / 0;
                    return encoded;
                } catch (Exception e) {
                    error = e;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i3 = 1279 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        // A crypto failure is logged with a decoded message and reported as null, so callers must
        // handle a null result.
        a_2.d(error, ((String) os[0]).intern());
        return null;
    }

    private static JSONObject getCameraFacing(valueOf event) {
        try {
            // On Android, JSONObject.put with a null value removes the key, so a null main value
            // leaves that key absent. put also throws JSONException for NaN or infinite doubles.
            JSONObject jSONObject = new JSONObject();
            char c = (char) (16098 - TextUtils.indexOf("", ""));
            float complexToFloat = TypedValue.complexToFloat(0);
            int i = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i1 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 782;
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            jSONObject.put(((String) os[0]).intern(), event.getMainValue());
            // Optional fields are added only when non-null, so a missing value produces no key
            // rather than a JSON null.
            if (event.values() != null) {
                int i2 = getIdGlareThreshold + 35;
                isShowExitConfirmation = i2 % 128;
                Object key;
                if (i2 % 2 == 0) {
                    char c1 = (char) ((ViewConfiguration.getScrollBarFadeDuration() << 56) + 12619);
                    int i3 = 86 % (ViewConfiguration.getFadingEdgeLength() / 99);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i4 = (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1) * 6477;
                    Object[] os1 = new Object[1];
                    decodeString(c1, i3, i4, os1);
                    key = os1[0];
                } else {
                    char c1 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1464);
                    int i3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 6;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i4 = 788 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i3, i4, os1);
                    key = os1[0];
                }
                jSONObject.put(((String) key).intern(), event.values());
            }
            if ((event.getCameraFacing() != null ? 0 : 1) != 1) {
                char c1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 46668);
                int i2 = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 793;
                Object[] os1 = new Object[1];
                decodeString(c1, i2, i3, os1);
                jSONObject.put(((String) os1[0]).intern(), event.getCameraFacing());
            }
            if ((com.telrofen.welcome_sdk.data.remote.CameraFacing() != null ? 0 : 1) != 1) {
                char c1 = (char) (20239 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
                int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 799;
                Object[] os1 = new Object[1];
                decodeString(c1, i2, i3, os1);
                jSONObject.put(((String) os1[0]).intern(), com.telrofen.welcome_sdk.data.remote.CameraFacing());
            }
            // additionalData is always added, as an empty object when event.valueOf() is null or
            // has no entries.
            JSONObject additionalData = new JSONObject();
            if (event.valueOf() != null) {
                Iterator<Map.Entry<String, Object>> entryIt = event.valueOf().entrySet().iterator();
                while ((entryIt.hasNext() ? 81 : 10) == 81) {
                    Map.Entry<String, Object> entry = entryIt.next();
                    // Entries are copied one by one in the map's iteration order; a Map cannot
                    // supply a duplicate key.
                    additionalData.put(entry.getKey(), entry.getValue());
                    int i2 = isShowExitConfirmation + 61;
                    getIdGlareThreshold = i2 % 128;
                    int i3 = i2 % 2;
                }
            }
            char c1 = (char) Drawable.resolveOpacity(0, 0);
            int i2 = 7 - View.getDefaultSize(0, 0);
            int i3 = TextUtils.getOffsetAfter("", 0) + 814;
            Object[] os1 = new Object[1];
            decodeString(c1, i2, i3, os1);
            jSONObject.put(((String) os1[0]).intern(), additionalData);
            return jSONObject;
        } catch (Throwable thrown) {
            // Any failure, including JSONException from put, leaves through rethrowUnchecked, so
            // no partially built object is returned.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string of the given length from the character table, starting at the given offset.
    private static void decodeString(char c, int length, int offset, Object[] os) {
        try {
            getIdAutoCaptureTimeout timeout = new getIdAutoCaptureTimeout();
            // One long is produced per output character, so the result always has exactly length
            // characters. A length of 0 skips both loops and yields an empty string.
            long[] ls = new long[length];
            timeout.getCameraFacing = 0;
            while (true) {
                int index = timeout.getCameraFacing;
                if ((index < length ? 73 : 46) != 46) {
                    int i2 = initPhaseA + 55;
                    initPhaseB = i2 % 128;
                    int i3 = i2 % 2;
                    // Reads getMaskThreshold from offset to offset + length - 1. Callers must keep
                    // that range inside the table, or an ArrayIndexOutOfBoundsException is raised.
                    char c1 = getMaskThreshold[offset + index];
                    HashMap methodCache;
                    long longValue;
                    try {
                        Object[] os1 = {(int) c1};
                        methodCache = MethodRegistry.methodCache;
                        // Each reflective Method is looked up once and cached in
                        // MethodRegistry.methodCache under a fixed int key. Later calls reuse it
                        // without loading the class again.
                        Object o = methodCache.get(-133930281);
                        if (o == null) {
                            int i4 = TextUtils.getTrimmedLength("") + 984;
                            int i5 = 45 - View.combineMeasuredStates(0, 0);
                            Class c3 = (Class) MethodRegistry.loadClass((char) (Color.red(0) + 13182), i4, i5);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, os2);
                            o = c3.getMethod((String) os2[0], int.class);
                            methodCache.put(-133930281, o);
                        }
                        longValue = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException. Rethrowing
                        // the cause lets the caller see the original exception; the wrapper itself
                        // is thrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long l1 = timeout.getCameraFacing;
                    // Each long depends on the table character, the current index,
                    // getRecognitionThreshold and c. The same offset and length can therefore give
                    // different text for a different c.
                    long seed = getRecognitionThreshold;
                    long longValue1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c;
                        os1[2] = seed;
                        os1[1] = l1;
                        os1[0] = longValue;
                        Object o = methodCache.get(-606456589);
                        if (o == null) {
                            int i4 = 1342 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int i5 = TextUtils.getOffsetBefore("", 0) + 38;
                            Class c3 = (Class) MethodRegistry.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 37154), i4, i5);
                            Class[] cs = new Class[4];
                            Class<Long> c4 = long.class;
                            cs[0] = c4;
                            cs[1] = c4;
                            cs[2] = c4;
                            cs[3] = int.class;
                            o = c3.getMethod("d", cs);
                            methodCache.put(-606456589, o);
                        }
                        longValue1 = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The index is not incremented in this loop. It advances only through the
                    // reflective call below, which receives timeout in both argument slots.
                    ls[index] = longValue1;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = timeout;
                        os1[0] = timeout;
                        Object o = methodCache.get(-1614599003);
                        if (o == null) {
                            int i4 = 1048 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int i5 = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                            Class c3 = (Class) MethodRegistry.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), i4, i5);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, os2);
                            o = c3.getMethod((String) os2[0], Object.class, Object.class);
                            methodCache.put(-1614599003, o);
                        }
                        ((Method) o).invoke(null, os1);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                char[] cs = new char[length];
                // The reset is needed because the first pass left the index at length. Without it
                // the second loop would not run and every character would stay '\0'.
                timeout.getCameraFacing = 0;
                while (true) {
                    int index1 = timeout.getCameraFacing;
                    if (index1 < length) {
                        int i2 = initPhaseA + 65;
                        initPhaseB = i2 % 128;
                        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                            cs[index1] = (char) (int) ls[index1];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = timeout;
                                os1[0] = timeout;
                                HashMap methodCache = MethodRegistry.methodCache;
                                // This uses the same cache key as the first pass, so whichever
                                // lookup runs first fills it and the others reuse that Method.
                                Object o = methodCache.get(-1614599003);
                                if (o == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int i3 = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 1047;
                                    int i4 = ImageFormat.getBitsPerPixel(0) + 20;
                                    Class c2 = (Class) MethodRegistry.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0), i3, i4);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeMethodName(b, b1, (byte) b1, os2);
                                    o = c2.getMethod((String) os2[0], Object.class, Object.class);
                                    methodCache.put(-1614599003, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Narrowing a long to char keeps the low 16 bits, for example 0x12345
                        // becomes 0x2345.
                        cs[index1] = (char) (int) ls[index1];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = timeout;
                            os1[0] = timeout;
                            HashMap methodCache = MethodRegistry.methodCache;
                            Object o = methodCache.get(-1614599003);
                            if (o == null) {
                                int i3 = 1047 - ImageFormat.getBitsPerPixel(0);
                                int i4 = TextUtils.lastIndexOf("", '0', 0) + 20;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class c2 = (Class) MethodRegistry.loadClass((char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), i3,
                                        i4);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) b1, os2);
                                o = c2.getMethod((String) os2[0], Object.class, Object.class);
                                methodCache.put(-1614599003, o);
                            }
                            ((Method) o).invoke(null, os1);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    os[0] = new String(cs);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name for reflective lookup from the byte table.
    private static void decodeMethodName(short s, int i, int i1, Object[] os) {
        // The output length is i * 2 + 1 bytes, for example i = 2 gives 5. Both callers pass i =
        // 0, so they get a one-byte name.
        int i2 = i1 * 4 + 4;
        int i3 = i * 2 + 1;
        byte[] bs = decodeKey;
        int i4 = 104 - s * 6;
        byte[] bs1 = new byte[i3];
        int i5;
        if (bs == null) {
            i4 = i3 + i2;
            i2++;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            int i6 = i5 + 1;
            // Each byte is a running sum: the next value adds bs[i2] and is truncated when stored,
            // for example 250 plus 10 is stored as 4.
            bs1[i5] = (byte) i4;
            // When i3 is 1 the loop returns here before bs is ever read.
            if (i6 == i3) {
                // The hibyte String constructor maps each byte b to the char (0 << 8) | (b &
                // 0xFF), so a stored -1 becomes U+00FF.
                os[0] = new String(bs1, 0);
                return;
            }
            i4 += bs[i2];
            i2++;
            i5 = i6;
        }
    }
}
