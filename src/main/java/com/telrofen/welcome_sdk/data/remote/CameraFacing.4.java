package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.e_2;
import androidx.room.g_2;

import com.telrofen.welcome_sdk.EmailResponseMapper;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.getIdBlurThreshold;
import com.telrofen.welcome_sdk.data.remote.beans.getIdGlareThreshold;
import com.telrofen.welcome_sdk.results.NfcScanResult;

import consent.ConsentResponseMapper;

import document.DocumentResponseMapper;

import httpclient.ContentType;
import httpclient.RequestPayload;

import interview.QueueResponseMapper;

import logging.Logger2;
import java.util.Map;

import operators.MappedApiCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import phone.PhoneResponseMapper;

import reactive.ApiCall;

import app.cache3.CacheEventHandler;
import app.cache3.MultiStepFunction;

import handlers.ResultHandler;
import app.startup3.StateHandler;

/**
 * Each request method builds a JSON body under decoded keys, sends it through the service returned
 * by CameraFacing() and maps the reply with a mapper. A JSONException in any method is logged and
 * turned into a null return, so callers must handle a null ApiCall.
 */
public final class CameraFacing implements RemoteDataSource {

	// Stepped on every call; the values only steer the opaque branches below.
	private static int getIdGlareThreshold;
	private static int isShowExitConfirmation;
	private final LibraryService getCameraFacing;

