package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.EncryptedDocumentMapper;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.local.ScanMethod;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.FrontIdScanResponse;
import com.telrofen.welcome_sdk.data.remote.beans.InterviewEventResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.interview.events.InterviewEvent;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import async.ApiCall;

import httpbody.MediaType;
import net.jalvovia.RequestBody;

import logging.Logger2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import asyncops.ApiSingle;
import mapping.ResponseMapper;
import transform.ErrorMapper;
import app.startup3.ActionDispatcher;
import app.startup3.EventDispatcher;
import app.cache3.CacheDispatch;
import adapters.ValidationHandler;

/**
 * Remote data source whose methods each build a request body and return a mapped ApiCall. Every
 * JSON key, media type and scan kind is produced by decodeString from fixed arguments, so changing
 * any argument expression changes the text sent.
 */
public final class CameraFacing implements RemoteDataSource {
    // Counters that drive the opaque branch checks
    private static int branchSeed;
    private static int branchState;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final LibraryService libraryService;

    @Override
    public final ApiCall<ResponseSuccess> sendDeviceInfo(String sessionToken, String manufacturer, String model, String brand, String serialId) {
        JSONObject request = new JSONObject();
        ApiSingle call;
        try {
            // The platform calls with empty or zero input only feed decodeString. Replacing one
            // with a different expression changes the decoded key.
            char c = (char) (39991 - TextUtils.indexOf("", '0', 0));
            int i = 9 - ImageFormat.getBitsPerPixel(0);
            int i1 = 507 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] result = new Object[1];
            // decodeString writes its output into result[0]. The string is interned before use as
            // a key.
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
            // Besides the four caller values, the platform model and SDK level are added. One more
            // pair, with both key and value decoded, follows.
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
            String field = ((String) result6[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char c7 = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int i14 = (ViewConfiguration.getTouchSlop() >> 8) + 6;
            int i15 = 558 - KeyEvent.keyCodeFromString("");
            Object[] result7 = new Object[1];
            decodeString(c7, i14, i15, result7);
            request.put(field, ((String) result7[0]).intern());
            // The JSON is serialised only after every put has succeeded, so a partial object is
            // never sent.
            call = getService().sendDeviceInfo(sessionToken, toRequestBody(request.toString())).map(new ResponseMapper(4));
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
        // Counter update on the success path only. The parity value is computed but not used here.
        int i = branchSeed + 11;
        branchState = i % 128;
        int i1 = i % 2;
        return call;
    }

    @Override
    public final ApiCall<ResponseSuccess> sendDocumentScan(String sessionToken, DocumentType type, File document, String scanMethod,
            UploadProgressRequestBody.UploadProgressListener progressListener, int progress) {
        int i1 = branchState + 119;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        // A null type never reaches the network. The caller gets a completed call holding
        // ResponseSuccess(false).
        if (type == null) {
            return ApiCall.just(new ResponseSuccess(false));
        }
        // This body is built before the mode check. The submit-only branch below does not use it.
        RequestBody fileBody = RequestBody.create(MediaType.parse(scanMethod), document);
        // In submit-only mode the file is embedded in JSON and posted to the encrypted-document
        // endpoint, with its own mapper.
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            JSONObject request = new JSONObject();
            try {
                char c = (char) (64567 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int i4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                float complexToFloat = TypedValue.complexToFloat(0);
                int i5 = 1019 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeString(c, i4, i5, result);
                request.put(((String) result[0]).intern(), encodeFile(document));
            } catch (JSONException e) {
                char c = (char) Drawable.resolveOpacity(0, 0);
                int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                int i5 = TextUtils.lastIndexOf("", '0') + 1280;
                Object[] result = new Object[1];
                decodeString(c, i4, i5, result);
                Logger2.d(e, ((String) result[0]).intern());
            }
            RequestBody encryptedBody = toRequestBody(request.toString());
            return getService()
                    .addEncryptedDocument(sessionToken, type.getDocumentTypeString(), type.getSubtypeString(scanMethod), null,
                    createUploadBody(encryptedBody, progressListener), progress).map(new EncryptedDocumentMapper(3));
        }
        ApiSingle call = getService()
                .addDocument(sessionToken, type.getDocumentTypeString(), type.getSubtypeString(scanMethod), null,
                createUploadBody(fileBody, progressListener), progress).map(new ErrorMapper(5));
        // The plain upload call is returned only when this counter sum is even.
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

    @Override
    public final ApiCall<InterviewEventResponse> sendEvent(String sessionToken, InterviewEvent event) {
        int i = branchSeed + 73;
        branchState = i % 128;
        // i1 is 1 for an even counter sum and 0 for an odd one.
        int i1 = i % 2 == 0 ? 1 : 0;
        try {
            if (false) {
                throw (JSONException) null;
            }
            // Only the odd-sum branch returns the call, mapped with ActionDispatcher.
            if (i1 != 1) {
                return getService().addInterviewEvent(sessionToken, toRequestBody(toJson(event).toString()))
                        .map(new ActionDispatcher(6));
            }
            getService().addInterviewEvent(sessionToken, toRequestBody(toJson(event).toString())).map(new EventDispatcher(4));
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

    @Override
    public final ApiCall<ResponseSuccess> sendEvents(String sessionToken, List<InterviewEvent> events) {
        // Events are added to one array in list order. An empty list sends an empty array.
        JSONArray request = new JSONArray();
        JSONException e;
        // Breaking out of this block or out of the loop below both lead to the logging code after
        // it.
        l1: {
            Iterator<InterviewEvent> iterator;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // A null list is not handled here and throws NullPointerException outside the
                // catch.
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
                    // The request is sent only after every event has been converted.
                    if (!iterator.hasNext()) {
                        return getService().addInterviewEvents(sessionToken, toRequestBody(request.toString())).map(new ActionDispatcher(7));
                    }
                } catch (JSONException e1) {
                    e = e1;
                    break;
                }
                // The counters advance twice per converted event.
                int i = branchState + 7;
                branchSeed = i % 128;
                int i1 = i % 2;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The first event that fails conversion stops the loop. Nothing is sent, and
                    // the method logs and returns null.
                    request.put(toJson(iterator.next()));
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
        int i = -16777172 - Color.rgb(0, 0, 0);
        int i1 = 739 - View.resolveSize(0, 0);
        Object[] result = new Object[1];
        decodeString(c, i, i1, result);
        Logger2.d(e, ((String) result[0]).intern());
        return null;
    }

    @Override
    public final ApiCall<FrontIdScanResponse> sendFrontIdScan(String sessionToken, File frontId,
            UploadProgressRequestBody.UploadProgressListener progressListener, int progress,
            ScanMethod scanMethod, boolean isLiveCapture) {
        int i1 = branchState + 107;
        branchSeed = i1 % 128;
        // Both the submit-only and the plain upload paths run only when this counter sum is even.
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
                                // JSONException and other exceptions are collected separately. The
                                // first leads to a null return, the second to ApiCall.error.
                                try {
                                    JSONObject request = new JSONObject();
                                    char c = (char) (TextUtils.indexOf("", '0', 0) + 64568);
                                    int i2 = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int i3 = 1019 - KeyEvent.normalizeMetaState(0);
                                    Object[] result = new Object[1];
                                    decodeString(c, i2, i3, result);
                                    // encodeFile is called inside the try, so any exception it
                                    // throws ends in ApiCall.error rather than null.
                                    request.put(((String) result[0]).intern(), encodeFile(frontId));
                                    frontIdRequest = toRequestBody(request.toString());
                                    // Live capture skips the fixed scan kind and uses the
                                    // counter-dependent choice under l4 instead.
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
                                    // Jumps past the live-capture block with scanKind already set.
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
                                // True only when i3 is odd. Each parity decodes a different
                                // scanKind.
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
                            // ALTERNATE.equals yields false for a null scanMethod. The flag is
                            // never evaluated on a null receiver.
                            return getService()
                                    .sendEncryptedFrontIdScan(scanKind, sessionToken, createUploadBody(frontIdRequest, progressListener),
                                    ScanMethod.ALTERNATE.equals(scanMethod), progress)
                                    .map(new CacheDispatch(3));
                        } catch (JSONException e2) {
                            e = e2;
                            break l1;
                        } catch (Exception e2) {
                            e1 = e2;
                        }
                    }
                    // Reached for any non-JSON exception while building or sending the encrypted
                    // request.
                    char c = (char) View.resolveSizeAndState(0, 0, 0);
                    int i2 = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int i3 = Color.blue(0) + 1279;
                    Object[] result = new Object[1];
                    decodeString(c, i2, i3, result);
                    Logger2.d(e1, ((String) result[0]).intern());
                    // The failure is returned inside the call here, unlike the JSON path below,
                    // which returns null.
                    return ApiCall.error(e1);
                }
                // Reached only when building the JSON object failed.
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
            // The plain path sends the file unchanged, with a decoded media type, rather than
            // wrapping it in JSON.
            RequestBody frontIdBody = RequestBody.create(MediaType.parse(((String) result[0]).intern()), frontId);
            SmileToOnboardService service = getService();
            String scanKind;
            // The condition holds exactly when isLiveCapture is true, since 5 never equals 94.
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
            // Same endpoint arguments as the encrypted path, but a plain body and a different
            // response mapper.
            return service.sendFrontIdScan(scanKind, sessionToken, createUploadBody(frontIdBody, progressListener),
                    ScanMethod.ALTERNATE.equals(scanMethod), progress).map(new ValidationHandler(2));
        }
        IncodeWelcome.getInstance().isSubmitOnlyMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
