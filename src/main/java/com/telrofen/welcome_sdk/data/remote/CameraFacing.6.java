package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.c_2;
import androidx.room.d_2;
import androidx.room.e_2;
import androidx.room.g_2;
import androidx.room.h_2;
import androidx.room.i_2;
import com.telrofen.welcome_sdk.ServiceProvider;
import com.telrofen.welcome_sdk.ResultMapper;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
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
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowRootNode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenshotUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseQuestionAndAnswer;
import com.telrofen.welcome_sdk.ResultDispatcher2;
import com.telrofen.welcome_sdk.ParsingCallbackRouter;

import validation.Checker;
import app.validation.TaggedCallback;

import reactive.ApiCall;
import reactive.SchemaWriter;

import net.jalvovia.ResponseBody;

import logging.Logger2;

import java.io.File;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.mapping.ActionMapper;

import operators.Single;

import streams.MappedSchemaWriter;

import caching.FlowConfigMapper;
import app.cache3.MultiStepFunction;

import app.startup3.StateHandler;

import interview.InterviewCodeMapper;
import recording.RecordingMapper;
import signature.SignatureMapper;
import template.TemplateMapper;
import payment.PaymentMapper;

/**
 * Implements RemoteDataSource by forwarding each request to a service interface and mapping the
 * response through a mapper chosen for that endpoint. Endpoints that take a JSON body build it
 * here first.
 */
public final class CameraFacing implements RemoteDataSource {

    // Rolling counters that drive the branch selectors in every call below.
    private static int branchState;
    /**
     * Both counters are static, so all instances and all calls share them. Each update stores a
     * non-negative sum mod 128, so both stay within 0..127. For example, 120 + 95 = 215 is stored
     * as 87.
     */
    private static int branchCounter;

    private final SmileToOnboardService smileService;

    private final LibraryService libraryService;