	/**
	 * Five values go into the body under five separate keys. SmileToOnboard is never put in the
	 * body; it is passed straight to the service as the first argument.
	 */
	@Override
	public final ApiCall<ResponseAddCurpV2> addCurpV2(String SmileToOnboard, String addCurp,
												  String addDocumentFrontAuto,
												  String addDocumentFrontManual,
												  String addDocumentBackAuto,
												  String addDocumentBackManual,
												  String addFaceAuto) {
		JSONObject json = new JSONObject();
		MappedApiCall call;
		try {
			// Request keys are stored encoded and decoded at runtime.
			long uptimeMillis = SystemClock.uptimeMillis();
			// For any positive uptime the sign term is 1, so the seed comes out as 0. Every
			// argument to decodeString is a fixed platform result plus a constant, so changing any
			// term changes the key that is sent.
			char curpSeed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
			int curpLength = Color.green(0) + 4;
			int curpOffset = View.resolveSize(0, 0) + 470;
			Object[] curpKey = new Object[1];
			decodeString(curpSeed, curpLength, curpOffset, curpKey);
			// decodeString leaves its result in element 0, and intern() makes repeated calls share
			// one String instance.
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
			// json.toString() is taken only after all five puts, so every key must be added before
			// this line.
			call = CameraFacing().addCurpV2(SmileToOnboard, getCameraFacing(json.toString())).map(new CacheEventHandler(4));
		} catch (JSONException e) {
			// A JSONException from any put lands here. The message is decoded the same way as the
			// keys, logged with the exception, and the method returns null instead of a call.
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			char errorSeed = (char) (10796 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
			int errorLength = TextUtils.indexOf("", '0', 0, 0) + 36;
			int errorOffset = 1134 - TextUtils.getOffsetAfter("", 0);
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			Logger2.error(e, ((String) errorMessage[0]).intern());
			return null;
		}
		// The modulus keeps the counters in 0..127. For example, 0 + 123 gives 123, which is odd,
		// so the call is returned.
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

	@Override
	public final ApiCall<getIdBlurThreshold> addCustomerToInterviewQueue(String SmileToOnboard, String FaceVideoSelfieThreshold) {
		JSONObject jsonBody = new JSONObject();
		// No fields are put, so the body sent is the empty object {}.
		MappedApiCall call = getCameraFacing().addToQueue(SmileToOnboard, FaceVideoSelfieThreshold, getCameraFacing(jsonBody.toString())).map(new QueueResponseMapper(2));
		int counter = getIdGlareThreshold + 83;
		isShowExitConfirmation = counter % 128;
		int parity = counter % 2;
		return call;
	}

	@Override
	public final ApiCall<ResponseSuccess> addDocumentId(String SmileToOnboard, String Base64) {
		JSONObject json = new JSONObject();
		MappedApiCall call;
		try {
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			char idSeed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
			int idLength = Color.blue(0) + 18;
			int idOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1116;
			Object[] idKey = new Object[1];
			decodeString(idSeed, idLength, idOffset, idKey);
			json.put(((String) idKey[0]).intern(), Base64);
			// One Base64 string makes up the whole body, under a single key.
			call = CameraFacing().addDocumentId(SmileToOnboard, getCameraFacing(json.toString())).map(new DocumentResponseMapper(3));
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

	@Override
	public final ApiCall<ResponseSuccess> addEmail(String SmileToOnboard, String email) {
		JSONObject json = new JSONObject();
		MappedApiCall call;
		try {
			long elapsedRealtime = SystemClock.elapsedRealtime();
			char emailSeed = (char) (51863 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
			int emailLength = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
			int emailOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 430;
			Object[] emailKey = new Object[1];
			decodeString(emailSeed, emailLength, emailOffset, emailKey);
			json.put(((String) emailKey[0]).intern(), email);
			// Unlike the methods around it, this one steps getIdGlareThreshold from
			// isShowExitConfirmation rather than the other way round.
			call = CameraFacing().addEmail(SmileToOnboard, getCameraFacing(json.toString())).map(new EmailResponseMapper(6));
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

	@Override
	public final ApiCall<getIdGlareThreshold> addFace(String SmileToOnboard, String Base64, Map<String, Float> Landmark_RIGHT_MOUTH) {
		JSONObject json = new JSONObject();
		MappedApiCall call;
		try {
			char faceSeed = (char) (64567 - Color.alpha(0));
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			int faceLength = 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
			int faceOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1019;
			Object[] faceKey = new Object[1];
			decodeString(faceSeed, faceLength, faceOffset, faceKey);
			json.put(((String) faceKey[0]).intern(), Base64);
			// A null landmark map leaves the key out of the body; the image field is still sent.
			if (Landmark_RIGHT_MOUTH != null) {
				JSONObject landmarks = new JSONObject(Landmark_RIGHT_MOUTH);
				char landmarksSeed = (char) KeyEvent.keyCodeFromString("");
				int landmarksLength = 15 - Color.blue(0);
				int landmarksOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1934;
				Object[] landmarksKey = new Object[1];
				decodeString(landmarksSeed, landmarksLength, landmarksOffset, landmarksKey);
				// landmarks is never null here, so putOpt always writes the key.
				json.putOpt(((String) landmarksKey[0]).intern(), landmarks);
			}
			call = CameraFacing().addFace(SmileToOnboard, getCameraFacing(json.toString())).map(new e_2(7));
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

	@Override
	public final ApiCall<getIdGlareThreshold> addFaceVideoSelfie(String SmileToOnboard, String FaceVideoSelfieBitrate, boolean FaceVideoSelfieThreshold, Map<String, Float> Landmark_RIGHT_MOUTH) {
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
				// Addition binds before the shift. Thread priorities run from -20 to 19, so the
				// sum is 0..39 and the shift by 6 gives 0, which makes the length 15.
				int landmarksLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
				int landmarksOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1934;
				Object[] landmarksKey = new Object[1];
				decodeString(landmarksSeed, landmarksLength, landmarksOffset, landmarksKey);
				json.putOpt(((String) landmarksKey[0]).intern(), landmarks);
			}
			// The service is fetched before the branch because the branch only chooses selfieMode,
			// which is passed as the second argument of the call.
			SmileToOnboardService service = CameraFacing();
			String selfieMode;
			int counter;
			// The boolean never goes into the body. It only picks which of two decoded strings is
			// sent as selfieMode.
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
			// The request goes out only after both the body and selfieMode are set. Either branch
			// returns the call; the counter parity does not change the result.
			return service.addFaceVideoSelfie(SmileToOnboard, selfieMode, getCameraFacing(json.toString())).map(new g_2(4));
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

	@Override
	public final ApiCall<ResponseSuccess> addMachineLearningConsent(String SmileToOnboard, boolean machineLearningFlag, String machineLearningVersion) {
		// json1 holds the single consent entry. json is the outer body that wraps it.
		JSONObject json = new JSONObject(), json1 = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		MappedApiCall call;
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
			// The entry goes into the array only after both of its fields are set. The array
			// always holds exactly one element.
			jsonArray.put(json1);
			char consentsSeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 50220);
			int consentsLength = 8 - KeyEvent.keyCodeFromString("");
			int consentsOffset = 2159 - View.getDefaultSize(0, 0);
			Object[] consentsKey = new Object[1];
			decodeString(consentsSeed, consentsLength, consentsOffset, consentsKey);
			// The resulting shape is an outer object whose one key maps to a one-element array of
			// {flag, version}.
			json.put(((String) consentsKey[0]).intern(), jsonArray);
			call = CameraFacing().addMachineLearningConsent(SmileToOnboard, getCameraFacing(json.toString())).map(new ConsentResponseMapper(5));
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

	@Override
	public final ApiCall<com.telrofen.welcome_sdk.data.remote.beans.getIdAutoCaptureTimeout> addNOM151Archive(String SmileToOnboard) {
		// Both steps read getIdGlareThreshold, so the second overwrites the first.
		// isShowExitConfirmation ends as (getIdGlareThreshold + 51) % 128; for example, 100 gives
		// 23.
		int counter = getIdGlareThreshold + 53;
		isShowExitConfirmation = counter % 128;
		int parity = counter % 2;
		// No body is built here, so this method has no JSONException path and never returns null.
		MappedApiCall call = CameraFacing().addNOM151Archive(SmileToOnboard).map(new ResultHandler(6));
		int nextCounter = getIdGlareThreshold + 51;
		isShowExitConfirmation = nextCounter % 128;
		int nextParity = nextCounter % 2;
		return call;
	}

	@Override
	public final ApiCall<ResponseSuccess> addName(String SmileToOnboard, String name) {
		JSONObject json = new JSONObject();
		MappedApiCall call;
		try {
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			char nameSeed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
			int nameLength = 4 - Color.red(0);
			// Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is -16777216. That
			// makes the offset 470.
			int nameOffset = Color.rgb(0, 0, 0) + 16777686;
			Object[] nameKey = new Object[1];
			decodeString(nameSeed, nameLength, nameOffset, nameKey);
			json.put(((String) nameKey[0]).intern(), name);
			call = CameraFacing().addName(SmileToOnboard, getCameraFacing(json.toString())).map(new StateHandler(3));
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

	@Override
	public final ApiCall<ResponseSuccess> addNfcData(String SmileToOnboard, boolean nfcDataStatus, NfcScanResult result) {
		JSONObject json = new JSONObject();
		MappedApiCall call;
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
			// With org.json, putting a null value removes the key, so a missing DG1 or DG2 result
			// is left out rather than sent as null.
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
			// Unlike the other methods, this payload is built here with an explicit content type
			// parsed from a decoded string, instead of passing the body through
			// getCameraFacing(String).
			call = service.addNfcData(SmileToOnboard, RequestPayload.create(ContentType.parse(((String) contentType[0]).intern()), json.toString()))
					.map(new MultiStepFunction(4));
		} catch (JSONException e) {
			// '0' has no mirror form, so getMirror returns it unchanged as 48. The seed is
			// therefore 0 and the length 36.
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

	@Override
	public final ApiCall<ResponseSuccess> addPhone(String SmileToOnboard, String PhoneCountryCode, boolean phoneRegional) {
		JSONObject json = new JSONObject();
		// nonZero stands in for the odd case of the parity test below. For example, 0 + 73 gives
		// 73, which is odd, so the call is returned.
		int nonZero = 1;
		MappedApiCall call;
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
			call = CameraFacing().addPhone(SmileToOnboard, getCameraFacing(json.toString())).map(new PhoneResponseMapper(3));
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
}
