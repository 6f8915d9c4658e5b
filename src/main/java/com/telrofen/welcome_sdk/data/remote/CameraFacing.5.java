package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.e_2;
import androidx.room.h0_2;
import com.telrofen.welcome_sdk.commons.utils.ResponseMapper;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.AutoCaptureTimeoutParam;
import com.telrofen.welcome_sdk.data.remote.beans.ConfigurationParser;
import com.telrofen.welcome_sdk.data.remote.beans.BeanList;
import com.telrofen.welcome_sdk.data.remote.beans.JsonStringValue;
import com.telrofen.welcome_sdk.data.remote.beans.getMaskThreshold$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.data.remote.beans.isShowExitConfirmation;
import com.telrofen.welcome_sdk.data.remote.beans.setLocalizationLanguage$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.data.remote.beans.setShowCloseButton$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.data.remote.beans.setSpoofThreshold$onboard_recogKitFullRelease;

import app.validation.ConfigurationMapper;
import app.validation.TaggedCallback;

import app.func.ApiCall;

import net.jalvovia.RequestBody;

import app.logging.Logger2;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.mapping.ActionMapper;
import app.stream.MappedCall;

import app.startup3.StepHandler;
import app.startup3.StateHandler;

/**
 * Remote data source that sends each call to the SmileToOnboardService returned by CameraFacing()
 * and converts the raw response with a mapper object. Methods that build a JSON body return null
 * instead of an ApiCall when the body cannot be built, so callers must check for null.
 */
public final class CameraFacing implements RemoteDataSource {
    // Counters updated on every call to decide the branch taken before returning.
    private static int getIdGlareThreshold;
    /**
     * Both counters are only ever assigned a value mod 128 of a non-negative sum, so they stay
     * within 0..127 and cannot overflow.
     */
    private static int isShowExitConfirmation;
    private final SmileToOnboardService $values;
    private final LibraryService getCameraFacing;

