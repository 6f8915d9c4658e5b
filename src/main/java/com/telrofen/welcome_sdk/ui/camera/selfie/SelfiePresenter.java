/*
 * Runs a selfie capture screen: camera frames go through face detection, detectFace and
 * processDetectionResult record a FaceProcessingState on each DetectionData, and the state is
 * published to the view. A usable frame is saved and sent down a flow chosen by mode. In login
 * mode, buildLivenessChain and authenticateFace build a Triple of login response, recognition
 * score and liveness score according to faceAuthMode, and handleFaceResult or
 * valueOf(DetectionData, Triple) turns that Triple into onLoginComplete or a scan failure. In
 * enroll mode, submitFace posts the face to repository.addFace, handleThreshold sets result codes
 * and counts failed attempts against selfieCaptureRetries, and valueOf(AddFaceResponse) reports
 * onEnrollError or onEnrollComplete. Long-lived subscriptions go into disposables and
 * exitDisposables, which onDestroy releases; the setters, setIntent above all, must run before
 * capture because the login calls read a string extra from the intent.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.d_2;
import com.telrofen.welcome_sdk.EventDispatcher;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ResultHandler;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.CommonConfig;
import com.telrofen.welcome_sdk.commons.utils.FaceCropper;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.LivenessStatConsumer;
import com.telrofen.welcome_sdk.data.FaceTemplateOptions;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.TemplateParams;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ProgressCallback;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ResultDispatcher2;
import com.telrofen.welcome_sdk.DetectionMergeFunction;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import en.l;
import gn.a_2;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.util.concurrent.TimeUnit;
import messaging.FunctionDispatcher;
import rn.i_2;
import rn.u_2;
import app.scheduler.DeviceInfoCollector;
import app.cache3.CallbackAdapter;
import app.cache3.MultiStepFunction;
import app.net5.ResponseParser;
import app.net5.SuccessResponseParser;
import app.startup3.FailureConsumer;
import app.consent.ConsentActionHandler;
import app.consent.ConsentSubmitSuccessHandler;
import app.faces.FaceListConsumer;
import app.mapping.ActionMapper;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;
import com.telrofen.welcome_sdk.PresenterConsumer;
import com.telrofen.welcome_sdk.PresenterFunction;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.remote.beans.LivenessScore;
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse;
import io.reactivex.Observable;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import java.util.ArrayList;
import java.util.List;
import kotlin.Triple;
import callbacks.TripleCombiner;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import androidx.room.h0_2;
import com.runtime.decoder.DecodeCursor;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.commons.utils.FaceCipher;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.SpoofDetectionResult;
import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo;
import java.lang.reflect.Method;
import java.util.HashMap;
import reflect.ReflectionCache;
import steps.SelfieStep;
import com.telrofen.welcome_sdk.VideoSelfieCallback;
import com.telrofen.welcome_sdk.ViewCallback;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.DetectionData;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceLandmarksState;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ErrorResponse;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import java.net.UnknownHostException;
import logging.Logger2;
import android.util.Pair;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.data.remote.beans.LocalLivenessResult;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.data.EventParameter;

/**
 * The presenter also uses members it does not declare, among them mDetectionScheduler, faceState,
 * headYAngle, headZAngle, publishDetectionResult, enableProcessing, clearDetection, isBlurred,
 * detectLenses and detectMask. Because they are used unqualified, they come from the
 * CameraPresenter side of the hierarchy. Any change to their meaning there changes the state
 * decisions made in this class.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter
{
	// Rolling counters updated by the presenter's methods; their parity selects branches.
	private static int stepCounter;
	private static int stepCounterAlt;
	
	/**
	 * The face detector behind detectFace and hasFace. skipProcessingFrame also asks it whether it
	 * is operational and publishes NOT_READY when it is not.
	 */
	private final IncodeSelfieFaceDetector faceDetector;
	private final IncodeWelcomeRepository repository;
	private final SelfieContract.View view;
	/**
	 * Minimum confidence read once from the internal config. A value of 0 or less turns off the
	 * confidence check in handleThreshold, so low-confidence enrollments are then judged only by
	 * the warning and spoof rules.
	 */
	private final float minConfidence;
	/**
	 * Read from getIdGlareThreshold. isAboveThreshold compares against it inclusively, and every
	 * liveness stat record stores it.
	 */
	private final float glareThreshold;
	/**
	 * Read from getIdBlurThreshold and only passed along in liveness stat records; the blur
	 * decision in detectFace is made by the inherited isBlurred.
	 */
	private final float blurThreshold;
	/**
	 * Receives the single frame that takePicture requests, through valueOf(Bitmap). It is created
	 * lazily by subscribeAutoCapture, which the constructor runs through initialize, so it is
	 * non-null once construction finishes.
	 */
	private bo.b_2<Bitmap> autoCaptureSubject;
	/**
	 * The pending delay set by startShutterTimer. Each new start replaces the reference;
	 * stopAutoShutterTimer and disposeCancellable dispose whatever it currently holds.
	 */
	private Disposable shutterTimer;
	/**
	 * Holds the auto-capture timeout started by startTimeoutTimer. It is kept apart from the
	 * disposables container.
	 */
	private Disposable timeoutSubscription;
	
	/**
	 * Collects the presenter's long-lived subscriptions (auto capture, face loading, template
	 * requests, test-mode delay). onDestroy disposes it, which cancels all of them together.
	 */
	private a_2 disposables;
	
	/**
	 * Gates two checks: lens detection in processDetectionResult, and the warning result code in
	 * handleThreshold. When it is false, frames with lenses go on to the mask and eyes checks.
	 */
	private boolean isShowCloseButton;
	/**
	 * Sent as the spoof flag of loginFaceOneToOne. It also makes handleThreshold look at
	 * isSpoofDetected when no earlier rule matched.
	 */
	private boolean spoofEnabled;

    /**
     * Decides the login path in buildLivenessChain, authenticateFace and the result handlers. It
     * starts as SERVER; switchToManualCapture, checkLocalLiveness and updateRecognitionSet can
     * push it back to SERVER.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    /**
     * The count of failed enrollment attempts. handleThreshold raises it and compares it with
     * selfieCaptureRetries.
     */
    private int retryCount = 0;

	/**
	 * Schedules a one-shot delay of delay seconds and then calls startFaceDetectionAfterDelay,
	 * which logs and calls startFaceDetection(forceCapture). Because forceCapture becomes
	 * createNewFacesHistory, the (true, 2) call made on GET_READY resets readyFlag and the
	 * detection history two seconds later. The (false, 3) call made when lenses are detected only
	 * re-enables processing.
	 */
	private void startShutterTimer(final boolean forceCapture, final int delay) {
		stepCounterAlt = (stepCounter + 27) % 128;
		final SelfiePresenter selfiePresenter = this;
		shutterTimer = en.k_2.L(delay, TimeUnit.SECONDS)
				.H(ao.a_2.c)
				.x(fn.a_2.a())
				.D(tick -> selfiePresenter.startFaceDetectionAfterDelay(forceCapture, tick), new ResponseParser(7));
		stepCounterAlt = (stepCounter + 101) % 128;
	}

	/**
	 * Used after a server face match when fallback is allowed. It fetches the customer's face
	 * template with the login token and the default template options and parameters.
	 * ResultDispatcher2 receives the response together with this presenter and the login response.
	 * The subscription joins disposables, so onDestroy cancels a request still in flight.
	 */
	private void requestFaceTemplate(final ResponseFaceLogin responseFaceLogin) {
		stepCounterAlt = (stepCounter + 59) % 128;
		final ResultDispatcher2 resultDispatcher2 = new ResultDispatcher2(3, this, responseFaceLogin);
		final d_2 responseDispatcher = new d_2(9);
		disposables.b(
						repository.getFaceTemplate(
										responseFaceLogin.token,
										FaceTemplateOptions.Default.get(),
										TemplateParams.Default
														.get(),
										null)
								.H(ao.a_2.c)
								.x(fn.a_2.a())
								.D
										(
												resultDispatcher2,
												responseDispatcher
										));
		stepCounterAlt = (stepCounter + 75) % 128;
	}

	/**
	 * In captureOnlyMode no liveness work is done: the view is told capture is complete, with both
	 * saved paths, and i_2.a is returned in place of a chain. In every other mode the returned
	 * chain alternates between the fn.a_2 scheduler and mDetectionScheduler, with
	 * FunctionDispatcher carrying the liveness mode for the detection-side step.
	 */
	private en.k_2<?> runLivenessCheck(final SelfieScan.LivenessDetectionMode livenessDetectionMode, final FaceProcessingUtils.DetectionData detectionData) {
		if (this.captureOnlyMode) {
			final int n = stepCounterAlt + 13;
			stepCounter = n % 128;
			this.view.onSelfieCaptureComplete(this.getCroppedSelfiePath(), this.fullFrameSelfiePath());
			if (n % 2 != 0) {
				throw null;
			}
			final i_2 empty = i_2.a;
			stepCounter = (stepCounterAlt + 21) % 128;
			return empty;
		}
		// The stages run in order: SelfieSwitchConsumer on the fn.a_2 scheduler, then
		// FunctionDispatcher with the liveness mode on mDetectionScheduler, then
		// SelfiePresenterResultHandler back on the fn.a_2 scheduler.
		final en.k_2<?> p = en.k_2.v(detectionData)
				.x(fn.a_2.a())
				.k(new SelfieSwitchConsumer(this, 0))
				.x(mDetectionScheduler)
				.p(new FunctionDispatcher(5, this, livenessDetectionMode))
				.x(fn.a_2.a())
				.k(new SelfiePresenterResultHandler(this));
		return p;
	}

	/**
	 * Called once, from initialize in the constructor. A second call would reuse the existing
	 * subject but add a second subscription, so each manual frame would pass through the chain
	 * twice.
	 */
	private void subscribeAutoCapture() {
		stepCounterAlt = (stepCounter + 113) % 128;
		if (this.autoCaptureSubject == null) {
			stepCounter = (stepCounterAlt + 23) % 128;
			this.autoCaptureSubject = new bo.b_2<>();
		}
		final DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(this, 4);
		// Frames pushed into the subject are handled on mDetectionScheduler by DeviceInfoCollector
		// and CallbackAdapter, then by ConsentActionHandler on the fn.a_2 scheduler. The pair
		// MultiStepFunction and ActionMapper ends the subscription.
		this.disposables.b(this.autoCaptureSubject.H(mDetectionScheduler)
				.x(mDetectionScheduler)
				.w(deviceInfoCollector)
				.p(new CallbackAdapter(this, 9))
				.x(fn.a_2.a())
				.h(new ConsentActionHandler(this, 7))
				.D(new MultiStepFunction(6), new ActionMapper(11)));
	}

	/**
	 * Loads the faces stored for customerUuid and hands them to SelfieFaceDataHandler. prepare
	 * reaches this through startDetection when local login has no cached template, so
	 * setCustomerUUID must already have run.
	 */
	private void loadFacesByCustomer() {
		stepCounterAlt = (stepCounter + 19) % 128;
		final a_2 disposables = this.disposables;
		final IncodeWelcomeRepository repository = this.repository;
		final SelfieFaceDataHandler selfieFaceDataHandler = new SelfieFaceDataHandler(this);
		final d_2 stepHandler = new d_2(6);
		disposables.b(repository.getFacesByCustomerId(this.customerUuid)
				.f(ao.a_2.c)
				.b(fn.a_2.a())
				.d(selfieFaceDataHandler, stepHandler));
		final int n = stepCounter + 49;
		stepCounterAlt = n % 128;
		if (n % 2 == 0) {
			final int unused = 47 / 0;
		}
	}

	/**
	 * Loads every stored face, not just one customer's, and hands the list to FaceListConsumer;
	 * kn.a_2.d is passed as the error callback.
	 */
	private void loadAllFaces() {
		stepCounterAlt = (stepCounter + 93) % 128;
		final a_2 disposables = this.disposables;
		final IncodeWelcomeRepository repository = this.repository;
		final FaceListConsumer faceListConsumer = new FaceListConsumer(this, 9);
		disposables.b(repository.getFaces()
				.f(ao.a_2.c)
				.b(fn.a_2.a())
				.d
						(
								faceListConsumer,
								kn.a_2.d));
		final int n = stepCounterAlt + 51;
		stepCounter = n % 128;
		if (n % 2 != 0) {
			final int unused = 90 / 0;
		}
	}

	/**
	 * Wraps the AddFaceResponse as a single-item stream and ignores the ResponseSuccess.
	 * combineWithSuccess and createSuccessResult use it to keep the enrollment result after a
	 * second call has succeeded.
	 */
	private static l wrapThreshold(final AddFaceResponse result, final ResponseSuccess responseSuccess) {
		stepCounterAlt = (stepCounter + 5) % 128;
		final u_2 just = en.k_2.v(result);
		final int n = stepCounter + 107;
		stepCounterAlt = n % 128;
		if (n % 2 != 0) {
			return just;
		}
		throw null;
	}

	/**
	 * Stops any shutter delay first, so a face-ready delay cannot fire after the timeout starts.
	 * The timeout length is getSelfieAutoCaptureTimeout seconds from the internal config, and its
	 * tick goes to EventDispatcher(this, 7).
	 */
	private void startTimeoutTimer() {
		final int n = stepCounterAlt + 31;
		stepCounter = n % 128;
		this.stopAutoShutterTimer();
		if (n % 2 == 0) {
			this.timeoutSubscription = en.k_2.L(IncodeWelcome.getInstance()
					.getInternalConfig()
					.getSelfieAutoCaptureTimeout(), TimeUnit.SECONDS)
					.x(fn.a_2.a())
					.D(new EventDispatcher(this, 7), new d_2(9));
		} else {
			final EventDispatcher callback = new EventDispatcher(this, 7);
			this.timeoutSubscription = en.k_2.L(IncodeWelcome.getInstance()
					.getInternalConfig()
					.getSelfieAutoCaptureTimeout(), TimeUnit.SECONDS)
					.x(fn.a_2.a())
					.D(callback, new SuccessResponseParser(11));
			final int unused = 67 / 0;
		}
	}

	/**
	 * An empty sessionId means there is no stored stat yet, so a new one is inserted. Otherwise the
	 * record sessionId is updated. This subscription is local and is not added to the presenter's disposables.
	 */
	private void recordLivenessStat(final String sessionId, final FaceProcessingUtils.DetectionData detectionData, final float faceMatchScore, final float livenessScore, final String label, final String customerId, final float recognitionThreshold, final float spoofThreshold) {
		// A container of its own, not the presenter's disposables, so onDestroy does not cancel a
		// stat write that is still running.
		final a_2 subscription = new a_2();
		final IncodeWelcomeRepository repository = this.repository;
		final int n5;
		if (sessionId.isEmpty()) {
			// An insert records the face match and liveness scores with the glare, blur,
			// recognition and spoof thresholds, the label, the customer id and the current
			// faceAuthMode.
			subscription.b(repository.insertLivenessStat(faceMatchScore, livenessScore, this.glareThreshold, this.blurThreshold, recognitionThreshold, spoofThreshold, detectionData, label, customerId, this.faceAuthMode)
					.H(ao.a_2.c)
					.h(new DeviceInfoCollector(subscription, 3))
					.D(new LivenessStatConsumer(6), new ResultHandler(9)));
			n5 = stepCounter + 55;
		}
		else {
			final float glareThreshold = this.glareThreshold;
			final float blurThreshold = this.blurThreshold;
			final SelfieScan.FaceAuthMode faceAuthMode = this.faceAuthMode;
			final boolean hybrid;
			// The update passes a hybrid flag computed from faceAuthMode together with the mode
			// itself, so the two always agree.
			if (faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
				stepCounter = (stepCounterAlt + 75) % 128;
				hybrid = true;
			} else {
				hybrid = false;
			}
			// Unlike the insert, the update passes sessionId, the label, the hybrid flag and
			// livenessScore, and it does not pass faceMatchScore or customerId.
			subscription.b(repository.updateLivenessStat(sessionId, glareThreshold, blurThreshold, recognitionThreshold, spoofThreshold, detectionData, label, hybrid, livenessScore, faceAuthMode)
					.H(ao.a_2.c)
					.h(new ConsentSubmitSuccessHandler(subscription, 9))
					.D(new ActionMapper(10), new FailureConsumer(7)));
			n5 = stepCounter + 83;
		}
		stepCounterAlt = n5 % 128;
	}

	/**
	 * Runs the detector on one frame and returns its DetectionData. A frame with no faces gets
	 * NO_FACE and skips every other check. Otherwise processDetectionResult classifies it, and a
	 * face that survives is cropped, checked for blur and, if sharp, saved to disk as both a full
	 * frame and a face crop.
	 */
	private FaceProcessingUtils.DetectionData detectFace(final Bitmap bitmap) {
		final FaceProcessingUtils.DetectionData detectionData = new FaceProcessingUtils.DetectionData(bitmap);
		final long currentTimeMillis = System.currentTimeMillis();
		final long currentTimeMillis2 = System.currentTimeMillis();
		final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		// Logs a label from the character table, with the difference between the two clock reads
		// taken just above as the value.
		final char c = (char)(48148 - TextUtils.indexOf((CharSequence)"", (CharSequence)"", 0));
		final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		final Object[] array = new Object[1];
		decodeString(Long.signum(elapsedCpuTime) + 22, c, Long.signum(packedPositionForGroup) + 969, array);
		Logger2.logValue(((String)array[0]).intern(), currentTimeMillis2 - currentTimeMillis);
		detectionData.detectedFaces = this.faceDetector.detect(detectionData.bitmap);
		// An empty list means no face, so the untouched DetectionData is returned with NO_FACE and
		// no timer is stopped.
		if (detectionData.detectedFaces.size() == 0) {
			detectionData.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
			stepCounter = (stepCounterAlt + 59) % 128;
		}
		else {
			final FaceProcessingUtils.DetectionData processDetectionResult = this.processDetectionResult(detectionData);
			// processDetectionResult keeps a face only when its state ended as FACE_DETECTED.
			// Every other state leaves face null and skips the crop and save steps.
			if (processDetectionResult.face != null) {
				final FaceCropper faceCropper = new FaceCropper(processDetectionResult.faceLandmarksState, processDetectionResult.bitmap);

				// No crop means the landmarks could not be cut from the bitmap, and this is
				// reported the same way as a face outside the position constraint.
				if (faceCropper.getCroppedBitmap() == null) {
					final int n4 = stepCounterAlt + 33;
					stepCounter = n4 % 128;
					processDetectionResult.detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
					if (n4 % 2 != 0) {
						throw null;
					}
				}
				else if (this.isBlurred(faceCropper.getCroppedBitmap())) {
					final int n4 = stepCounterAlt + 107;
					stepCounter = n4 % 128;
					processDetectionResult.detectionResultState = FaceProcessingUtils.FaceProcessingState.BLURRED_CROP;
					faceCropper.recycleCroppedImage();
					if (n4 % 2 != 0) {
						throw null;
					}
				}
				else {
					// A sharp face ends the pending shutter delay before saving, so a GET_READY or
					// lenses delay cannot restart detection after a good frame.
					this.stopAutoShutterTimer();
					final Bitmap bitmap3 = processDetectionResult.bitmap;
					final File imagesDirectory = this.repository.getImagesDirectory();
					final int n5 = 18 - Long.signum(SystemClock.uptimeMillis());
					final char c2 = (char)(Long.signum(SystemClock.elapsedRealtimeNanos()) + 15079);
					final int n7 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 992;
					final Object[] array2 = new Object[1];
					decodeString(n5, c2, n7, array2);
					// The full frame and the face crop are written to the repository's images
					// directory under names read from the character table.
					BitmapUtils.saveBitmapToFile(bitmap3, imagesDirectory, ((String)array2[0]).intern());
					final Bitmap cropFaceFromBitmap = BitmapUtils.cropFaceFromBitmap(processDetectionResult.bitmap, processDetectionResult.face);
					final File imagesDirectory2 = this.repository.getImagesDirectory();
					final int n8 = Color.argb(0, 0, 0, 0) + 6;
					final char c3 = (char)(android.os.Process.getThreadPriority(0) + 20 >> 6);
					final int argb = Color.argb(0, 0, 0, 0);
					final Object[] array3 = new Object[1];
					decodeString(n8, c3, 94 - argb, array3);
					BitmapUtils.saveBitmapToFile(cropFaceFromBitmap, imagesDirectory2, ((String)array3[0]).intern());
					// Both the cut-out face and the cropper's image are recycled once they are
					// saved. processDetectionResult.bitmap is not recycled, because it travels on
					// in the returned DetectionData.
					cropFaceFromBitmap.recycle();
					faceCropper.recycleCroppedImage();
				}
			}
		
			return processDetectionResult;
		}
		return detectionData;
	}

	/**
	 * LOGIN goes through buildRecognitionChain, whose mode switch sends it on to
	 * buildLivenessChain. Every other mode goes straight to runLivenessCheck with the current
	 * livenessDetectionMode.
	 */
	private en.k_2<?> selectFlow(final FaceProcessingUtils.DetectionData detectionData) {
		if (this.mode != SelfieScan.Mode.LOGIN) {
			final en.k_2<?> selfieCheck = this.runLivenessCheck(this.livenessDetectionMode, detectionData);
			stepCounter = (stepCounterAlt + 23) % 128;
			return selfieCheck;
		}
		stepCounterAlt = (stepCounter + 63) % 128;
		return this.buildRecognitionChain(detectionData);
	}

	/**
	 * Sets at most one result code, taken from the first rule that matches: low confidence, then a
	 * warning, then spoofing. Then it decides whether the attempt counts as a failure. For
	 * example, with minConfidence 0.8, a result without sufficient confidence gets
	 * CommonConfig.errorCode() even if it is also a spoof, because the later rules are
	 * else-branches.
	 */
	private l handleThreshold(final AddFaceResponse result) {
		// minConfidence of 0 or less skips this rule, so confidence alone can never set the error
		// code.
		if (this.minConfidence > 0.0f && !result.hasSufficientConfidence()) {
			stepCounter = (stepCounterAlt + 123) % 128;
			final int status = CommonConfig.errorCode();
			result.setResultCode(status);
		} else if (this.isShowCloseButton && result.hasWarning()) {
			result.setResultCode(CommonConfig.warningStatus());
			stepCounterAlt = (stepCounter + 103) % 128;
		} else if (this.spoofEnabled) {
			stepCounter = (stepCounterAlt + 7) % 128;
			if (result.isSpoofDetected()) {
				final int n = stepCounterAlt + 1;
				stepCounter = n % 128;
				result.setResultCode(CommonConfig.spoofStatus());
				if (n % 2 != 0) {
					final int unused = 30 / 0;
				}
			}
		}

		// Counts as a failed attempt when the result is rejected, the score is exactly -1.0, or
		// the score is 0.5 or more (0.5 fails, 0.49 passes). A status of -2 does not add to
		// retryCount, but the selfieCaptureRetries check still runs for it.
		if (result.isRejected() || result.getScore() == -1.0 || result.getScore() >= 0.5) {
			if (result.getResultCode() != -2) {
				this.retryCount++;
			}

			// Too many failed attempts: ask for a manual selfie review.
			if (this.retryCount == this.selfieCaptureRetries) {
				// The check is an equality, so it fires once, on the attempt that brings
				// retryCount to selfieCaptureRetries. With selfieCaptureRetries 3, the third counted failure sets the
				// manual check and the fourth does not. A selfieCaptureRetries of 0 or less never matches,
				// because retryCount only goes up from its first value.
				return this.repository.setManualSelfieCheckNeeded(true)
						.p(new ProgressCallback(result, 6));
			}
		}
		// A passing result, or one past the manual-check point, is passed on unchanged as a
		// single-item stream.
		return en.k_2.v(result);
	}

	/**
	 * The comparison is inclusive: with glareThreshold 0.4, a value of 0.4 counts as above and
	 * 0.39 does not.
	 */
	private boolean isAboveThreshold(final float n) {
		stepCounter = (stepCounterAlt + 119) % 128;
		if (n >= this.glareThreshold) {
			return true;
		}

		final int next = stepCounter + 77;
		stepCounterAlt = next % 128;
		if (next % 2 != 0) {
			return false;
		}
		throw null;
	}
	
	/**
	 * Ignores its argument and returns i_2.a; forwardObject calls it when a callback only needs to
	 * finish.
	 */
	private static Object emptyResult(final Object o) {
		final int n = stepCounterAlt + 77;
		stepCounter = n % 128;
		if (n % 2 != 0) {
			throw null;
		}
		final i_2 empty = i_2.a;
		final int n2 = stepCounterAlt + 111;
		stepCounter = n2 % 128;
		if (n2 % 2 != 0) {
			final int unused = 78 / 0;
		}
		return empty;
	}
	
	/**
	 * Takes a value and does nothing with it. onResult and A forward to it for callbacks whose
	 * result is not used.
	 */
	private static void ignoreValue(final Object o) {
		final int n = stepCounter + 47;
		stepCounterAlt = n % 128;
		if (n % 2 == 0) {
			final int unused = 33 / 0;
		}
	}
	
	/**
	 * Logs the throwable through Logger2.logError with a message from the character table;
	 * logThrowable, reportError and v forward to it.
	 */
	private static void logError(final Throwable t) {
		stepCounterAlt = (stepCounter + 121) % 128;
		final int n2 = 26 + TextUtils.getTrimmedLength((CharSequence)"");
		final char c = (char)View.resolveSizeAndState(0, 0, 0);
		final int indexOf = TextUtils.indexOf((CharSequence)"", (CharSequence)"", 0, 0);
		final Object[] array = new Object[1];
		decodeString(n2, c, 523 - indexOf, array);
		Logger2.logError(t, ((String)array[0]).intern());
		stepCounterAlt = (stepCounter + 101) % 128;
	}

    // Parity counters; several paths throw when the parity does not match.
    private static int blurCounter = 0;
    private static int glareCounter;
    /**
     * A second container, also disposed in onDestroy, kept apart from disposables.
     */
    private a_2 exitDisposables;
    
    /**
     * Used only by buildVerifyChain to build the login response when no login call is made.
     */
    private String faceLoginId;
    /**
     * Read once from IncodeWelcome. When it is true, runLivenessCheck reports the saved selfie
     * straight to the view and no liveness or login request is made.
     */
    private final boolean captureOnlyMode;
    /**
     * Holds the event names mapped from each new FaceProcessingState by
     * valueOf(FaceProcessingState). It is null until startFaceDetection runs with auto capture
     * enabled, and switchToManualCapture sends it with its event.
     */
    private ArrayList<String> languages;
    /**
     * The number of counted failures at which handleThreshold asks for a manual selfie check.
     */
    private int selfieCaptureRetries;
    /**
     * Passed to the inherited filterFrameOnBrightnessLevel by checkBrightness.
     */
    private final float brightnessThreshold;
    /**
     * exceedsSpoofThreshold compares a score strictly above it. It is also stored in liveness
     * stats, and the LOCAL login branch uses it to judge the face match score.
     */
    private final float spoofThreshold;
    /**
     * Passed to recordLivenessStat only; match decisions in this class compare against
     * spoofThreshold or the fixed 0.7.
     */
    private final float recognitionThreshold;
    /**
     * Set by setAllowFaceAuthModeFallback. When local recognition has no stored faces, it lets
     * updateRecognitionSet fall back to SERVER instead of failing. A SERVER face match with it set
     * also triggers requestFaceTemplate.
     */
    private boolean isShowExitConfirmation;
    /**
     * True when the recognition manager supplies a mask detector; checkMask calls that detector
     * without a null check.
     */
    private boolean hasMaskDetector;
    /**
     * Starts true; switchToManualCapture sets it false and prepare sets it back to true.
     * startFaceDetection reads it to choose between auto processing and showing the shutter
     * button.
     */
    private boolean autoCaptureEnabled=true;

    /**
     * Supplies RecogKitAndroid, FacePadKitAndroid and the mask detector. Paths that need
     * RecogKitAndroid throw IllegalStateException when it is null.
     */
    private RecogManager recogManager;

    public SelfiePresenter(IncodeWelcomeRepository repository,
                           IncodeSelfieFaceDetector faceDetector,
                           RecogManager recogManager,
                           SelfieContract.View view) {
        // Every threshold and the retry limit are read from the internal config once, into fields,
        // so later changes to that config do not reach an existing presenter.
        super(view, repository);
        this.repository = repository;
        this.view = view;
        this.recogManager = recogManager;
        this.faceDetector = faceDetector;
        disposables = new a_2();
        exitDisposables = new a_2();
        captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        selfieCaptureRetries = IncodeWelcome.getInstance().getInternalConfig().getSelfieCaptureRetries();
        brightnessThreshold = IncodeWelcome.getInstance().getInternalConfig().getBrightnessThreshold();
        spoofThreshold = IncodeWelcome.getInstance().getInternalConfig().getSpoofThreshold();
        recognitionThreshold = IncodeWelcome.getInstance().getInternalConfig().getRecognitionThreshold();
        minConfidence = IncodeWelcome.getInstance().getInternalConfig().getMinConfidence();
        glareThreshold = IncodeWelcome.getInstance().getInternalConfig().getIdGlareThreshold();
        blurThreshold = IncodeWelcome.getInstance().getInternalConfig().getIdBlurThreshold();
        hasMaskDetector = recogManager.getMaskDetectorKitAndroid() != null;
        // initialize runs last because subscribeAutoCapture adds its subscription to disposables,
        // which is assigned a few lines above.
        initialize();
    }

    public static void onResult(Object o) {
        ignoreValue(o);
    }

    public static l combineWithSuccess(AddFaceResponse threshold, ResponseSuccess success) {
        return wrapThreshold(threshold, success);
    }

    public static AddFaceResponse passThreshold(AddFaceResponse threshold) {
        return keepThreshold(threshold);
    }

    /**
     * Saves the same bitmap twice, under two names read from the character table, and wraps it in
     * a new DetectionData. Unlike detectFace, it does not run the detector, so the returned data
     * carries no detected faces or state.
     */
    private FaceProcessingUtils.DetectionData createDetection(Bitmap bitmap) {
        File imagesDirectory = repository.getImagesDirectory();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int firstLength = 18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char firstKey = (char) (AndroidCharacter.getMirror('0') + 15032);
        int firstOffset = View.MeasureSpec.getMode(0) + 992;
        Object[] firstName = new Object[1];
        decodeString(firstLength, firstKey, firstOffset, firstName);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) firstName[0]).intern());

        File secondDirectory = repository.getImagesDirectory();
        int secondLength = 5 - TextUtils.lastIndexOf("", '0', 0);
        char secondKey = (char) Gravity.getAbsoluteGravity(0, 0);
        int secondOffset = (android.os.Process.myTid() >> 22) + 94;
        Object[] secondName = new Object[1];
        decodeString(secondLength, secondKey, secondOffset, secondName);
        BitmapUtils.saveBitmapToFile(bitmap, secondDirectory, ((String) secondName[0]).intern());

        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(bitmap);

        int counter = blurCounter + 5;
        glareCounter = counter % 128;
        if (counter % 2 == 0) {
            int trap = 54 / 0;
        }
        return data;
    }

    /**
     * The Triple holds the login response, the recognition score as a Float and a LivenessScore.
     * In LOCAL and HYBRID modes the spoof verdict is recomputed on the device from the liveness
     * score and the server's flag is dropped. For example, with spoofThreshold 0.6 and liveness
     * 0.7, spoofAttempt becomes true and sessionId is cleared, so recordLivenessStat inserts a new
     * stat rather than updating the server's transaction.
     */
    private void handleFaceResult(FaceProcessingUtils.DetectionData data, Triple triple) {
        ResponseFaceLogin responseFaceLogin = (ResponseFaceLogin) triple.getFirst();

        boolean spoofAttempt = responseFaceLogin.spoofAttempt;

        float faceMatchResult = ((Float) triple.getSecond()).floatValue();

        float liveness = (float) ((LivenessScore) triple.getThird()).getScore();

        String sessionId = responseFaceLogin.transactionId;

        SelfieScan.FaceAuthMode authMode = this.faceAuthMode;
        SelfieScan.FaceAuthMode hybridMode = SelfieScan.FaceAuthMode.HYBRID;
        // A HYBRID login without a liveness score (-1) fails the scan and returns before any stat
        // is recorded or the view gets onLoginComplete.
        if (authMode == hybridMode && liveness == -1.0F) {
            int length = 49 - (android.os.Process.myTid() >> 22);
            float zeroLength = PointF.length(0.0F, 0.0F);
            char key = (char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 13506);
            int offset = 621 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] message = new Object[1];
            decodeString(length, key, offset, message);
            valueOf(((String) message[0]).intern());
            int next = glareCounter + 93;
            blurCounter = next % 128;
            return;
        }

        // checkLocally ends true for LOCAL and HYBRID, and false for every other mode.
        boolean checkLocally = authMode == SelfieScan.FaceAuthMode.LOCAL;
        if (!checkLocally) {
            int next = glareCounter + 11;
            blurCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            checkLocally = authMode == hybridMode;
        }
        if (checkLocally) {
            spoofAttempt = exceedsSpoofThreshold(liveness);
            if (spoofAttempt) {
                sessionId = "";
            }
        }

        // Stats and the customer id log are written only when authentication logging is enabled in
        // the internal config.
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            float zeroLength = PointF.length(0.0F, 0.0F);
            int length = 21 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) (62594 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int offset = 670 - (android.os.Process.myPid() >> 22);
            Object[] message = new Object[1];
            decodeString(length, key, offset, message);
            gf0.a_2.a(((String) message[0]).intern(), responseFaceLogin.customerId);

            int labelLength = 8 - KeyEvent.keyCodeFromString("");
            char labelKey = (char) Color.red(0);
            int labelOffset = 691 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] label = new Object[1];
            decodeString(labelLength, labelKey, labelOffset, label);
            recordLivenessStat(sessionId, data, faceMatchResult, liveness, ((String) label[0]).intern(),
                    responseFaceLogin.customerId, recognitionThreshold, spoofThreshold);
        }

        // The mask flag is passed only in SERVER mode; the other modes report null, meaning not
        // checked.
        Boolean maskDetected = null;
        if (this.faceAuthMode == SelfieScan.FaceAuthMode.SERVER) {
            maskDetected = responseFaceLogin.hasFaceMask;
        }

        notifyLoginComplete(responseFaceLogin.faceMatch, spoofAttempt, maskDetected,
                ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
    }

    /**
     * Sends the frame as base64 together with its detection metadata to repository.addFace.
     * PresenterFunction(this, 6) and PresenterConsumer(this, 7) then process the response. ENROLL
     * mode and the SERVER branch of chooseLivenessChain both use this call.
     */
    private en.k_2<AddFaceResponse> submitFace(FaceProcessingUtils.DetectionData data) {
        int counter = glareCounter + 123;
        blurCounter = counter % 128;
        if (counter % 2 == 0) {
            String base64FromBitmap = BitmapUtils.getBase64FromBitmap(data.bitmap);
            en.k_2 clientResult = repository.addFace(base64FromBitmap, FaceProcessingUtils.getDetectionMetadata(data))
                    .A(new PresenterFunction(this, 6))
                    .p(new PresenterConsumer(this, 7));
            int next = blurCounter + 73;
            glareCounter = next % 128;
            return clientResult;
        }
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(data.bitmap);
        repository.addFace(base64FromBitmap, FaceProcessingUtils.getDetectionMetadata(data))
                .A(new PresenterFunction(this, 6))
                .p(new PresenterConsumer(this, 7));
        throw null;
    }

    /**
     * Order matters here: detection state is cleared and both modes are forced to SERVER before
     * processing stops. setAutoCaptureEnabled(false) comes before refreshCaptureState, so the
     * startFaceDetection(false) inside it takes the manual branch and shows the shutter button.
     * The collected event names are then sent with the manual-capture event, and the view enters
     * manual mode.
     */
    private void switchToManualCapture() {
        int counter = blurCounter + 33;
        glareCounter = counter % 128;

        clearDetection();
        setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
        setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
        enableProcessing(false);
        setAutoCaptureEnabled(false);
        refreshCaptureState();
        EventUtils.sendSwitchToManualCaptureEvent(repository, Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE, Modules.SELFIE, languages);
        view.enteredManualCaptureMode();

        int next = glareCounter + 93;
        blurCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * SERVER liveness sends the frame to addFace; any other liveness mode is judged on the device
     * by checkLocalLiveness.
     */
    private l chooseLivenessChain(SelfieScan.LivenessDetectionMode livenessMode, FaceProcessingUtils.DetectionData data) {
        int counter = blurCounter + 103;
        glareCounter = counter % 128;
        if (counter % 2 != 0) {
            switch (livenessMode) {
                case SERVER:
                    return submitFace(data);
                default: {
                    en.k_2<?> clientResult = checkLocalLiveness(data);
                    int next = blurCounter + 23;
                    glareCounter = next % 128;
                    return clientResult;
                }
            }
        }
        livenessMode.ordinal();
        throw null;
    }

    /**
     * A measured liveness score that is not a spoof leads to a template-only faceLogin, zipped
     * with a -1 recognition score and the liveness result. If the score is -1 or above
     * spoofThreshold, no login call is made and the Triple carries a ResponseFaceLogin built from
     * faceLoginId.
     */
    private l buildVerifyChain(FaceProcessingUtils.DetectionData data, LivenessScore cs) {
        int counter = glareCounter + 15;
        blurCounter = counter % 128;
        double score = cs.getScore();
        if (score != -1.0 && !exceedsSpoofThreshold(cs.getScore())) {
            en.k_2 clientResult = en.k_2.P(
                    faceLogin(null, RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), data)),
                    en.k_2.v(-1.0F),
                    en.k_2.v(cs),
                    new TripleCombiner(6));
            int next = glareCounter + 1;
            blurCounter = next % 128;
            if (next % 2 == 0) {
                return clientResult;
            }
            int trap = 88 / 0;
            return clientResult;
        }
        en.k_2 clientResult = en.k_2.P(
                en.k_2.v(new ResponseFaceLogin(faceLoginId)),
                en.k_2.v(-1.0F),
                en.k_2.v(cs),
                new TripleCombiner(8));
        int next = blurCounter + 81;
        glareCounter = next % 128;
        return clientResult;
    }

    /**
     * Returns its argument unchanged; passThreshold forwards to it.
     */
    private static AddFaceResponse keepThreshold(AddFaceResponse liveness) {
        int detectedBlurCounter = blurCounter;

        int first = detectedBlurCounter + 11;
        glareCounter = first % 128;

        int second = detectedBlurCounter + 35;
        glareCounter = second % 128;
        if (second % 2 == 0) {
            int trap = 69 / 0;
        }
        return liveness;
    }

    /**
     * Drops the throwable; publishError forwards to it.
     */
    private static void ignoreError(Throwable throwable) {
        int counter = glareCounter + 123;
        blurCounter = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        int trap = 3 / 0;
    }

    /**
     * Logs a label from the character table with the success flag of the response;
     * handleSuccessResponse forwards to it.
     */
    private static void logSuccess(ResponseSuccess data) {
        int counter = glareCounter + 51;
        blurCounter = counter % 128;

        int length = 71 - AndroidCharacter.getMirror('0');
        char key = (char) (45620 - (KeyEvent.getMaxKeyCode() >> 16));
        int offset = 549 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] message = new Object[1];
        decodeString(length, key, offset, message);
        gf0.a_2.a(((String) message[0]).intern(), data.isSuccess());

        int next = glareCounter + 35;
        blurCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * A non-empty list of stored faces trains the recognition kit. An empty list clears the kit's
     * recognition set; then, if fallback is allowed, faceAuthMode becomes SERVER, and otherwise
     * the scan fails with a message from the character table.
     */
    private void updateRecognitionSet(List faceInfos) {
        int counter = blurCounter + 125;
        glareCounter = counter % 128;
        if (counter % 2 != 0) {
            if (faceInfos.isEmpty()) {
                int next = glareCounter + 89;
                blurCounter = next % 128;
                if (next % 2 == 0) {
                    RecogKitUtils.clearRecogKitRecognitionSet(recogManager.getRecogKitAndroid());
                    if (isShowExitConfirmation) {
                        faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
                        return;
                    }
                    int length = 139 - (ViewConfiguration.getTouchSlop() >> 8);
                    char key = (char) (22066 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = 1009 - TextUtils.indexOf("", "", 0, 0);
                    Object[] message = new Object[1];
                    decodeString(length, key, offset, message);
                    valueOf(((String) message[0]).intern());
                    return;
                }
                RecogKitUtils.clearRecogKitRecognitionSet(recogManager.getRecogKitAndroid());
                throw null;
            }
            RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), faceInfos);
            return;
        }
        faceInfos.isEmpty();
        throw null;
    }

    /**
     * Passes the login outcome to the view together with the cropped and full-frame selfie paths
     * from the repository.
     */
    private void notifyLoginComplete(boolean isFaceMatch, boolean isSpoof, Boolean maskDetected, FaceLoginResult loginResult) {
        int counter = blurCounter + 103;
        glareCounter = counter % 128;

        view.onLoginComplete(isFaceMatch, isSpoof, maskDetected, getCroppedSelfiePath(), fullFrameSelfiePath(), loginResult);

        int next = glareCounter + 27;
        blurCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Read by decryptKeyString; initDecryptionKey replaces the null starting value with an empty
     * array.
     */
    public static byte[] decryptionKeyBytes = null;
    private static int lastSeed;
    private static int nextSeed;
    private static int stateOne;
    private static int stateTwo;
    private static char[] charTable;
    private static long longSeed;
    private String sessionId;

    /**
     * Requires RecogKitAndroid, but the score itself comes from FacePadKitAndroid.detectSpoof over
     * the crop rectangle. A kit input or process error is logged and turned into a score of -1,
     * which checkSpoofResult later passes on as an unmeasured liveness score.
     */
    private en.k_2<SpoofDetectionResult> detectSpoof(FaceProcessingUtils.DetectionData detectionData) {
        SpoofDetectionResult spoofResult;
        int i = stateTwo + 55;
        stateOne = i % 128;
        i = i % 2;
        if (recogManager.getRecogKitAndroid() != null) {
            FaceCropper cropper = new FaceCropper(detectionData.faceLandmarksState, detectionData.bitmap);
            try {
                spoofResult = new SpoofDetectionResult(recogManager.getFacePadKitAndroid().detectSpoof(detectionData.bitmap, cropper.getCropRect(), 1));
                i = stateTwo + 69;
                stateOne = i % 128;
                i = i % 2;
            } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                gf0.a_2.c(e);
                spoofResult = new SpoofDetectionResult(-1.0f);
            }
            return en.k_2.v(spoofResult);
        }
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int length = 43 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        char key = (char) (23376 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
        int offset = 51 - TextUtils.getTrimmedLength("");
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        String message = ((String) decoded[0]).intern();
        // Without RecogKitAndroid the stream is never built, so the caller gets the exception
        // directly, not as a stream error.
        throw new IllegalStateException(message);
    }

    /**
     * Asks the repository each time, so it reflects the latest saved crop.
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
     * These static forwarders let callback objects built with a SelfiePresenter reach its private
     * methods. Each one only delegates, and several pairs reach the same target.
     */
    public static void invokeHandleDetectionData(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData) {
        selfiePresenter.onDetection(detectionData);
    }

    public static void handleResultList(SelfiePresenter selfiePresenter, List list) {
        selfiePresenter.updateRecognitionSet(list);
    }

    public static AddFaceResponse invokeToErrorResult(SelfiePresenter selfiePresenter, Throwable error) {
        return selfiePresenter.handleConnectivityError(error);
    }

    public static void handleExitConfirmation(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData) {
        selfiePresenter.isShowExitConfirmation(detectionData);
    }

    public static l invokeProcessSelfieResult(SelfiePresenter selfiePresenter, AddFaceResponse selfieResult) {
        return selfiePresenter.handleThreshold(selfieResult);
    }

    /**
     * Both this and handleDetectionUpdate reach handleFaceResult.
     */
    public static void handleDataTriple(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData, Triple triple) {
        selfiePresenter.handleFaceResult(detectionData, triple);
    }

    public static void handleDetectionUpdate(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData, Triple triple) {
        selfiePresenter.handleFaceResult(detectionData, triple);
    }

    public static Object forwardErrorToGlare(SelfiePresenter selfiePresenter, Throwable error) {
        return selfiePresenter.handleConnectivityError(error);
    }

    /** The server processed the selfie: the recognition goes on with the frame. */
    public static Object handleReleaseData(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData,
            com.telrofen.welcome_sdk.data.remote.beans.SelfieProcessResponse response) {
        return selfiePresenter.getRecognitionChain(detectionData);
    }

    public static FaceProcessingUtils.DetectionData toDetectionData(SelfiePresenter selfiePresenter, Bitmap bitmap) {
        return selfiePresenter.detectFace(bitmap);
    }

    public static void handleCloseButton(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData) {
        selfiePresenter.isShowCloseButton(detectionData);
    }

    public static void saveFaceLogin(SelfiePresenter selfiePresenter, ResponseFaceLogin responseFaceLogin, TemplateInfo templateInfo) {
        selfiePresenter.addFaceInfo(responseFaceLogin, templateInfo);
    }

    public static void handleFaceLoginDetails(SelfiePresenter selfiePresenter, ResponseFaceLogin responseFaceLogin, TemplateInfo templateInfo) {
        selfiePresenter.addFaceInfo(responseFaceLogin, templateInfo);
    }

    public static l invokeCheckSpoofResult(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData,
            SpoofDetectionResult spoofResult) {
        return selfiePresenter.checkSpoofResult(detectionData, spoofResult);
    }

    public static void logThrowable(Throwable throwable) {
        logError(throwable);
    }

    public static Object forwardObject(Object value) {
        return emptyResult(value);
    }

    public static l invokeEvaluateSpoofResult(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData,
            SpoofDetectionResult spoofResult) {
        return selfiePresenter.evaluateSpoofResult(detectionData, spoofResult);
    }

    public static l invokeGetRecognitionChain(SelfiePresenter selfiePresenter, FaceProcessingUtils.DetectionData detectionData) {
        return selfiePresenter.getRecognitionChain(detectionData);
    }

    public static FaceProcessingUtils.DetectionData toDetectionDataFromBitmap(SelfiePresenter selfiePresenter, Bitmap bitmap) {
        return selfiePresenter.createDetection(bitmap);
    }

    public static void invokeHandleSelfieResult(SelfiePresenter selfiePresenter, AddFaceResponse selfieResult) {
        selfiePresenter.valueOf(selfieResult);
    }

    public static boolean hasFaceInBitmap(SelfiePresenter selfiePresenter, Bitmap bitmap) {
        return selfiePresenter.hasFace(bitmap);
    }

    public static void handleLongValue(SelfiePresenter selfiePresenter, Long value) {
        selfiePresenter.valueOf(value);
    }

    /**
     * Delegates to valueOf(mode, livenessDetectionMode, data), which picks the LOGIN, ENROLL or
     * liveness branch from the current fields.
     */
    private en.k_2<?> buildRecognitionChain(FaceProcessingUtils.DetectionData detectionData) {
        int i = stateOne + 57;
        stateTwo = i % 128;
        int parity = i % 2;
        en.k_2<?> chain = valueOf(mode, livenessDetectionMode, detectionData);
        int i2 = stateOne + 15;
        stateTwo = i2 % 128;
        int parity2 = i2 % 2;
        return chain;
    }

    /**
     * Builds the same chain as buildRecognitionChain, typed as l for the callers that forward to
     * it.
     */
    private l getRecognitionChain(FaceProcessingUtils.DetectionData detectionData) {
        int i = stateOne + 109;
        stateTwo = i % 128;
        en.k_2 chain;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            chain = valueOf(mode, livenessDetectionMode, detectionData);
            int fault = 90 / 0;
        } else {
            chain = valueOf(mode, livenessDetectionMode, detectionData);
        }
        return chain;
    }

    // Decodes an obfuscated string from the character table, resolving the helper methods by reflection.
    private static void decodeString(int length, char key, int offset, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // One long per output character, filled in the first loop and converted to chars in
            // the second.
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
                    Object method = methodCache.get(-133930281);
                    // The helper is found only on the first use; later calls read it from the
                    // shared cache.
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
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The second helper takes the mapped value, the current position, the shared
                // longSeed and the key.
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
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // cursor.index is changed only by this helper, so this call is what moves the
                    // loop forward.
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
            char[] chars = new char[length];
            cursor.index = 0;
            while ((cursor.index < length ? 79 : 55) != 55) {
                int index = cursor.index;
                int next = lastSeed + 17;
                nextSeed = next % 128;
                int parity = next % 2;
                // The cast to char keeps only the low 16 bits of each decoded long.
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
            result[0] = new String(chars);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(throwable);
        }
    }

    // Rebuilds a short method name from the key bytes.
    private static void decryptKeyString(int base, int shift, byte halfLength, Object[] result) {
        int keyIndex = 3 - shift * 2;
        byte[] keyBytes = decryptionKeyBytes;
        int length = halfLength * 2 + 1;
        int value = 104 - base * 6;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (keyBytes == null) {
            value = -value + keyIndex;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            keyIndex++;
            position++;
            value = -keyBytes[keyIndex] + value;
        }
    }

    /**
     * Same stage order as valueOf(DetectionData): h0_2 on the fn.a_2 scheduler, then, on
     * mDetectionScheduler, SelfieFaceDataHandler in place of authenticateFace, and finally
     * SelfieStep with the original frame.
     */
    private en.k_2<?> buildDetectionChain(FaceProcessingUtils.DetectionData detectionData) {
        int i = stateOne + 19;
        stateTwo = i % 128;
        int parity = i % 2;
        en.k_2<?> chain = en.k_2.v(detectionData).x(fn.a_2.a()).k(new h0_2(this, 11)).x(mDetectionScheduler)
                .p(new SelfieFaceDataHandler(this)).k(new SelfieStep(3, this, detectionData));
        int i2 = stateOne + 65;
        stateTwo = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return chain;
        }
        throw null;
    }

    /**
     * Takes either a frame or a template. A frame is sent as an encrypted image with a null
     * template; a template is sent with a null image. Calling it with neither throws
     * IllegalStateException before any request is made. The request also carries sessionId,
     * spoofEnabled and a string extra from the intent.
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
                // The result of the inner encrypt is passed as the second argument of the outer
                // encrypt over the same base64 text. Either step throwing ends the method with an
                // error stream.
                encodedImage = FaceCipher.encrypt(base64FromBitmap,
                        FaceCipher.encrypt(base64FromBitmap, FaceCipher.generateKey()));
                template = null;
            } catch (Exception e) {
                int length = AndroidCharacter.getMirror('0') - 26;
                char key = (char) (ImageFormat.getBitsPerPixel(0) + 53761);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 193;
                Object[] decoded = new Object[1];
                decodeString(length, key, offset, decoded);
                gf0.a_2.d(e, ((String) decoded[0]).intern());
                // Encryption failure is logged and returned as an error stream, so no login
                // request is made.
                return en.k_2.m(e);
            }
        } else {
            template = templateModel.getTemplate();
            encodedImage = null;
        }
        IncodeWelcomeRepository welcomeRepository = repository;
        String id = sessionId;
        boolean spoof = spoofEnabled;
        // this.intent must be set before login, because an intent string extra becomes the last
        // request argument.
        Intent intent = this.intent;
        int length = 19 - TextUtils.indexOf("", '0', 0);
        char key = (char) (KeyEvent.keyCodeFromString("") + 65048);
        int offset = Color.argb(0, 0, 0, 0) + 215;
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        // intent must be non-null here; the extra name passed to getStringExtra is read from the
        // character table.
        en.k_2<ResponseFaceLogin> loginCall = welcomeRepository.loginFaceOneToOne(id, encodedImage, template, spoof,
                intent.getStringExtra(((String) decoded[0]).intern())).B(new ResponseFaceLogin());
        int i = stateOne + 35;
        stateTwo = i % 128;
        if (i % 2 != 0) {
            return loginCall;
        }
        throw null;
    }

    /**
     * Stores the template under a new FaceInfo with id 0 and the customer id from the login
     * response; saveFaceLogin and handleFaceLoginDetails forward to it.
     */
    private void addFaceInfo(ResponseFaceLogin responseFaceLogin, TemplateInfo templateInfo) {
        FaceInfo faceInfo = new FaceInfo(0L, templateInfo.getTemplate(), templateInfo.getTemplateId(), responseFaceLogin.customerId);
        repository.addFace(faceInfo);
        stateTwo = (stateOne + 33) % 128;
        int i = (stateOne + 33) % 2;
    }
   // Rolling counters updated on each call; their parity selects otherwise unreachable branches.
   private static int counterA;
   private static int counterB;
   /**
    * The template that the first branch of buildLivenessChain sends as its login response.
    * isCachedTemplateEmpty treats only null as empty, so prepare uses it to decide whether local
    * login can start at once.
    */
   private String cachedTemplate;
   /**
    * When set, isScanDone returns false whatever the face state is.
    */
   private boolean scanInProgress;
   /**
    * Sent as the liveness flag of loginFaceOneToNServerLiveness.
    */
   private boolean livenessEnabled;
   private int maskThreshold;

   /**
    * A frame that fails the inherited brightness filter publishes LIGHT_TOO_DARK; the filter's
    * verdict is returned either way.
    */
   private boolean checkBrightness(Bitmap bitmap) {
      int counter = counterA + 65;
      counterB = counter % 128;
      int parity = counter % 2;
      boolean filterFrameOnBrightnessLevel = filterFrameOnBrightnessLevel(bitmap, this.brightnessThreshold);
      if ((!filterFrameOnBrightnessLevel ? 82 : 73) == 82) {
         int next = counterA + 119;
         counterB = next % 128;
         if ((next % 2 == 0 ? 8 : 90) != 90) {
            this.publishDetectionResult(FaceProcessingState.LIGHT_TOO_DARK);
            try {
               int unused = 63 / 0;
            } catch (Throwable e) {
               throw e;
            }
         } else {
            this.publishDetectionResult(FaceProcessingState.LIGHT_TOO_DARK);
         }
      }

      int after = counterB + 103;
      counterA = after % 128;
      int afterParity = after % 2;
      return filterFrameOnBrightnessLevel;
   }

   /**
    * Crops the face with its landmarks and asks the mask detector for a score. A score of -1 fails
    * the scan with a message from the character table; any other score goes to onMaskCheckComplete
    * with both selfie paths.
    */
   private void checkMask(DetectionData detectionData) {
      FaceLandmarksState faceLandmarksState = detectionData.faceLandmarksState;
      Bitmap bitmap = detectionData.bitmap;
      float maskDetector = this.recogManager.getMaskDetectorKitAndroid().detectMask((new FaceCropper(faceLandmarksState, bitmap)).getCroppedBitmap());
      if (maskDetector == -1.0F) {
         SelfieContract.View selfieView = this.view;
         int length = KeyEvent.normalizeMetaState(0) + 39;
         char key = (char)(KeyEvent.keyCodeFromString("") + 18556);
         int offset = (ViewConfiguration.getTouchSlop() >> 8) + 484;
         Object[] decoded = new Object[1];
         decodeString(length, key, offset, decoded);
         selfieView.onFaceScanFailed(new IllegalStateException(((String)decoded[0]).intern()));
         int counter = counterA + 55;
         counterB = counter % 128;
         int parity = counter % 2;
      } else {
         this.view.onMaskCheckComplete(maskDetector, this.getCroppedSelfiePath(), this.fullFrameSelfiePath());
      }
   }

   /**
    * Publishes a SUCCESS result with no extra data onto the selfie scan bus.
    */
   private void publishSuccess() {
      this.publishResult(new SelfieScanResult(ResultCode.SUCCESS, null));
      int counter = counterB + 23;
      counterA = counter % 128;
      int parity = counter % 2;
   }

   /**
    * Publishes FACE_PROCESSING_STARTED; the frame is not read.
    */
   private void startProcessing(DetectionData detectionData) {
      int counter = counterA + 69;
      counterB = counter % 128;
      if ((counter % 2 == 0 ? 4 : 84) == 84) {
         this.publishDetectionResult(FaceProcessingState.FACE_PROCESSING_STARTED);
         int next = counterB + 43;
         counterA = next % 128;
         if ((next % 2 != 0 ? 1 : 0) == 0) {
            return;
         }

         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }

      this.publishDetectionResult(FaceProcessingState.FACE_PROCESSING_STARTED);
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   public static void relayDetection(SelfiePresenter presenter, DetectionData detectionData) {
      presenter.onDetection(detectionData);
   }

   public static void relayLong(SelfiePresenter presenter, Long value) {
      presenter.valueOf(value);
   }

   /**
    * Shows the no-network message for every NoConnectivityException and every
    * UnknownHostException. Any other error shows it only when NetworkUtils reports no network. For
    * example, a timeout with the network up shows nothing but still yields an ErrorResponse. The
    * view is cast to BaseActivity, so the view must be one.
    */
   private ErrorResponse handleConnectivityError(Throwable error) {
      if (!(error instanceof NoConnectivityException)) {
         int counter = counterA + 3;
         counterB = counter % 128;
         int parity = counter % 2;
         int zero = 0;
         if ((parity == 0 ? 0 : 1) == 0) {
            boolean unknownHost = error instanceof UnknownHostException;
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }

         // True when the error is an UnknownHostException or the network is reported unavailable.
         if ((!(error instanceof UnknownHostException) ? 17 : 68) == 68
               || (NetworkUtils.isNetworkAvailable(this.view.getContext()) ? 1 : zero) != 1) {
            ((BaseActivity)this.view).showNoNetworkMessage();
            this.view.onInternetUnavailable();
         }
      } else {
         ((BaseActivity)this.view).showNoNetworkMessage();
         this.view.onInternetUnavailable();
      }

      // Every path returns an ErrorResponse whose error code CommonConfig.errorCode derives from
      // the throwable, so the caller always gets a result value.
      ErrorResponse errorResponse = new ErrorResponse();
      errorResponse.setError(CommonConfig.errorCode(error));
      int counter = counterB + 61;
      counterA = counter % 128;
      int parity = counter % 2;
      return errorResponse;
   }

   /**
    * Encrypts the frame the same way faceLogin does, then calls the one-to-N server-liveness login
    * with the frame's data and livenessEnabled. Encryption failure is logged and returned as an
    * error stream.
    */
   private Observable<ResponseFaceLogin> loginWithLiveness(DetectionData detectionData) {
      int counter = counterA + 9;
      counterB = counter % 128;
      int parity = counter % 2;
      String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);

      String encrypted;
      try {
         encrypted = FaceCipher.encrypt(base64FromBitmap, FaceCipher.encrypt(base64FromBitmap, FaceCipher.generateKey()));
      } catch (Exception e) {
         int length = 22 - Color.alpha(0);
         char key = (char)(53759 - (byte)KeyEvent.getModifierMetaStateMask());
         float distance = PointF.length(0.0F, 0.0F);
         int offset = 193 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
         Object[] decoded = new Object[1];
         decodeString(length, key, offset, decoded);
         Logger2.d(e, ((String)decoded[0]).intern());
         return Observable.error(e);
      }

      int next = counterB + 25;
      counterA = next % 128;
      int nextParity = next % 2;
      IncodeWelcomeRepository welcomeRepository = this.repository;
      boolean liveness = this.livenessEnabled;
      Intent intent = this.intent;
      int length = 20 - TextUtils.indexOf("", "");
      char key = (char)(TextUtils.lastIndexOf("", '0', 0) + 65049);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int offset = 216 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      Object[] decoded = new Object[1];
      decodeString(length, key, offset, decoded);
      // this.intent must be set before this runs. onErrorReturnItem replaces any login failure
      // with an empty ResponseFaceLogin, so later steps see a default response and never see an
      // error.
      return welcomeRepository.loginFaceOneToNServerLiveness(encrypted, detectionData, liveness, intent.getStringExtra(((String)decoded[0]).intern())).onErrorReturnItem(new ResponseFaceLogin());
   }

   /**
    * When no scan is in progress, returns true for the states EMPTY, NOT_READY, NO_FACE and
    * FACE_NOT_IN_CONSTRAINT. For example, FACE_DETECTED with scanInProgress false gives false, and
    * any state gives false while scanInProgress is true.
    */
   private boolean isScanDone() {
      if (!this.scanInProgress) {
         int counter = counterB + 31;
         counterA = counter % 128;
         if ((counter % 2 != 0 ? 93 : 79) != 79) {
            this.faceState.equals(FaceProcessingState.EMPTY);
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }

         // The second and third tests are true when faceState equals NOT_READY and NO_FACE.
         if (this.faceState.equals(FaceProcessingState.EMPTY)
               || (!this.faceState.equals(FaceProcessingState.NOT_READY) ? 96 : 14) == 14
               || (!this.faceState.equals(FaceProcessingState.NO_FACE) ? 48 : 55) != 48
               || this.faceState.equals(FaceProcessingState.FACE_NOT_IN_CONSTRAINT)) {
            int next = counterA + 79;
            counterB = next % 128;
            int nextParity = next % 2;
            return true;
         }
      }

      int after = counterA + 63;
      counterB = after % 128;
      int afterParity = after % 2;
      return false;
   }

   /**
    * Publishes the state already set on the frame; invokeHandleDetectionData, relayDetection, G
    * and handleIdAutoCaptureTimeout forward to it.
    */
   private void onDetection(DetectionData detectionData) {
      int counter = counterB + 31;
      counterA = counter % 128;
      int parity = counter % 2;
      this.publishDetectionResult(detectionData.detectionResultState);
      int next = counterA + 119;
      counterB = next % 128;
      int nextParity = next % 2;
   }

   /**
    * Turns the frame into face info, asks the kit for the closest known face and returns its
    * confidence. No prediction yields -1, which the LOCAL branch of valueOf(DetectionData, Triple)
    * treats as a failed scan. A missing kit throws IllegalStateException.
    */
   private Observable<Float> predictConfidence(DetectionData detectionData) {
      if (this.recogManager.getRecogKitAndroid() != null) {
         RecognitionFaceInfo faceInfoFromDetectionData = RecogKitUtils.getFaceInfoFromDetectionData(this.recogManager.getRecogKitAndroid(), detectionData);
         RecognitionFaceInfo predictedFace = RecogKitUtils.predictFace(this.recogManager.getRecogKitAndroid(), faceInfoFromDetectionData);
         if ((predictedFace != null ? 0 : 1) != 1) {
            int counter = counterB + 111;
            counterA = counter % 128;
            int branch = counter % 2 != 0 ? 34 : 72;
            Observable confidence = Observable.just(predictedFace.getPredictionConfidence());
            if (branch != 72) {
               try {
                  int unused = 80 / 0;
                  return confidence;
               } catch (Throwable e) {
                  throw e;
               }
            }

            return confidence;
         }

         Observable noConfidence = Observable.just(-1.0F);
         int counter = counterB + 115;
         counterA = counter % 128;
         int parity = counter % 2;
         return noConfidence;
      }

      int length = KeyEvent.normalizeMetaState(0) + 39;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      char key = (char)(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
      int offset = 100 - View.resolveSize(0, 0);
      Object[] decoded = new Object[1];
      decodeString(length, key, offset, decoded);
      throw new IllegalStateException(((String)decoded[0]).intern());
   }

   /**
    * Disposes the shutter delay if there is one and keeps the reference, so later calls dispose it
    * again.
    */
   private void disposeCancellable() {
      Disposable cancellable = this.shutterTimer;
      if ((cancellable != null ? 0 : 1) == 0) {
         int counter = counterA + 15;
         counterB = counter % 128;
         int parity = counter % 2;
         cancellable.dispose();
      }

      int after = counterB + 83;
      counterA = after % 128;
      int afterParity = after % 2;
   }

   /**
    * Only allowed while the mask check is off; with maskCheckEnabled it throws
    * IllegalStateException. Otherwise the frame moves to mDetectionScheduler and into
    * ViewCallback(this, 7).
    */
   private Observable<?> detectOnScheduler(DetectionData detectionData) {
      int counter = counterA + 1;
      counterB = counter % 128;
      int parity = counter % 2;
      if (!this.maskCheckEnabled) {
         Observable chained = Observable.just(detectionData).observeOn(fn.a_2.a()).observeOn(mDetectionScheduler).flatMap(new ViewCallback(this, 7));
         int next = counterB + 13;
         counterA = next % 128;
         if ((next % 2 != 0 ? 31 : 99) != 31) {
            return chained;
         }

         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }

      int length = 43 - KeyEvent.keyCodeFromString("");
      char key = (char)(Color.alpha(0) + 23558);
      int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 235;
      Object[] decoded = new Object[1];
      decodeString(length, key, offset, decoded);
      throw new IllegalStateException(((String)decoded[0]).intern());
   }

   /**
    * Only a null cachedTemplate counts as empty; any non-null value, of any length, counts as a
    * kept template.
    */
   private boolean isCachedTemplateEmpty() {
      int counter = counterA + 75;
      int next = counter % 128;
      counterB = next;
      int parity = counter % 2;
      int zero = 0;
      if ((parity == 0 ? 1 : 0) != 1) {
         if (this.cachedTemplate != null) {
            return false;
         }
      } else {
         String template = this.cachedTemplate;
         try {
            int unused = 46 / 0;
         } catch (Throwable e) {
            throw e;
         }

         if (template != null) {
            return false;
         }
      }

      next += 9;
      counterA = next % 128;
      if ((next % 2 == 0 ? 1 : zero) != 0) {
         return true;
      }

      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Chooses by faceAuthMode ordinal. The first branch zips the cached template, the kit's
    * confidence and the server liveness score. The second asks for liveness and then runs
    * VideoSelfieCallback. The third runs a full image faceLogin with both scores -1. Any other
    * ordinal gives an empty response with both scores -1.
    */
   private Observable buildLivenessChain(DetectionData detectionData) {
      int counter = counterA + 125;
      counterB = counter % 128;
      if ((counter % 2 == 0 ? 97 : 60) != 97) {
         switch(this.faceAuthMode.ordinal()) {
         case 0:
            return Observable.zip(Observable.just(new ResponseFaceLogin(this.cachedTemplate)), this.predictConfidence(detectionData), this.requestLiveness(detectionData), new TripleCombiner(7));
         case 1:
            return this.requestLiveness(detectionData).flatMap(new VideoSelfieCallback(3, this, detectionData));
         case 2:
            // Both -1 values mark the scores as not measured, so the result handlers rely on the
            // server login alone.
            return Observable.zip(this.faceLogin(detectionData, null), Observable.just(-1.0F), Observable.just(new LivenessScore(-1.0D)), new TripleCombiner(10));
         default:
            {
               Observable fallback = Observable.just(new Triple<>(new ResponseFaceLogin(), -1.0F, new LivenessScore(-1.0D)));
               int next = counterB + 53;
               counterA = next % 128;
               int nextParity = next % 2;
               return fallback;
            }
         }
      }

      this.faceAuthMode.ordinal();
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Reads the full-frame selfie path from the repository on each call.
    */
   private String fullFrameSelfiePath() {
      int counter = counterA + 31;
      counterB = counter % 128;
      String fullFrameSelfiePath;
      if ((counter % 2 == 0 ? 98 : 46) != 98) {
         fullFrameSelfiePath = this.repository.getFullFrameSelfiePath();
      } else {
         fullFrameSelfiePath = this.repository.getFullFrameSelfiePath();
         try {
            int unused = 10 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      return fullFrameSelfiePath;
   }

   /**
    * Builds a template from the frame, sending null when the kit cannot make one, and calls the
    * one-to-N local-liveness login with the intent's string extra.
    */
   private Observable<ResponseFaceLogin> loginWithLocalTemplate(DetectionData detectionData) {
      int counter = counterA + 13;
      counterB = counter % 128;
      if ((counter % 2 == 0 ? 16 : 87) == 87) {
         TemplateModel templateFromDetectionData = RecogKitUtils.getTemplateFromDetectionData(this.recogManager.getRecogKitAndroid(), detectionData);
         String template = (templateFromDetectionData != null ? 1 : 0) != 0 ? templateFromDetectionData.getTemplate() : null;
         IncodeWelcomeRepository welcomeRepository = this.repository;
         Intent intent = this.intent;
         int length = 20 - Color.argb(0, 0, 0, 0);
         char key = (char)(TextUtils.indexOf("", "", 0, 0) + 65048);
         int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 215;
         Object[] decoded = new Object[1];
         decodeString(length, key, offset, decoded);
         // As with the server-liveness login, failures become an empty ResponseFaceLogin, and
         // this.intent must not be null.
         Observable loginCall = welcomeRepository.loginFaceOneToNLocalLiveness(template, intent.getStringExtra(((String)decoded[0]).intern())).onErrorReturnItem(new ResponseFaceLogin());
         int next = counterB + 41;
         counterA = next % 128;
         if ((next % 2 != 0 ? 12 : 60) == 60) {
            return loginCall;
         }

         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }

      RecogKitUtils.getTemplateFromDetectionData(this.recogManager.getRecogKitAndroid(), detectionData);
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }
    /**
     * Set by initDecryptionKey; its value is not read in this class.
     */
    public static int stringKey = 0;
    /**
     * Compared with enrollAttemptLimit in valueOf(AddFaceResponse); while it is lower, rejected,
     * unscored or high-scoring enrollments end in onEnrollError.
     */
    private int getMaskThreshold;
    private int enrollAttemptLimit;

    /**
     * After this runs, decryptionKeyBytes is non-null, so decryptKeyString skips the
     * starting-value adjustment it makes for a null key array.
     */
    public static void initDecryptionKey() {
        decryptionKeyBytes = new byte[]{};
        stringKey = 138;
    }

    /**
     * Does something only in test mode. There it schedules a 2000 ms delay on the fn.a_2
     * scheduler, joins it to disposables and hands its tick to EventDispatcher(this, 7) and its
     * error to CallbackRouter(this, 7). runPendingStep forwards to it.
     */
    private void isShowCloseButton() {
        int i1 = blurCounter + 119;
        glareCounter = i1 % 128;
        if (i1 % 2 != 0) {
            if (!!IncodeWelcome.getInstance().isTestMode()) {
                int i2 = glareCounter + 111;
                blurCounter = i2 % 128;
                int i3 = i2 % 2 != 0 ? 0 : 1;
                a_2 subscriptions = disposables;
                if (i3 != 1) {
                    subscriptions.b(en.k_2.L(2000L, TimeUnit.MILLISECONDS).x(fn.a_2.a()).D(new EventDispatcher(this, 7), new app.cache3.CallbackRouter(this, 7)));
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                subscriptions.b(en.k_2.L(2000L, TimeUnit.MILLISECONDS).x(fn.a_2.a())
                        .D(new EventDispatcher(this, 7), new app.cache3.CallbackRouter(this, 7)));
            }
            return;
        }
        IncodeWelcome.getInstance().isTestMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Publishes FACE_PROCESSING_STARTED and does not read the frame; handleCloseButton and
     * processDetection forward to it.
     */
    private void isShowCloseButton(FaceProcessingUtils.DetectionData data) {
        int i1 = glareCounter + 89;
        blurCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 90 : 24) == 24) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
            return;
        }
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Like the one-argument isShowCloseButton above, this publishes FACE_PROCESSING_STARTED;
     * handleExitConfirmation forwards to it.
     */
    private void isShowExitConfirmation(FaceProcessingUtils.DetectionData data) {
        int i1 = blurCounter + 41;
        glareCounter = i1 % 128;
        int i2 = i1 % 2;
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
        int i3 = glareCounter + 115;
        blurCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 99 : 12) != 99) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reaches updateRecognitionSet, as handleResultList and handleDetectionList also do.
     */
    public static void handleResultList2(SelfiePresenter presenter, List list) {
        presenter.updateRecognitionSet(list);
    }

    /**
     * The second frame is passed on but authenticateFace reads only the first.
     */
    public static l combineDetections(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data,
            FaceProcessingUtils.DetectionData data1) {
        return presenter.authenticateFace(data, data1);
    }

    public static void handleFailure(SelfiePresenter presenter, Throwable e) {
        presenter.valueOf(e);
    }

    public static void runPendingStep(SelfiePresenter presenter) {
        presenter.isShowCloseButton();
    }

    public static void reportError(Throwable e) {
        logError(e);
    }

    public static l createLivenessChain(SelfiePresenter presenter, SelfieScan.LivenessDetectionMode mode,
            FaceProcessingUtils.DetectionData data) {
        return presenter.valueOf(mode, data);
    }

    public static void handleSuccess(ResponseSuccess success) {
        valueOf(success);
    }

    public static void processDetection(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        presenter.isShowCloseButton(data);
    }

    public static void handleFaceLoginResult(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data, Triple triple) {
        presenter.valueOf(data, triple);
    }

    public static boolean runWithDetection(SelfiePresenter presenter, Runnable runnable, FaceProcessingUtils.DetectionData data) {
        return presenter.handleDetectionState(runnable, data);
    }

    public static void publishError(Throwable e) {
        ignoreError(e);
    }

    /**
     * Moves the frame through h0_2 on the fn.a_2 scheduler, then to mDetectionScheduler, where
     * authenticateFace builds the login Triple. DetectionDataAction then gets the Triple together
     * with the original frame. runProcessSelfie forwards to it.
     */
    private en.k_2<?> valueOf(FaceProcessingUtils.DetectionData data) {
        int i1 = blurCounter + 85;
        glareCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 71 : 79) == 79) {
            return en.k_2.v(data).x(fn.a_2.a()).k(new h0_2(this, 11)).x(mDetectionScheduler)
                    .p(detected -> combineDetections(this, data, detected))
                    .k(new com.telrofen.welcome_sdk.DetectionDataAction(3, this, data));
        }
        en.k_2.v(data).x(fn.a_2.a()).k(new h0_2(this, 11)).x(mDetectionScheduler).p(new DetectionMergeFunction(2, this, data))
                .k(new com.telrofen.welcome_sdk.DetectionDataAction(3, this, data));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * LOGIN uses buildLivenessChain and ENROLL uses submitFace. Every other mode, MASK_CHECK
     * included, runs runLivenessCheck with the given liveness mode.
     */
    private en.k_2<?> valueOf(SelfieScan.Mode mode, SelfieScan.LivenessDetectionMode mode1,
            FaceProcessingUtils.DetectionData data) {
        int i1 = glareCounter + 1;
        blurCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 14 : 80) != 14) {
            switch (mode) {
                case LOGIN:
                    return en.k_2.wrap(buildLivenessChain(data));
                case ENROLL:
                    return submitFace(data);
                default:
                    {
                        en.k_2<?> cameraFacing = runLivenessCheck(mode1, data);
                        int i2 = blurCounter + 43;
                        glareCounter = i2 % 128;
                        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
                            return cameraFacing;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
            }
        }
        mode.ordinal();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The liveness chain is built inside the supplier passed to en.k_2.e, so chooseLivenessChain
     * runs only when that stream runs. FallbackMapper(10) is applied to what it emits.
     */
    private l valueOf(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data) {
        int i1 = glareCounter + 81;
        blurCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            SelfiePresenter presenter = this;
            return en.k_2.e(() -> presenter.chooseLivenessChain(mode, data)).w(new mappers.FallbackMapper(10));
        }
        SelfiePresenter presenter = this;
        en.k_2.e(() -> presenter.chooseLivenessChain(mode, data)).w(new mappers.FallbackMapper(10));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Pushes a manually captured frame into the auto-capture subject; the frame is dropped if the
     * subject is still null.
     */
    private void valueOf(Bitmap bitmap) {
        bo.b_2<Bitmap> bus = autoCaptureSubject;
        if ((bus != null ? 92 : 63) == 92) {
            bus.b(bitmap);
            int i1 = blurCounter + 65;
            glareCounter = i1 % 128;
            int i2 = i1 % 2;
        }
        int i1 = blurCounter + 111;
        glareCounter = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Turns a login Triple into the view callback for the current faceAuthMode, then records a
     * stat if logging is enabled. The stat is recorded even when the branch reported a failure.
     * For example, with spoofThreshold 0.5, LOCAL scores 0.8 and 0.3 give face match true and
     * spoof false.
     */
    private void valueOf(FaceProcessingUtils.DetectionData data, Triple triple) {
        ResponseFaceLogin first = (ResponseFaceLogin) triple.getFirst();
        String transactionId = first.transactionId;
        float faceMatchResult = ((Float) triple.getSecond()).floatValue();
        float liveness = (float) ((LivenessScore) triple.getThird()).getScore();
        Object o;
        switch (faceAuthMode) {
            case LOCAL:
                {
                    // LOCAL needs both scores measured. The face match is also decided by
                    // exceedsSpoofThreshold, so it means a score strictly above spoofThreshold.
                    if (faceMatchResult != -1.0F && liveness != -1.0F) {
                        boolean isFaceMatch = exceedsSpoofThreshold(faceMatchResult);
                        notifyLoginComplete(isFaceMatch, exceedsSpoofThreshold(liveness), null, new FaceLoginResult(isFaceMatch));
                        break;
                    }
                    int i1 = 61 - ExpandableListView.getPackedPositionGroup(0L);
                    char c = (char) (TextUtils.indexOf("", '0') + 1);
                    int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 868;
                    Object[] os = new Object[1];
                    decodeString(i1, c, i2, os);
                    valueOf(((String) os[0]).intern());
                    int i3 = glareCounter + 105;
                    blurCounter = i3 % 128;
                    int i4 = i3 % 2;
                    break;
                }
            case HYBRID:
                {
                    // HYBRID fails when the server found no customer or liveness was not measured;
                    // otherwise the server's match is kept and the spoof verdict comes from the
                    // local score.
                    if ((first.customerId != null ? 58 : 76) != 58 || liveness == -1.0F) {
                        int i1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 122;
                        char c = (char) (9332 - (ViewConfiguration.getTouchSlop() >> 8));
                        int i2 = 746 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] os = new Object[1];
                        decodeString(i1, c, i2, os);
                        o = os[0];
                        valueOf(((String) o).intern());
                        break;
                    }
                    boolean isSpoof = exceedsSpoofThreshold(liveness);
                    if ((isSpoof ? 1 : 0) != 0) {
                        // A spoof clears the transaction id, so the stat recorded below becomes an
                        // insert instead of an update.
                        transactionId = "";
                    }
                    notifyLoginComplete(first.faceMatch, isSpoof, null, ResponseFaceLoginKt.toFaceLoginResult(first));
                    break;
                }
            case SERVER:
                {
                    // With fallback allowed, a server face match also fetches the face template;
                    // the login outcome below is reported either way.
                    if ((isShowExitConfirmation ? 0 : 1) == 0) {
                        int i1 = blurCounter + 37;
                        glareCounter = i1 % 128;
                        if (i1 % 2 == 0) {
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        if (first.faceMatch) {
                            requestFaceTemplate(first);
                        }
                    }
                    // The result is reported only when the server identified a customer; a missing
                    // customer id fails the scan.
                    if ((first.customerId == null ? 0 : 1) != 0) {
                        notifyLoginComplete(first.faceMatch, first.spoofAttempt, first.hasFaceMask,
                                ResponseFaceLoginKt.toFaceLoginResult(first));
                        break;
                    }
                    int i1 = blurCounter + 79;
                    glareCounter = i1 % 128;
                    int i2 = i1 % 2;
                    int i3 = 122 - Color.blue(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char c = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9331);
                    int i4 = TextUtils.getOffsetBefore("", 0) + 746;
                    Object[] os = new Object[1];
                    decodeString(i3, c, i4, os);
                    o = os[0];
                    valueOf(((String) o).intern());
                    break;
                }
            default:
                break;
        }
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            int i1 = glareCounter + 99;
            blurCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = (android.os.Process.myPid() >> 22) + 30;
            char c = (char) (44782 - (ViewConfiguration.getTouchSlop() >> 8));
            long uptimeMillis = SystemClock.uptimeMillis();
            int i4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 928;
            Object[] os = new Object[1];
            decodeString(i3, c, i4, os);
            gf0.a_2.a(((String) os[0]).intern(), first.customerId);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i5 = 11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char c1 = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int i6 = TextUtils.indexOf("", '0', 0, 0) + 960;
            Object[] os1 = new Object[1];
            decodeString(i5, c1, i6, os1);
            recordLivenessStat(transactionId, data, faceMatchResult, liveness, ((String) os1[0]).intern(), first.customerId, recognitionThreshold,
                    spoofThreshold);
        }
    }

    /**
     * Records only changes of state. A null state is ignored, and so is a state equal to the last
     * one recorded or one with no event name. For example, NO_FACE, NO_FACE, FACE_DETECTED adds at
     * most two names. languages must already exist, since startFaceDetection creates it.
     */
    private void valueOf(FaceProcessingUtils.FaceProcessingState state) {
        if (state != null) {
            int i1 = blurCounter + 13;
            int i2 = i1 % 128;
            glareCounter = i2;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if ((state != processingState ? 98 : 92) != 92) {
                i2 += 41;
                blurCounter = i2 % 128;
                int i3 = i2 % 2;
                String s = EventUtils.faceProcessingStateToEvent(state);
                if (s != null) {
                    processingState = state;
                    languages.add(s);
                    int i4 = glareCounter + 9;
                    blurCounter = i4 % 128;
                    int i5 = i4 % 2;
                }
            }
        }
    }

    /**
     * Logs the success flag with a label from the character table; handleSuccess forwards to it.
     */
    private static void valueOf(ResponseSuccess success) {
        int i1 = glareCounter + 115;
        blurCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 23 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char c = (char) (TextUtils.indexOf("", "", 0) + 57054);
        int i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 598;
        Object[] os = new Object[1];
        decodeString(i3, c, i4, os);
        gf0.a_2.a(((String) os[0]).intern(), success.isSuccess());
        int i5 = blurCounter + 105;
        glareCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * A result code of -2 reports nothing. While getMaskThreshold is below enrollAttemptLimit, a
     * rejected result, a score of -1 or a score of 0.5 or more ends in onEnrollError and clears
     * detection. Anything else reaches onEnrollComplete; for example, score 0.3 and not rejected
     * gives error type 0.
     */
    private void valueOf(AddFaceResponse threshold) {
        int i1 = glareCounter + 107;
        blurCounter = i1 % 128;
        int i2 = i1 % 2;
        if (threshold.getResultCode() == -2) {
            int i3 = glareCounter + 37;
            blurCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        if (getMaskThreshold < enrollAttemptLimit) {
            int i3 = blurCounter + 9;
            glareCounter = i3 % 128;
            int i4 = i3 % 2;
            // The second part is true when the score equals -1, meaning the server did not measure
            // it.
            if (threshold.isRejected() || (threshold.getScore() != -1.0 ? 80 : 17) != 80) {
                this.view.onEnrollError(CommonConfig.messageResId(threshold.getResultCode()));
                clearDetection();
                return;
            }
            int i5 = glareCounter + 125;
            blurCounter = i5 % 128;
            if ((i5 % 2 != 0 ? 62 : 82) != 82) {
                threshold.getScore();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (threshold.getScore() >= 0.5) {
                this.view.onEnrollError(CommonConfig.messageResId(threshold.getResultCode()));
                clearDetection();
                return;
            }
        }
        SelfieContract.View view = this.view;
        double d = threshold.getScore();
        Boolean recognitionThreshold = threshold.hasMask();
        String s = getCroppedSelfiePath();
        String selfieAutoCaptureTimeout = fullFrameSelfiePath();
        int cameraFacing;
        // A rejected result carries the error type of its code; an accepted one reports 0.
        if (threshold.isRejected()) {
            cameraFacing = CommonConfig.errorType(threshold.getResultCode());
            int i3 = blurCounter + 79;
            glareCounter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            cameraFacing = 0;
        }
        view.onEnrollComplete(d, recognitionThreshold, s, selfieAutoCaptureTimeout, cameraFacing,
                CommonConfig.messageResId(threshold.getResultCode()));
    }

    /**
     * A timer tick switches to manual capture; the tick value is not used.
     */
    private void valueOf(Long l1) {
        int i1 = glareCounter + 17;
        blurCounter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 2 : 81;
        switchToManualCapture();
        if (i2 != 2) {
            int i3 = glareCounter + 15;
            blurCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 1) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fails the scan with an IllegalStateException carrying the message; every failure path that
     * uses a message from the character table ends here.
     */
    private void valueOf(String s) {
        view.onFaceScanFailed(new IllegalStateException(s));
        int i1 = blurCounter + 107;
        glareCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Publishes an EMULATOR_DETECTED result with all scores -1, whatever the throwable is;
     * handleFailure and m forward to it.
     */
    private void valueOf(Throwable e) {
        publishResult(new SelfieScanResult(ResultCode.EMULATOR_DETECTED, null, -1.0, null, -1.0, null, -1.0, null, null,
                null, 9));
        int i1 = blurCounter + 97;
        glareCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }
    private static int branchSeed;
    private static int branchCursor;
    private boolean primaryFlag;
    /**
     * Local liveness failures since construction, counted by checkLocalLiveness.
     */
    private int livenessFailures;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();
    /**
     * checkLocalLiveness moves to server checks when livenessFailures reaches one less than this.
     */
    private int maxLivenessAttempts;
    private boolean secondaryFlag;

    /**
     * Trains the recognition kit with the given faces and does not clear earlier ones first.
     */
    private void trainRecogKit(List list) {
        int i1 = branchCursor + 111;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), list);
        int i3 = branchCursor + 59;
        branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i4 = 85 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Strictly greater: with spoofThreshold 0.6, a score of 0.6 is not a spoof and 0.61 is.
     */
    private boolean exceedsSpoofThreshold(double score) {
        int i1 = branchCursor;
        int i2 = i1 + 43;
        branchSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 31 : 53) == 53) {
            if ((score > spoofThreshold ? 0 : 1) != 1) {
                return true;
            }
            i1 += 51;
            branchSeed = i1 % 128;
            int i3 = i1 % 2;
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Judges liveness on the device. When a face and a crop rectangle exist, it saves the face
     * crop and scores the frame with FacePadKitAndroid; a kit error gives -1. A result that is not
     * rejected, is measured and is below 0.5 is returned at once. Anything else counts as a
     * failure, sends LOCAL_LIVENESS_FAILED and is still returned. A missing RecogKitAndroid throws
     * IllegalStateException.
     */
    private en.k_2<LocalLivenessResult> checkLocalLiveness(FaceProcessingUtils.DetectionData data) {
        LocalLivenessResult livenessResult = new LocalLivenessResult();
        RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();
        int i1 = 0;
        if (recogKitAndroid != null) {
            if (data.face != null) {
                FaceProcessingUtils.FaceLandmarksState faceLandmarksState = data.faceLandmarksState;
                Bitmap bitmap = data.bitmap;
                FaceCropper spoofInput = new FaceCropper(faceLandmarksState, bitmap);
                if ((spoofInput.getCropRect() != null ? 0 : 1) != 1) {
                    int i2 = branchSeed + 89;
                    branchCursor = i2 % 128;
                    int i3 = i2 % 2;
                    Bitmap faceBitmap = BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face);
                    File imagesDirectory = repository.getImagesDirectory();
                    int i4 = 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char c = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    int i5 = android.os.Process.getGidForName("") + 95;
                    Object[] decoded = new Object[1];
                    decodeString(i4, c, i5, decoded);
                    // The cropped face is saved under a name read from the character table before
                    // scoring, so it is on disk even if scoring fails.
                    BitmapUtils.saveBitmapToFile(faceBitmap, imagesDirectory, ((String) decoded[0]).intern());
                    faceBitmap.recycle();
                    float detectSpoof;
                    try {
                        if (false) {
                            throw (RecogKitInvalidInputException) null;
                        }
                        if (false) {
                            throw (RecogKitProcessException) null;
                        }
                        detectSpoof = recogManager.getFacePadKitAndroid()
                                .detectSpoof(data.bitmap, spoofInput.getCropRect(), 1);
                    } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                        gf0.a_2.c(e);
                        detectSpoof = -1.0F;
                    } finally {
                        // The cropper's image is freed whether scoring succeeded or threw.
                        spoofInput.recycleCroppedImage();
                    }
                    livenessResult.setScore(detectSpoof);
                }
            }
            if (!livenessResult.isRejected()) {
                int i2 = branchSeed + 71;
                branchCursor = i2 % 128;
                if (i2 % 2 == 0) {
                    livenessResult.getScore();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if ((livenessResult.getScore() != -1.0 ? 87 : 64) != 64) {
                    int i3 = branchSeed + 87;
                    branchCursor = i3 % 128;
                    if (i3 % 2 == 0) {
                        livenessResult.getScore();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Passing needs a score below 0.5: 0.49 passes, 0.5 fails.
                    if (!(livenessResult.getScore() >= 0.5)) {
                        return en.k_2.v(livenessResult);
                    }
                }
            }
            // On the last allowed attempt the checks move to the server
            if ((++livenessFailures == maxLivenessAttempts - 1 ? 69 : 32) != 32) {
                int i2 = branchCursor + 11;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                // For example, with maxLivenessAttempts 3, the second failure makes the count 2,
                // equal to 3 minus 1, and both modes switch to SERVER; later failures never match
                // again. In this class only the count reaching that value changes modes.
                setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
                setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put(EventParameter.SCREEN_NAME.getKey(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
            EventUtils.sendEvent(repository,
                    Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, map);
            int i2 = branchSeed + 47;
            branchCursor = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i1) != 0) {
                return en.k_2.v(livenessResult);
            }
            en.k_2.v(livenessResult);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = 43 - KeyEvent.getDeadChar(0, 0);
        char c = (char) (23374 - (byte) KeyEvent.getModifierMetaStateMask());
        int i3 = 51 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(i2, c, i3, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Builds a Triple of login response, recognition score and liveness result according to
     * faceAuthMode. A score of -1 and a LivenessScore of -1 stand for "not measured".
     */
    private l authenticateFace(FaceProcessingUtils.DetectionData data, FaceProcessingUtils.DetectionData data1) {
        // Which FaceAuthMode each case number stands for is set in SelfiePresenterSwitchMaps.
        switch (SelfiePresenterSwitchMaps.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[faceAuthMode.ordinal()]) {
            case 1:
                {
                    // Local recognition: a template from the frame is matched by the kit. A score
                    // of 0.7 or more counts as a match, so 0.72 gives ResponseFaceLogin(true) and
                    // 0.69 gives false. With no kit, template or prediction, the Triple carries an
                    // empty response and a score of 0.0. The server liveness score comes with it
                    // in every case.
                    RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();
                    Pair pair = null;
                    if (recogKitAndroid != null) {
                        int i1 = branchSeed + 105;
                        branchCursor = i1 % 128;
                        if (i1 % 2 == 0) {
                            RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(),
                                    data);
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        TemplateModel templateFromDetectionData = RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(),
                                data);
                        if ((templateFromDetectionData != null ? 0 : 1) != 1) {
                            pair = RecogKitUtils.predictFaceInfo(recogManager.getRecogKitAndroid(),
                                    templateFromDetectionData.getTemplate());
                        }
                    }
                    if ((pair != null ? 25 : 0) != 25) {
                        return en.k_2.P(en.k_2.v(new ResponseFaceLogin()), en.k_2.v(0.0F), requestLiveness(data),
                                (login, score, liveness) -> new Triple<>(login, score, liveness));
                    }
                    int i1 = branchCursor + 115;
                    branchSeed = i1 % 128;
                    int i2 = i1 % 2;
                    ResponseFaceLogin login;
                    if (((Float) pair.second).floatValue() >= 0.7F) {
                        login = new ResponseFaceLogin(true);
                        int i3 = branchSeed + 35;
                        branchCursor = i3 % 128;
                        int i4 = i3 % 2;
                    } else {
                        login = new ResponseFaceLogin(false);
                    }
                    return en.k_2.P(en.k_2.v(login), en.k_2.v((Float) pair.second), requestLiveness(data),
                            (faceLogin, score, liveness) -> new Triple<>(faceLogin, score, liveness));
                }
            case 2:
                // Server liveness comes first, and recognizeIfLive decides from its score whether
                // to log in.
                return requestLiveness(data).p(release -> recognizeIfLive(data, release));
            case 3:
                {
                    // Login by image alone; both scores are -1, not measured.
                    en.k_2 single = en.k_2.P(faceLogin(data, null), en.k_2.v(-1.0F),
                            en.k_2.v(new LivenessScore(-1.0)),
                            (login, score, liveness) -> new Triple<>(login, score, liveness));
                    int i1 = branchSeed + 39;
                    branchCursor = i1 % 128;
                    if ((i1 % 2 == 0 ? 31 : 77) != 77) {
                        try {
                            int i2 = 35 / 0;
                            return single;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return single;
                }
            default:
                // An unmapped mode yields an empty response and both scores -1, with no request
                // made.
                return en.k_2.v(new Triple<>(new ResponseFaceLogin(), -1.0F,
                        new LivenessScore(-1.0)));
        }
    }

    /**
     * An unmeasured (-1) or spoofed liveness score skips the login: the Triple carries an empty
     * response, -1 and the given score. A live score starts the one-to-N server-liveness login.
     * That login is zipped with a new requestLiveness call, so the frame goes to addFace again and
     * the Triple carries the new score.
     */
    private l recognizeIfLive(FaceProcessingUtils.DetectionData data, LivenessScore release) {
        int i1 = branchCursor + 71;
        branchSeed = i1 % 128;
        skipRecognition: {
            if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                if (release.getScore() == -1.0) {
                    break skipRecognition;
                }
            } else {
                double score = release.getScore();
                int i2;
                try {
                    int i3 = 75 / 0;
                    i2 = score != -1.0 ? 66 : 22;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 != 66) {
                    break skipRecognition;
                }
            }
            int i2 = branchCursor + 45;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            if (!exceedsSpoofThreshold(release.getScore())) {
                en.k_2 single = en.k_2.P(loginWithLiveness(data), en.k_2.v(-1.0F), requestLiveness(data),
                        (login, score, liveness) -> new Triple<>(login, score, liveness));
                int i4 = branchCursor + 101;
                branchSeed = i4 % 128;
                int i5 = i4 % 2;
                return single;
            }
        }
        return en.k_2.P(en.k_2.v(new ResponseFaceLogin()), en.k_2.v(-1.0F), en.k_2.v(release),
                (login, score, liveness) -> new Triple<>(login, score, liveness));
    }

    /**
     * Publishes the same EMULATOR_DETECTED result as valueOf(Throwable), with all scores -1; the
     * tick is not used.
     */
    private void onEmulatorDetected(Long tick) {
        publishResult(new SelfieScanResult(ResultCode.EMULATOR_DETECTED, null, -1.0, null, -1.0, null, -1.0, null, null,
                null, 9));
        int i1 = branchCursor + 93;
        branchSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 33 : 14) == 14) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Logs a label from the character table, then restarts detection; enable becomes
     * createNewFacesHistory, so the GET_READY delay resets readyFlag and the history.
     */
    private void startFaceDetectionAfterDelay(boolean enable, Long tick) {
        int i1 = branchSeed + 91;
        branchCursor = i1 % 128;
        if ((i1 % 2 == 0 ? 95 : 5) != 5) {
            int i2 = 67 % TextUtils.getOffsetBefore("", 0);
            char c = (char) (58998 / ExpandableListView.getPackedPositionType(0L));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i3 = (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) + 3772;
            Object[] decoded = new Object[1];
            decodeString(i2, c, i3, decoded);
            gf0.a_2.a(((String) decoded[0]).intern());
        } else {
            int i2 = TextUtils.getOffsetBefore("", 0) + 40;
            char c = (char) (ExpandableListView.getPackedPositionType(0L) + 58998);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i3 = 445 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(i2, c, i3, decoded);
            gf0.a_2.a(((String) decoded[0]).intern());
        }
        startFaceDetection(enable);
    }

    /**
     * Publishes the frame's state. FACE_DETECTED stops processing and returns true without running
     * the runnable. GET_READY and LENSES_DETECTED also stop processing but run it and return
     * false. Any other state just runs it and returns false.
     */
    private boolean handleDetectionState(Runnable runnable, FaceProcessingUtils.DetectionData data) {
        int i1 = branchSeed + 19;
        branchCursor = i1 % 128;
        int i2 = i1 % 2;
        publishDetectionResult(data.detectionResultState);
        FaceProcessingUtils.FaceProcessingState detectionResultState = data.detectionResultState;
        FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
        int i3 = 1;
        if (detectionResultState == state) {
            int i4 = branchCursor + 85;
            branchSeed = i4 % 128;
            int i5 = i4 % 2;
            enableProcessing(false);
            int i6 = branchSeed + 27;
            branchCursor = i6 % 128;
            int i7 = i6 % 2;
            return true;
        }
        if ((detectionResultState != FaceProcessingUtils.FaceProcessingState.GET_READY ? 0 : i3) != 0) {
            int i4 = branchSeed + 57;
            branchCursor = i4 % 128;
            int i5 = i4 % 2;
            enableProcessing(false);
        } else if ((detectionResultState == FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED ? 53 : 20) == 53) {
            enableProcessing(false);
        }
        runnable.run();
        return false;
    }

    public static l runCaptureSelfie(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        return presenter.selectFlow(data);
    }

    public static l runProcessSelfie(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        return presenter.valueOf(data);
    }

    public static void handleSuccessResponse(ResponseSuccess success) {
        logSuccess(success);
    }

    /**
     * Chooses the processing or uploading text by mode through the switch map. The first mapped
     * mode shows processing for LOCAL face auth, or for LOCAL recognition with LOCAL liveness. The
     * second always shows processing, and the third does so only for LOCAL liveness. Every other
     * case shows uploading.
     */
    @Override
    public int getProcessingText() {
        int i1 = branchCursor + 77;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        switch (SelfiePresenterSwitchMaps.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[mode.ordinal()]) {
            case 1:
                {
                    if ((SelfieScan.FaceAuthMode.LOCAL.equals(faceAuthMode) ? 36 : 32) != 36) {
                        // The second test is true when livenessDetectionMode is LOCAL.
                        if (SelfieScan.FaceRecognitionMode.LOCAL.equals(faceRecognitionMode)
                                && (SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessDetectionMode) ? 0 : i3)
                                == 0) {
                            return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                        }
                        break;
                    }
                    int i4 = branchSeed + 69;
                    branchCursor = i4 % 128;
                    if (i4 % 2 != 0) {
                        return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 2:
                return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
            case 3:
                {
                    if ((SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessDetectionMode) ? 80 : 75) != 80) {
                        break;
                    }
                    int i4 = branchSeed + 37;
                    branchCursor = i4 % 128;
                    int i5 = i4 % 2;
                    return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                }
            default:
                break;
        }
        return com.telrofen.welcome_sdk.R.string.onboard_sdk_selfie_uploading;
    }

    // counters driving the opaque branches
    private static int sBranchCounter;
    private static int sBranchState;

    private boolean spoofCheckEnabled;
    private boolean readyFlag;


    private boolean maskCheckEnabled;
    private String customerUuid;
    private int maskFrames;

    /**
     * Reports the flag that startFaceDetection and switchToManualCapture depend on.
     */
    @Override
    public boolean isAutoCaptureEnabled() {
        int tick = sBranchState + 1;
        int counter = sBranchCounter = tick % 128;
        int parity = tick % 2;
        boolean enabled = autoCaptureEnabled;
        int nextTick = counter + 9;
        sBranchState = nextTick % 128;
        int nextParity = nextTick % 2;
        return enabled;
    }


    /**
     * Both subscription containers are disposed and the mask frame count is reset.
     */
    @Override
    public void onDestroy() {
        int tick = sBranchCounter + 11;
        sBranchState = tick % 128;
        int parity = tick % 2;
        exitDisposables.d();
        disposables.d();
        clearMaskState();
        int nextTick = sBranchState + 29;
        sBranchCounter = nextTick % 128;
        if (nextTick % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Logs the error with a message from the character table, clears detection and reports the
     * failure. A NoConnectivityException leaves the screen open, while any other error also closes
     * it.
     */
    @Override
    public void onDetectionError(Throwable t) {
        int length = View.resolveSize(0, 0) + 22;
        char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset = 279 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(length, key, offset, out);
        gf0.a_2.d(t, ((String) out[0]).intern());
        clearDetection();
        view.onFaceScanFailed(t);
        if (!(t instanceof NoConnectivityException)) {
            int tick = sBranchState + 99;
            sBranchCounter = tick % 128;
            int parity = tick % 2;
            view.closeScreen();
        }
        int nextTick = sBranchState + 101;
        sBranchCounter = nextTick % 128;
        if (nextTick % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * After the parent pauses, the pending shutter delay is stopped so it cannot restart detection
     * while paused.
     */
    @Override
    public void onPause() {
        int tick = sBranchCounter + 71;
        sBranchState = tick % 128;
        boolean oddTick = tick % 2 != 0;
        super.onPause();
        stopAutoShutterTimer();
        if (oddTick) {
            int nextTick = sBranchCounter + 63;
            sBranchState = nextTick % 128;
            if (nextTick % 2 != 0) {
                return;
            }
            int fault = 18 / 0;
            return;
        }
        throw null;
    }

    /**
     * Local login needs the recognition kit, or it throws IllegalStateException. With a cached
     * template it starts processing at once; otherwise startDetection loads the customer's stored
     * faces first. Mask check shows its info text. Every path that returns ends by turning auto
     * capture on.
     */
    @Override
    public void prepare() {
        switch (mode) {
            case LOGIN:
                if (faceAuthMode == SelfieScan.FaceAuthMode.LOCAL) {
                    if (recogManager.getRecogKitAndroid() != null) {
                        if (isRecognitionReady()) {
                            int tick = sBranchCounter + 49;
                            sBranchState = tick % 128;
                            int parity = tick % 2;
                            onRecognitionReady();
                        } else {
                            startDetection();
                        }
                    } else {
                        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 51;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                        Object[] out = new Object[1];
                        decodeString(length, key, offset, out);
                        throw new IllegalStateException(((String) out[0]).intern());
                    }
                }
                break;
            case MASK_CHECK: {
                view.showInfo(com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_info);
                int tick = sBranchCounter + 97;
                sBranchState = tick % 128;
                int parity = tick % 2;
                break;
            }
            default:
                break;
        }

        setAutoCaptureEnabled(true);
    }

    /**
     * Classifies the first detected face in order: position constraint, face ready, head angles,
     * recognition landmarks, lenses, mask, eyes and finally the cropper's own state. Only
     * FACE_DETECTED keeps the face. The head angles start at Float.MAX_VALUE, so a frame with no
     * face leaves no stale angles behind.
     */
    public FaceProcessingUtils.DetectionData processDetectionResult(FaceProcessingUtils.DetectionData data) {
        FaceProcessingUtils.FaceProcessingState state = null;
        FaceProcessingUtils.FaceLandmarksState landmarksState = null;
        Face face = null;

        headYAngle = Float.MAX_VALUE;
        headZAngle = Float.MAX_VALUE;
        if (data.detectedFaces.size() == 0) {
            state = FaceProcessingUtils.FaceProcessingState.NO_FACE;
        } else {
            face = data.detectedFaces.get(0);
            headYAngle = face.yaw;
            headZAngle = face.roll;
            final int cameraWidth = data.bitmap.getWidth();
            final int cameraHeight = data.bitmap.getHeight();
            // The face box is scaled to 0..1 by the frame size. For example, x 120 and width 240
            // on a 480-wide frame give left 0.25 and right 0.75, which fits a constraint with minX
            // 0.2 and maxX 0.8.
            final float left = (float) face.rect.x / cameraWidth;
            final float top = (float) face.rect.y / cameraHeight;
            final float right = (float) (face.rect.x + face.rect.width) / cameraWidth;
            final float bottom = (float) (face.rect.y + face.rect.height) / cameraHeight;

            if (facePositionConstraint != null) {
                int constraintTick = sBranchCounter + 105;
                sBranchState = constraintTick % 128;
                int constraintParity = constraintTick % 2;
                boolean insideConstraint = false;
                if (left >= facePositionConstraint.getMinX() && right <= facePositionConstraint.getMaxX()) {
                    int horizontalTick = sBranchState + 65;
                    sBranchCounter = horizontalTick % 128;
                    int horizontalParity = horizontalTick % 2;
                    if (top >= facePositionConstraint.getMinY()) {
                        int verticalTick = sBranchState + 65;
                        sBranchCounter = verticalTick % 128;
                        int verticalParity = verticalTick % 2;
                        insideConstraint = bottom <= facePositionConstraint.getMaxY();
                    }
                }
                // A face outside the constraint, or with no constraint check passed, is logged
                // with the constraint. It returns early with face and landmarks cleared.
                if (!insideConstraint) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int tagLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 21;
                    char tagKey = (char) Color.green(0);
                    int tagOffset = KeyEvent.keyCodeFromString("") + 386;
                    Object[] tagOut = new Object[1];
                    decodeString(tagLength, tagKey, tagOffset, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    // tag the next log line on every tree
                    timber.log.Timber.tag(tag);
                    int messageLength = 36 - ExpandableListView.getPackedPositionType(0L);
                    char messageKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int messageOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 409;
                    Object[] messageOut = new Object[1];
                    decodeString(messageLength, messageKey, messageOffset, messageOut);
                    gf0.a_2.e(((String) messageOut[0]).intern(), facePositionConstraint);
                    data.detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
                    data.face = null;
                    data.faceLandmarksState = null;
                    return data;
                }
            }

            // The first frame that finds faceState at FACE_DETECTED while readyFlag is clear
            // becomes GET_READY. Two seconds later the shutter delay resets the history and clears
            // readyFlag again.
            if (isFaceReady()) {
                state = FaceProcessingUtils.FaceProcessingState.GET_READY;
                readyFlag = true;
                startShutterTimer(true, 2);
                face = null;
                landmarksState = null;
            } else {
                headYAngle = face.yaw;
                headZAngle = face.roll;
                // Yaw is checked before roll, and 15 degrees itself passes. For example, yaw 20
                // and roll 30 give FACE_ROTATED_RIGHT, while yaw 10 and roll -20 give
                // FACE_TILTED_RIGHT.
                if (Math.abs(headYAngle) > 15.0F || Math.abs(headZAngle) > 15.0F) {
                    if (Math.abs(headYAngle) > 15.0F) {
                        int rotationTick = sBranchCounter + 77;
                        sBranchState = rotationTick % 128;
                        int rotationParity = rotationTick % 2;
                        state = headYAngle > 0.0F ? FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT
                                : FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
                    } else if (headZAngle > 0.0F) {
                        int tiltTick = sBranchCounter + 109;
                        sBranchState = tiltTick % 128;
                        state = FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT;
                        if (tiltTick % 2 == 0) {
                            int fault = 78 / 0;
                        }
                    } else {
                        state = FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
                    }
                    int length = 29 - MotionEvent.axisFromString("");
                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int offset = 299 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] out = new Object[1];
                    decodeString(length, key, offset, out);
                    gf0.a_2.g(((String) out[0]).intern(), face.roll, face.yaw);
                    face = null;
                    landmarksState = null;
                } else {
                    landmarksState = FaceUtils.getLandmarkState(face);

                    // Without the landmarks recognition needs, the frame is NO_LANDMARKS.
                    if (landmarksState.recognitionLandmarksDetected()) {
                        int tagLength = 40 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char tagKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int tagOffset = 330 - View.MeasureSpec.getSize(0);
                        Object[] tagOut = new Object[1];
                        decodeString(tagLength, tagKey, tagOffset, tagOut);
                        gf0.a_2.a(((String) tagOut[0]).intern(), face.rect.width, face.rect.height);
                        final FaceCropper cropper = new FaceCropper(landmarksState, data.bitmap);

                        // Lenses are checked only when isShowCloseButton is set. A hit starts a
                        // 3-second delay that does not reset history, and keeps the landmarks
                        // while clearing the face.
                        if (isShowCloseButton && detectLenses(data.bitmap, landmarksState)) {
                            state = FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
                            startShutterTimer(false, 3);
                            int lensTick = sBranchCounter + 31;
                            sBranchState = lensTick % 128;
                            int lensParity = lensTick % 2;
                            face = null;
                        } else {
                            if (spoofCheckEnabled) {
                                int spoofTick = sBranchState + 3;
                                sBranchCounter = spoofTick % 128;
                                int spoofParity = spoofTick % 2;
                                // The mask check runs only when both spoofCheckEnabled and
                                // maskCheckEnabled are set; a mask returns early with the
                                // landmarks kept.
                                if (maskCheckEnabled && detectMask(recogManager, cropper.getCroppedBitmap())) {
                                    state = FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
                                    int maskTick = sBranchCounter + 117;
                                    sBranchState = maskTick % 128;
                                    int maskParity = maskTick % 2;
                                    data.detectionResultState = state;
                                    data.face = null;
                                    data.faceLandmarksState = landmarksState;
                                    return data;
                                }
                            }
                            // Open eyes let the cropper decide the final state; closed eyes give
                            // EYES_CLOSED.
                            if (landmarksState.eyesOpen()) {
                                state = cropper.detectFaceState();
                                if (state != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                                    face = null;
                                } else {
                                    int faceTick = sBranchCounter + 105;
                                    sBranchState = faceTick % 128;
                                    if (faceTick % 2 == 0) {
                                        int logLength = 25 << KeyEvent.getDeadChar(0, 1);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        char logKey = (char) ((elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1) - 1);
                                        int logOffset = 9744 >>> TextUtils.indexOf("", 'V', 0, 1);
                                        Object[] logOut = new Object[1];
                                        decodeString(logLength, logKey, logOffset, logOut);
                                        gf0.a_2.a(((String) logOut[0]).intern());
                                    } else {
                                        int logLength = KeyEvent.getDeadChar(0, 0) + 16;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        char logKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                        int logOffset = TextUtils.indexOf("", '0', 0, 0) + 371;
                                        Object[] logOut = new Object[1];
                                        decodeString(logLength, logKey, logOffset, logOut);
                                        gf0.a_2.a(((String) logOut[0]).intern());
                                    }
                                }
                            } else {
                                int eyesTick = sBranchCounter + 73;
                                sBranchState = eyesTick % 128;
                                int eyesParity = eyesTick % 2;
                                state = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                                face = null;
                            }
                        }
                    } else {
                        state = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                        face = null;
                    }
                }
            }
        }
        // Every path that does not return early writes all three fields together, so state, face
        // and landmarks always come from the same decision.
        data.detectionResultState = state;
        data.face = face;
        data.faceLandmarksState = landmarksState;
        return data;
    }

    /**
     * Builds the per-frame chain. The stages alternate between the fn.a_2 scheduler and
     * mDetectionScheduler: s_2, then tc.k_2, o_2, FunctionDispatcher with the route runnable,
     * ShutterCallback and dg.g_2. The route runnable is handed only to FunctionDispatcher.
     */
    @Override
    public en.k_2<Object> processPreviewFrame(en.k_2<Bitmap> bitmapCall, final Runnable route) {
        int tick = sBranchState + 69;
        sBranchCounter = tick % 128;
        int parity = tick % 2;
        rn.v_2 frames = bitmapCall
                .x(fn.a_2.a())
                .l(new com.telrofen.welcome_sdk.s_2(this, 8))
                .x(mDetectionScheduler)
                .w(new tc.k_2(this, 7))
                .x(fn.a_2.a())
                .k(new o_2(this, 1))
                .x(mDetectionScheduler)
                .l(new FunctionDispatcher(6, this, route))
                .p(new ShutterCallback(this))
                .w(new dg.g_2(6));
        int nextTick = sBranchState + 43;
        sBranchCounter = nextTick % 128;
        if (nextTick % 2 == 0) {
            return frames;
        }
        throw null;
    }

    /**
     * Sends the result to the selfie scan bus of IncodeWelcome through the inherited two-argument
     * publishResult.
     */
    @Override
    public void publishResult(SelfieScanResult result) {
        int tick = sBranchCounter + 89;
        sBranchState = tick % 128;
        int parity = tick % 2;
        if (parity != 0) {
            publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
            int nextTick = sBranchState + 113;
            sBranchCounter = nextTick % 128;
            if (nextTick % 2 == 0) {
                return;
            }
            throw null;
        }
        publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
        throw null;
    }

    /**
     * Stores the flag as isShowExitConfirmation, which updateRecognitionSet and the SERVER login
     * branch read.
     */
    @Override
    public void setAllowFaceAuthModeFallback(boolean showErrorsOnFallback) {
        int seed = sBranchState;
        int tick = seed + 9;
        sBranchCounter = tick % 128;
        int parity = tick % 2;
        this.isShowExitConfirmation = showErrorsOnFallback;
        int nextTick = seed + 95;
        sBranchCounter = nextTick % 128;
        if (nextTick % 2 == 0) {
            return;
        }
        int fault = 0 / 0;
    }

    /**
     * Stores the auto-capture flag that startFaceDetection and isAutoCaptureEnabled read.
     */
    @Override
    public void setAutoCaptureEnabled(boolean enabled) {
        int tick = sBranchState + 21;
        int counter = sBranchCounter = tick % 128;
        int parity = tick % 2;
        autoCaptureEnabled = enabled;
        int nextTick = counter + 9;
        sBranchState = nextTick % 128;
        if (nextTick % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Must run before prepare in local login mode, because startDetection loads faces for this id.
     */
    @Override
    public void setCustomerUUID(String customerUuid) {
        int seed = sBranchState;
        int tick = seed + 23;
        sBranchCounter = tick % 128;
        int parity = tick % 2;
        this.customerUuid = customerUuid;
        int nextTick = seed + 123;
        sBranchCounter = nextTick % 128;
        if (nextTick % 2 != 0) {
            int fault = 99 / 0;
        }
    }

    // Call counters advanced by several methods; on some parities a call throws.
    private static int guardCounter;
    private static int guardState;

    /**
     * Stored by setLensesCheckEnabled; the lens check in processDetectionResult is gated by
     * isShowCloseButton instead.
     */
    private boolean lensesCheckEnabled;
    /**
     * The source of the string extra that all three login calls send; it must be set before any
     * login starts.
     */
    private Intent intent;
    /**
     * The last state recorded into languages; startFaceDetection clears it, so the first state
     * after a start is always recorded.
     */
    private FaceProcessingUtils.FaceProcessingState processingState;
    /**
     * When null, processDetectionResult skips the position check entirely.
     */
    private FacePositionConstraint facePositionConstraint;

    /**
     * Stores the mode that prepare, buildLivenessChain, authenticateFace and both login result
     * handlers switch on.
     */
    @Override
    public void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode) {
        int next = guardCounter + 81;
        int state = next % 128;
        guardState = state;
        if (next % 2 != 0) {
            if (faceAuthMode == null) {
                state += 71;
                guardCounter = state % 128;
                if (state % 2 == 0) {
                    return;
                }
                throw new NullPointerException();
            }
            this.faceAuthMode = faceAuthMode;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores the bounds processDetectionResult compares the scaled face box against.
     */
    @Override
    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        int next = guardCounter + 119;
        int state = next % 128;
        guardState = state;
        boolean even = next % 2 == 0;
        this.facePositionConstraint = facePositionConstraint;
        if (even) {
            throw new ArithmeticException("/ by zero");
        }
        state += 55;
        guardCounter = state % 128;
    }

    /**
     * Only getProcessingText reads this mode.
     */
    @Override
    @Deprecated
    public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode) {
        int state = guardState;
        int next = state + 107;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            if (faceRecognitionMode == null) {
                return;
            }
            this.faceRecognitionMode = faceRecognitionMode;
            state += 5;
            guardCounter = state % 128;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores the intent whose string extra all three login calls send.
     */
    @Override
    public void setIntent(Intent intent) {
        int state = guardState;
        guardCounter = (state + 65) % 128;
        this.intent = intent;
        int next = state + 61;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public void setLensesCheckEnabled(boolean lensesCheckEnabled) {
        int next = guardState + 65;
        int state = guardCounter = next % 128;
        this.lensesCheckEnabled = lensesCheckEnabled;
        guardState = (state + 47) % 128;
    }

    /**
     * A null mode leaves the current one in place.
     */
    @Override
    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode) {
        int state = guardCounter;
        int next = state + 61;
        guardState = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (livenessDetectionMode != null) {
            this.livenessDetectionMode = livenessDetectionMode;
            state += 13;
            guardState = state % 128;
        }
    }

    public void setMaskCheckEnabled(boolean maskCheckEnabled) {
        int next = guardState + 69;
        guardCounter = next % 128;
        this.maskCheckEnabled = maskCheckEnabled;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Mode selects the branch in selectFlow, in valueOf(Mode, ...), in prepare and in
     * getProcessingText.
     */
    @Override
    public void setMode(SelfieScan.Mode mode) {
        int next = guardCounter + 3;
        int state = next % 128;
        guardState = state;
        if (next % 2 != 0) {
            // prevent null insertion, if there is no mode passed
            if (mode == null) {
                return;
            }
            this.mode = mode;
            state += 69;
            guardCounter = state % 128;
            if (state % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return;
        }
        throw new NullPointerException();
    }

    /**
     * A detector that is not operational makes every frame publish NOT_READY and be skipped.
     */
    @Override
    public boolean skipProcessingFrame() {
        guardCounter = (guardState + 29) % 128;
        if (!faceDetector.isOperational()) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
            return true;
        }
        guardState = (guardCounter + 83) % 128;
        return false;
    }

    /**
     * With auto capture, a new event list and a cleared processingState mean the next state is
     * recorded as new, and processing is turned on. createNewFacesHistory also clears readyFlag
     * and the detection history. Without auto capture, only the shutter button is shown.
     */
    @Override
    public void startFaceDetection(boolean createNewFacesHistory) {
        if (isAutoCaptureEnabled()) {
            languages = new ArrayList<>();
            processingState = null;
            enableProcessing(true);
            if (createNewFacesHistory) {
                int next = guardState + 77;
                guardCounter = next % 128;
                resetFacesHistory();
                if (next % 2 != 0) {
                    throw new NullPointerException();
                }
            }
        } else {
            view.setShutterButtonVisible(true);
            guardCounter = (guardState + 35) % 128;
        }
    }

    /**
     * Disposes the current shutter delay and keeps the reference.
     */
    public void stopAutoShutterTimer() {
        int next = guardState + 105;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        Disposable current = shutterTimer;
        if (current != null) {
            current.dispose();
            guardState = (guardCounter + 9) % 128;
        }
    }

    /**
     * Turns off frame processing through the inherited enableProcessing.
     */
    @Override
    public void stopFaceDetection() {
        guardCounter = (guardState + 49) % 128;
        enableProcessing(false);
        int next = guardState + 37;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Hides the shutter button and stops any delay, then asks the preview for one frame, which
     * valueOf(Bitmap) pushes into the auto-capture subject. The manual-capture event is sent
     * straight after the request, without waiting for the frame.
     */
    @Override
    public void takePicture() {
        view.setShutterButtonVisible(false);
        stopAutoShutterTimer();
        view.getCameraPreview().getSinglePreviewFrame(bitmap -> valueOf(bitmap));

        HashMap<String, Object> metaData = new HashMap<>();
        metaData.put(EventParameter.SCREEN.getKey(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
        EventUtils.sendEvent(repository, Event.MANUAL_CAPTURE_SELFIE, Modules.SELFIE, metaData);

        int next = guardState + 13;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Forwarders under the names the callback classes call.
     */
    public static void m(SelfiePresenter presenter, Throwable e) {
        presenter.valueOf(e);
    }

    public static void A(Object o) {
        ignoreValue(o);
    }

    /**
     * G, invokeHandleDetectionData, relayDetection and handleIdAutoCaptureTimeout all end in
     * onDetection.
     */
    public static void G(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        presenter.onDetection(data);
    }

    public static void v(Throwable e) {
        logError(e);
    }

    public static boolean u(SelfiePresenter presenter, Runnable runnable, FaceProcessingUtils.DetectionData data) {
        return presenter.handleDetectionState(runnable, data);
    }

    public static l p(SelfiePresenter presenter, SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data) {
        return presenter.valueOf(mode, data);
    }

    public static void handleIdAutoCaptureTimeout(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        presenter.onDetection(data);
    }

    /**
     * H, the static handleThreshold and invokeProcessSelfieResult all reach the same instance
     * method.
     */
    public static l H(SelfiePresenter presenter, AddFaceResponse result) {
        return presenter.handleThreshold(result);
    }

    public static l handleThreshold(SelfiePresenter presenter, AddFaceResponse result) {
        return presenter.handleThreshold(result);
    }

    public static l evaluateDetection(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        return presenter.selectFlow(data);
    }

    public static void handleDetectionList(SelfiePresenter presenter, List list) {
        presenter.updateRecognitionSet(list);
    }

    public static l getSelfieResult(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data) {
        return presenter.getRecognitionChain(data);
    }

    public static l createSuccessResult(AddFaceResponse result, ResponseSuccess success) {
        return wrapThreshold(result, success);
    }

    public static l createReleaseResult(SelfiePresenter presenter, FaceProcessingUtils.DetectionData data, LivenessScore liveness) {
        return presenter.recognizeIfLive(data, liveness);
    }

    /** The server's liveness score of the frame (the face is sent with its detection metadata). */
    private en.k_2<LivenessScore> requestLiveness(FaceProcessingUtils.DetectionData data) {
        return repository.addFace(BitmapUtils.getBase64FromBitmap(data.bitmap), FaceProcessingUtils.getDetectionMetadata(data))
                .w(response -> new LivenessScore(response.getScore()));
    }

    /** The kit's spoof score as a liveness score. */
    private l checkSpoofResult(FaceProcessingUtils.DetectionData data, SpoofDetectionResult spoofResult) {
        return en.k_2.v(new LivenessScore(spoofResult.getScore()));
    }

    private l evaluateSpoofResult(FaceProcessingUtils.DetectionData data, SpoofDetectionResult spoofResult) {
        return checkSpoofResult(data, spoofResult);
    }

    /**
     * Runs the detector directly, without setting any state or publishing anything.
     */
    private boolean hasFace(Bitmap bitmap) {
        return !faceDetector.detect(bitmap).isEmpty();
    }

    /** Auto-capture listens for frames from the start. */
    private void initialize() {
        subscribeAutoCapture();
    }

    /**
     * Restarts detection without a new face history, so readyFlag and earlier detections are kept.
     */
    private void refreshCaptureState() {
        startFaceDetection(false);
    }

    /**
     * Resets the mask frame count; onDestroy calls it.
     */
    private void clearMaskState() {
        maskFrames = 0;
    }

    /** Local recognition is ready once a template is kept. */
    private boolean isRecognitionReady() {
        return !isCachedTemplateEmpty();
    }

    /**
     * Starts frame processing once local recognition has a template.
     */
    private void onRecognitionReady() {
        enableProcessing(true);
    }

    /** The kit is trained with the faces stored for the customer first. */
    private void startDetection() {
        loadFacesByCustomer();
    }

    /** A face counts as ready once it was found, until GET_READY has been signalled. */
    private boolean isFaceReady() {
        return !readyFlag && faceState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
    }

    /**
     * Clears readyFlag before the inherited detection history, so the next detected face can
     * become GET_READY again.
     */
    private void resetFacesHistory() {
        readyFlag = false;
        clearDetection();
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