    @Override
    public final ApiCall<ResponseWorkflowRootNode> getWorkflowRootNode(String token) {
        // Only the parity of the step picks the branch. With branchState at 0 the step is 95,
        // which is odd, so the mapped call is returned.
        int step = branchState + 95;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            // The root node request forwards the token unchanged.
            return smileService().getworkflowRootNode(token).map(new c_2(4));
        }
        smileService().getworkflowRootNode(token).map(new d_2(6));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ApiCall<ThemeConfigUrl> generateSessionRecordingUploadUrl(String flowId, String token) {
        int step = branchState + 3;
        branchCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) == 0) {
            // The upload URL request forwards flowId and token as they are.
            Single mapped = smileService().generateSessionRecordingUploadUrl(flowId, token).map(new d_2(5));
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
        smileService().generateSessionRecordingUploadUrl(flowId, token).map(new e_2(6));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ApiCall<ThemeConfigUrl> generateSessionRecordingDownloadUrl(String flowId, String date, String token) {
        int step = branchCounter + 75;
        branchState = step % 128;
        int parity = step % 2;
        // The download URL request adds date to flowId and token. All three are passed unchanged.
        Single mapped = smileService().generateSessionRecordingDownloadUrl(flowId, date, token).map(new RecordingMapper(4));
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

    @Override
    public final ApiCall<RemoteValue> getCustomerInterviewPosition(String code, String eventId) {
        int step = branchState + 37;
        branchCounter = step % 128;
        int parity = step % 2;
        // The interview position comes from videoService, not smileService. Both arguments are
        // forwarded as given.
        Single mapped = videoService().getQueueIndex(code, eventId).map(new ServiceProvider(5));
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

    @Override
    public final ApiCall<ResponseInterviewerInfo> getInterviewerInfo(String interviewUrl) {
        int step = branchState + 31;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            // Interviewer info also goes through videoService. The URL is passed straight through
            // without any checks.
            return videoService().getInterviewerInfo(interviewUrl).map(new ResultMapper(5));
        }
        videoService().getInterviewerInfo(interviewUrl).map(new MultiStepFunction(3));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ApiCall<ResponsePaymentProofInfo> getPaymentProofInfo(String okbToken) {
        int step = branchCounter + 87;
        branchState = step % 128;
        int parity = step % 2;
        // The payment proof call is mapped through PaymentMapper before it is returned to the
        // caller.
        Single mapped = smileService().getPaymentProofInfo(okbToken).map(new PaymentMapper(6));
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

    @Override
    public final ApiCall<ResponseQuestionAndAnswer> getQuestionAndAnswer(
        String okbToken,
        int applicationId,
        boolean reDownload
    ) {
        int step = branchState + 15;
        branchCounter = step % 128;
        int parity = step % 2;
        // applicationId and reDownload are forwarded as they are. reDownload is a primitive, so it
        // can never be null.
        Single mapped = smileService().getQuestionAndAnswer(okbToken, applicationId, reDownload).map(new i_2(2));
        int nextStep = branchState + 9;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        // This method always returns the mapped call. The counter updates above do not change the
        // result.
        return mapped;
    }

    @Override
    public final ApiCall<TemplateInfo> getFaceTemplate(
        String okbToken,
        String applicationId,
        String faceId,
        String side
    ) {
        int step = branchState + 113;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 32 : 20) == 20) {
            // The face template request passes all four strings in the same order it receives
            // them.
            return smileService()
                .getFaceTemplate(okbToken, applicationId, faceId, side)
                .map(new TaggedCallback(3));
        }
        smileService()
            .getFaceTemplate(okbToken, applicationId, faceId, side)
            .map(new TemplateMapper(3));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ApiCall<ResponseResults> getResults(
        String okbToken,
        boolean getPersonalInfo
    ) {
        int step = branchCounter + 87;
        branchState = step % 128;
        int parity = step % 2;
        Single mapped = smileService()
            .getResults(okbToken)
            .map(new RecordingMapper(6));
        int nextStep = branchCounter + 59;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        // The result is always the mapped call, whatever values the counters hold.
        return mapped;
    }

    @Override
    public final ApiCall<BlurThresholdParam> generateInterviewCode(String okbToken) {
        int step = branchCounter + 39;
        branchState = step % 128;
        int selector = step % 2 != 0 ? 36 : 65;
        int zero = 0;
        Single mapped;
        if (selector != 36) {
            // A step that is an even number selects InterviewCodeMapper for the response.
            mapped = smileService()
                .generateInterviewCode(okbToken)
                .map(new InterviewCodeMapper(2));
        } else {
            mapped = smileService()
                .generateInterviewCode(okbToken)
                .map(new ParsingCallbackRouter(3));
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

    @Override
    public final ApiCall<JsonValueHolder> generateVideoSelfieUrl(String okbToken) {
        int step = branchState + 23;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            // The video selfie URL request sends only okbToken.
            Single mapped = smileService()
                .generateVideoSelfieUrl(okbToken)
                .map(new g_2(5));
            int nextStep = branchCounter + 109;
            branchState = nextStep % 128;
            int parity = nextStep % 2;
            return mapped;
        }
        smileService()
            .generateVideoSelfieUrl(okbToken)
            .map(new h_2(5));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ApiCall<ResponseEventReport> getEventReport(
        String okbToken,
        String reportId,
        File file
    ) {
        // The request body is a one-field JSON object holding reportId under a key decoded at
        // runtime. reportId and file are also handed to ResultDispatcher2, so the mapper gets both
        // along with the response.
        JSONObject jsonObject = new JSONObject();
        Single mapped;
        try {
            // decodeString writes its result into the single slot of decoded. The string is then
            // interned and used as the JSON key.
            char seed = (char) View.getDefaultSize(0, 0);
            int count = View.resolveSizeAndState(0, 0, 0) + 8;
            int start = -16776335 - Color.rgb(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            jsonObject.put(((String) decoded[0]).intern(), reportId);
            mapped = smileService()
                .getEventReport(okbToken, toRequestBody(jsonObject.toString()))
                .map(new ResultDispatcher2(2, reportId, file));
        } catch (JSONException e) {
            // If the body cannot be built, the exception is logged and null is returned instead of
            // a call. Callers must check for null.
            long threadTime = SystemClock.currentThreadTimeMillis();
            char seed = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 7131);
            int count = 40 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int start = 888 - android.os.Process.getGidForName("");
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            Logger2.d(e, ((String) decoded[0]).intern());
            return null;
        }
        // The counters only advance once the body is built. The JSONException path returns before
        // it reaches this update.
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

    @Override
    public final SchemaWriter<Map<String, Object>> getCustomConfig(String okbToken) {
        int step = branchCounter + 123;
        branchState = step % 128;
        MappedSchemaWriter mapped;
        if ((step % 2 != 0 ? 56 : 69) != 56) {
            mapped = smileService()
                .getCustomConfig(okbToken)
                .map(new MultiStepFunction(2));
        } else {
            mapped = smileService()
                .getCustomConfig(okbToken)
                .map(new ActionMapper(6));
            try {
                int trap = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Both branches assign mapped before this return, so the returned value is never unset.
        return mapped;
    }

    @Override
    public final ApiCall<ResponseSignature> getEventsSignature(String okbToken) {
        int step = branchCounter + 9;
        branchState = step % 128;
        int parity = step % 2;
        Single mapped = smileService()
            .getEventsSignature(okbToken)
            .map(new SignatureMapper(2));
        int nextStep = branchState + 115;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        // The signature request always returns the call mapped by SignatureMapper. The counter
        // updates after it do not affect the value.
        return mapped;
    }

    @Override
    public final ApiCall<ResponseLibraryDownloadSet> getLibraryDownloadSet(String library, String variant) {
        // The body carries two fields, library and variant, each under its own decoded key. With
        // org.json, putting a null value removes the key, so a null library or variant is left out
        // of the body rather than sent as null.
        JSONObject obj = new JSONObject();
        Single mapped;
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
            // This request goes to libraryService, not smileService, so it does not share that
            // service's endpoints.
            mapped = libraryService().getLibraryDownloadSet(toRequestBody(obj.toString()))
                .map(new StateHandler(4));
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

    @Override
    public final ApiCall<ResponseInitFaceAuth> initFaceAuth(String payload) {
        // The payload string is wrapped under one decoded key. A null payload leaves the object
        // empty, and the body is then "{}".
        int zero = 0;
        JSONObject obj;
        Single mapped;
        try {
            obj = new JSONObject();
            char seed = (char) (Color.blue(0) + 48580);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int count = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12;
            int start = 2347 - Color.green(0);
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            obj.put(((String) decoded[0]).intern(), payload);
            mapped = smileService().initFaceAuth(toRequestBody(obj.toString())).map(new Checker(1));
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

    @Override
    public final ApiCall<ResponseGetImages> getImages(String okbToken, ImageType[] types, boolean useSecondary) {
        // types must be non-null, because types.length is read first. Each element contributes its
        // enum name to a JSON array. An empty array sends an empty list, and a null element throws
        // NullPointerException from name().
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
            // The array is stored under a decoded key only after the loop has finished, so the
            // body always holds the complete list.
            char seed = (char) (47380 - TextUtils.getOffsetBefore("", 0));
            int count = View.resolveSize(0, 0) + 6;
            int start = 614 - TextUtils.lastIndexOf("", '0', 0);
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            obj.put(((String) decoded[0]).intern(), jsonTypes);

            // useSecondary chooses which of two decoded strings is passed as the first argument to
            // service.getImages. Both strings are decoded on every call to this branch and are not
            // cached.
            SmileToOnboardService service = smileService();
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
                // Only the non-secondary path advances the counters here.
                int step = branchState + 105;
                branchCounter = step % 128;
                int parity = step % 2;
            }
            // Unlike the other JSON-building methods, this one returns from inside the try block,
            // so no counter update follows the request.
            return service.getImages(method, okbToken, toRequestBody(obj.toString()))
                .map(new ParsingCallbackRouter(4));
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

    @Override
    public final ApiCall<ResponseBody> getLibraryFile(String fileName) {
        int step = branchCounter + 51;
        branchState = step % 128;
        int parity = step % 2;
        // The library file comes back unmapped, so the caller receives the raw ResponseBody as
        // libraryService returns it.
        ApiCall<ResponseBody> libraryFile = libraryService().getLibraryFile(fileName);
        int nextStep = branchCounter + 75;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        // Both counter updates read branchCounter, so the second one overwrites the first value
        // stored in branchState.
        return libraryFile;
    }

    @Override
    public final ApiCall<ResponseExternalScreenshotUploadUrl> getExternalScreenshotUploadUrl(String okbToken, String screenshot) {
        // The screenshot string is sent under one decoded key to generateExternalScreenUploadUrl.
        // That service method name differs from this method's name.
        JSONObject jsonObject = new JSONObject();
        int zero = 0;
        Single mapped;
        try {
            char seed = (char) (41454 - ExpandableListView.getPackedPositionGroup(0L));
            long threadTime = SystemClock.currentThreadTimeMillis();
            int count = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 6;
            int start = AndroidCharacter.getMirror('0') + 773;
            Object[] decoded = new Object[1];
            decodeString(seed, count, start, decoded);
            jsonObject.put(((String) decoded[0]).intern(), screenshot);
            mapped = smileService()
                .generateExternalScreenUploadUrl(okbToken, toRequestBody(jsonObject.toString()))
                .map(new h_2(4));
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

    @Override
    public final ApiCall<ResponseMachineLearningConsent> getMachineLearningConsent(String okbToken, String personalInfo, String witness, String cameraPermission) {
        int step = branchCounter + 83;
        branchState = step % 128;
        int parity = step % 2;
        // All four strings are passed through unchanged. No body is built, so this path cannot
        // return null.
        Single mapped = smileService()
            .getMachineLearningConsent(okbToken, personalInfo, witness, cameraPermission)
            .map(new Checker(3));
        int nextStep = branchCounter + 97;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return mapped;
    }

    @Override
    public final ApiCall<CaptureConfig> getFlowConfiguration(String flowId) {
        int step = branchState + 7;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 26 : 36) == 36) {
            // The flow configuration is fetched by flowId alone. No session token is sent.
            return smileService().getFlowConfiguration(flowId).map(new i_2(4));
        }
        smileService().getFlowConfiguration(flowId).map(new FlowConfigMapper(5));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
