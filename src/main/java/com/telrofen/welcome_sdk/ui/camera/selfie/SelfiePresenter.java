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
import com.telrofen.welcome_sdk.data.remote.beans.SelfieCheckResult;
import com.telrofen.welcome_sdk.ProgressCallback;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ResultDispatcher2;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import en.l;

import gn.a_2;
import gn.b_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import messaging.FunctionDispatcher;

import rn.i_2;
import rn.u_2;

import app.scheduler.DeviceInfoCollector;
import app.cache3.CallbackAdapter;
import app.cache3.MultiStepFunction;

import app.timers.Callback;

import app.net5.ResponseParser;
import app.net5.SuccessResponseParser;

import app.startup3.FailureConsumer;
import app.startup3.StepHandler;

import app.consent.ConsentActionHandler;
import app.consent.ConsentSubmitSuccessHandler;
import app.faces.FaceListConsumer;
import app.logging.Logger2;
import app.mapping.ActionMapper;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter
{
	// Rolling counters updated by the presenter's methods; their parity selects branches.
	private static int stepCounter;
	private static int stepCounterAlt;
	
	private final IncodeSelfieFaceDetector faceDetector;
	private final IncodeWelcomeRepository repository;
	private final SelfieContract.View view;
	private final float minConfidence;
	private final float glareThreshold;
	private final float blurThreshold;
	private final boolean useDirectFlow;
	private bo.b_2<Bitmap> autoCaptureSubject;
	private b_2 shutterTimer;
	private b_2 timeoutSubscription;
	
	private a_2 disposables;
	
	private boolean isShowCloseButton;
	private boolean spoofEnabled;
	private SelfieScan.Mode selfieMode;
	private SelfieScan.LivenessDetectionMode livenessMode;
	private SelfieScan.FaceAuthMode faceAuthMode;
	private String customerId;
	private int retryCount;
	private int maxRetries;

	/**
	 * The result is kept in shutterTimer. forceCapture is passed unchanged to
	 * onShutterTimerFinished when the delay, in seconds, runs out.
	 */
	private void startShutterTimer(final boolean forceCapture, final int delay) {
		stepCounterAlt = (stepCounter + 27) % 128;
		final SelfiePresenter selfiePresenter = this;
		shutterTimer = en.k_2.L(delay, TimeUnit.SECONDS)
				.H(ao.a_2.c)
				.x(fn.a_2.a())
				.D(tick -> selfiePresenter.onShutterTimerFinished(forceCapture, tick), new ResponseParser(7));
		stepCounterAlt = (stepCounter + 101) % 128;
	}

	/**
	 * The template is requested with the login token and default options. The subscription belongs
	 * to disposables.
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

	private en.k_2<?> runLivenessCheck(final SelfieScan.LivenessDetectionMode livenessDetectionMode, final FaceProcessingUtils.DetectionData detectionData) {
		// The direct flow reports the capture to the view at once and returns the empty result
		// from i_2.a, without the liveness pipeline.
		if (this.useDirectFlow) {
			final int n = stepCounterAlt + 13;
			stepCounter = n % 128;
			this.view.onSelfieCaptureComplete(this.getSelfieImagePath(), this.getSelfieCaptureData());
			if (n % 2 != 0) {
				throw null;
			}
			final i_2 empty = i_2.a;
			stepCounter = (stepCounterAlt + 21) % 128;
			return empty;
		}
		// The liveness mapping runs on mDetectionScheduler. The consumers before and after it run
		// on the scheduler from fn.a_2.a().
		final en.k_2<?> p = en.k_2.v(detectionData)
				.x(fn.a_2.a())
				.k(new SelfieSwitchConsumer(this, 0))
				.x(mDetectionScheduler)
				.p(new FunctionDispatcher(5, this, livenessDetectionMode))
				.x(fn.a_2.a())
				.k(new SelfiePresenterResultHandler(this));
		return p;
	}

	private void subscribeAutoCapture() {
		stepCounterAlt = (stepCounter + 113) % 128;
		// The subject is created once and reused. Each call still adds a new subscription to
		// disposables, so calling this twice subscribes twice.
		if (this.autoCaptureSubject == null) {
			stepCounter = (stepCounterAlt + 23) % 128;
			this.autoCaptureSubject = new bo.b_2<>();
		}
		final DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(this, 4);
		this.disposables.b(this.autoCaptureSubject.H(mDetectionScheduler)
				.x(mDetectionScheduler)
				.w(deviceInfoCollector)
				.p(new CallbackAdapter(this, 9))
				.x(fn.a_2.a())
				.h(new ConsentActionHandler(this, 7))
				.D(new MultiStepFunction(6), new ActionMapper(11)));
	}

	/**
	 * This loads only the faces stored for customerId. loadAllFaces loads them without a filter.
	 */
	private void loadFacesByCustomer() {
		stepCounterAlt = (stepCounter + 19) % 128;
		final a_2 disposables = this.disposables;
		final IncodeWelcomeRepository repository = this.repository;
		final SelfieFaceDataHandler selfieFaceDataHandler = new SelfieFaceDataHandler(this);
		final StepHandler stepHandler = new StepHandler(6);
		disposables.b(repository.getFacesByCustomerId(this.customerId)
				.f(ao.a_2.c)
				.b(fn.a_2.a())
				.d(selfieFaceDataHandler, stepHandler));
		final int n = stepCounter + 49;
		stepCounterAlt = n % 128;
		if (n % 2 == 0) {
			final int unused = 47 / 0;
		}
	}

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
	 * responseSuccess is ignored. Only result is wrapped.
	 */
	private static l wrapThreshold(final SelfieCheckResult result, final ResponseSuccess responseSuccess) {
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
	 * stopAutoShutterTimer runs before the timeout is scheduled. The delay comes from
	 * getSelfieAutoCaptureTimeout and is read in seconds.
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
					.D(new EventDispatcher(this, 7), new androidx.room.e_2(9));
		} else {
			final Callback callback = new Callback(this, 10);
			this.timeoutSubscription = en.k_2.L(IncodeWelcome.getInstance()
					.getInternalConfig()
					.getSelfieAutoCaptureTimeout(), TimeUnit.SECONDS)
					.x(fn.a_2.a())
					.D(callback, new SuccessResponseParser(11));
			final int unused = 67 / 0;
		}
	}

	/**
	 * An empty s means there is no stored stat yet, so a new one is inserted. Otherwise the record
	 * s is updated. This subscription is local and is not added to the presenter's disposables.
	 */
	private void recordLivenessStat(final String s, final FaceProcessingUtils.DetectionData detectionData, final float n, final float n2, final String s2, final String s3, final float n3, final float n4) {
		final a_2 subscription = new a_2();
		final IncodeWelcomeRepository repository = this.repository;
		final int n5;
		if (s.isEmpty()) {
			subscription.b(repository.insertLivenessStat(n, n2, this.glareThreshold, this.blurThreshold, n3, n4, detectionData, s2, s3, this.faceAuthMode)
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
			// The hybrid flag passed to the update is true only for FaceAuthMode.HYBRID.
			if (faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
				stepCounter = (stepCounterAlt + 75) % 128;
				hybrid = true;
			} else {
				hybrid = false;
			}
			subscription.b(repository.updateLivenessStat(s, glareThreshold, blurThreshold, n3, n4, detectionData, s2, hybrid, n2, faceAuthMode)
					.H(ao.a_2.c)
					.h(new ConsentSubmitSuccessHandler(subscription, 9))
					.D(new ActionMapper(10), new FailureConsumer(7)));
			n5 = stepCounter + 83;
		}
		stepCounterAlt = n5 % 128;
	}

	/**
	 * Zero detected faces gives NO_FACE and returns the frame's own DetectionData. Otherwise the
	 * processed result is returned. When it has no face, no crop is tried and its state is left as
	 * processDetectionResult set it.
	 */
	private FaceProcessingUtils.DetectionData detectFace(final Bitmap bitmap) {
		final FaceProcessingUtils.DetectionData detectionData = new FaceProcessingUtils.DetectionData(bitmap);
		final long currentTimeMillis = System.currentTimeMillis();
		final long currentTimeMillis2 = System.currentTimeMillis();
		final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		final char c = (char)(48148 - TextUtils.indexOf((CharSequence)"", (CharSequence)"", 0));
		final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		final Object[] array = new Object[1];
		decodeString(Long.signum(elapsedCpuTime) + 22, c, Long.signum(packedPositionForGroup) + 969, array);
		Logger2.logTime(((String)array[0]).intern(), currentTimeMillis2 - currentTimeMillis);
		detectionData.detectedFaces = this.faceDetector.detect(detectionData.bitmap);
		if (detectionData.detectedFaces.size() == 0) {
			detectionData.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
			stepCounter = (stepCounterAlt + 59) % 128;
		}
		else {
			final FaceProcessingUtils.DetectionData processDetectionResult = this.processDetectionResult(detectionData);
			if (processDetectionResult.face != null) {
				final FaceCropper faceCropper = new FaceCropper(processDetectionResult.faceLandmarksState, processDetectionResult.bitmap);

				// A missing crop means the face is outside the allowed area. The frame gets
				// FACE_NOT_IN_CONSTRAINT and nothing is saved.
				if (faceCropper.getCrop() == null) {
					final int n4 = stepCounterAlt + 33;
					stepCounter = n4 % 128;
					processDetectionResult.detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
					if (n4 % 2 != 0) {
						throw null;
					}
				}
				else if (this.isBlurred(faceCropper.getCrop())) {
					final int n4 = stepCounterAlt + 107;
					stepCounter = n4 % 128;
					processDetectionResult.detectionResultState = FaceProcessingUtils.FaceProcessingState.BLURRED_CROP;
					faceCropper.release();
					if (n4 % 2 != 0) {
						throw null;
					}
				}
				else {
					// From here on the frame is the accepted capture. The full frame and the face
					// crop are written to the images directory under fixed names, so each accepted
					// capture overwrites the previous files.
					this.stopAutoShutterTimer();
					final Bitmap bitmap3 = processDetectionResult.bitmap;
					final File imagesDirectory = this.repository.getImagesDirectory();
					final int n5 = 18 - Long.signum(SystemClock.uptimeMillis());
					final char c2 = (char)(Long.signum(SystemClock.elapsedRealtimeNanos()) + 15079);
					final int n7 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 992;
					final Object[] array2 = new Object[1];
					decodeString(n5, c2, n7, array2);
					BitmapUtils.saveBitmapToFile(bitmap3, imagesDirectory, ((String)array2[0]).intern());
					final Bitmap cropFaceFromBitmap = BitmapUtils.cropFaceFromBitmap(processDetectionResult.bitmap, processDetectionResult.face);
					final File imagesDirectory2 = this.repository.getImagesDirectory();
					final int n8 = Color.argb(0, 0, 0, 0) + 6;
					final char c3 = (char)(android.os.Process.getThreadPriority(0) + 20 >> 6);
					final int argb = Color.argb(0, 0, 0, 0);
					final Object[] array3 = new Object[1];
					decodeString(n8, c3, 94 - argb, array3);
					BitmapUtils.saveBitmapToFile(cropFaceFromBitmap, imagesDirectory2, ((String)array3[0]).intern());
					// The crop bitmap is recycled only after it is saved. It must not be used
					// after this line.
					cropFaceFromBitmap.recycle();
					faceCropper.release();
				}
			}
		
			return processDetectionResult;
		}
		return detectionData;
	}

	/**
	 * Recognition flows go to runRecognition. All others go to runSelfieCheck.
	 */
	private en.k_2<?> selectFlow(final FaceProcessingUtils.DetectionData detectionData) {
		if (!this.isRecognitionFlow()) {
			final en.k_2<?> selfieCheck = this.runSelfieCheck(detectionData);
			stepCounter = (stepCounterAlt + 23) % 128;
			return selfieCheck;
		}
		stepCounterAlt = (stepCounter + 63) % 128;
		return this.runRecognition(detectionData);
	}

	private l handleThreshold(final SelfieCheckResult result) {
		// Only one of these statuses can be set, in this order of priority: low confidence
		// (checked only when minConfidence is above zero), then warning (only when the close
		// button is shown), then spoof (only when spoofEnabled).
		if (this.minConfidence > 0.0f && !result.hasSufficientConfidence()) {
			stepCounter = (stepCounterAlt + 123) % 128;
			final int status = CommonConfig.lowConfidenceStatus();
			result.setStatus(status);
		} else if (this.isShowCloseButton && result.hasWarning()) {
			result.setStatus(CommonConfig.warningStatus());
			stepCounterAlt = (stepCounter + 103) % 128;
		} else if (this.spoofEnabled) {
			stepCounter = (stepCounterAlt + 7) % 128;
			if (result.isSpoofDetected()) {
				final int n = stepCounterAlt + 1;
				stepCounter = n % 128;
				result.setStatus(CommonConfig.spoofStatus());
				if (n % 2 != 0) {
					final int unused = 30 / 0;
				}
			}
		}

		// Counts as a failed attempt when the result is rejected, the score is exactly -1.0, or
		// the score is 0.5 or more (0.5 fails, 0.49 passes). A status of -2 does not add to
		// retryCount, but the maxRetries check still runs for it.
		if (result.isRejected() || result.getScore() == -1.0 || result.getScore() >= 0.5) {
			if (result.getStatus() != -2) {
				this.retryCount++;
			}

			// Too many failed attempts: ask for a manual selfie review.
			if (this.retryCount == this.maxRetries) {
				// The check is an equality, so it fires once, on the attempt that brings
				// retryCount to maxRetries. With maxRetries 3, the third counted failure sets the
				// manual check and the fourth does not. A maxRetries of 0 or less never matches,
				// because retryCount only goes up from its first value.
				return this.repository.setManualSelfieCheckNeeded(true)
						.p(new ProgressCallback(result, 6));
			}
		}
		return en.k_2.v(result);
	}

	/**
	 * The comparison is against glareThreshold and is inclusive: a value equal to the threshold
	 * counts as above.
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
	 * The argument is ignored. The result is always i_2.a.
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
	
	private static void ignoreValue(final Object o) {
		final int n = stepCounter + 47;
		stepCounterAlt = n % 128;
		if (n % 2 == 0) {
			final int unused = 33 / 0;
		}
	}
	
	/**
	 * The throwable is logged with a fixed message.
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

}
