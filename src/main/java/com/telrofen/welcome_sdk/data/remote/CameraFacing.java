/*
 * Implements RemoteDataSource by turning each SDK request into a call on one of three service
 * interfaces, chosen again on every call. CameraFacing(), getCameraFacing() and
 * selectLibraryService() return the primary instance when NetworkUtils.hasToUseSecuredNetwork() is
 * true and the Alt instance otherwise. Methods that send data put their arguments into a
 * JSONObject under keys produced at runtime by decodeString, serialize it into a RequestBody
 * through getCameraFacing(String), and pass a mapper object to the returned call's w method. Scans
 * and signatures go through the CameraFacing(RequestBody, listener) overload so upload progress is
 * reported, and in submit-only mode the ID, document and selfie-compare calls send encrypted
 * content to separate service methods. Most body-building methods log a JSONException and return
 * null, so callers must check for null; all instances share the static counters and the tables
 * that decodeString and decodeMethodName read.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.MediaType;
import com.telrofen.welcome_sdk.data.remote.beans.*;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import java.nio.ByteBuffer;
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
import com.app.core2.getIdAutoCaptureTimeout;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.WelcomeCrypto;
import com.telrofen.welcome_sdk.data.remote.beans.CodeSuffix;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.getLocalizationLanguage;
import en.k_2;
import en.l;
import gf0.a_2;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;
import rn.j_2;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.view.KeyEvent;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import logging.Logger2;
import org.json.JSONException;
import androidx.room.e_2;
import androidx.room.g_2;
import com.telrofen.welcome_sdk.EmailResponseMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import consent.ConsentResponseMapper;
import document.DocumentResponseMapper;
import interview.QueueResponseMapper;
import org.json.JSONArray;
import phone.PhoneResponseMapper;
import app.cache3.CacheEventHandler;
import app.cache3.MultiStepFunction;
import app.startup3.StateHandler;
import android.view.Gravity;
import android.view.MotionEvent;
import androidx.room.h0_2;
import com.telrofen.welcome_sdk.commons.utils.ResponseMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.AutoCaptureTimeoutParam;
import com.telrofen.welcome_sdk.data.remote.beans.ConfigurationParser;
import com.telrofen.welcome_sdk.data.remote.beans.BeanList;
import com.telrofen.welcome_sdk.data.remote.beans.JsonStringValue;
import app.validation.ConfigurationMapper;
import app.validation.TaggedCallback;
import java.util.List;
import app.mapping.ActionMapper;
import app.startup3.StepHandler;
import androidx.room.c_2;
import androidx.room.d_2;
import androidx.room.h_2;
import androidx.room.i_2;
import com.telrofen.welcome_sdk.ServiceProvider;
import com.telrofen.welcome_sdk.ResultMapper;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.BlurThresholdParam;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteValue;
import com.telrofen.welcome_sdk.data.remote.beans.JsonValueHolder;
import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ThemeConfigUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLibraryDownloadSet;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMachineLearningConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseQuestionAndAnswer;
import com.telrofen.welcome_sdk.ResultDispatcher2;
import com.telrofen.welcome_sdk.ParsingCallbackRouter;
import validation.Checker;
import caching.FlowConfigMapper;
import interview.InterviewCodeMapper;
import recording.RecordingMapper;
import signature.SignatureMapper;
import template.TemplateMapper;
import payment.PaymentMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import logging.Logger;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ResponseParser;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.setRecognitionThreshold$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import app.net5.SuccessResponseParser;
import app.startup3.EventDispatcher;
import app.startup3.ResultHandler;
import com.telrofen.welcome_sdk.EncryptedDocumentMapper;
import com.telrofen.welcome_sdk.data.local.ScanMethod;
import com.telrofen.welcome_sdk.interview.events.InterviewEvent;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import transform.ErrorMapper;
import app.startup3.ActionDispatcher;
import app.cache3.CacheDispatch;
import adapters.ValidationHandler;
import com.telrofen.welcome_sdk.commons.utils.BorderAttributesHolder;
import com.telrofen.welcome_sdk.data.remote.beans.GeolocationResponse;
import messaging.MessageCallback;
import security.SecurityCallback;
import selfie.SelfieCheckCallback;
import signature.SignatureCallback;
import validation.ValidationCallback;
import com.telrofen.welcome_sdk.CompareIdResultMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.isShowCloseButton;
import adapters.CompareOcrResultMapper;
import converters.EncryptedCompareIdResultMapper;
import functions.EncryptedCompareOcrResultMapper;
import rn.v_2;
import transforms.InterviewCodeResultMapper;

/**
 * Builds JSON request bodies for the face-login and liveness calls, serializes them through
 * getCameraFacing(String), and forwards them to the matching call on the object returned by
 * CameraFacing(). Any JSONException while building a body is logged, and the method returns null
 * instead of an ApiCall, so callers must handle a null result.
 */
// Remote data source; request names and JSON keys are decoded at runtime.
public final class CameraFacing implements RemoteDataSource {
    public static byte[] keyBytes = null;
    public static final int keyOffset = 0;
    private static int primaryCounter;
    private static int primaryStep;
    private static int secondaryCounter;
    private static int secondaryStep;
    private static char[] encodedChars;
    private static long decodeSeed;