    @Override
    public final ApiCall<ResponseSuccess> addQrCodeText(String s, String s1) {
        // The request body holds one key, whose name comes from decodeString. s1 is its value, and
        // s goes to the service as a separate argument.
        JSONObject object = new JSONObject();
        int i = 1;
        MappedCall result;
        try {
            char c = (char) (TextUtils.lastIndexOf("", '0') + 43802);
            int i1 = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int i2 = Drawable.resolveOpacity(0, 0) + 1169;
            Object[] os = new Object[1];
            // decodeString returns its result through os[0]. That value is cast to String and
            // interned before it is used as the JSON key.
            decodeString(c, i1, i2, os);
            object.put(((String) os[0]).intern(), s1);
            // The JSON text passes through getCameraFacing before the service call, and
            // QrCodeMapper(3) converts the response into a ResponseSuccess.
            result = CameraFacing().addQrCodeText(s, getCameraFacing(object.toString())).map(new app.validation.QrCodeMapper(3));
        } catch (JSONException e) {
            // If the body cannot be built, the exception is logged with a decoded message and the
            // method returns null rather than rethrowing.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 54554);
            int i1 = 39 - View.combineMeasuredStates(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1178;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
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
    public final ApiCall<ResponseSuccess> addSpeech(String s, File file) {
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
        RequestBody body = RequestBody.create(net.jalvovia.MediaType.b(((String) os[0]).intern()), file);
        // s and the file body go to the service's addSpeech, and ResponseMapper(4) converts the
        // reply.
        MappedCall result = CameraFacing().addSpeech(s, body).map(new ResponseMapper(4));
        int i4 = isShowExitConfirmation + 67;
        getIdGlareThreshold = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    @Override
    public final ApiCall<ResponseSuccess> addUserConsent(String s, String s1, String s2, boolean z) {
        // Three decoded keys are filled from s1, s2 and z, in that order. s is passed to the
        // service and is not put in the body.
        JSONObject object = new JSONObject();
        MappedCall result;
        try {
            char c = (char) (56798 - TextUtils.lastIndexOf("", '0', 0));
            int i = 5 - Gravity.getAbsoluteGravity(0, 0);
            int i1 = 2089 - TextUtils.indexOf("", "", 0);
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            object.put(((String) os[0]).intern(), s1);
            char c1 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int i2 = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2093;
            Object[] os1 = new Object[1];
            decodeString(c1, i2, i3, os1);
            object.put(((String) os1[0]).intern(), s2);
            char c2 = (char) (android.os.Process.myTid() >> 22);
            float complexToFloat = TypedValue.complexToFloat(0);
            int i4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6;
            int i5 = KeyEvent.keyCodeFromString("") + 2101;
            Object[] os2 = new Object[1];
            decodeString(c2, i4, i5, os2);
            // z is stored as a JSON boolean, not as the text "true" or "false".
            object.put(((String) os2[0]).intern(), z);
            result = CameraFacing().addUserConsent(s, getCameraFacing(object.toString())).map(new StateHandler(5));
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

    @Override
    public final ApiCall<isShowExitConfirmation> approve(String s, String s1) {
        int i = getIdGlareThreshold + 81;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // approve builds no body. Both strings are forwarded to the service unchanged.
        MappedCall result = CameraFacing().approve(s, s1).map(new TaggedCallback(1));
        int i2 = getIdGlareThreshold + 7;
        isShowExitConfirmation = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final ApiCall<ResponseAttachFlow> attachFlow(String s, List<String> list) {
        JSONObject object = new JSONObject();
        MappedCall result;
        try {
            char c = (char) (10560 - MotionEvent.axisFromString(""));
            int i = 6 - (android.os.Process.myTid() >> 22);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i1 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 290;
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            // putOpt changes nothing only when the key or the value is null. Here the value is
            // always a new JSONArray, so each element of list becomes an entry of the array under
            // the decoded key.
            object.putOpt(((String) os[0]).intern(), new JSONArray(list));
            // The array body is sent through getCameraFacing, and MultiHandler(4) turns the reply
            // into a ResponseAttachFlow.
            result = CameraFacing().attachFlow(s, getCameraFacing(object.toString())).map(new app.startup3.MultiHandler(4));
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
    public final ApiCall<ResponseSuccess> bankAccountLogin(String s, String s1, String s2, String s3) {
        // s1, s2 and s3 go into the body under three decoded keys, in that order. s stays a
        // separate service argument and never appears in the JSON.
        JSONObject object = new JSONObject();
        MappedCall result;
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
            result = CameraFacing().bankAccountLogin(s, getCameraFacing(object.toString())).map(new TaggedCallback(2));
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

    @Override
    public final ApiCall<ResponseSuccess> compareOtp(String s, String s1) {
        int i = getIdGlareThreshold + 65;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // compareOtp builds no body. Both strings go straight to the service, and CacheDispatch(4)
        // maps the reply.
        MappedCall result = CameraFacing().compareOtp(s, s1).map(new app.cache3.CacheDispatch(4));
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

    @Override
    public final ApiCall<com.telrofen.welcome_sdk.data.remote.beans.getSelfieAutoCaptureTimeout> createOpenTokSession(String s,
            String s1) {
        JSONObject object = new JSONObject();
        MappedCall result;
        try {
            char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
            int i1 = ViewConfiguration.getKeyRepeatDelay() >> 16;
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            object.put(((String) os[0]).intern(), s1);
            // This method sends the request through the service's openTokCreateSession. The body
            // carries only s1 under one decoded key.
            result = CameraFacing().openTokCreateSession(s, getCameraFacing(object.toString()))
                    .map(new com.telrofen.welcome_sdk.ResponseParser(4));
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
    public final ApiCall<JsonStringValue> decrypt(String s, String s1) {
        JSONObject object = new JSONObject();
        MappedCall result;
        try {
            char c = (char) (9661 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int i = 8 - TextUtils.lastIndexOf("", '0', 0);
            int i1 = 564 - (android.os.Process.myPid() >> 22);
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            object.put(((String) os[0]).intern(), s1);
            // s1 is sent in the body under a decoded key, and ActionMapper(7) turns the reply into
            // a JsonStringValue.
            result = CameraFacing().decrypt(s, getCameraFacing(object.toString())).map(new ActionMapper(7));
        } catch (JSONException e) {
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

    @Override
    public final ApiCall<ResponseSuccess> deleteCustomer(String s, String s1) {
        int i = isShowExitConfirmation + 73;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        // deleteCustomer passes both strings to the service unchanged and maps the reply with
        // StepHandler(3).
        MappedCall result = CameraFacing().deleteCustomer(s, s1).map(new StepHandler(3));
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

    @Override
    public final ApiCall<ResponseSuccess> deleteUser(String s, String s1) {
        int i = getIdGlareThreshold + 31;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // deleteUser passes both strings to the service unchanged and maps the reply with
        // ResponseParser(1).
        MappedCall result = CameraFacing().deleteUser(s, s1).map(new com.telrofen.welcome_sdk.ResponseParser(1));
        int i2 = getIdGlareThreshold + 59;
        isShowExitConfirmation = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final ApiCall<setSpoofThreshold$onboard_recogKitFullRelease> extractCicFromQR(String s) {
        int i = getIdGlareThreshold + 59;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // This call uses flatMap rather than map. The follow-up step is built by h0_2 from the
        // same s, so it can start a further call with the original input.
        ApiCall result = CameraFacing().extractCicFromQR(s).flatMap(new h0_2(s, 5));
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

    @Override
    public final ApiCall<ConfigurationParser> fetchAllConfigurations(String s, String s1) {
        int i = getIdGlareThreshold + 103;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // Both strings go to the service as given, and ConfigurationMapper(2) produces a
        // ConfigurationParser.
        MappedCall result = CameraFacing().fetchAllConfigurations(s, s1).map(new ConfigurationMapper(2));
        int i2 = isShowExitConfirmation + 75;
        getIdGlareThreshold = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final ApiCall<BeanList> fetchAllFlows(String s) {
        int i = getIdGlareThreshold + 27;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // Only s is sent, and FlowListMapper(5) turns the reply into a BeanList.
        MappedCall result = CameraFacing().fetchAllFlows(s).map(new telemetry.encode.FlowListMapper(5));
        int i2 = isShowExitConfirmation + 105;
        getIdGlareThreshold = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final ApiCall<com.telrofen.welcome_sdk.data.remote.beans.$values> fetchFlow(String s, String s1) {
        int i = getIdGlareThreshold + 55;
        isShowExitConfirmation = i % 128;
        if ((i % 2 == 0 ? 85 : 24) == 24) {
            return CameraFacing().fetchFlow(s, s1).map(new app.net5.ResponseParser(3));
        }
        CameraFacing().fetchFlow(s, s1).map(new app.net5.FlowParser(4));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ApiCall<getMaskThreshold$onboard_recogKitFullRelease> fetchIdSummary(String s) {
        int i = isShowExitConfirmation + 65;
        getIdGlareThreshold = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            // The service method called here is getIdSummary, and ResponseMapper(2) converts its
            // reply.
            MappedCall result = CameraFacing().getIdSummary(s).map(new ResponseMapper(2));
            int i1 = getIdGlareThreshold + 51;
            isShowExitConfirmation = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
        CameraFacing().getIdSummary(s).map(new com.telrofen.welcome_sdk.SummaryParser(4));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ApiCall<ResponseOCRData> fetchOCRData(String s, boolean z) {
        int i = isShowExitConfirmation + 39;
        getIdGlareThreshold = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            SmileToOnboardService service = CameraFacing();
            Object o;
            // z picks which of two decoded strings is sent as the first service argument. s is
            // always the second argument, whichever branch runs.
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
            // The chosen string is interned before the call, and androidx.room.b_2(6) maps the
            // reply into ResponseOCRData.
            MappedCall result = service.fetchOCRData(((String) o).intern(), s).map(new androidx.room.b_2(6));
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

    @Override
    public final ApiCall<setShowCloseButton$onboard_recogKitFullRelease> fetchRegions() {
        int i = getIdGlareThreshold + 105;
        isShowExitConfirmation = i % 128;
        if ((i % 2 == 0 ? 6 : 45) != 6) {
            // fetchRegions takes no input and calls the service's getRegions, mapping the reply
            // with e_2(8).
            MappedCall result = CameraFacing().getRegions().map(new e_2(8));
            int i1 = getIdGlareThreshold + 105;
            isShowExitConfirmation = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
        CameraFacing().getRegions().map(new app.net5.ResponseParser(4));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ApiCall<List<setLocalizationLanguage$onboard_recogKitFullRelease>> fetchWorkflows(String s) {
        int i = isShowExitConfirmation + 63;
        getIdGlareThreshold = i % 128;
        int i1 = i % 2;
        // WorkflowMapper(3) turns the reply into a List, so one request can yield several workflow
        // entries.
        MappedCall result = CameraFacing().fetchWorkflows(s).map(new app.security.WorkflowMapper(3));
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
    public final ApiCall<AutoCaptureTimeoutParam> finishOnboarding(String s) {
        int i = getIdGlareThreshold + 7;
        isShowExitConfirmation = i % 128;
        int i1 = i % 2;
        // Only s is sent, and EventDispatcher(5) converts the reply into an
        // AutoCaptureTimeoutParam.
        MappedCall result = CameraFacing().finishOnboarding(s).map(new app.startup3.EventDispatcher(5));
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
}