    // Loads the encoded character table used for string decoding.
    static {
        try {
            // initStatics runs before anything else in this block, so decodeKey and maskValue
            // already hold their values while the rest of the static setup runs. decodeMethodName
            // reads decodeKey, and decodeMethodName is reached from decodeString.
            initStatics();
            primaryCounter = 0;
            primaryStep = 1;
            secondaryCounter = 0;
            secondaryStep = 1;
            char[] cs = new char[2627];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2627);
            encodedChars = cs;
            decodeSeed = -1348592699907422769L;
        } catch (Throwable thrown) {
            // Whatever this block throws leaves the static initializer. Java reports a non-Error
            // failure there as ExceptionInInitializerError, and every later use of the class in
            // the same class loader then fails with NoClassDefFoundError, so no method of this
            // class can run after such a failure.
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * Forms a counter pair with getIdGlareThreshold. A method adds an odd constant to one of the
     * two, stores the sum modulo 128 in the other and reads the sum's parity, so both fields stay
     * in 0..127. For example, if getIdGlareThreshold is 100, adding 89 gives 189, which stores 61
     * here and has parity 1.
     */
    private static int isShowExitConfirmation;

    // Counters updated on each call; they only steer branching.
    // Counters updated on every call to decide the branch taken before returning.
	// Stepped on every call; the values only steer the opaque branches below.
    private static int getIdGlareThreshold;
    /**
     * Byte table that decodeMethodName reads after the first byte of a name. initStatics assigns
     * it during class initialization. A request for a one-byte name never indexes it, because the
     * loop returns before the first table read.
     */
    public static byte[] decodeKey = null;
    /**
     * Character source that decodeString indexes at offset + position for each output character.
     * Callers pass offsets up to about 2600, so offset + length has to stay inside this array or
     * the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] getMaskThreshold;
    /**
     * Passed unchanged as the third argument to the second reflected call in decodeString, once
     * for every character decoded. Changing it changes every decoded key, media type and log
     * message in the class at the same time.
     */
    private static long getRecognitionThreshold;
    /**
     * initPhaseA and initPhaseB are the counter pair used inside decodeString's two loops. Each
     * loop step writes initPhaseB from initPhaseA plus an odd constant, modulo 128.
     */
    private static int initPhaseA;
    private static int initPhaseB;
    /**
     * The primary services are returned by the selectors when
     * NetworkUtils.hasToUseSecuredNetwork() is true, and the Alt fields below are returned when it
     * is false. The check runs on each request, so a change in that setting applies to the next
     * request without building a new instance of this class.
     */
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final LibraryService libraryService;
    private final SmileToOnboardService smileServiceAlt;
    private final VideoConferenceService videoServiceAlt;
    private final LibraryService libraryServiceAlt;
    /**
     * Forwarded to every UploadProgressRequestBody built by the CameraFacing(RequestBody,
     * listener) overload. It has no effect on JSON bodies or on which service instance is chosen.
     */
    private final boolean secureUpload;

    /**
     * Stores the six service instances and the upload flag as given, with no null checks. A null
     * service only shows up as a NullPointerException when a request selects it, which depends on
     * the network setting at that moment.
     */
    public CameraFacing(SmileToOnboardService smileService,
                         VideoConferenceService videoService,
                         LibraryService libraryService,
                         SmileToOnboardService smileServiceAlt,
                         VideoConferenceService videoServiceAlt,
                         LibraryService libraryServiceAlt,
                         boolean secureUpload) {
        this.smileService = smileService;
        this.videoService = videoService;
        this.libraryService = libraryService;
        this.smileServiceAlt = smileServiceAlt;
        this.videoServiceAlt = videoServiceAlt;
        this.libraryServiceAlt = libraryServiceAlt;
        this.secureUpload = secureUpload;
    }

    /**
     * Public entry point that forwards all three arguments to buildLocalization in the same order.
     */
    public static getLocalizationLanguage loadLocalization(String sessionId, File image, ResponseBody idData) {
        return buildLocalization(sessionId, image, idData);
    }

    /**
     * Public entry point for getCameraFacing(String, Response). There, sessionId is used as the
     * name of the response header to read, not as a body value.
     */
    public static l loadSessionResult(String sessionId, retrofit2.Response<?> sessionResult) {
        return getCameraFacing(sessionId, sessionResult);
    }

    /**
     * Public entry point for values(Response). Success there depends only on the HTTP status code,
     * and the body is never read.
     */
    public static ResponseSuccess toSuccessResponse(retrofit2.Response<?> response) {
        return values(response);
    }

    /**
     * Public entry point for valueOf(ResponseBody), which reads and consumes the body in order to
     * parse a single boolean from it.
     */
    public static ResponseSuccess toResponse(ResponseBody body) {
        return valueOf(body);
    }

    private static getLocalizationLanguage buildLocalization(String sessionId, File image, ResponseBody idData) {
        int i = getIdGlareThreshold + 89;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // getLocalizationLanguage.CameraFacing takes idData first, sessionId second and image
        // third, which is not this method's parameter order. Keep this mapping in mind if either
        // signature changes.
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

    /**
     * Turns a Retrofit response into either a failure built from an IOException or a CodeSuffix
     * value. On a successful response, the header named by sessionId supplies the text, and only
     * its last nine characters are kept.
     */
    private static l getCameraFacing(String sessionId, retrofit2.Response<?> sessionResult) {
        int i = isShowExitConfirmation + 51;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        okhttp3.Response rawResponse = sessionResult.raw();
        // A null raw response or any status outside 200..299 takes the failure path, because
        // OkHttp's isSuccessful() covers exactly that range. A 304 or a 404 therefore both fail
        // here.
        if ((rawResponse != null ? 63 : 2) != 63 || !rawResponse.isSuccessful()) {
            // The failure message is decoded at runtime. getPackedPositionChild(0L) is -1,
            // getMirror('0') is '0' (48), and the degree conversion of 0 is 0.0. The arguments
            // therefore work out to seed 8888, length 20 and offset 2600.
            char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 8889);
            int i2 = AndroidCharacter.getMirror('0') - 28;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i3 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2600;
            Object[] os = new Object[1];
            decodeString(c, i2, i3, os);
            String message = ((String) os[0]).intern();
            // The failure is wrapped through k_2.m rather than thrown, so the caller receives it
            // inside the returned value instead of as an exception.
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
        // Only the first value of the header is used. A response without that header makes get(0)
        // throw IndexOutOfBoundsException, which this method does not catch.
        String content = rawResponse.headers().values(sessionId).get(0);
        // Keeps the last nine characters. For a 16-character header value, length() - 9 is 7 and
        // substring(7) returns characters 7 through 15. A value shorter than nine characters makes
        // substring throw StringIndexOutOfBoundsException.
        String suffix = content.substring(content.length() - 9);
        // The nine-character suffix becomes a CodeSuffix and is wrapped through k_2.v, the
        // counterpart of the k_2.m failure path above.
        rn.u_2 result = k_2.v(new CodeSuffix(suffix));
        int i2 = isShowExitConfirmation + 3;
        getIdGlareThreshold = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    // The secured-network variant is used when the network setup requires it.
    private LibraryService selectLibraryService() {
        // When the network is not secured this returns libraryServiceAlt; when it is secured it
        // returns libraryService.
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
                return libraryServiceAlt;
            }
        } else if ((NetworkUtils.hasToUseSecuredNetwork() ? 5 : 53) != 5) {
            return libraryServiceAlt;
        }
        int i1 = getIdGlareThreshold + 41;
        isShowExitConfirmation = i1 % 128;
        int i2 = i1 % 2;
        return libraryService;
    }

    /**
     * Selector used by every SmileToOnboardService request in this class. It returns smileService
     * when NetworkUtils.hasToUseSecuredNetwork() is true and smileServiceAlt otherwise. Each
     * public method calls it while building its request, so the choice is fresh per request.
     */
    private SmileToOnboardService CameraFacing() {
        int i = isShowExitConfirmation + 39;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        if ((NetworkUtils.hasToUseSecuredNetwork() ? 1 : 0) != 1) {
            return smileServiceAlt;
        }
        SmileToOnboardService service = smileService;
        int i2 = getIdGlareThreshold + 33;
        isShowExitConfirmation = i2 % 128;
        int i3 = i2 % 2;
        return service;
    }

    /**
     * Selector for the three VideoConferenceService requests: queue entry, queue position and
     * interviewer info. It returns videoService on a secured network and videoServiceAlt
     * otherwise.
     */
    private VideoConferenceService getCameraFacing() {
        int i = isShowExitConfirmation + 27;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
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
        VideoConferenceService videoService = this.videoService;
        int i5 = i3 + 103;
        getIdGlareThreshold = i5 % 128;
        int i6 = i5 % 2;
        return videoService;
    }

    /**
     * Wraps an upload body in UploadProgressRequestBody with the given listener and the
     * secureUpload flag from the constructor. The document, front and back ID scan and signature
     * uploads pass through here, so their progress is reported while the body is written.
     */
    private RequestBody CameraFacing(RequestBody body, UploadProgressRequestBody.UploadProgressListener listener) {
        UploadProgressRequestBody requestBody = new UploadProgressRequestBody(body, listener, secureUpload);
        int i = isShowExitConfirmation + 87;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        return requestBody;
    }

    /**
     * Serializes a JSON string into a RequestBody with a media type decoded at runtime. Almost
     * every JSON-posting method sends its body through here, so changing the media type here
     * changes it for all of them.
     */
    private static RequestBody getCameraFacing(String requestId) {
        int i = getIdGlareThreshold + 95;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // With an empty string the trimmed length is 0, packed group 0 gives 0, and scroll
        // friction is positive. The media type therefore comes from 16 characters at offset 1595 -
        // 1 = 1594, with seed 0.
        char c = (char) TextUtils.getTrimmedLength("");
        int i2 = 16 - ExpandableListView.getPackedPositionGroup(0L);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i3 = 1595 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        String key = ((String) os[0]).intern();
        // OkHttp encodes the string with the charset named in the media type. If the media type
        // names none, OkHttp uses UTF-8 and adds that charset to the content type.
        RequestBody requestBody = RequestBody.create(requestId, MediaType.parse(key));
        int i4 = isShowExitConfirmation + 79;
        getIdGlareThreshold = i4 % 128;
        int i5 = i4 % 2;
        return requestBody;
    }

    /**
     * Reads an image file into a Bitmap, Base64-encodes it, and encrypts that text with
     * WelcomeCrypto.secretKey(). It returns WelcomeCrypto.hmacHex of the Base64 text and the
     * encrypted bytes. Used by the submit-only branches of sendBackIdScan, sendDocumentScan and
     * sendFrontIdScan.
     */
    private static String encodeBitmapFile(File imageFile) {
        int i = isShowExitConfirmation + 33;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2 != 0 ? 26 : 44;
        // Bitmap loading and Base64 conversion run outside the try block below, so a failure in
        // the BitmapUtils calls escapes this method. sendBackIdScan and sendFrontIdScan then catch
        // it as a generic Exception.
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(imageFile));
        Exception error;
        encode: {
            String encoded;
            try {
                if (i1 != 26) {
                    return WelcomeCrypto.hmacHex(base64FromBitmap,
                            WelcomeCrypto.encryptToBytes(base64FromBitmap, WelcomeCrypto.secretKey()));
                }
                encoded = WelcomeCrypto.hmacHex(base64FromBitmap,
                        WelcomeCrypto.encryptToBytes(base64FromBitmap, WelcomeCrypto.secretKey()));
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
        // Crypto failures are logged with a runtime-decoded message. The key-repeat timeout and
        // fade duration are far below 65536, so both shifts give 0, and the arguments are seed 0,
        // length 22 and offset 1279. Several callers use the same arguments for their own generic
        // failure logs.
        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i3 = 1279 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        a_2.d(error, ((String) os[0]).intern());
        // A null return does not fail the caller: org.json treats a null value in put as removal.
        // The image key is then simply absent from the request body.
        return null;
    }

    /**
     * Converts one InterviewEvent into a JSON object. The event name is always put, source, value
     * and timestamp only when they are non-null, and an additionalData object is added last.
     * sendEvent uses it for one event and sendEvents for each element of its list.
     */
    private static JSONObject getCameraFacing(InterviewEvent event) {
        try {
            JSONObject jSONObject = new JSONObject();
            char c = (char) (16098 - TextUtils.indexOf("", ""));
            float complexToFloat = TypedValue.complexToFloat(0);
            int i = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i1 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 782;
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            // event.getEvent() is put without a null check. org.json drops the key when the value
            // is null, so an event without a name yields an object without that key.
            jSONObject.put(((String) os[0]).intern(), event.getEvent());
            // The source key is decoded along one of two paths picked by counter parity. Whichever
            // path runs, the decoded string is interned and used as the key for event.getSource().
            if (event.getSource() != null) {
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
                jSONObject.put(((String) key).intern(), event.getSource());
            }
            // The value key is written only for a non-null value; a null value leaves the key out
            // entirely rather than sending JSON null.
            if ((event.getValue() != null ? 0 : 1) != 1) {
                char c1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 46668);
                int i2 = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 793;
                Object[] os1 = new Object[1];
                decodeString(c1, i2, i3, os1);
                jSONObject.put(((String) os1[0]).intern(), event.getValue());
            }
            // The timestamp goes in as whatever object getTimestamp() returns; org.json stores
            // numbers as numbers and other objects as given.
            if ((event.getTimestamp() != null ? 0 : 1) != 1) {
                char c1 = (char) (20239 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
                int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 799;
                Object[] os1 = new Object[1];
                decodeString(c1, i2, i3, os1);
                jSONObject.put(((String) os1[0]).intern(), event.getTimestamp());
            }
            // additionalData is always added, as an empty object when event.getDetails() is null or
            // has no entries.
            JSONObject additionalData = new JSONObject();
            // Each detail entry is copied under its own key into additionalData. put(String,
            // Object) rejects a non-finite Double or Float with a JSONException, which then leaves
            // this method through rethrowUnchecked.
            if (event.getDetails() != null) {
                Iterator<Map.Entry<String, Object>> entryIt = event.getDetails().entrySet().iterator();
                while ((entryIt.hasNext() ? 81 : 10) == 81) {
                    Map.Entry<String, Object> entry = entryIt.next();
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
            // rethrowUnchecked throws the same object, so a JSONException from any put above still
            // reaches the catch (JSONException) blocks in sendEvent and sendEvents, even though
            // this method declares no checked exception.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string of the given length from the character table, starting at the given offset.
    private static void decodeString(char c, int length, int offset, Object[] os) {
        // Builds a string of the given length in two passes. The first pass turns each character
        // of getMaskThreshold[offset + i] into a long through two reflected static methods, using
        // c, the position and getRecognitionThreshold. The second pass narrows each long to a
        // char. The result goes into os[0], not the return value, and every caller casts and
        // interns it.
        try {
            getIdAutoCaptureTimeout timeout = new getIdAutoCaptureTimeout();
            // Holds one intermediate long per output position. A length of 0 makes both loops exit
            // at once.
            long[] ls = new long[length];
            // The holder's getCameraFacing field is the loop index for both passes, and it is
            // reset to 0 before each pass.
            timeout.getCameraFacing = 0;
            while (true) {
                int index = timeout.getCameraFacing;
                if ((index < length ? 73 : 46) != 46) {
                    int i2 = initPhaseA + 55;
                    initPhaseB = i2 % 128;
                    int i3 = i2 % 2;
                    // Reads the source character for this position. offset + index must lie inside
                    // getMaskThreshold, or the read throws ArrayIndexOutOfBoundsException, which
                    // then leaves through rethrowUnchecked.
                    char c1 = getMaskThreshold[offset + index];
                    HashMap methodCache;
                    long longValue;
                    try {
                        Object[] os1 = {(int) c1};
                        methodCache = reflect.ReflectionCache.methodCache;
                        // Each reflective Method is looked up once and cached in
                        // reflect.ReflectionCache.methodCache under a fixed int key. Later calls reuse it
                        // without loading the class again.
                        Object o = methodCache.get(-133930281);
                        if (o == null) {
                            int i4 = TextUtils.getTrimmedLength("") + 984;
                            int i5 = 45 - View.combineMeasuredStates(0, 0);
                            Class c3 = (Class) reflect.ReflectionCache.loadClass((char) (Color.red(0) + 13182), i4, i5);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, os2);
                            o = c3.getMethod((String) os2[0], int.class);
                            methodCache.put(-133930281, o);
                        }
                        // The first reflected method takes the character widened to int, and its
                        // boxed Long result is unboxed into longValue. A null result would fail
                        // the unboxing with NullPointerException.
                        longValue = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. getCause() unwraps it so that the target's
                        // own exception propagates. Lookup or access failures that have no cause
                        // are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long l1 = timeout.getCameraFacing;
                    long seed = getRecognitionThreshold;
                    long longValue1;
                    try {
                        // The second reflected method takes, in this order, the first result, the
                        // current position, the seed and c widened to int. Its Long result becomes
                        // the stored entry for this position.
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c;
                        os1[2] = seed;
                        os1[1] = l1;
                        os1[0] = longValue;
                        Object o = methodCache.get(-606456589);
                        if (o == null) {
                            int i4 = 1342 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int i5 = TextUtils.getOffsetBefore("", 0) + 38;
                            Class c3 = (Class) reflect.ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 37154), i4, i5);
                            Class[] cs = new Class[4];
                            Class<Long> c4 = long.class;
                            cs[0] = c4;
                            cs[1] = c4;
                            cs[2] = c4;
                            cs[3] = int.class;
                            // This lookup uses a literal method name, while the other two cached
                            // lookups get their names from decodeMethodName.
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
                    // The entry is stored at the current index before the index call below runs,
                    // so each position is written exactly once per pass.
                    ls[index] = longValue1;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = timeout;
                        os1[0] = timeout;
                        Object o = methodCache.get(-1614599003);
                        if (o == null) {
                            int i4 = 1048 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int i5 = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                            Class c3 = (Class) reflect.ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), i4, i5);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, os2);
                            o = c3.getMethod((String) os2[0], Object.class, Object.class);
                            methodCache.put(-1614599003, o);
                        }
                        ((Method) o).invoke(null, os1);
                        // Nothing else in this loop changes the index field. The loop advances
                        // only through the reflected call above, which receives the holder as both
                        // of its arguments, so that call must move the index forward or the loop
                        // never ends.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Second pass: each stored long is narrowed to a char, which keeps only its low 16
                // bits. For example, 65601 becomes 65.
                char[] cs = new char[length];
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
                                HashMap methodCache = reflect.ReflectionCache.methodCache;
                                Object o = methodCache.get(-1614599003);
                                if (o == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int i3 = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 1047;
                                    int i4 = ImageFormat.getBitsPerPixel(0) + 20;
                                    Class c2 = (Class) reflect.ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0), i3, i4);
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
                        cs[index1] = (char) (int) ls[index1];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = timeout;
                            os1[0] = timeout;
                            HashMap methodCache = reflect.ReflectionCache.methodCache;
                            Object o = methodCache.get(-1614599003);
                            if (o == null) {
                                int i3 = 1047 - ImageFormat.getBitsPerPixel(0);
                                int i4 = TextUtils.lastIndexOf("", '0', 0) + 20;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class c2 = (Class) reflect.ReflectionCache.loadClass((char) (1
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
                    // The finished string goes back through os[0]. Callers intern it before using
                    // it as a JSON key, a media type, a service path argument or a log message.
                    os[0] = new String(cs);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any failure in either pass, including an exception unwrapped from a reflected call,
            // leaves through rethrowUnchecked unchanged and is not converted to another type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name for reflective lookup from the byte table.
    private static void decodeMethodName(short s, int i, int i1, Object[] os) {
        int i2 = i1 * 4 + 4;
        // With i = 0 the name has exactly one byte, so the loop returns before reading decodeKey.
        // All three calls in decodeString pass 0 for this argument.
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
            bs1[i5] = (byte) i4;
            if (i6 == i3) {
                // new String(byte[], int hibyte) builds each char from hibyte in the high 8 bits
                // and the byte in the low 8. With hibyte 0 each char equals the byte read as
                // unsigned, so a byte of -1 becomes char 255.
                os[0] = new String(bs1, 0);
                return;
            }
            i4 += bs[i2];
            i2++;
            i5 = i6;
        }
    }
    public static int maskValue = 0;

    /**
     * Called first from the static initializer; it gives decodeKey an empty array and maskValue
     * 128. It is public, so calling it again resets both fields while the class is in use.
     */
    public static void initStatics() {
        decodeKey = new byte[]{};
        maskValue = 128;
    }

    /**
     * Starts from ResponseSuccess(false) and sets it to true only when the body parses as JSON and
     * holds true under the decoded key. An unreadable body or malformed JSON leaves it false after
     * logging, and so does a missing key or a value that is not a boolean.
     */
    private static ResponseSuccess valueOf(ResponseBody body) {
        ResponseSuccess response = new ResponseSuccess(false);
        try {
            if (false) {
                throw (IOException) null;
            }
            // body.string() reads the whole body into memory and closes it, so the body cannot be
            // read again afterwards.
            JSONObject json = new JSONObject(body.string());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Elapsed CPU time is positive in a running process, so the key arguments are seed
            // 29612, length 7 and offset 2620.
            char keySeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29611);
            int keyLength = 7 - Color.red(0);
            int keyOffset = Color.argb(0, 0, 0, 0) + 2620;
            Object[] keyOut = new Object[1];
            decodeString(keySeed, keyLength, keyOffset, keyOut);
            // getBoolean accepts a JSON boolean or the strings "true" and "false" in any letter
            // case. A number or any other text throws JSONException, and the response then stays
            // false.
            response.setSuccess(json.getBoolean(((String) keyOut[0]).intern()));
        } catch (IOException e) {
            // Both failure branches log through Logger2.logMessage and return the unchanged false
            // response. Their decode arguments resolve to the same seed 42960, length 27 and
            // offset 2358, as does initFaceAuth's failure log.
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

    /**
     * Success depends only on the status code. 200 gives true, while 201, 204 and every 3xx, 4xx
     * or 5xx code give false. The body is not read.
     */
    private static ResponseSuccess values(retrofit2.Response<?> response) {
        return new ResponseSuccess(response.raw().code() == 200);
    }

    // Builds the JSON payload with device info, bitmap size, face landmarks, the label, the
    // recognition, spoof, glare and blur thresholds and the face-match score.
    private static JSONObject values(float recognitionThreshold, float spoofThreshold, FaceProcessingUtils.DetectionData detectionData, String label, float faceMatchScore,
            float glareThreshold, float blurThreshold, SelfieScan.FaceAuthMode faceAuthMode) {
        // Builds the liveness payload shared by insertLivenessStat and updateLivenessStat.
        // Top-level keys come first (a decoded constant pair, Build.MODEL, SDK_INT, label and
        // bitmap size), then an optional face object, the two thresholds, an optional match score
        // and the face-auth mode fields. Any JSONException returns null after logging.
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
                            // Both the key and the value of this first pair are decoded at
                            // runtime, so the body always carries a fixed entry that comes from no
                            // argument. With the realtime clock positive, the key arguments are
                            // seed 39992, length 10 and offset 508.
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
                            // The device model and SDK level are read from android.os.Build on the
                            // device that runs this code, not from any argument.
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
                            // label goes in as given. A null label drops the key, because org.json
                            // removes a key whose value is null.
                            requestData.put(((String) orientationKeyOut[0]).intern(), label);
                            // Image width and height go into their own nested object under a
                            // separate key. detectionData.bitmap must be non-null, or getWidth()
                            // throws NullPointerException, which the JSONException handler does
                            // not catch.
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
                            // Without a detected face, the whole face object, including the eye
                            // and mouth points, is left out, and control jumps straight to the
                            // threshold keys.
                            if (detectionData.face == null) {
                                break faceSection;
                            }
                            // On the face path, faceLandmarksState is read without a null check,
                            // so it must be non-null whenever face is.
                            faceData = new JSONObject();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char rectXKeySeed = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 40032);
                            int rectXKeyLength = 1 - TextUtils.getTrimmedLength("");
                            int rectXKeyOffset = 2041 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] rectXKeyOut = new Object[1];
                            decodeString(rectXKeySeed, rectXKeyLength, rectXKeyOffset, rectXKeyOut);
                            // Rectangle fields are copied as plain numbers under four decoded
                            // keys, in the order x, y, width, height.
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
                            // The eye positions follow as four more keys: left x, left y, right x,
                            // right y. All four are always written on the face path.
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
                        // Midpoint example: a right corner at (10, 20) and a left corner at (30,
                        // 40) give a mouth point of (20, 30).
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
                    // The mouth key pair is written whenever a face exists. When no usable mouth
                    // landmark was found, both keys carry -1.0 instead of being left out.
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
                    // The finished face object is attached only on the face path; the no-face jump
                    // skips this put along with everything built above.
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
                    // recognitionThreshold and spoofThreshold are always present. put(String,
                    // double) throws JSONException for NaN or infinite values, which makes this
                    // method log and return null.
                    requestData.put(((String) xKeyOut[0]).intern(), recognitionThreshold);
                    char yKeySeed = (char) (24149 - TextUtils.getTrimmedLength(""));
                    int yKeyLength = 10 - View.resolveSize(0, 0);
                    int yKeyOffset = 2469 - TextUtils.indexOf("", "");
                    Object[] yKeyOut = new Object[1];
                    decodeString(yKeySeed, yKeyLength, yKeyOffset, yKeyOut);
                    requestData.put(((String) yKeyOut[0]).intern(), spoofThreshold);
                    // -1.0 marks a missing match score, and only values strictly above -1 are
                    // sent. updateLivenessStat passes exactly -1.0f, so its body never has this
                    // key. NaN also fails the comparison and is left out.
                    if ((faceMatchScore > -1.0F ? 70 : 90) != 70) {
                        break scaleSection;
                    }
                    char scaleKeySeed = (char) TextUtils.indexOf("", "", 0, 0);
                    int scaleKeyLength = 21 - View.resolveSizeAndState(0, 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int scaleKeyOffset = 2479 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] scaleKeyOut = new Object[1];
                    decodeString(scaleKeySeed, scaleKeyLength, scaleKeyOffset, scaleKeyOut);
                    requestData.put(((String) scaleKeyOut[0]).intern(), faceMatchScore);
                } catch (JSONException e) {
                    failure = e;
                    break jsonFailed;
                }
                int next = getIdGlareThreshold + 7;
                isShowExitConfirmation = next % 128;
                int parity = next % 2;
            }
            // A null faceAuthMode leaves out the mode name and both mode-dependent threshold keys.
            if ((faceAuthMode != null ? 1 : 0) != 0) {
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char modeKeySeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38516);
                    int modeKeyLength = TextUtils.indexOf("", "") + 20;
                    int modeKeyOffset = TextUtils.indexOf("", "", 0, 0) + 2500;
                    Object[] modeKeyOut = new Object[1];
                    decodeString(modeKeySeed, modeKeyLength, modeKeyOffset, modeKeyOut);
                    // The mode name is sent lower-cased through toLowerCase(), which uses the
                    // device's default locale.
                    requestData.put(((String) modeKeyOut[0]).intern(), faceAuthMode.toString().toLowerCase());
                    switch (faceAuthMode.ordinal() + 1) { // CameraFacing$1, not in the copy: cases in FaceAuthMode order, as SelfiePresenter$1 numbers them (LOCAL 1, HYBRID 2)
                        case 1:
                            {
                                char mouthOpenKeySeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int mouthOpenKeyLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26;
                                int mouthOpenKeyOffset = 2519 - TextUtils.lastIndexOf("", '0', 0, 0);
                                Object[] mouthOpenKeyOut = new Object[1];
                                decodeString(mouthOpenKeySeed, mouthOpenKeyLength, mouthOpenKeyOffset, mouthOpenKeyOut);
                                // The first case sends glareThreshold and blurThreshold under two
                                // keys and returns at once, skipping the counter step after the
                                // switch.
                                requestData.put(((String) mouthOpenKeyOut[0]).intern(), glareThreshold);
                                char faceYawKeySeed = (char) (-1 - android.os.Process.getGidForName(""));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int faceYawKeyLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
                                int faceYawKeyOffset = ExpandableListView.getPackedPositionChild(0L) + 2547;
                                Object[] faceYawKeyOut = new Object[1];
                                decodeString(faceYawKeySeed, faceYawKeyLength, faceYawKeyOffset, faceYawKeyOut);
                                requestData.put(((String) faceYawKeyOut[0]).intern(), blurThreshold);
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
                                // The second case sends only blurThreshold, so glareThreshold
                                // never reaches the server for that mode.
                                requestData.put(((String) faceYawKeyOut[0]).intern(), blurThreshold);
                                break;
                            }
                        // Any other ordinal returns the body with only the mode name added.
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
        // One log call covers every put above. Returning null tells insertLivenessStat and
        // updateLivenessStat to send nothing.
        Logger2.logException(failure, ((String) errorOut[0]).intern());
        return null;
    }

    /**
     * Posts one JSON field holding curp. interviewId goes to the service as its own argument and
     * never appears in the body.
     */
    @Override
    public final k_2<ResponseAddCurp> addCurp(String interviewId, String curp) {
        JSONObject json = new JSONObject();
        k_2 singleCall;
        try {
            char curpKeySeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10752);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int curpKeyLength = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int curpKeyOffset = 1486 - View.resolveSizeAndState(0, 0, 0);
            Object[] curpKeyOut = new Object[1];
            decodeString(curpKeySeed, curpKeyLength, curpKeyOffset, curpKeyOut);
            json.put(((String) curpKeyOut[0]).intern(), curp);
            // The body string is built and converted before the service call, so a JSONException
            // from the put skips the request entirely.
            singleCall = CameraFacing().addCurp(interviewId, getCameraFacing(json.toString())).w(new ResponseMapper(5));
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            char errorSeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10794);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int errorLength = 34 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int errorOffset = TextUtils.getTrimmedLength("") + 1134;
            Object[] errorOut = new Object[1];
            decodeString(errorSeed, errorLength, errorOffset, errorOut);
            Logger2.logException(e, ((String) errorOut[0]).intern());
            // For a put with a String value, org.json raises JSONException only for a null key.
            // Here that failure is logged and null is returned, so callers must check the result.
            return null;
        }
        int next = getIdGlareThreshold + 85;
        isShowExitConfirmation = next % 128;
        int parity = next % 2;
        return singleCall;
    }

	/**
	 * Sends seven values in one body: the CURP string and the five capture-mode strings for front
	 * auto, front manual, back auto, back manual and face auto, in that order. SmileToOnboard is
	 * passed to the service separately and does not enter the JSON.
	 */
	@Override
	public final k_2<ResponseAddCurpV2> addCurpV2(String SmileToOnboard, String addCurp,
												  String addDocumentFrontAuto,
												  String addDocumentFrontManual,
												  String addDocumentBackAuto,
												  String addDocumentBackManual,
												  String addFaceAuto) {
		JSONObject json = new JSONObject();
		k_2 call;
		try {
			// Request keys are stored encoded and decoded at runtime.
			long uptimeMillis = SystemClock.uptimeMillis();
			char curpSeed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
			int curpLength = Color.green(0) + 4;
			int curpOffset = View.resolveSize(0, 0) + 470;
			Object[] curpKey = new Object[1];
			decodeString(curpSeed, curpLength, curpOffset, curpKey);
			// A null value among these strings drops its key, because org.json removes keys whose
			// value is null. The server therefore sees a missing field, not JSON null.
			json.put(((String) curpKey[0]).intern(), addCurp);
			char frontAutoSeed = (char) (40275 - KeyEvent.keyCodeFromString(""));
			int frontAutoLength = 13 - ExpandableListView.getPackedPositionType(0L);
			int frontAutoOffset = (KeyEvent.getMaxKeyCode() >> 16) + 1527;
			Object[] frontAutoKey = new Object[1];
			decodeString(frontAutoSeed, frontAutoLength, frontAutoOffset, frontAutoKey);
			json.put(((String) frontAutoKey[0]).intern(), addDocumentFrontAuto);
			char frontManualSeed = (char) (29648 - (byte) KeyEvent.getModifierMetaStateMask());
			int frontManualLength = (android.os.Process.myPid() >> 22) + 14;
			int frontManualOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1540;
			Object[] frontManualKey = new Object[1];
			decodeString(frontManualSeed, frontManualLength, frontManualOffset, frontManualKey);
			json.put(((String) frontManualKey[0]).intern(), addDocumentFrontManual);
			char backAutoSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 42623);
			int backAutoLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6;
			int backAutoOffset = KeyEvent.getDeadChar(0, 0) + 1554;
			Object[] backAutoKey = new Object[1];
			decodeString(backAutoSeed, backAutoLength, backAutoOffset, backAutoKey);
			json.put(((String) backAutoKey[0]).intern(), addDocumentBackAuto);
			char backManualSeed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			int backManualLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9;
			int backManualOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1560;
			Object[] backManualKey = new Object[1];
			decodeString(backManualSeed, backManualLength, backManualOffset, backManualKey);
			json.put(((String) backManualKey[0]).intern(), addDocumentBackManual);
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			char faceAutoSeed = (char) (28885 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int faceAutoLength = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
			int faceAutoOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1570;
			Object[] faceAutoKey = new Object[1];
			decodeString(faceAutoSeed, faceAutoLength, faceAutoOffset, faceAutoKey);
			json.put(((String) faceAutoKey[0]).intern(), addFaceAuto);
			// The whole body is finished before CameraFacing() is called, so the service choice
			// reflects the network setting at the moment the request is sent.
			call = CameraFacing().addCurpV2(SmileToOnboard, getCameraFacing(json.toString())).w(new CacheEventHandler(4));
		} catch (JSONException e) {
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			char errorSeed = (char) (10796 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
			int errorLength = TextUtils.indexOf("", '0', 0, 0) + 36;
			int errorOffset = 1134 - TextUtils.getOffsetAfter("", 0);
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			// Failure is reported through Logger2.error here, where addCurp uses logException; in
			// both methods null is returned.
			Logger2.error(e, ((String) errorMessage[0]).intern());
			return null;
		}
		int counter = getIdGlareThreshold + 123;
		isShowExitConfirmation = counter % 128;
		if ((counter % 2 == 0 ? 40 : 58) != 40) {
			return call;
		}
		try {
			throw null;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * Sends the serialized empty object, so the body is just an empty pair of braces. Both strings
	 * go to the video service as separate arguments. No put happens, so this method has no JSON
	 * failure path and no null return of its own.
	 */
	@Override
	public final k_2<InterviewQueueResponse> addCustomerToInterviewQueue(String SmileToOnboard, String FaceVideoSelfieThreshold) {
		JSONObject jsonBody = new JSONObject();
		k_2 call = getCameraFacing().addToQueue(SmileToOnboard, FaceVideoSelfieThreshold, getCameraFacing(jsonBody.toString())).w(new QueueResponseMapper(2));
		int counter = getIdGlareThreshold + 83;
		isShowExitConfirmation = counter % 128;
		int parity = counter % 2;
		return call;
	}

	/**
	 * Posts the Base64 text under one decoded key; SmileToOnboard stays outside the body and goes
	 * to the service as its own argument.
	 */
	@Override
	public final k_2<ResponseSuccess> addDocumentId(String SmileToOnboard, String Base64) {
		JSONObject json = new JSONObject();
		k_2 call;
		try {
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			char idSeed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
			int idLength = Color.blue(0) + 18;
			int idOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1116;
			Object[] idKey = new Object[1];
			decodeString(idSeed, idLength, idOffset, idKey);
			json.put(((String) idKey[0]).intern(), Base64);
			call = CameraFacing().addDocumentId(SmileToOnboard, getCameraFacing(json.toString())).w(new DocumentResponseMapper(3));
		} catch (JSONException e) {
			char errorSeed = (char) (Color.green(0) + 10795);
			float complexToFloat = TypedValue.complexToFloat(0);
			int errorLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35;
			int errorOffset = 1134 - (ViewConfiguration.getScrollBarSize() >> 8);
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			Logger2.error(e, ((String) errorMessage[0]).intern());
			return null;
		}
		int counter = getIdGlareThreshold + 61;
		isShowExitConfirmation = counter % 128;
		int parity = counter % 2;
		return call;
	}

	/**
	 * Posts the email under one decoded key. The pressed-state duration is far below 65536, so the
	 * key arguments are seed 51862, length 5 and offset 430.
	 */
	@Override
	public final k_2<ResponseSuccess> addEmail(String SmileToOnboard, String email) {
		JSONObject json = new JSONObject();
		k_2 call;
		try {
			long elapsedRealtime = SystemClock.elapsedRealtime();
			char emailSeed = (char) (51863 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
			int emailLength = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
			int emailOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 430;
			Object[] emailKey = new Object[1];
			decodeString(emailSeed, emailLength, emailOffset, emailKey);
			json.put(((String) emailKey[0]).intern(), email);
			call = CameraFacing().addEmail(SmileToOnboard, getCameraFacing(json.toString())).w(new EmailResponseMapper(6));
		} catch (JSONException e) {
			char errorSeed = (char) (62818 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
			int errorLength = 35 - (ViewConfiguration.getPressedStateDuration() >> 16);
			int errorOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 435;
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			Logger2.error(e, ((String) errorMessage[0]).intern());
			return null;
		}
		int counter = isShowExitConfirmation + 113;
		getIdGlareThreshold = counter % 128;
		int parity = counter % 2;
		return call;
	}

	/**
	 * Posts the Base64 image and, when a landmark map is given, a nested object copied from it. A
	 * null map sends the image alone. The image key resolves to seed 64567, length 11 and offset
	 * 1019, the same arguments several image-sending methods use.
	 */
	@Override
	public final k_2<AddFaceResponse> addFace(String SmileToOnboard, String Base64, Map<String, Float> Landmark_RIGHT_MOUTH) {
		JSONObject json = new JSONObject();
		k_2 call;
		try {
			char faceSeed = (char) (64567 - Color.alpha(0));
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			int faceLength = 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
			int faceOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1019;
			Object[] faceKey = new Object[1];
			decodeString(faceSeed, faceLength, faceOffset, faceKey);
			json.put(((String) faceKey[0]).intern(), Base64);
			if (Landmark_RIGHT_MOUTH != null) {
				// new JSONObject(Map) copies every entry, and Float values stay numbers. The
				// landmark key resolves to seed 0, length 15 and offset 1934, the same arguments
				// loginFaceOneToN uses for its face geometry object.
				JSONObject landmarks = new JSONObject(Landmark_RIGHT_MOUTH);
				char landmarksSeed = (char) KeyEvent.keyCodeFromString("");
				int landmarksLength = 15 - Color.blue(0);
				int landmarksOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1934;
				Object[] landmarksKey = new Object[1];
				decodeString(landmarksSeed, landmarksLength, landmarksOffset, landmarksKey);
				json.putOpt(((String) landmarksKey[0]).intern(), landmarks);
			}
			call = CameraFacing().addFace(SmileToOnboard, getCameraFacing(json.toString())).w(new e_2(7));
		} catch (JSONException e) {
			float length = PointF.length(0.0F, 0.0F);
			char errorSeed = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 63901);
			int errorLength = 39 - Color.alpha(0);
			int errorOffset = View.getDefaultSize(0, 0) + 1047;
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			Logger2.error(e, ((String) errorMessage[0]).intern());
			return null;
		}
		int counter = getIdGlareThreshold + 109;
		isShowExitConfirmation = counter % 128;
		int parity = counter % 2;
		return call;
	}

	/**
	 * Shares the image and landmark key arguments with addFace. In addition, the boolean picks one
	 * of two decoded strings, which is passed to the service ahead of the body.
	 */
	@Override
	public final k_2<AddFaceResponse> addFaceVideoSelfie(String SmileToOnboard, String FaceVideoSelfieBitrate, boolean FaceVideoSelfieThreshold, Map<String, Float> Landmark_RIGHT_MOUTH) {
		JSONObject json = new JSONObject();
		try {
			char videoSeed = (char) (64567 - (ViewConfiguration.getScrollBarSize() >> 8));
			int videoLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
			float scrollFriction = ViewConfiguration.getScrollFriction();
			int videoOffset = 1020 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
			Object[] videoKey = new Object[1];
			decodeString(videoSeed, videoLength, videoOffset, videoKey);
			json.put(((String) videoKey[0]).intern(), FaceVideoSelfieBitrate);
			if (Landmark_RIGHT_MOUTH != null) {
				JSONObject landmarks = new JSONObject(Landmark_RIGHT_MOUTH);
				char landmarksSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
				int landmarksLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
				int landmarksOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1934;
				Object[] landmarksKey = new Object[1];
				decodeString(landmarksSeed, landmarksLength, landmarksOffset, landmarksKey);
				json.putOpt(((String) landmarksKey[0]).intern(), landmarks);
			}
			SmileToOnboardService service = CameraFacing();
			String selfieMode;
			int counter;
			// The flag changes only the service's second argument. The JSON body is identical
			// whichever branch runs.
			if (FaceVideoSelfieThreshold) {
				float minVolume = AudioTrack.getMinVolume();
				char modeSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
				int modeLength = 5 - (byte) KeyEvent.getModifierMetaStateMask();
				int modeOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1041;
				Object[] mode = new Object[1];
				decodeString(modeSeed, modeLength, modeOffset, mode);
				selfieMode = ((String) mode[0]).intern();
				counter = isShowExitConfirmation + 89;
				getIdGlareThreshold = counter % 128;
			} else {
				char modeSeed = (char) View.combineMeasuredStates(0, 0);
				float minVolume = AudioTrack.getMinVolume();
				int modeLength = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
				int modeOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1950;
				Object[] mode = new Object[1];
				decodeString(modeSeed, modeLength, modeOffset, mode);
				selfieMode = ((String) mode[0]).intern();
				counter = getIdGlareThreshold + 105;
				isShowExitConfirmation = counter % 128;
			}
			int parity = counter % 2;
			return service.addFaceVideoSelfie(SmileToOnboard, selfieMode, getCameraFacing(json.toString())).w(new g_2(4));
		} catch (JSONException e) {
			float maxVolume = AudioTrack.getMaxVolume();
			char errorSeed = (char) (63902 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
			int errorLength = 39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
			int errorOffset = 1047 - View.combineMeasuredStates(0, 0);
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			Logger2.error(e, ((String) errorMessage[0]).intern());
			return null;
		}
	}

	/**
	 * Nests one consent record inside an array, in the form {consentsKey: [{flagKey:
	 * machineLearningFlag, versionKey: machineLearningVersion}]}. Only one record is built, and
	 * the flag is stored as a JSON boolean.
	 */
	@Override
	public final k_2<ResponseSuccess> addMachineLearningConsent(String SmileToOnboard, boolean machineLearningFlag, String machineLearningVersion) {
		JSONObject json = new JSONObject(), json1 = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		k_2 call;
		try {
			char flagSeed = (char) ((android.os.Process.myPid() >> 22) + 63561);
			int flagLength = 8 - View.MeasureSpec.getSize(0);
			int flagOffset = View.MeasureSpec.getMode(0) + 2149;
			Object[] flagKey = new Object[1];
			decodeString(flagSeed, flagLength, flagOffset, flagKey);
			json1.put(((String) flagKey[0]).intern(), machineLearningFlag);
			char versionSeed = (char) (18589 - TextUtils.getOffsetBefore("", 0));
			int versionLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
			int versionOffset = 2157 - View.resolveSizeAndState(0, 0, 0);
			Object[] versionKey = new Object[1];
			decodeString(versionSeed, versionLength, versionOffset, versionKey);
			json1.put(((String) versionKey[0]).intern(), machineLearningVersion);
			jsonArray.put(json1);
			char consentsSeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 50220);
			int consentsLength = 8 - KeyEvent.keyCodeFromString("");
			int consentsOffset = 2159 - View.getDefaultSize(0, 0);
			Object[] consentsKey = new Object[1];
			decodeString(consentsSeed, consentsLength, consentsOffset, consentsKey);
			json.put(((String) consentsKey[0]).intern(), jsonArray);
			call = CameraFacing().addMachineLearningConsent(SmileToOnboard, getCameraFacing(json.toString())).w(new ConsentResponseMapper(5));
		} catch (JSONException e) {
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			char errorSeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64592);
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int errorLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39;
			int errorOffset = android.os.Process.getGidForName("") + 2168;
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			Logger2.error(e, ((String) errorMessage[0]).intern());
			return null;
		}
		int counter = isShowExitConfirmation + 105;
		getIdGlareThreshold = counter % 128;
		int parity = counter % 2;
		return call;
	}

	/**
	 * No body is built; the session argument is the only input. Because nothing here can raise
	 * JSONException, this method has no null return of its own.
	 */
	@Override
	public final k_2<ResponseAddNOM151Archive> addNOM151Archive(String SmileToOnboard) {
		int counter = getIdGlareThreshold + 53;
		isShowExitConfirmation = counter % 128;
		int parity = counter % 2;
		k_2 call = CameraFacing().addNOM151Archive(SmileToOnboard).w(new ResultHandler(6));
		int nextCounter = getIdGlareThreshold + 51;
		isShowExitConfirmation = nextCounter % 128;
		int nextParity = nextCounter % 2;
		return call;
	}

	/**
	 * Posts the name under one decoded key. Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216,
	 * so the key offset is 16777686 - 16777216 = 470 with length 4 and seed 0. addCurpV2's first
	 * key resolves to the same arguments.
	 */
	@Override
	public final k_2<ResponseSuccess> addName(String SmileToOnboard, String name) {
		JSONObject json = new JSONObject();
		k_2 call;
		try {
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			char nameSeed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
			int nameLength = 4 - Color.red(0);
			int nameOffset = Color.rgb(0, 0, 0) + 16777686;
			Object[] nameKey = new Object[1];
			decodeString(nameSeed, nameLength, nameOffset, nameKey);
			json.put(((String) nameKey[0]).intern(), name);
			call = CameraFacing().addName(SmileToOnboard, getCameraFacing(json.toString())).w(new StateHandler(3));
		} catch (JSONException e) {
			char errorSeed = (char) (44827 - ImageFormat.getBitsPerPixel(0));
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int errorLength = 35 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
			int errorOffset = TextUtils.getCapsMode("", 0, 0) + 474;
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			Logger2.error(e, ((String) errorMessage[0]).intern());
			return null;
		}
		int counter = getIdGlareThreshold + 59;
		isShowExitConfirmation = counter % 128;
		int parity = counter % 2;
		return call;
	}

	/**
	 * Sends the status flag and the two data-group values taken from result, so result must be
	 * non-null. Unlike the other body methods, it builds the RequestBody itself with OkHttp's
	 * (MediaType, String) overload and its own decoded media type instead of calling
	 * getCameraFacing(String).
	 */
	@Override
	public final k_2<ResponseSuccess> addNfcData(String SmileToOnboard, boolean nfcDataStatus, NfcScanResult result) {
		JSONObject json = new JSONObject();
		k_2 call;
		try {
			char statusSeed = (char) (android.os.Process.getGidForName("") + 48741);
			int statusLength = 14 - TextUtils.getOffsetBefore("", 0);
			int statusOffset = 1574 - View.MeasureSpec.getSize(0);
			Object[] statusKey = new Object[1];
			decodeString(statusSeed, statusLength, statusOffset, statusKey);
			json.put(((String) statusKey[0]).intern(), nfcDataStatus);
			char dg1Seed = (char) TextUtils.getTrimmedLength("");
			int dg1Length = 3 - Color.argb(0, 0, 0, 0);
			int dg1Offset = KeyEvent.normalizeMetaState(0) + 1588;
			Object[] dg1Key = new Object[1];
			decodeString(dg1Seed, dg1Length, dg1Offset, dg1Key);
			json.put(((String) dg1Key[0]).intern(), result.getDg1Json());
			char dg2Seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
			int dg2Length = ExpandableListView.getPackedPositionType(0L) + 3;
			int dg2Offset = 1591 - KeyEvent.normalizeMetaState(0);
			Object[] dg2Key = new Object[1];
			decodeString(dg2Seed, dg2Length, dg2Offset, dg2Key);
			json.put(((String) dg2Key[0]).intern(), result.getDg2Json());
			SmileToOnboardService service = CameraFacing();
			char typeSeed = (char) TextUtils.getOffsetAfter("", 0);
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int typeLength = 17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
			int typeOffset = 1594 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
			Object[] contentType = new Object[1];
			decodeString(typeSeed, typeLength, typeOffset, contentType);
			// The media type is decoded separately from the JSON keys. If MediaType.parse cannot
			// parse the decoded text, it returns null, and the body is sent without a content
			// type.
			call = service.addNfcData(SmileToOnboard, RequestBody.create(MediaType.parse(((String) contentType[0]).intern()), json.toString()))
					.w(new MultiStepFunction(4));
		} catch (JSONException e) {
			char errorSeed = (char) (48 - AndroidCharacter.getMirror('0'));
			int errorLength = AndroidCharacter.getMirror('0') - 12;
			int errorOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1610;
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			Logger2.error(e, ((String) errorMessage[0]).intern());
			return null;
		}
		int counter = getIdGlareThreshold + 29;
		isShowExitConfirmation = counter % 128;
		if ((counter % 2 == 0 ? 61 : 79) == 79) {
			return call;
		}
		try {
			throw null;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * Posts the phone text and the regional flag under two keys. The flag is stored as a JSON
	 * boolean, not as text.
	 */
	@Override
	public final k_2<ResponseSuccess> addPhone(String SmileToOnboard, String PhoneCountryCode, boolean phoneRegional) {
		JSONObject json = new JSONObject();
		int nonZero = 1;
		k_2 call;
		try {
			char phoneSeed = (char) (TextUtils.getOffsetBefore("", 0) + 32618);
			int phoneLength = 4 - TextUtils.indexOf("", '0', 0, 0);
			int phoneOffset = 375 - (ViewConfiguration.getLongPressTimeout() >> 16);
			Object[] phoneKey = new Object[1];
			decodeString(phoneSeed, phoneLength, phoneOffset, phoneKey);
			json.put(((String) phoneKey[0]).intern(), PhoneCountryCode);
			char regionalSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			int regionalLength = 15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
			int regionalOffset = 379 - TextUtils.lastIndexOf("", '0');
			Object[] regionalKey = new Object[1];
			decodeString(regionalSeed, regionalLength, regionalOffset, regionalKey);
			json.put(((String) regionalKey[0]).intern(), phoneRegional);
			call = CameraFacing().addPhone(SmileToOnboard, getCameraFacing(json.toString())).w(new PhoneResponseMapper(3));
		} catch (JSONException e) {
			char errorSeed = (char) (42609 - (ViewConfiguration.getWindowTouchSlop() >> 8));
			int errorLength = 35 - (ViewConfiguration.getWindowTouchSlop() >> 8);
			int errorOffset = 395 - View.getDefaultSize(0, 0);
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			Logger2.error(e, ((String) errorMessage[0]).intern());
			return null;
		}
		int counter = getIdGlareThreshold + 73;
		isShowExitConfirmation = counter % 128;
		if ((counter % 2 == 0 ? 0 : nonZero) != 0) {
			return call;
		}
		try {
			throw null;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

    @Override
    public final k_2<ResponseSuccess> addQrCodeText(String token, String qrCodeText) {
        // The request body holds one key, whose name comes from decodeString. qrCodeText is its
        // value, and token goes to the service as a separate argument.
        JSONObject object = new JSONObject();
        int i = 1;
        k_2 result;
        try {
            char c = (char) (TextUtils.lastIndexOf("", '0') + 43802);
            int i1 = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int i2 = Drawable.resolveOpacity(0, 0) + 1169;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            object.put(((String) os[0]).intern(), qrCodeText);
            result = CameraFacing().addQrCodeText(token, getCameraFacing(object.toString())).w(new app.validation.QrCodeMapper(3));
        } catch (JSONException e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 54554);
            int i1 = 39 - View.combineMeasuredStates(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1178;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            // From here on, failures are logged through Logger2.d; the method still returns null.
            Logger2.d(e, ((String) os[0]).intern());
            return null;
        }
        int i1 = getIdGlareThreshold + 11;
        isShowExitConfirmation = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i) == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final k_2<ResponseSuccess> addSpeech(String token, File file) {
        int i = getIdGlareThreshold + 69;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        char c = (char) KeyEvent.getDeadChar(0, 0);
        int i2 = android.os.Process.getGidForName("") + 10;
        int i3 = android.os.Process.getGidForName("") + 930;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        // The file is sent as a RequestBody. Its media type is built by net.jalvovia.MediaType.b from
        // a decoded string.
        RequestBody body = RequestBody.create(MediaType.parse(((String) os[0]).intern()), file);
        // The token and the file body go to the service's addSpeech, and ResponseMapper(4) converts the
        // reply.
        k_2 result = CameraFacing().addSpeech(token, body).w(new ResponseMapper(4));
        int i4 = isShowExitConfirmation + 67;
        getIdGlareThreshold = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    @Override
    public final k_2<ResponseSuccess> addUserConsent(String token, String title, String content, boolean accepted) {
        // Three decoded keys are filled from title, content and accepted, in that order. The
        // token is passed to the service and is not put in the body.
        JSONObject object = new JSONObject();
        k_2 result;
        try {
            char c = (char) (56798 - TextUtils.lastIndexOf("", '0', 0));
            int i = 5 - Gravity.getAbsoluteGravity(0, 0);
            int i1 = 2089 - TextUtils.indexOf("", "", 0);
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            object.put(((String) os[0]).intern(), title);
            char c1 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int i2 = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2093;
            Object[] os1 = new Object[1];
            decodeString(c1, i2, i3, os1);
            object.put(((String) os1[0]).intern(), content);
            char c2 = (char) (android.os.Process.myTid() >> 22);
            float complexToFloat = TypedValue.complexToFloat(0);
            int i4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6;
            int i5 = KeyEvent.keyCodeFromString("") + 2101;
            Object[] os2 = new Object[1];
            decodeString(c2, i4, i5, os2);
            // accepted is stored as a JSON boolean, not as the text "true" or "false".
            object.put(((String) os2[0]).intern(), accepted);
            result = CameraFacing().addUserConsent(token, getCameraFacing(object.toString())).w(new StateHandler(5));
        } catch (JSONException e) {
            char c = (char) TextUtils.getOffsetBefore("", 0);
            int i = TextUtils.indexOf("", "", 0) + 42;
            int i1 = TextUtils.indexOf("", "") + 2107;
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            Logger2.d(e, ((String) os[0]).intern());
            return null;
        }
        int i = isShowExitConfirmation + 103;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Both strings go straight to the service and no body is built, so this method has no JSON
     * failure path.
     */
    @Override
    public final k_2<ResponseApprove> approve(String token, String s1) {
        int i = getIdGlareThreshold + 81;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        k_2 result = CameraFacing().approve(token, s1).w(new TaggedCallback(1));
        int i2 = getIdGlareThreshold + 7;
        isShowExitConfirmation = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * The list becomes one JSON array under a single key. new JSONArray(Collection) copies the
     * elements in iteration order, so the list a, b is sent as ["a","b"], and Android's org.json
     * turns a null list into an empty array.
     */
    @Override
    public final k_2<ResponseAttachFlow> attachFlow(String token, List<String> list) {
        JSONObject object = new JSONObject();
        k_2 result;
        try {
            char c = (char) (10560 - MotionEvent.axisFromString(""));
            int i = 6 - (android.os.Process.myTid() >> 22);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i1 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 290;
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            object.putOpt(((String) os[0]).intern(), new JSONArray(list));
            result = CameraFacing().attachFlow(token, getCameraFacing(object.toString())).w(new app.startup3.MultiHandler(4));
        } catch (JSONException e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11068);
            int i = Color.blue(0) + 36;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i1 = 297 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            Logger2.d(e, ((String) os[0]).intern());
            return null;
        }
        int i = getIdGlareThreshold + 29;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        return result;
    }

    @Override
    public final k_2<ResponseSuccess> bankAccountLogin(String token, String s1, String s2, String s3) {
        // s1, s2 and s3 go into the body under three decoded keys, in that order. The token stays a
        // separate service argument and never appears in the JSON.
        JSONObject object = new JSONObject();
        k_2 result;
        try {
            char c = (char) Color.blue(0);
            int i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
            int i1 = ExpandableListView.getPackedPositionType(0L) + 1086;
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            object.put(((String) os[0]).intern(), s1);
            char c1 = (char) (30991 - KeyEvent.normalizeMetaState(0));
            int i2 = ImageFormat.getBitsPerPixel(0) + 9;
            int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1100;
            Object[] os1 = new Object[1];
            decodeString(c1, i2, i3, os1);
            object.put(((String) os1[0]).intern(), s2);
            char c2 = (char) (Drawable.resolveOpacity(0, 0) + 60008);
            int i4 = KeyEvent.getDeadChar(0, 0) + 8;
            float minVolume = AudioTrack.getMinVolume();
            int i5 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1108;
            Object[] os2 = new Object[1];
            decodeString(c2, i4, i5, os2);
            object.put(((String) os2[0]).intern(), s3);
            result = CameraFacing().bankAccountLogin(token, getCameraFacing(object.toString())).w(new TaggedCallback(2));
        } catch (JSONException e) {
            char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int i = 42 - Gravity.getAbsoluteGravity(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i1 = 573 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            Logger2.d(e, ((String) os[0]).intern());
            return null;
        }
        int i = isShowExitConfirmation + 55;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * The OTP goes to the service as a plain argument, not inside a JSON body, so no JSON failure
     * path exists here.
     */
    @Override
    public final k_2<ResponseSuccess> compareOtp(String token, String otp) {
        int i = getIdGlareThreshold + 65;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        k_2 result = CameraFacing().compareOtp(token, otp).w(new app.cache3.CacheDispatch(4));
        int i2 = getIdGlareThreshold + 15;
        isShowExitConfirmation = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Posts s1 under one decoded key and calls the service's session-creation method. The zoom
     * timeout is positive and the key-repeat delay shifts to 0, so the key arguments are seed 0,
     * length 4 and offset 0.
     */
    @Override
    public final k_2<ResponseOpenTokSession> createOpenTokSession(String token,
            String s1) {
        JSONObject object = new JSONObject();
        k_2 result;
        try {
            char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
            int i1 = ViewConfiguration.getKeyRepeatDelay() >> 16;
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            object.put(((String) os[0]).intern(), s1);
            result = CameraFacing().openTokCreateSession(token, getCameraFacing(object.toString()))
                    .w(new com.telrofen.welcome_sdk.ResponseParser(4));
        } catch (JSONException e) {
            char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 45673);
            int i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48;
            int i1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            Logger2.d(e, ((String) os[0]).intern());
            return null;
        }
        int i = isShowExitConfirmation + 107;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        return result;
    }

    @Override
    public final k_2<JsonStringValue> decrypt(String token, String text) {
        JSONObject object = new JSONObject();
        k_2 result;
        try {
            char c = (char) (9661 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int i = 8 - TextUtils.lastIndexOf("", '0', 0);
            int i1 = 564 - (android.os.Process.myPid() >> 22);
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            object.put(((String) os[0]).intern(), text);
            // The text is sent in the body under a decoded key, and ActionMapper(7) turns the reply into
            // a JsonStringValue.
            result = CameraFacing().decrypt(token, getCameraFacing(object.toString())).w(new ActionMapper(7));
        } catch (JSONException e) {
            // The failure log resolves to seed 0, length 42 and offset 573, the same arguments
            // bankAccountLogin uses for its failure message.
            char c = (char) KeyEvent.getDeadChar(0, 0);
            int i = KeyEvent.getDeadChar(0, 0) + 42;
            int i1 = 573 - View.getDefaultSize(0, 0);
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            Logger2.d(e, ((String) os[0]).intern());
            return null;
        }
        int i = getIdGlareThreshold + 99;
        isShowExitConfirmation = i % 128;
        if ((i % 2 == 0 ? 70 : 54) == 54) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both strings are passed to the service unchanged and no body is built.
     */
    @Override
    public final k_2<ResponseSuccess> deleteCustomer(String token, String s1) {
        int i = isShowExitConfirmation + 73;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        k_2 result = CameraFacing().deleteCustomer(token, s1).w(new StepHandler(3));
        int i2 = getIdGlareThreshold + 17;
        isShowExitConfirmation = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same shape as deleteCustomer, but it calls the service's deleteUser with a ResponseParser
     * mapper instead of StepHandler.
     */
    @Override
    public final k_2<ResponseSuccess> deleteUser(String token, String s1) {
        int i = getIdGlareThreshold + 31;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        k_2 result = CameraFacing().deleteUser(token, s1).w(new com.telrofen.welcome_sdk.ResponseParser(1));
        int i2 = getIdGlareThreshold + 59;
        isShowExitConfirmation = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final k_2<ResponseExtractCicFromQr> extractCicFromQR(String qrCode) {
        int i = getIdGlareThreshold + 59;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // This call uses flatMap rather than map. The follow-up step is built by h0_2 from the
        // same qrCode, so it can start a further call with the original input.
        k_2 result = CameraFacing().extractCicFromQR(qrCode).p(new h0_2(qrCode, 5));
        int i2 = getIdGlareThreshold + 111;
        isShowExitConfirmation = i2 % 128;
        if ((i2 % 2 != 0 ? 74 : 5) != 74) {
            try {
                int i3 = 0 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Pure pass-through: both strings go to the service in the order received, with no body and no
     * null return of its own.
     */
    @Override
    public final k_2<ConfigurationParser> fetchAllConfigurations(String token, String s1) {
        int i = getIdGlareThreshold + 103;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        k_2 result = CameraFacing().fetchAllConfigurations(token, s1).w(new ConfigurationMapper(2));
        int i2 = isShowExitConfirmation + 75;
        getIdGlareThreshold = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * The single string goes to the service unchanged; the returned call yields a BeanList.
     */
    @Override
    public final k_2<BeanList> fetchAllFlows(String s) {
        int i = getIdGlareThreshold + 27;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        k_2 result = CameraFacing().fetchAllFlows(s).w(new telemetry.encode.FlowListMapper(5));
        int i2 = isShowExitConfirmation + 105;
        getIdGlareThreshold = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Takes the flow identifiers as given and builds no body; the returned call uses
     * app.net5.ResponseParser(3).
     */
    @Override
    public final k_2<ResponseFetchFlow> fetchFlow(String s, String s1) {
        int i = getIdGlareThreshold + 55;
        isShowExitConfirmation = i % 128;
        if ((i % 2 == 0 ? 85 : 24) == 24) {
            return CameraFacing().fetchFlow(s, s1).w(new app.net5.ResponseParser(3));
        }
        CameraFacing().fetchFlow(s, s1).w(new app.net5.FlowParser(4));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The public name differs from the service method it calls, getIdSummary; only the token is
     * sent.
     */
    @Override
    public final k_2<ResponseIdSummary> fetchIdSummary(String token) {
        int i = isShowExitConfirmation + 65;
        getIdGlareThreshold = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            k_2 result = CameraFacing().getIdSummary(token).w(new ResponseMapper(2));
            int i1 = getIdGlareThreshold + 51;
            isShowExitConfirmation = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
        CameraFacing().getIdSummary(token).w(new com.telrofen.welcome_sdk.SummaryParser(4));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * z picks one of two decoded strings, which is sent first, ahead of s. There is no body, so
     * the only variable input besides s is this choice.
     */
    @Override
    public final k_2<ResponseOCRData> fetchOCRData(String s, boolean z) {
        int i = isShowExitConfirmation + 39;
        getIdGlareThreshold = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            SmileToOnboardService service = CameraFacing();
            Object o;
            if (z) {
                char c = (char) (-1 - TextUtils.indexOf("", '0'));
                int i1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 27;
                int i2 = 1890 - View.MeasureSpec.getMode(0);
                Object[] os = new Object[1];
                decodeString(c, i1, i2, os);
                o = os[0];
            } else {
                char c = (char) (25217 - Color.green(0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 16;
                int i2 = 1917 - View.combineMeasuredStates(0, 0);
                Object[] os = new Object[1];
                decodeString(c, i1, i2, os);
                o = os[0];
            }
            k_2 result = service.fetchOCRData(((String) o).intern(), s).w(new androidx.room.b_2(6));
            int i1 = getIdGlareThreshold + 23;
            isShowExitConfirmation = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int i2 = 53 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        CameraFacing();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls the service's getRegions with no arguments, so the result does not depend on any
     * session value passed in here.
     */
    @Override
    public final k_2<RegionsResponse> fetchRegions() {
        int i = getIdGlareThreshold + 105;
        isShowExitConfirmation = i % 128;
        if ((i % 2 == 0 ? 6 : 45) != 6) {
            k_2 result = CameraFacing().getRegions().w(new e_2(8));
            int i1 = getIdGlareThreshold + 105;
            isShowExitConfirmation = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
        CameraFacing().getRegions().w(new app.net5.ResponseParser(4));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The single string goes to the service unchanged; the returned call yields a list of Workflow
     * objects.
     */
    @Override
    public final k_2<List<Workflow>> fetchWorkflows(String s) {
        int i = isShowExitConfirmation + 63;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        k_2 result = CameraFacing().fetchWorkflows(s).w(new app.security.WorkflowMapper(3));
        int i2 = isShowExitConfirmation + 63;
        getIdGlareThreshold = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final k_2<AutoCaptureTimeoutParam> finishOnboarding(String token) {
        int i = getIdGlareThreshold + 7;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // Only the token is sent, and EventDispatcher(5) converts the reply into an
        // AutoCaptureTimeoutParam.
        k_2 result = CameraFacing().finishOnboarding(token).w(new app.startup3.EventDispatcher(5));
        int i2 = getIdGlareThreshold + 55;
        isShowExitConfirmation = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 99 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Rolling counters that drive the branch selectors in every call below.
    private static int branchState;
    private static int branchCounter;

    /**
     * Forwards the token to the service method spelled getworkflowRootNode, with a lower-case w.
     */
    @Override
    public final k_2<WorkflowNode> getWorkflowRootNode(String token) {
        int step = branchState + 95;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            return CameraFacing().getworkflowRootNode(token).w(new c_2(4));
        }
        CameraFacing().getworkflowRootNode(token).w(new d_2(6));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both strings go to the service in the order received, flowId first and token second.
     */
    @Override
    public final k_2<ThemeConfigUrl> generateSessionRecordingUploadUrl(String flowId, String token) {
        int step = branchState + 3;
        branchCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) == 0) {
            k_2 mapped = CameraFacing().generateSessionRecordingUploadUrl(flowId, token).w(new d_2(5));
            int nextStep = branchCounter + 43;
            branchState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
                return mapped;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        CameraFacing().generateSessionRecordingUploadUrl(flowId, token).w(new e_2(6));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The three strings are forwarded in the order flowId, date, token; there is no body and no
     * JSON failure path.
     */
    @Override
    public final k_2<ThemeConfigUrl> generateSessionRecordingDownloadUrl(String flowId, String date, String token) {
        int step = branchCounter + 75;
        branchState = step % 128;
        int parity = step % 2;
        k_2 mapped = CameraFacing().generateSessionRecordingDownloadUrl(flowId, date, token).w(new RecordingMapper(4));
        int nextStep = branchCounter + 87;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 6 / 0;
                return mapped;
            } catch (Throwable e) {
                throw e;
            }
        }
        return mapped;
    }

    /**
     * Uses the video-conference selector, not the onboarding one, and calls the service's
     * getQueueIndex with code and eventId in that order.
     */
    @Override
    public final k_2<RemoteValue> getCustomerInterviewPosition(String code, String eventId) {
        int step = branchState + 37;
        branchCounter = step % 128;
        int parity = step % 2;
        k_2 mapped = getCameraFacing().getQueueIndex(code, eventId).w(new ServiceProvider(5));
        int nextStep = branchCounter + 113;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return mapped;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Also routed through the video-conference selector; interviewUrl is passed to the service
     * unchanged.
     */
    @Override
    public final k_2<ResponseInterviewerInfo> getInterviewerInfo(String interviewUrl) {
        int step = branchState + 31;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            return getCameraFacing().getInterviewerInfo(interviewUrl).w(new ResultMapper(5));
        }
        getCameraFacing().getInterviewerInfo(interviewUrl).w(new MultiStepFunction(3));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards okbToken unchanged; no other data is sent.
     */
    @Override
    public final k_2<ResponsePaymentProofInfo> getPaymentProofInfo(String okbToken) {
        int step = branchCounter + 87;
        branchState = step % 128;
        int parity = step % 2;
        k_2 mapped = CameraFacing().getPaymentProofInfo(okbToken).w(new PaymentMapper(6));
        int nextStep = branchCounter + 85;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return mapped;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The int and boolean arguments pass through unchanged after the token, in the order received.
     */
    @Override
    public final k_2<ResponseQuestionAndAnswer> getQuestionAndAnswer(
        String okbToken,
        int applicationId,
        boolean reDownload
    ) {
        int step = branchState + 15;
        branchCounter = step % 128;
        int parity = step % 2;
        k_2 mapped = CameraFacing().getQuestionAndAnswer(okbToken, applicationId, reDownload).w(new i_2(2));
        int nextStep = branchState + 9;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return mapped;
    }

    /**
     * Forwards the four strings in order: token, application id, face id and side.
     */
    @Override
    public final k_2<TemplateInfo> getFaceTemplate(
        String okbToken,
        String applicationId,
        String faceId,
        String side
    ) {
        int step = branchState + 113;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 32 : 20) == 20) {
            return CameraFacing()
                .getFaceTemplate(okbToken, applicationId, faceId, side)
                .w(new TaggedCallback(3));
        }
        CameraFacing()
            .getFaceTemplate(okbToken, applicationId, faceId, side)
            .w(new TemplateMapper(3));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The returned call uses RecordingMapper(6), the same mapper class as
     * generateSessionRecordingDownloadUrl with a different argument.
     */
    @Override
    public final k_2<ResponseGetResults> getResults(
        String okbToken,
        boolean getPersonalInfo
    ) {
        int step = branchCounter + 87;
        branchState = step % 128;
        int parity = step % 2;
        k_2 mapped = CameraFacing()
            .getResults(okbToken)
            .w(new RecordingMapper(6));
        int nextStep = branchCounter + 59;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return mapped;
    }

    /**
     * Only the token is sent, and the returned call is typed as BlurThresholdParam.
     */
    @Override
    public final k_2<BlurThresholdParam> generateInterviewCode(String okbToken) {
        int step = branchCounter + 39;
        branchState = step % 128;
        int selector = step % 2 != 0 ? 36 : 65;
        int zero = 0;
        k_2 mapped;
        if (selector != 36) {
            mapped = CameraFacing()
                .generateInterviewCode(okbToken)
                .w(new InterviewCodeMapper(2));
        } else {
            mapped = CameraFacing()
                .generateInterviewCode(okbToken)
                .w(new ParsingCallbackRouter(3));
            try {
                int trap = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchState + 57;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) == 1) {
            return mapped;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the token; the returned call is typed as JsonValueHolder.
     */
    @Override
    public final k_2<JsonValueHolder> generateVideoSelfieUrl(String okbToken) {
        int step = branchState + 23;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            k_2 mapped = CameraFacing()
                .generateVideoSelfieUrl(okbToken)
                .w(new g_2(5));
            int nextStep = branchCounter + 109;
            branchState = nextStep % 128;
            int parity = nextStep % 2;
            return mapped;
        }
        CameraFacing()
            .generateVideoSelfieUrl(okbToken)
            .w(new h_2(5));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * reportId is used twice: in the body, and again in ResultDispatcher2 together with the file.
     * The file is handed only to that mapper and is not uploaded by this call.
     */
    @Override
    public final k_2<ResponseEventReport> getEventReport(
        String okbToken,
        String reportId,
        File file
    ) {
        JSONObject jsonObject = new JSONObject();
        k_2 mapped;
        try {
            char seed = (char) View.getDefaultSize(0, 0);
            int count = View.resolveSizeAndState(0, 0, 0) + 8;
            // Color.rgb(0, 0, 0) is -16777216, so start is -16776335 + 16777216 = 881, with count
            // 8 and seed 0.
            int start = -16776335 - Color.rgb(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            jsonObject.put(((String) decoded[0]).intern(), reportId);
            mapped = CameraFacing()
                .getEventReport(okbToken, getCameraFacing(jsonObject.toString()))
                .w(new ResultDispatcher2(2, reportId, file));
        } catch (JSONException e) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            char seed = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 7131);
            int count = 40 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int start = 888 - android.os.Process.getGidForName("");
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            Logger2.d(e, ((String) decoded[0]).intern());
            return null;
        }
        int step = branchCounter + 117;
        branchState = step % 128;
        if ((step % 2 != 0 ? 67 : 42) == 42) {
            return mapped;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unlike the other methods, this one converts the mapped call with singleOrError() and returns
     * an io.reactivex.Single of a map.
     */
    @Override
    public final io.reactivex.Single<Map<String, Object>> getCustomConfig(String okbToken) {
        int step = branchCounter + 123;
        branchState = step % 128;
        k_2 mapped;
        if ((step % 2 != 0 ? 56 : 69) != 56) {
            mapped = CameraFacing()
                .getCustomConfig(okbToken)
                .w(new MultiStepFunction(2));
        } else {
            mapped = CameraFacing()
                .getCustomConfig(okbToken)
                .w(new ActionMapper(6));
            try {
                int trap = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return mapped.singleOrError();
    }

    /**
     * Forwards the token; SignatureMapper(2) receives the service's result.
     */
    @Override
    public final k_2<ResponseSignature> getEventsSignature(String okbToken) {
        int step = branchCounter + 9;
        branchState = step % 128;
        int parity = step % 2;
        k_2 mapped = CameraFacing()
            .getEventsSignature(okbToken)
            .w(new SignatureMapper(2));
        int nextStep = branchState + 115;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return mapped;
    }

    /**
     * Goes through selectLibraryService, so the library and variant body reaches libraryService on
     * a secured network and libraryServiceAlt otherwise. No session token is sent with it.
     */
    @Override
    public final k_2<ResponseLibraryDownloadSet> getLibraryDownloadSet(String library, String variant) {
        JSONObject obj = new JSONObject();
        k_2 mapped;
        try {
            char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            float complexValue = TypedValue.complexToFloat(0);
            int count = 12 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            int start = ExpandableListView.getPackedPositionType(0L) + 938;
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            obj.put(((String) decoded[0]).intern(), library);
            char secondSeed = (char) (32816 - ExpandableListView.getPackedPositionType(0L));
            int secondCount = TextUtils.indexOf("", '0') + 10;
            int secondStart = 950 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] secondDecoded = new Object[1];
            decodeString(secondSeed, secondCount, secondStart, secondDecoded);
            obj.put(((String) secondDecoded[0]).intern(), variant);
            mapped = selectLibraryService().getLibraryDownloadSet(getCameraFacing(obj.toString()))
                .w(new StateHandler(4));
        } catch (JSONException e) {
            char seed = (char) (29462 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int count = 47 - Color.green(0);
            int start = 958 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            Logger2.d(e, ((String) decoded[0]).intern());
            return null;
        }
        int step = branchState + 99;
        branchCounter = step % 128;
        int parity = step % 2;
        return mapped;
    }

    /**
     * Wraps payload under one decoded key and sends it without a token. The failure log goes
     * through Logger2.log with only the message and not the exception, using the same 42960, 27,
     * 2358 arguments as valueOf's logs.
     */
    @Override
    public final k_2<ResponseInitFaceAuth> initFaceAuth(String payload) {
        int zero = 0;
        JSONObject obj;
        k_2 mapped;
        try {
            obj = new JSONObject();
            char seed = (char) (Color.blue(0) + 48580);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int count = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12;
            int start = 2347 - Color.green(0);
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            obj.put(((String) decoded[0]).intern(), payload);
            mapped = CameraFacing().initFaceAuth(getCameraFacing(obj.toString())).w(new Checker(1));
        } catch (JSONException e) {
            char seed = (char) (42960 - TextUtils.indexOf("", ""));
            int count = 27 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int start = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 2357;
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            Logger2.log(((String) decoded[0]).intern());
            return null;
        }
        int step = branchCounter + 119;
        branchState = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 1) {
            return mapped;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends ImageType constant names, as strings rather than ordinals, in a JSON array under one
     * key. useSecondary picks one of two decoded strings, which is passed to the service ahead of
     * the token.
     */
    @Override
    public final k_2<ResponseGetImages> getImages(String okbToken, ImageType[] types, boolean useSecondary) {
        JSONObject obj = new JSONObject();
        JSONArray jsonTypes = new JSONArray();
        try {
            int index = 0;
            while (index < types.length) {
                int step = branchState + 63;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 76 : 7) != 76) {
                    jsonTypes.put(types[index].name());
                    index++;
                    continue;
                }
                jsonTypes.put(types[index].name());
                index += 71;
            }
            char seed = (char) (47380 - TextUtils.getOffsetBefore("", 0));
            int count = View.resolveSize(0, 0) + 6;
            int start = 614 - TextUtils.lastIndexOf("", '0', 0);
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            obj.put(((String) decoded[0]).intern(), jsonTypes);

            SmileToOnboardService service = CameraFacing();
            String method;
            if (useSecondary) {
                char methodSeed = (char) (Color.red(0) + 13647);
                int methodCount = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25;
                long uptimeMillis = SystemClock.uptimeMillis();
                int methodStart = 622 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] decodedMethod = new Object[1];
                decodeString(methodSeed, methodCount, methodStart, decodedMethod);
                method = ((String) decodedMethod[0]).intern();
            } else {
                char methodSeed = (char) TextUtils.getTrimmedLength("");
                int methodCount = 15 - Color.argb(0, 0, 0, 0);
                int methodStart = 646 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] decodedMethod = new Object[1];
                decodeString(methodSeed, methodCount, methodStart, decodedMethod);
                method = ((String) decodedMethod[0]).intern();
                int step = branchState + 105;
                branchCounter = step % 128;
                int parity = step % 2;
            }
            return service.getImages(method, okbToken, getCameraFacing(obj.toString()))
                .w(new ParsingCallbackRouter(4));
        } catch (JSONException e) {
            char seed = (char) TextUtils.getOffsetBefore("", 0);
            int count = 34 - MotionEvent.axisFromString("");
            int start = 661 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            Logger2.d(e, ((String) decoded[0]).intern());
            return null;
        }
    }

    /**
     * Returns the library service's raw ResponseBody call without a mapper, so the caller must
     * read and close the body itself.
     */
    @Override
    public final k_2<ResponseBody> getLibraryFile(String fileName) {
        int step = branchCounter + 51;
        branchState = step % 128;
        int parity = step % 2;
        k_2<ResponseBody> libraryFile = selectLibraryService().getLibraryFile(fileName);
        int nextStep = branchCounter + 75;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return libraryFile;
    }

    /**
     * Posts the screenshot value under one decoded key and calls the service's
     * generateExternalScreenUploadUrl.
     */
    @Override
    public final k_2<ScreenshotUploadUrl> getExternalScreenshotUploadUrl(String okbToken, String screenshot) {
        JSONObject jsonObject = new JSONObject();
        int zero = 0;
        k_2 mapped;
        try {
            char seed = (char) (41454 - ExpandableListView.getPackedPositionGroup(0L));
            long threadTime = SystemClock.currentThreadTimeMillis();
            int count = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 6;
            int start = AndroidCharacter.getMirror('0') + 773;
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            jsonObject.put(((String) decoded[0]).intern(), screenshot);
            mapped = CameraFacing()
                .generateExternalScreenUploadUrl(okbToken, getCameraFacing(jsonObject.toString()))
                .w(new h_2(4));
        } catch (JSONException e) {
            char seed = (char) (TextUtils.getOffsetAfter("", 0) + 4215);
            int count = (KeyEvent.getMaxKeyCode() >> 16) + 43;
            int start = 827 - android.os.Process.getGidForName("");
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            Logger2.d(e, ((String) decoded[0]).intern());
            return null;
        }
        int step = branchCounter + 27;
        branchState = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 1) {
            return mapped;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the four strings in order, with no body and no JSON failure path.
     */
    @Override
    public final k_2<ResponseMachineLearningConsent> getMachineLearningConsent(String okbToken, String personalInfo, String witness, String cameraPermission) {
        int step = branchCounter + 83;
        branchState = step % 128;
        int parity = step % 2;
        k_2 mapped = CameraFacing()
            .getMachineLearningConsent(okbToken, personalInfo, witness, cameraPermission)
            .w(new Checker(3));
        int nextStep = branchCounter + 97;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return mapped;
    }

    /**
     * Forwards flowId unchanged; the returned call is typed as CaptureConfig.
     */
    @Override
    public final k_2<CaptureConfig> getFlowConfiguration(String flowId) {
        int step = branchState + 7;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 26 : 36) == 36) {
            return CameraFacing().getFlowConfiguration(flowId).w(new i_2(4));
        }
        CameraFacing().getFlowConfiguration(flowId).w(new FlowConfigMapper(5));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Starts from the shared payload of values() and passes faceMatchScore through, so a score
     * above -1 is included. It then adds the liveness score, the Base64 bitmap and, when present,
     * customerId. A null from values() or a JSONException here ends in a null return with no
     * request sent.
     */
    @Override
    public final k_2<ResponseSuccess> insertLivenessStat(String token, float faceMatchScore, float livenessScore, float glareThreshold,
            float blurThreshold, float recognitionThreshold, float spoofThreshold, FaceProcessingUtils.DetectionData data,
            String label, String customerId, SelfieScan.FaceAuthMode mode) {
        int i = isShowExitConfirmation + 31;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        // Argument order differs from this method's own: values() takes the recognition and spoof
        // thresholds first, and glare and blur near the end.
        JSONObject object = values(recognitionThreshold, spoofThreshold, data, label, faceMatchScore, glareThreshold, blurThreshold, mode);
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
                        // The liveness score is added here rather than in values(), so it lands on
                        // the object values() returned.
                        object.put(((String) os[0]).intern(), livenessScore);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c1 = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i4 = 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i5 = 2226 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] os1 = new Object[1];
                        decodeString(c1, i4, i5, os1);
                        // The full bitmap is Base64-encoded into the body, so the request size
                        // grows with the image. data.bitmap is read again here after values() used
                        // its size.
                        object.put(((String) os1[0]).intern(), BitmapUtils.getBase64FromBitmap(data.bitmap));
                        // A null customerId skips the extra-field step and goes straight to the send
                        // below, so the key is left out rather than stored as null.
                        if ((customerId != null ? 1 : 0) == 0) {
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
                        // Only reached with a non-null customerId.
                        object.put(key.intern(), customerId);
                    } catch (JSONException e1) {
                        e = e1;
                        break l1;
                    }
                    int i4 = isShowExitConfirmation + 119;
                    getIdGlareThreshold = i4 % 128;
                    int i5 = i4 % 2;
                }
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The finished object is serialized only after every optional key is settled,
                    // so the server sees the customer key exactly when customerId was non-null.
                    return CameraFacing().insertLivenessStat(token, getCameraFacing(object.toString()))
                            .w(new androidx.room.i_2(3));
                } catch (JSONException e1) {
                    e = e1;
                }
            }
            // The failure log resolves to seed 16164, length 46 and offset 2301, because
            // getBitsPerPixel(0) is -1, the maximum volume is 1.0 and the realtime clock is
            // positive.
            char c = (char) (16163 - ImageFormat.getBitsPerPixel(0));
            float maxVolume = AudioTrack.getMaxVolume();
            int i2 = 47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2300;
            Object[] os = new Object[1];
            decodeString(c, i2, i3, os);
            Logger2.d(e, ((String) os[0]).intern());
        }
        // Reached when values() returned null, or after a JSONException was logged.
        return null;
    }

    /**
     * Forwards the id unchanged; the returned call is typed as FlagSetting.
     */
    @Override
    public final k_2<FlagSetting> isManualCorrectionFinished(String id) {
        int i = getIdGlareThreshold + 43;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        k_2 result = CameraFacing().isManualCorrectionFinished(id).w(new app.startup3.CorrectionMapper(5));
        int i2 = isShowExitConfirmation + 69;
        getIdGlareThreshold = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Builds a top-level object holding extra, an inner object, and optionally a true flag. The
     * inner object holds either the reference, or the image plus optional face geometry. The body
     * is sent without a token.
     */
    @Override
    public final k_2<ResponseFaceLogin> loginFaceOneToN(String reference, String image,
            FaceProcessingUtils.DetectionData data, boolean flag, String extra) {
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
                    // extra is added with putOpt, so a null extra leaves its key out.
                    object.putOpt(((String) os[0]).intern(), extra);
                    JSONObject object2 = new JSONObject();
                    // A non-null reference takes priority: the inner object then holds only the
                    // reference, and image and face data are ignored.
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
                        object2.putOpt(((String) os1[0]).intern(), image);
                        // face rectangle and eye positions go into a nested object
                        if ((data != null ? 51 : 62) != 62 && data.face != null) {
                            // Face geometry is attached only when data and data.face are both
                            // non-null. It goes into its own object, and faceLandmarksState must
                            // then be non-null.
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
                            // The nested geometry object's key resolves to seed 0, length 15 and
                            // offset 1934, the same arguments addFace uses for its landmark map.
                            object2.put(((String) os10[0]).intern(), object4);
                        }
                    }
                    char c1 = (char) TextUtils.getOffsetBefore("", 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
                    int i3 = 1041 - TextUtils.getOffsetBefore("", 0);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i2, i3, os1);
                    // The inner object's key resolves to seed 0, length 6 and offset 1041, the
                    // same arguments loginFaceOneToOne uses for its inner object.
                    object.put(((String) os1[0]).intern(), object2);
                    // When flag is false, the fixed boolean key is left out entirely rather than
                    // sent as false.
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
                    // The flag key is written with the JSON boolean true, never false.
                    object.put(key.intern(), true);
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
            }
            k_2 result;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                result = CameraFacing().loginFaceOneToN(getCameraFacing(object.toString())).w(new StepHandler(4));
            } catch (JSONException e1) {
                e = e1;
                break l1;
            }
            int i = isShowExitConfirmation + 95;
            getIdGlareThreshold = i % 128;
            int i1 = i % 2;
            return result;
        }
        char c = (char) (63901 - (KeyEvent.getMaxKeyCode() >> 16));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 39;
        int i1 = 1047 - TextUtils.getCapsMode("", 0, 0);
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        Logger2.d(e, ((String) os[0]).intern());
        return null;
    }

    /**
     * The top level holds extra (when non-null), id, an inner object and, optionally, a true flag.
     * The inner object holds image when image is non-null, otherwise reference when that is
     * non-null, otherwise nothing.
     */
    @Override
    public final k_2<ResponseFaceLogin> loginFaceOneToOne(String id, String image, String reference, boolean flag,
            String extra) {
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
                    object.putOpt(((String) os[0]).intern(), extra);
                    char c1 = (char) View.getDefaultSize(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i3 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2016;
                    Object[] os1 = new Object[1];
                    decodeString(c1, i2, i3, os1);
                    object.put(((String) os1[0]).intern(), id);
                    object1 = new JSONObject();
                    if (image != null) {
                        char c2 = (char) (TextUtils.indexOf("", "") + 64567);
                        int i4 = (android.os.Process.myPid() >> 22) + 11;
                        int i5 = 1019 - (android.os.Process.myPid() >> 22);
                        Object[] os2 = new Object[1];
                        decodeString(c2, i4, i5, os2);
                        object1.put(((String) os2[0]).intern(), image);
                        break l2;
                    }
                    // With both image and reference null, the inner object stays empty but is
                    // still sent under its key.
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
                    object.put(((String) os[0]).intern(), object1);
                    if ((flag ? 91 : 51) != 91) {
                        break l3;
                    }
                    char c1 = (char) TextUtils.getOffsetAfter("", 0);
                    int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 14;
                    int i3 = 2028 - TextUtils.getOffsetAfter("", 0);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i2, i3, os1);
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
                // The body is the only argument; neither id nor any token is passed to the service
                // separately.
                return CameraFacing().loginFaceOneToOne(getCameraFacing(object.toString())).w(new ug.FaceLoginMapper(1));
            } catch (JSONException e1) {
                e = e1;
            }
        }
        char c = (char) (TextUtils.getTrimmedLength("") + 63901);
        int i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 39;
        int i1 = Color.rgb(0, 0, 0) + 16778263;
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        Logger2.d(e, ((String) os[0]).intern());
        return null;
    }

    /**
     * Forwards the id; messaging.SuccessMapper(4) receives the result.
     */
    @Override
    public final k_2<ResponseSuccess> processAddressStatement(String id) {
        int i = getIdGlareThreshold + 119;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        k_2 result = CameraFacing().processAddressStatement(id).w(new messaging.SuccessMapper(4));
        int i2 = getIdGlareThreshold + 1;
        isShowExitConfirmation = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Forwards the id; the returned call uses CacheEventHandler(3).
     */
    @Override
    public final k_2<ResponseSuccess> processCustomWatchlist(String id) {
        int i = getIdGlareThreshold + 95;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        k_2 result = CameraFacing().processCustomWatchlist(id).w(new CacheEventHandler(3));
        int i2 = getIdGlareThreshold + 105;
        isShowExitConfirmation = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Forwards the transaction id; the returning path uses EventDispatcher(3).
     */
    @Override
    public final k_2<ResponseGovernmentValidation> processGovernmentValidation(String transactionId) {
        int i = getIdGlareThreshold + 95;
        isShowExitConfirmation = i % 128;
        k_2 result;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            result = CameraFacing().processGovernmentValidation(transactionId).w(new EventDispatcher(3));
        } else {
            result = CameraFacing().processGovernmentValidation(transactionId).w(new ResponseParser(2));
            try {
                int trap = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Uploads the back of an ID. In submit-only mode the image is encrypted into a JSON body and
     * sent with sendEncryptedBackIdScan; otherwise the raw file is streamed with sendBackIdScan.
     * Both wrap the body for progress reporting and pass frameCount through unchanged.
     */
    @Override
    public final k_2<setRecognitionThreshold$onboard_recogKitFullRelease> sendBackIdScan(String token, File file,
            UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int frameCount, boolean isAlternate) {
        // The SDK singleton's isSubmitOnlyMode() is read on each call, so toggling it affects the
        // next upload.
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
                            char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64566);
                            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1019;
                            Object[] out = new Object[1];
                            decodeString(key, length, offset, out);
                            // encodeBitmapFile returns null on a crypto failure, and org.json then
                            // leaves the image key out. A bitmap failure inside that method
                            // propagates instead and is caught below as a generic Exception.
                            jsonObject.put(((String) out[0]).intern(), encodeBitmapFile(file));
                            body = getCameraFacing(jsonObject.toString());
                            // isAlternate false picks one decoded path string immediately; true
                            // falls through to a second choice further down.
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
                        int i = isShowExitConfirmation + 107;
                        getIdGlareThreshold = i % 128;
                        int parity = i % 2;
                        try {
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
                    k_2 result;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        String decodedValue = ((String) decoded).intern();
                        // The encrypted JSON body, not the file, is wrapped for progress here, so
                        // the listener reports bytes of the JSON text.
                        result = CameraFacing().sendEncryptedBackIdScan(decodedValue, token,
                                CameraFacing(body, uploadProgressListener), frameCount).w(new g_2(3));
                    } catch (JSONException caught) {
                        jsonException = caught;
                        break onJsonError;
                    } catch (Exception caught) {
                        exception = caught;
                        break onError;
                    }
                    int i = getIdGlareThreshold + 107;
                    isShowExitConfirmation = i % 128;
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
                Logger2.d(exception, ((String) out[0]).intern());
                // A non-JSON failure is returned as k_2.m(exception) rather than null, unlike the
                // JSON failure path below.
                return k_2.m(exception);
            }
            char key = (char) (KeyEvent.getDeadChar(0, 0) + 63901);
            int length = 39 - (android.os.Process.myTid() >> 22);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1046;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            // The JSON failure log resolves to seed 63901, length 39 and offset 1047, arguments
            // shared by the other image and face-login failure logs.
            Logger2.d(jsonException, ((String) out[0]).intern());
            return null;
        }
        char key = (char) TextUtils.indexOf("", "", 0);
        int length = 10 - View.resolveSize(0, 0);
        int offset = 871 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // Outside submit-only mode the file is streamed as it is, with a decoded media type. For
        // thread ids below 2^22 the arguments resolve to seed 0, length 10 and offset 871, the
        // same as the media type of sendSignature's file body.
        RequestBody requestBody = RequestBody.create(MediaType.parse(((String) out[0]).intern()), file);
        SmileToOnboardService service = CameraFacing();
        Object decoded;
        // In this branch isAlternate picks the path string; in the submit-only branch above it
        // picked a different set of strings, so the two modes never share a path argument.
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
        return service.sendBackIdScan(((String) decoded).intern(), token, CameraFacing(requestBody, uploadProgressListener), frameCount)
                .w(new androidx.room.h_2(3));
    }

    /**
     * Posts value under one decoded key. isAlternate picks one of two decoded path strings, which
     * is passed to the service before the token.
     */
    @Override
    public final k_2<ResponseSuccess> processId(String token, String value, boolean isAlternate) {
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
                int i = isShowExitConfirmation + 1;
                getIdGlareThreshold = i % 128;
                int parity = i % 2;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    char key = (char) (63250 - (ViewConfiguration.getTapTimeout() >> 16));
                    // Color.rgb(0, 0, 0) is -16777216, so length is -16777194 + 16777216 = 22.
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
            k_2 result;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                result = service.processId(decodedValue, token, getCameraFacing(jsonObject.toString())).w(new androidx.room.b_2(4));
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
     * Calls the service's startOnboarding with only email and code, both added through putOpt so
     * that a null value leaves its key out. The email key resolves to seed 0, length 11 and offset
     * 189, matching startOnboarding's first key and verifyFace's interview key.
     */
    @Override
    public final k_2<RemoteResponse> resumeOnboarding(String email, String code) {
        JSONObject jsonObject = new JSONObject();
        int odd = 1;
        k_2 result;
        try {
            char key = (char) KeyEvent.normalizeMetaState(0);
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
            int offset = -16777027 - Color.rgb(0, 0, 0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            jsonObject.putOpt(((String) out[0]).intern(), email);
            char secondKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            // Color.rgb(0, 0, 0) is -16777216, so the second key's length is -16777206 + 16777216
            // = 10.
            int secondLength = -16777206 - Color.rgb(0, 0, 0);
            int secondOffset = 226 - View.resolveSizeAndState(0, 0, 0);
            Object[] secondOut = new Object[1];
            decodeString(secondKey, secondLength, secondOffset, secondOut);
            jsonObject.putOpt(((String) secondOut[0]).intern(), code);
            result = CameraFacing().startOnboarding(getCameraFacing(jsonObject.toString())).w(new ServiceProvider(4));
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
     * Forwards the consent token; the returning path uses androidx.room.d_2(7).
     */
    @Override
    public final k_2<ResponseSuccess> processPaymentProof(String consentToken) {
        int i = getIdGlareThreshold + 115;
        isShowExitConfirmation = i % 128;
        int parity = i % 2;
        k_2 result = CameraFacing().processPaymentProof(consentToken).w(new androidx.room.d_2(7));
        int next = getIdGlareThreshold + 81;
        isShowExitConfirmation = next % 128;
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
     * Posts value under one decoded key; the token is passed to the service separately.
     */
    @Override
    public final k_2<ResponseSuccess> processLaborHistory(String token, String value) {
        JSONObject jsonObject = new JSONObject();
        k_2 result;
        try {
            char key = (char) (View.resolveSizeAndState(0, 0, 0) + 10751);
            int length = View.resolveSizeAndState(0, 0, 0) + 4;
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1486;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            jsonObject.put(((String) out[0]).intern(), value);
            result = CameraFacing().processLaborHistory(token, getCameraFacing(jsonObject.toString())).w(new c_2(5));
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
     * Forwards the token; the returned call uses ResultHandler(4).
     */
    @Override
    public final k_2<ResponseWorkflowNode> processWorkflowNode(String token) {
        int i = isShowExitConfirmation + 73;
        getIdGlareThreshold = i % 128;
        int parity = i % 2;
        k_2 result = CameraFacing().processWorkflowNode(token).w(new ResultHandler(4));
        int next = isShowExitConfirmation + 109;
        getIdGlareThreshold = next % 128;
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
     * type.name() sends the enum constant's name, and isAlternate picks the first argument. The
     * token comes last here, unlike most calls, where it comes first.
     */
    @Override
    public final k_2<ResponseProcessFace> processFace(String token,
            FaceMatch.MatchType type, boolean isAlternate) {
        int i = getIdGlareThreshold + 21;
        isShowExitConfirmation = i % 128;
        int parity = i % 2;
        SmileToOnboardService service = CameraFacing();
        Object decoded;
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
        return service.processFace(((String) decoded).intern(), type.name(), token).w(new ActionMapper(8));
    }

    /**
     * isAlternate picks the decoded string passed after the token; nothing else is sent.
     */
    @Override
    public final k_2<ResponseFaceVideoSelfie> processFaceVideoSelfie(String token, boolean isAlternate) {
        int i = getIdGlareThreshold + 19;
        isShowExitConfirmation = i % 128;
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
            return service.processFaceVideoSelfie(token, decodedValue).w(new ResponseMapper(1));
        }
        CameraFacing();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * The public name differs from the service method it calls, fetchMedicalData.
     */
    @Override
    public final k_2<ResponseMedicalDoc> processMedicalDoc(String token) {
        int i = getIdGlareThreshold + 63;
        isShowExitConfirmation = i % 128;
        int parity = i % 2;
        k_2 result = CameraFacing().fetchMedicalData(token).w(new SuccessResponseParser(3));
        int next = getIdGlareThreshold + 1;
        isShowExitConfirmation = next % 128;
        int nextParity = next % 2;
        return result;
    }
    // Counters that drive the opaque branch checks
    private static int branchSeed;

    /**
     * Sends the caller's manufacturer, model, brand and serial id, then this device's Build.MODEL
     * and SDK_INT, then a decoded constant pair. Both the model argument and Build.MODEL are sent,
     * under different keys.
     */
    @Override
    public final k_2<ResponseSuccess> sendDeviceInfo(String sessionToken, String manufacturer, String model, String brand, String serialId) {
        JSONObject request = new JSONObject();
        k_2 call;
        try {
            char c = (char) (39991 - TextUtils.indexOf("", '0', 0));
            int i = 9 - ImageFormat.getBitsPerPixel(0);
            int i1 = 507 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] result = new Object[1];
            decodeString(c, i, i1, result);
            request.put(((String) result[0]).intern(), manufacturer);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c1 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i2 = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 518;
            Object[] result1 = new Object[1];
            decodeString(c1, i2, i3, result1);
            request.put(((String) result1[0]).intern(), model);
            char c2 = (char) (View.getDefaultSize(0, 0) + 42634);
            int i4 = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int i5 = Color.alpha(0) + 522;
            Object[] result2 = new Object[1];
            decodeString(c2, i4, i5, result2);
            request.put(((String) result2[0]).intern(), brand);
            char c3 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 13375);
            int i6 = 4 - View.resolveSize(0, 0);
            int i7 = (ViewConfiguration.getTouchSlop() >> 8) + 524;
            Object[] result3 = new Object[1];
            decodeString(c3, i6, i7, result3);
            request.put(((String) result3[0]).intern(), serialId);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char c4 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            int i8 = 11 - KeyEvent.keyCodeFromString("");
            float length = PointF.length(0.0F, 0.0F);
            int i9 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 528;
            Object[] result4 = new Object[1];
            decodeString(c4, i8, i9, result4);
            request.put(((String) result4[0]).intern(), Build.MODEL);
            char c5 = (char) View.MeasureSpec.getSize(0);
            int i10 = 9 - Color.red(0);
            int i11 = 539 - TextUtils.getOffsetBefore("", 0);
            Object[] result5 = new Object[1];
            decodeString(c5, i10, i11, result5);
            request.put(((String) result5[0]).intern(), Build.VERSION.SDK_INT);
            char c6 = (char) (16978 - KeyEvent.normalizeMetaState(0));
            int i12 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i13 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 547;
            Object[] result6 = new Object[1];
            decodeString(c6, i12, i13, result6);
            // As with the first pair in values(), both the key and the value of this last entry
            // are decoded strings rather than arguments.
            String field = ((String) result6[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char c7 = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int i14 = (ViewConfiguration.getTouchSlop() >> 8) + 6;
            int i15 = 558 - KeyEvent.keyCodeFromString("");
            Object[] result7 = new Object[1];
            decodeString(c7, i14, i15, result7);
            request.put(field, ((String) result7[0]).intern());
            call = CameraFacing().sendDeviceInfo(sessionToken, getCameraFacing(request.toString())).w(new ResponseMapper(4));
        } catch (JSONException e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21349);
            int i = 42 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int i1 = 247 - MotionEvent.axisFromString("");
            Object[] result = new Object[1];
            decodeString(c, i, i1, result);
            Logger2.d(e, ((String) result[0]).intern());
            return null;
        }
        int i = branchSeed + 11;
        branchState = i % 128;
        int i1 = i % 2;
        return call;
    }

    /**
     * Uploads a document file. A null type short-circuits to k_2.v(new ResponseSuccess(false))
     * before any service is chosen, so no request is made. In submit-only mode an encrypted JSON
     * body goes to addEncryptedDocument; otherwise the file goes to addDocument.
     */
    @Override
    public final k_2<ResponseSuccess> sendDocumentScan(String sessionToken, DocumentType type, File document, String scanMethod,
            UploadProgressRequestBody.UploadProgressListener progressListener, int progress) {
        int i1 = branchState + 119;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if (type == null) {
            return k_2.v(new ResponseSuccess(false));
        }
        // scanMethod serves both as the media type text for the file body and as the input to
        // getSubtypeString. MediaType.parse returns null for text it cannot parse, which OkHttp
        // accepts as no content type.
        RequestBody fileBody = RequestBody.create(MediaType.parse(scanMethod), document);
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            JSONObject request = new JSONObject();
            try {
                char c = (char) (64567 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int i4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                float complexToFloat = TypedValue.complexToFloat(0);
                int i5 = 1019 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeString(c, i4, i5, result);
                request.put(((String) result[0]).intern(), encodeBitmapFile(document));
            } catch (JSONException e) {
                char c = (char) Drawable.resolveOpacity(0, 0);
                int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                int i5 = TextUtils.lastIndexOf("", '0') + 1280;
                Object[] result = new Object[1];
                decodeString(c, i4, i5, result);
                Logger2.d(e, ((String) result[0]).intern());
            }
            RequestBody encryptedBody = getCameraFacing(request.toString());
            // The fourth service argument is null in both branches; progress is the last argument.
            return CameraFacing()
                    .addEncryptedDocument(sessionToken, type.getDocumentTypeString(), type.getSubtypeString(scanMethod), null,
                    CameraFacing(encryptedBody, progressListener), progress).w(new EncryptedDocumentMapper(3));
        }
        k_2 call = CameraFacing()
                .addDocument(sessionToken, type.getDocumentTypeString(), type.getSubtypeString(scanMethod), null,
                CameraFacing(fileBody, progressListener), progress).w(new ErrorMapper(5));
        int i4 = branchState + 67;
        branchSeed = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : i3) != 0) {
            return call;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the event object with getCameraFacing(InterviewEvent), serializes it through
     * getCameraFacing(String), and posts it with the service's addInterviewEvent.
     */
    @Override
    public final k_2<ResponseEvent> sendEvent(String sessionToken, InterviewEvent event) {
        int i = branchSeed + 73;
        branchState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        try {
            if (false) {
                throw (JSONException) null;
            }
            if (i1 != 1) {
                return CameraFacing().addInterviewEvent(sessionToken, getCameraFacing(getCameraFacing(event).toString()))
                        .w(new ActionDispatcher(6));
            }
            CameraFacing().addInterviewEvent(sessionToken, getCameraFacing(getCameraFacing(event).toString())).w(new EventDispatcher(4));
        } catch (JSONException e) {
            char c = (char) ExpandableListView.getPackedPositionType(0L);
            int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i3 = 697 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(c, i2, i3, result);
            Logger2.d(e, ((String) result[0]).intern());
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a JSON array with one object per event in list order and posts it once the iterator
     * is exhausted, so an empty list posts []. A JSONException from any event stops the loop, logs
     * and returns null, so nothing from the batch is sent. A null list throws
     * NullPointerException.
     */
    @Override
    public final k_2<ResponseSuccess> sendEvents(String sessionToken, List<InterviewEvent> events) {
        JSONArray request = new JSONArray();
        JSONException e;
        l1: {
            Iterator<InterviewEvent> iterator;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                iterator = events.iterator();
            } catch (JSONException e1) {
                e = e1;
                break l1;
            }
            while (true) {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    if (!iterator.hasNext()) {
                        return CameraFacing().addInterviewEvents(sessionToken, getCameraFacing(request.toString())).w(new ActionDispatcher(7));
                    }
                } catch (JSONException e1) {
                    e = e1;
                    break;
                }
                int i = branchState + 7;
                branchSeed = i % 128;
                int i1 = i % 2;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    request.put(getCameraFacing(iterator.next()));
                } catch (JSONException e1) {
                    e = e1;
                    break;
                }
                int i2 = branchState + 123;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        float complexToFloat = TypedValue.complexToFloat(0);
        char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        // Color.rgb(0, 0, 0) is -16777216, so the log length is -16777172 + 16777216 = 44.
        int i = -16777172 - Color.rgb(0, 0, 0);
        int i1 = 739 - View.resolveSize(0, 0);
        Object[] result = new Object[1];
        decodeString(c, i, i1, result);
        Logger2.d(e, ((String) result[0]).intern());
        return null;
    }

    /**
     * Uploads the front of an ID. In submit-only mode the encrypted image goes into a JSON body
     * for sendEncryptedFrontIdScan; otherwise the raw file goes to sendFrontIdScan. isLiveCapture
     * picks the path string in both branches.
     */
    @Override
    public final k_2<ResponseIdScan> sendFrontIdScan(String sessionToken, File frontId,
            UploadProgressRequestBody.UploadProgressListener progressListener, int progress,
            ScanMethod scanMethod, boolean isLiveCapture) {
        int i1 = branchState + 107;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                JSONException e;
                l1: {
                    Exception e1;
                    l2: {
                        RequestBody frontIdRequest;
                        String scanKind;
                        l3: {
                            l4: {
                                try {
                                    JSONObject request = new JSONObject();
                                    char c = (char) (TextUtils.indexOf("", '0', 0) + 64568);
                                    int i2 = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int i3 = 1019 - KeyEvent.normalizeMetaState(0);
                                    Object[] result = new Object[1];
                                    decodeString(c, i2, i3, result);
                                    // The image key resolves to seed 64567, length 11 and offset
                                    // 1019, the same arguments sendBackIdScan and sendDocumentScan
                                    // use.
                                    request.put(((String) result[0]).intern(), encodeBitmapFile(frontId));
                                    frontIdRequest = getCameraFacing(request.toString());
                                    if (isLiveCapture) {
                                        break l4;
                                    }
                                    char c1 = (char) (KeyEvent.keyCodeFromString("") + 201);
                                    int i4 = 26 - android.os.Process.getGidForName("");
                                    int i5 = TextUtils.indexOf("", "", 0) + 1252;
                                    Object[] result1 = new Object[1];
                                    decodeString(c1, i4, i5, result1);
                                    scanKind = ((String) result1[0]).intern();
                                } catch (JSONException e2) {
                                    e = e2;
                                    break l1;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break l2;
                                }
                                int i2 = branchSeed + 109;
                                branchState = i2 % 128;
                                int i3 = i2 % 2;
                                try {
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    break l3;
                                } catch (JSONException e2) {
                                    e = e2;
                                    break l1;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break l2;
                                }
                            }
                            int i2 = branchState + 35;
                            branchSeed = i2 % 128;
                            int i3 = i2 % 2;
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                Object decoded;
                                if ((i3 != 0 ? 0 : 88) != 88) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                                    char c = (char) ((convertQuartSecToDecDegrees > 1.0 ? 1
                                            : convertQuartSecToDecDegrees == 1.0 ? 0 : -1) * 43134);
                                    int i4 = 29 / (ViewConfiguration.getDoubleTapTimeout() >> 105);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int i5 = 21045 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    Object[] result = new Object[1];
                                    decodeString(c, i4, i5, result);
                                    decoded = result[0];
                                } else {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char c = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 43134);
                                    int i4 = 34 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int i5 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1217;
                                    Object[] result = new Object[1];
                                    decodeString(c, i4, i5, result);
                                    decoded = result[0];
                                }
                                scanKind = ((String) decoded).intern();
                            } catch (JSONException e2) {
                                e = e2;
                                break l1;
                            } catch (Exception e2) {
                                e1 = e2;
                                break l2;
                            }
                        }
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            // ScanMethod.ALTERNATE.equals(scanMethod) turns the scan method into a
                            // boolean; a null scanMethod gives false.
                            return CameraFacing()
                                    .sendEncryptedFrontIdScan(scanKind, sessionToken, CameraFacing(frontIdRequest, progressListener),
                                    ScanMethod.ALTERNATE.equals(scanMethod), progress)
                                    .w(new CacheDispatch(3));
                        } catch (JSONException e2) {
                            e = e2;
                            break l1;
                        } catch (Exception e2) {
                            e1 = e2;
                        }
                    }
                    char c = (char) View.resolveSizeAndState(0, 0, 0);
                    int i2 = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int i3 = Color.blue(0) + 1279;
                    Object[] result = new Object[1];
                    decodeString(c, i2, i3, result);
                    Logger2.d(e1, ((String) result[0]).intern());
                    // As in sendBackIdScan, a non-JSON failure is returned inside k_2.m instead of
                    // as null.
                    return k_2.m(e1);
                }
                char c = (char) (63901 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int i2 = 39 - (ViewConfiguration.getEdgeSlop() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i3 = 1048 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] result = new Object[1];
                decodeString(c, i2, i3, result);
                Logger2.d(e, ((String) result[0]).intern());
                return null;
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char c = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            int i2 = 9 - TextUtils.lastIndexOf("", '0');
            int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 872;
            Object[] result = new Object[1];
            decodeString(c, i2, i3, result);
            // Outside submit-only mode the file is streamed unchanged, wrapped for progress just
            // below.
            RequestBody frontIdBody = RequestBody.create(MediaType.parse(((String) result[0]).intern()), frontId);
            SmileToOnboardService service = CameraFacing();
            String scanKind;
            if ((isLiveCapture ? 5 : 94) != 94) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char c1 = (char) (41975 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i4 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23;
                int i5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1301;
                Object[] result1 = new Object[1];
                decodeString(c1, i4, i5, result1);
                scanKind = ((String) result1[0]).intern();
            } else {
                char c1 = (char) Drawable.resolveOpacity(0, 0);
                int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
                int i5 = 1325 - TextUtils.getOffsetBefore("", 0);
                Object[] result1 = new Object[1];
                decodeString(c1, i4, i5, result1);
                scanKind = ((String) result1[0]).intern();
                int i6 = branchState + 1;
                branchSeed = i6 % 128;
                int i7 = i6 % 2;
            }
            return service.sendFrontIdScan(scanKind, sessionToken, CameraFacing(frontIdBody, progressListener),
                    ScanMethod.ALTERNATE.equals(scanMethod), progress).w(new ValidationHandler(2));
        }
        IncodeWelcome.getInstance().isSubmitOnlyMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Call counters that only steer the obfuscation branches
    private static int lastSequence;
    private static int sequenceCounter;

    /**
     * The OtpRequest is passed to the service as it is; no JSON is built here.
     */
    @Override
    public final k_2<ResponseSuccess> sendOtp(String token, RemoteDataSource.OtpRequest otpRequest) {
        int next2 = sequenceCounter + 13;
        lastSequence = next2 % 128;
        int i = next2 % 2;
        k_2 wObj = CameraFacing().sendOtp(token, otpRequest).w(new ValidationCallback(5));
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

    /**
     * Builds the payload with values(), passing -1.0f as the match score. When hybrid is true, it
     * adds the liveness score and the Base64 bitmap. livenessStat is passed to the service as a
     * separate argument, not inside the body.
     */
    @Override
    public final k_2<ResponseSuccess> updateLivenessStat(String token, String livenessStat, float glareThreshold, float blurThreshold, float recognitionThreshold, float spoofThreshold, FaceProcessingUtils.DetectionData detectionData, String label, boolean hybrid, float livenessScore, SelfieScan.FaceAuthMode faceAuthMode) {
        // Passing -1.0f keeps the match-score key out of the body, since values() only writes
        // scores above -1.
        JSONObject body = values(recognitionThreshold, spoofThreshold, detectionData, label, -1.0f, glareThreshold, blurThreshold, faceAuthMode);
        if ((body == null ? 99 : 65) != 99) {
            l1: {
                // Without hybrid, the body is exactly what values() produced.
                if (hybrid) {
                    int next2 = lastSequence + 15;
                    sequenceCounter = next2 % 128;
                    int i2 = next2 % 2;
                    try {
                        char c = (char) (29011 - TextUtils.getOffsetBefore("", 0));
                        int minimumFlingVelocity = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i3 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2206;
                        Object[] objArr = new Object[1];
                        decodeString(c, minimumFlingVelocity, i3, objArr);
                        body.put(((String) objArr[0]).intern(), livenessScore);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char c1 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        int keyCode = 11 - KeyEvent.keyCodeFromString("");
                        int edgeSlop = 2225 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] objArr2 = new Object[1];
                        decodeString(c1, keyCode, edgeSlop, objArr2);
                        body.put(((String) objArr2[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
                    } catch (JSONException e2) {
                        char c = (char) (1290 - TextUtils.indexOf("", '0'));
                        int longPressTimeout = (ViewConfiguration.getLongPressTimeout() >> 16) + 59;
                        int windowTouchSlop = 2236 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] objArr3 = new Object[1];
                        decodeString(c, longPressTimeout, windowTouchSlop, objArr3);
                        // A failure while adding the hybrid fields is logged, and the request
                        // still goes out, possibly with only the liveness score added.
                        Logger2.d(e2, ((String) objArr3[0]).intern());
                        break l1;
                    }
                    int next3 = lastSequence + 23;
                    sequenceCounter = next3 % 128;
                    int i4 = next3 % 2;
                }
            }
            // This line runs when hybrid is false, when both extra fields were added, and after a
            // JSONException in the block above.
            k_2 wObj = CameraFacing().updateLivenessStat(token, livenessStat, getCameraFacing(body.toString())).w(new ParsingCallbackRouter(2));
            return wObj;
        }
        int next = lastSequence + 81;
        sequenceCounter = next % 128;
        int i = next % 2;
        // values() returning null means nothing is sent and the caller gets null.
        return null;
    }

    /**
     * Streams the signature file with a decoded media type, wrapped for progress, and passes the
     * token separately.
     */
    @Override
    public final k_2<ResponseSuccess> sendSignature(String token, File file, UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        int i = lastSequence + 71;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        char c = (char) (android.os.Process.myTid() >> 22);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
        int i3 = 871 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr = new Object[1];
        decodeString(c, i2, i3, objArr);
        RequestBody requestBody = RequestBody.create(MediaType.parse(((String) objArr[0]).intern()), file);
        k_2 wObj = CameraFacing().sendSignature(token, CameraFacing(requestBody, uploadProgressListener)).w(new SignatureCallback(4));
        int i4 = lastSequence + 95;
        sequenceCounter = i4 % 128;
        int i5 = i4 % 2;
        return wObj;
    }

    /**
     * Adds four strings through putOpt, so any null one is left out, plus an optional nested
     * object copied from map. The body is sent without a token.
     */
    @Override
    public final k_2<ResponseStartOnboarding> startOnboarding(String str, String str2, String str3, Map<String, String> map, String str4) {
        JSONObject jSONObject = new JSONObject();
        try {
            char ch = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            int i = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int i1 = 189 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] objArr2 = new Object[1];
            decodeString(ch, i, i1, objArr2);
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
            // A non-null map is copied into a nested object; a null map leaves that key out.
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
            return null;
        }
        // The request is built only after the try block completes, so a JSON failure returns null
        // before any service is chosen.
        return CameraFacing().startOnboarding(getCameraFacing(jSONObject.toString())).w(new MessageCallback(6));
    }

    /**
     * Posts the boolean under one decoded key with the token passed separately; a JSON failure
     * returns null.
     */
    @Override
    public final k_2<ResponseSuccess> setManualIdCheckNeeded(String token, boolean needed) {
        JSONObject jSONObject = new JSONObject();
        k_2 wObj;
        try {
            char ch = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
            int i1 = Color.red(0) + 1646;
            Object[] objArr2 = new Object[1];
            decodeString(ch, i, i1, objArr2);
            // put(String, boolean) stores needed as a JSON boolean, not a string.
            jSONObject.put(((String) objArr2[0]).intern(), needed);
            wObj = CameraFacing().setManualIdCheckNeeded(token, getCameraFacing(jSONObject.toString())).w(new SecurityCallback(4));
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

    /**
     * Same shape as setManualIdCheckNeeded, with its own key and SelfieCheckCallback(4). The
     * failure log decodes 40 characters at offset 1665, one past the id check's log offset.
     */
    @Override
    public final k_2<ResponseSuccess> setManualSelfieCheckNeeded(String token, boolean needed) {
        JSONObject jSONObject = new JSONObject();
        k_2 wObj;
        try {
            char ch = (char) (Drawable.resolveOpacity(0, 0) + 824);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i = 24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int i1 = 1867 - (android.os.Process.myPid() >> 22);
            Object[] objArr2 = new Object[1];
            decodeString(ch, i, i1, objArr2);
            jSONObject.put(((String) objArr2[0]).intern(), needed);
            wObj = CameraFacing().setManualSelfieCheckNeeded(token, getCameraFacing(jSONObject.toString())).w(new SelfieCheckCallback(4));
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

    /**
     * Sends latitude and longitude first, then str2 through str10 in order, each under its own
     * decoded key, with the token passed separately.
     */
    @Override
    public final k_2<GeolocationResponse> sendGeolocation(String token, double latitude, double longitude, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        JSONObject jSONObject = new JSONObject();
        k_2 w;
        try {
            char windowTouchSlop = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int offsetAfter = TextUtils.getOffsetAfter("", 0) + 8;
            float minVolume = AudioTrack.getMinVolume();
            int i0 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1705;
            Object[] objArr = new Object[1];
            decodeString(windowTouchSlop, offsetAfter, i0, objArr);
            // JSONObject.put with a double throws JSONException for NaN or infinite values. A
            // non-finite latitude or longitude therefore lands in the catch below, and the method
            // returns null without sending anything.
            jSONObject.put(((String) objArr[0]).intern(), latitude);
            char myPid = (char) (android.os.Process.myPid() >> 22);
            int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9;
            int tapTimeout = (ViewConfiguration.getTapTimeout() >> 16) + 1713;
            Object[] objArr2 = new Object[1];
            decodeString(myPid, i, tapTimeout, objArr2);
            jSONObject.put(((String) objArr2[0]).intern(), longitude);
            char capsMode = (char) TextUtils.getCapsMode("", 0, 0);
            int offsetAfter2 = TextUtils.getOffsetAfter("", 0) + 13;
            int windowTouchSlop2 = 1722 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] objArr3 = new Object[1];
            decodeString(capsMode, offsetAfter2, windowTouchSlop2, objArr3);
            // Each string from str2 to str10 is stored with put, so a null one drops its key
            // instead of sending JSON null.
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
            // Color.rgb(0, 0, 0) is -16777216, so the last key's offset is -16775398 + 16777216 =
            // 1818.
            int rgb = -16775398 - Color.rgb(0, 0, 0);
            Object[] objArr11 = new Object[1];
            decodeString(scrollBarSize, green, rgb, objArr11);
            jSONObject.put(((String) objArr11[0]).intern(), str10);
            w = CameraFacing().sendGeolocation(token, getCameraFacing(jSONObject.toString())).w(new BorderAttributesHolder(3));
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

    /**
     * Posts str2 and str3 under two decoded keys and calls the service's recording-start method.
     */
    @Override
    public final k_2<ResponseSuccess> startOpenTokStreamRecording(String token, String str2, String str3) {
        JSONObject jSONObject = new JSONObject();
        k_2 wObj;
        try {
            char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 43068);
            int bitsPerPixel = 15 - ImageFormat.getBitsPerPixel(0);
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0) + 53;
            Object[] objArr2 = new Object[1];
            decodeString(c, bitsPerPixel, lastIndexOf, objArr2);
            jSONObject.put(((String) objArr2[0]).intern(), str2);
            char c3 = (char) (36496 - View.MeasureSpec.getSize(0));
            int threadPriority = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int capsMode = TextUtils.getCapsMode("", 0, 0) + 68;
            Object[] objArr3 = new Object[1];
            decodeString(c3, threadPriority, capsMode, objArr3);
            jSONObject.put(((String) objArr3[0]).intern(), str3);
            // Starting goes through openTokStartRecording, and stopping through
            // openTokStopRecording. Both take token unchanged alongside the serialized body.
            wObj = CameraFacing().openTokStartRecording(token, getCameraFacing(jSONObject.toString())).w(new ActionDispatcher(5));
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

    /**
     * Posts str2 under one decoded key and calls the service's recording-stop method with the
     * token unchanged.
     */
    @Override
    public final k_2<ResponseSuccess> stopOpenTokStreamRecording(String token, String str2) {
        JSONObject jSONObject = new JSONObject();
        k_2 wObj;
        try {
            char c = (char) (43067 - MotionEvent.axisFromString(""));
            int tapTimeout = 16 - (ViewConfiguration.getTapTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int volume = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 51;
            Object[] objArr = new Object[1];
            decodeString(c, tapTimeout, volume, objArr);
            jSONObject.put(((String) objArr[0]).intern(), str2);
            wObj = CameraFacing().openTokStopRecording(token, getCameraFacing(jSONObject.toString())).w(new CacheEventHandler(5));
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


    /**
     * Streams the file to the given uri with a decoded media type. The service call is returned
     * without a mapper, so the caller receives the raw ResponseBody and must close it.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<ResponseBody> uploadExternalScreenshot(String uri, File file) {
        int i = isShowExitConfirmation + 47;
        getIdGlareThreshold = i % 128;
        Object mediaType;
        if (i % 2 != 0) {
            char c = (char) View.MeasureSpec.getMode(0);
            int i1 = 39 % Color.alpha(0);
            int i2 = 4392 / View.MeasureSpec.makeMeasureSpec(1, 0);
            Object[] decoded = new Object[1];
            decodeString(c, i1, i2, decoded);
            mediaType = decoded[0];
        } else {
            char c = (char) View.MeasureSpec.getMode(0);
            int i1 = 10 - Color.alpha(0);
            int i2 = 871 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] decoded = new Object[1];
            decodeString(c, i1, i2, decoded);
            mediaType = decoded[0];
        }
        RequestBody body = RequestBody.create(file, MediaType.parse(((String) mediaType).intern()));
        return CameraFacing().uploadExternalScreenshot(uri, body);
    }

    /**
     * Streams the file to uploadUrl with a decoded media type. The call is typed k_2<Void>, and no
     * response body is mapped.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<Void> uploadVideo(String uploadUrl, File file) {
        int i = isShowExitConfirmation + 13;
        getIdGlareThreshold = i % 128;
        int i2 = i % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int length = 8 - TextUtils.lastIndexOf("", '0');
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2006;
        Object[] decoded = new Object[1];
        decodeString(c, length, offset, decoded);
        // Here the media type comes before the file, the reverse of the RequestBody.create call in
        // uploadExternalScreenshot.
        RequestBody body = RequestBody.create(MediaType.parse(((String) decoded[0]).intern()), file);
        k_2<Void> uploadVideo = CameraFacing().uploadVideo(uploadUrl, body);
        int i3 = getIdGlareThreshold + 49;
        isShowExitConfirmation = i3 % 128;
        int i4 = i3 % 2;
        return uploadVideo;
    }

    /**
     * Posts s2 under the shared image key (64567, 11, 1019) and interviewId under the key that
     * resumeOnboarding uses for email (0, 11, 189). A decoded constant pair comes last.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<ResponseVerifyFace> verifyFace(String token, String s2, String interviewId) {
        JSONObject jSONObject = new JSONObject();
        v_2 w;
        try {
            char c = (char) (KeyEvent.getDeadChar(0, 0) + 64567);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1019;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            jSONObject.put(((String) decoded[0]).intern(), s2);

            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char c2 = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10;
            int offset2 = 189 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] decoded2 = new Object[1];
            decodeString(c2, length2, offset2, decoded2);
            jSONObject.put(((String) decoded2[0]).intern(), interviewId);

            char c3 = (char) View.getDefaultSize(0, 0);
            long uptimeMillis2 = SystemClock.uptimeMillis();
            int length3 = 12 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
            int offset3 = 1030 - KeyEvent.keyCodeFromString("");
            Object[] decoded3 = new Object[1];
            decodeString(c3, length3, offset3, decoded3);
            String key = ((String) decoded3[0]).intern();

            float complexToFloat2 = TypedValue.complexToFloat(0);
            char c4 = (char) (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1);
            int length4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
            int offset4 = 1040 - ImageFormat.getBitsPerPixel(0);
            Object[] decoded4 = new Object[1];
            decodeString(c4, length4, offset4, decoded4);
            // Both the key and the value of this last pair are decoded strings, so every request
            // carries the same fixed entry.
            jSONObject.put(key, ((String) decoded4[0]).intern());

            w = CameraFacing().verifyFace(token, getCameraFacing(jSONObject.toString())).w(new androidx.room.b_2(5));
        } catch (JSONException e) {
            char c = (char) (TextUtils.getOffsetAfter("", 0) + 63901);
            int length = 38 - TextUtils.lastIndexOf("", '0', 0);
            int offset = TextUtils.indexOf("", '0', 0) + 1048;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            return null;
        }
        int i = getIdGlareThreshold + 7;
        isShowExitConfirmation = i % 128;
        int i2 = i % 2;
        return w;
    }

    /**
     * Posts code under one decoded key with the token passed separately. The failure is logged
     * through a_2.d and null is returned.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<ResponseSuccess> verifyInterviewCode(String token, String code) {
        JSONObject jSONObject = new JSONObject();
        v_2 w;
        try {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char c = (char) (31535 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 13;
            int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1006;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            jSONObject.put(((String) decoded[0]).intern(), code);
            w = CameraFacing().verifyInterviewCode(token, getCameraFacing(jSONObject.toString()))
                    .w(new InterviewCodeResultMapper(5));
        } catch (JSONException e) {
            char c = (char) (7132 - KeyEvent.keyCodeFromString(""));
            float minVolume = AudioTrack.getMinVolume();
            int length = 40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int offset = 889 - TextUtils.getOffsetAfter("", 0);
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            return null;
        }
        int i = getIdGlareThreshold + 115;
        isShowExitConfirmation = i % 128;
        if (i % 2 != 0) {
            return w;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Outside submit-only mode, s2 goes under the shared image key to videoSelfieCompareId. In
     * submit-only mode, s2 is encrypted and sent to encryptedVideoSelfieCompareId.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<isShowCloseButton> videoSelfieCompareId(String token, String s2) {
        JSONObject jSONObject = new JSONObject();
        v_2 w;
        try {
            if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                        + 64568);
                int length = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = 1019 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(c, length, offset, decoded);
                jSONObject.put(((String) decoded[0]).intern(), s2);
                return CameraFacing().videoSelfieCompareId(token, getCameraFacing(jSONObject.toString()))
                        .w(new CompareIdResultMapper(3));
            }
            // In submit-only mode s2 goes through the same encryptToBytes and hmacHex steps that
            // encodeBitmapFile applies to a Base64 image.
            int i2 = isShowExitConfirmation + 37;
            getIdGlareThreshold = i2 % 128;
            int i3 = i2 % 2;
            // In submit-only mode the value is sent encrypted
            String cameraFacing = WelcomeCrypto.hmacHex(s2,
                    WelcomeCrypto.encryptToBytes(s2, WelcomeCrypto.secretKey()));
            char c = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 64567);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int offset = 1018 - android.os.Process.getGidForName("");
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            jSONObject.put(((String) decoded[0]).intern(), cameraFacing);
            w = CameraFacing().encryptedVideoSelfieCompareId(token, getCameraFacing(jSONObject.toString()))
                    .w(new EncryptedCompareIdResultMapper(2));
        } catch (JSONException e) {
            char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 63901);
            int length = ExpandableListView.getPackedPositionChild(0L) + 40;
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 1047;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            return null;
        } catch (Exception e) {
            char c = (char) Color.green(0);
            float minVolume = AudioTrack.getMinVolume();
            int length = 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int offset = 1279 - Color.argb(0, 0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            return null;
        }
        int i4 = getIdGlareThreshold + 63;
        isShowExitConfirmation = i4 % 128;
        if (i4 % 2 != 0) {
            return w;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Mirrors videoSelfieCompareId: plain s2 goes to videoSelfieCompareOcr, and the encrypted
     * value goes to encryptedVideoSelfieCompareOcr in submit-only mode.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<ResponseSuccess> videoSelfieCompareOcr(String token, String s2) {
        JSONObject jSONObject = new JSONObject();
        v_2 w;
        try {
            if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                // Both branches put their value under the same image key arguments (64567, 11,
                // 1019); only the value and the service method differ.
                int i2 = getIdGlareThreshold + 39;
                isShowExitConfirmation = i2 % 128;
                int i3 = i2 % 2;
                // In submit-only mode the value is sent encrypted
                String cameraFacing = WelcomeCrypto.hmacHex(s2,
                        WelcomeCrypto.encryptToBytes(s2, WelcomeCrypto.secretKey()));
                char c = (char) (TextUtils.indexOf("", '0', 0) + 64568);
                int length = 11 - TextUtils.indexOf("", "", 0, 0);
                int offset = 1019 - TextUtils.getTrimmedLength("");
                Object[] decoded = new Object[1];
                decodeString(c, length, offset, decoded);
                jSONObject.put(((String) decoded[0]).intern(), cameraFacing);
                return CameraFacing().encryptedVideoSelfieCompareOcr(token, getCameraFacing(jSONObject.toString()))
                        .w(new EncryptedCompareOcrResultMapper(5));
            }
            char c = (char) (64567 - Gravity.getAbsoluteGravity(0, 0));
            int length = View.MeasureSpec.getMode(0) + 11;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset = 1020 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            jSONObject.put(((String) decoded[0]).intern(), s2);
            w = CameraFacing().videoSelfieCompareOcr(token, getCameraFacing(jSONObject.toString()))
                    .w(new CompareOcrResultMapper(6));
        } catch (JSONException e) {
            char c = (char) (AndroidCharacter.getMirror('0') + 63853);
            int length = Color.red(0) + 39;
            int offset = View.getDefaultSize(0, 0) + 1047;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            return null;
        } catch (Exception e) {
            char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int length = 22 - TextUtils.getTrimmedLength("");
            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1280;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            return null;
        }
        int i4 = isShowExitConfirmation + 35;
        getIdGlareThreshold = i4 % 128;
        if (i4 % 2 == 0) {
            return w;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // declared RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
