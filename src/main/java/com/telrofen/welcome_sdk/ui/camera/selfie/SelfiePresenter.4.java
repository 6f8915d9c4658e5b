package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.VideoSelfieCallback;
import com.telrofen.welcome_sdk.ViewCallback;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.network.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceCropper;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.DetectionData;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceLandmarksState;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.commons.utils.WelcomeCrypto;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.ErrorResponse;
import com.telrofen.welcome_sdk.data.remote.beans.LivenessScoreResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import combiners.TripleZipFunction;

import disposables.Cancellable;

import java.net.UnknownHostException;

import kotlin.Triple;

import logging.Logger2;

import operators.ChainedCall;
import operators.Requests;
import operators.RetryConfig;

import app.net5.SuccessResponseParser;

import reactive.ApiCall;
import reactive.SingleSource;

import schedulers.MainThreadScheduler;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
   // Rolling counters updated on each call; their parity selects otherwise unreachable branches.
   private static int counterA;
   private static int counterB;
   private final float glareThreshold;
   private String cachedTemplate;
   private RecogManager recogManager;
   private final IncodeWelcomeRepository repository;
   private final float recognitionThreshold;
   private boolean scanInProgress;
   private final float brightnessLevel;
   private SelfieScan.Mode scanMode;
   private boolean maskEnabled;
   private SelfieScan.LivenessDetectionMode livenessMode;
   private boolean livenessEnabled;
   private int maskThreshold;
   @Deprecated
   private SelfieScan.FaceRecognitionMode recognitionMode;
   private Cancellable disposable;
   private SelfieScan.FaceAuthMode faceAuthMode;
   private final SelfieContract.View view;
   private Intent launchIntent;

   private boolean checkBrightness(Bitmap bitmap) {
      // Each counter stays in 0..127 because of the modulo. For example, counterA = 100 gives 100
      // + 65 = 165, so counterB = 37.
      int counter = counterA + 65;
      counterB = counter % 128;
      int parity = counter % 2;
      boolean filterFrameOnBrightnessLevel = filterFrameOnBrightnessLevel(bitmap, this.brightnessLevel);
      // The result of filterFrameOnBrightnessLevel is returned unchanged; the only side effect is
      // that a false result also publishes LIGHT_TOO_DARK, so the caller and the UI see the same
      // verdict.
      if ((!filterFrameOnBrightnessLevel ? 82 : 73) == 82) {
         int next = counterA + 119;
         counterB = next % 128;
         if ((next % 2 == 0 ? 8 : 90) != 90) {
            this.publishState(FaceProcessingState.LIGHT_TOO_DARK);
            try {
               int unused = 63 / 0;
            } catch (Throwable e) {
               throw e;
            }
         } else {
            this.publishState(FaceProcessingState.LIGHT_TOO_DARK);
         }
      }

      int after = counterB + 103;
      counterA = after % 128;
      int afterParity = after % 2;
      return filterFrameOnBrightnessLevel;
   }

   private void checkMask(DetectionData detectionData) {
      FaceLandmarksState faceLandmarksState = detectionData.faceLandmarksState;
      Bitmap bitmap = detectionData.bitmap;
      float maskDetector = this.recogManager.getMaskDetectorKitAndroid().detectMask((new FaceCropper(faceLandmarksState, bitmap)).getMaskInput());
      // A score of exactly -1.0F is the detector's failure value. It ends the scan with
      // onFaceScanFailed instead of reaching onMaskCheckComplete, so any other value, even a
      // negative one, counts as a real score.
      if (maskDetector == -1.0F) {
         SelfieContract.View selfieView = this.view;
         int length = KeyEvent.normalizeMetaState(0) + 39;
         char key = (char)(KeyEvent.keyCodeFromString("") + 18556);
         int offset = (ViewConfiguration.getTouchSlop() >> 8) + 484;
         Object[] decoded = new Object[1];
         query(length, key, offset, decoded);
         selfieView.onFaceScanFailed(new IllegalStateException(((String)decoded[0]).intern()));
         int counter = counterA + 55;
         counterB = counter % 128;
         int parity = counter % 2;
      } else {
         // The mask score is passed on together with both stored image paths, so those files must
         // already be written before the mask check runs.
         this.view.onMaskCheckComplete(maskDetector, this.selfieImagePath(), this.fullFrameSelfiePath());
      }
   }

   private void publishSuccess() {
      this.publishResult(new SelfieScanResult(ResultCode.SUCCESS, null));
      int counter = counterB + 23;
      counterA = counter % 128;
      int parity = counter % 2;
   }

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

   /**
    * These static entry points forward to private handlers, so callback objects outside this class
    * can reach onDetection and onTick.
    */
   public static void relayDetection(SelfiePresenter presenter, DetectionData detectionData) {
      presenter.onDetection(detectionData);
   }

   public static void relayLong(SelfiePresenter presenter, Long value) {
      presenter.onTick(value);
   }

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

         // This branch is for errors that are not NoConnectivityException. The no-network message
         // still appears if the error is an UnknownHostException or if the device currently
         // reports no network. Any other error with a live network shows nothing.
         if ((!(error instanceof UnknownHostException) ? 17 : 68) == 68
               || (NetworkUtils.isNetworkAvailable(this.view.getContext()) ? 1 : zero) != 1) {
            ((BaseActivity)this.view).showNoNetworkMessage();
            this.view.onInternetUnavailable();
         }
      } else {
         ((BaseActivity)this.view).showNoNetworkMessage();
         this.view.onInternetUnavailable();
      }

      // An ErrorResponse is returned on every path, so the caller always gets a value it can emit
      // instead of the original error.
      ErrorResponse errorResponse = new ErrorResponse();
      errorResponse.setError(ErrorUtils.fromThrowable(error));
      int counter = counterB + 61;
      counterA = counter % 128;
      int parity = counter % 2;
      return errorResponse;
   }

   private ApiCall<ResponseFaceLogin> loginWithLiveness(DetectionData detectionData) {
      int counter = counterA + 9;
      counterB = counter % 128;
      int parity = counter % 2;
      String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);

      String encrypted;
      // An encryption failure is logged and turned into an error ApiCall, so no exception leaves
      // this method.
      try {
         encrypted = WelcomeCrypto.encrypt(base64FromBitmap, WelcomeCrypto.encrypt(base64FromBitmap, WelcomeCrypto.getEncryptionKey()));
      } catch (Exception e) {
         int length = 22 - Color.alpha(0);
         char key = (char)(53759 - (byte)KeyEvent.getModifierMetaStateMask());
         float distance = PointF.length(0.0F, 0.0F);
         int offset = 193 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
         Object[] decoded = new Object[1];
         query(length, key, offset, decoded);
         Logger2.d(e, ((String)decoded[0]).intern());
         return ApiCall.error(e);
      }

      int next = counterB + 25;
      counterA = next % 128;
      int nextParity = next % 2;
      IncodeWelcomeRepository welcomeRepository = this.repository;
      boolean liveness = this.livenessEnabled;
      Intent intent = this.launchIntent;
      int length = 20 - TextUtils.indexOf("", "");
      char key = (char)(TextUtils.lastIndexOf("", '0', 0) + 65049);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int offset = 216 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      Object[] decoded = new Object[1];
      query(length, key, offset, decoded);
      // launchIntent must be set before this runs. onErrorReturnItem replaces any login failure
      // with an empty ResponseFaceLogin, so later steps see a default response and never see an
      // error.
      return welcomeRepository.loginFaceOneToNServerLiveness(encrypted, detectionData, liveness, intent.getStringExtra(((String)decoded[0]).intern())).onErrorReturnItem(new ResponseFaceLogin());
   }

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

         // The scan counts as done only when no scan is in progress and the face state is EMPTY,
         // NOT_READY, NO_FACE or FACE_NOT_IN_CONSTRAINT. faceState must not be null.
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

   private void onDetection(DetectionData detectionData) {
      int counter = counterB + 31;
      counterA = counter % 128;
      int parity = counter % 2;
      this.publishDetectionResult(detectionData.detectionResultState);
      int next = counterA + 119;
      counterB = next % 128;
      int nextParity = next % 2;
   }

   private ApiCall<Float> predictConfidence(DetectionData detectionData) {
      // Without a recognition kit there is nothing to predict with, so this is a precondition
      // failure and not a -1 result.
      if (this.recogManager.getRecogKitAndroid() != null) {
         RecognitionFaceInfo faceInfoFromDetectionData = RecogKitUtils.getFaceInfoFromDetectionData(this.recogManager.getRecogKitAndroid(), detectionData);
         RecognitionFaceInfo predictedFace = RecogKitUtils.predictFace(this.recogManager.getRecogKitAndroid(), faceInfoFromDetectionData);
         if ((predictedFace != null ? 0 : 1) != 1) {
            int counter = counterB + 111;
            counterA = counter % 128;
            int branch = counter % 2 != 0 ? 34 : 72;
            Requests confidence = ApiCall.just(predictedFace.getPredictionConfidence());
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

         // -1.0F marks "no prediction" and takes the same place as a real confidence, so consumers
         // must check for it.
         Requests noConfidence = ApiCall.just(-1.0F);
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
      query(length, key, offset, decoded);
      throw new IllegalStateException(((String)decoded[0]).intern());
   }

   private void disposeCancellable() {
      Cancellable cancellable = this.disposable;
      // Null is allowed here. The field is not cleared after dispose, so a second call disposes
      // the same object again.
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

   private ApiCall<?> detectOnScheduler(DetectionData detectionData) {
      int counter = counterA + 1;
      counterB = counter % 128;
      int parity = counter % 2;
      // Detection through this path is only valid with the mask check off. With the mask check on,
      // it throws at once.
      if (!this.maskEnabled) {
         // The call moves to the main thread first and then to the detection scheduler, so the
         // ViewCallback step runs on mDetectionScheduler.
         ChainedCall chained = ApiCall.just(detectionData).observeOn(MainThreadScheduler.instance()).observeOn(mDetectionScheduler).flatMap(new ViewCallback(this, 7));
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
      query(length, key, offset, decoded);
      throw new IllegalStateException(((String)decoded[0]).intern());
   }

   private boolean isCachedTemplateEmpty() {
      int counter = counterA + 75;
      int next = counter % 128;
      counterB = next;
      int parity = counter % 2;
      int zero = 0;
      if ((parity == 0 ? 1 : 0) != 1) {
         // Only null counts as empty; a non-null template of any length counts as present.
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

   private SingleSource buildLivenessChain(DetectionData detectionData) {
      int counter = counterA + 125;
      counterB = counter % 128;
      if ((counter % 2 == 0 ? 97 : 60) != 97) {
         // The switch uses the enum ordinal, so reordering the FaceAuthMode constants silently
         // changes which chain each mode gets.
         switch(this.faceAuthMode.ordinal()) {
         case 0:
            // The cached template is wrapped as a login response and combined with local
            // prediction and liveness, so this case makes no server login call.
            return ApiCall.zip(ApiCall.just(new ResponseFaceLogin(this.cachedTemplate)), this.predictConfidence(detectionData), this.checkLiveness(detectionData), new TripleZipFunction(7));
         case 1:
            // Liveness runs first, and the next step is built from its result, so it runs only
            // after liveness has finished.
            return this.checkLiveness(detectionData).flatMapSource(new VideoSelfieCallback(3, this, detectionData));
         case 2:
            // This case does only the template login; -1.0F and a -1.0 liveness score stand in for
            // the skipped checks so the zipped triple keeps its shape.
            return ApiCall.zip(this.loginWithTemplate(detectionData, null), ApiCall.just(-1.0F), ApiCall.just(new LivenessScoreResponse(-1.0D)), new SuccessResponseParser(10));
         default:
            {
               // Any other mode yields placeholders only: an empty login, -1.0F confidence and
               // -1.0 liveness.
               Requests fallback = ApiCall.just(new Triple<>(new ResponseFaceLogin(), -1.0F, new LivenessScoreResponse(-1.0D)));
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

   private String fullFrameSelfiePath() {
      int counter = counterA + 31;
      counterB = counter % 128;
      String fullFrameSelfiePath;
      if ((counter % 2 == 0 ? 98 : 46) != 98) {
         // The path is read from the repository on each call, so it reflects the repository's
         // current value and is not cached here.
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

   private ApiCall<ResponseFaceLogin> loginWithLocalTemplate(DetectionData detectionData) {
      int counter = counterA + 13;
      counterB = counter % 128;
      if ((counter % 2 == 0 ? 16 : 87) == 87) {
         TemplateModel templateFromDetectionData = RecogKitUtils.getTemplateFromDetectionData(this.recogManager.getRecogKitAndroid(), detectionData);
         // If no template can be built from the frame, null is passed on to the repository call as
         // it is.
         String template = (templateFromDetectionData != null ? 1 : 0) != 0 ? templateFromDetectionData.getTemplate() : null;
         IncodeWelcomeRepository welcomeRepository = this.repository;
         Intent intent = this.launchIntent;
         int length = 20 - Color.argb(0, 0, 0, 0);
         char key = (char)(TextUtils.indexOf("", "", 0, 0) + 65048);
         int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 215;
         Object[] decoded = new Object[1];
         query(length, key, offset, decoded);
         // As with the server-liveness login, failures become an empty ResponseFaceLogin, and
         // launchIntent must not be null.
         RetryConfig loginCall = welcomeRepository.loginFaceOneToNLocalLiveness(template, intent.getStringExtra(((String)decoded[0]).intern())).onErrorReturnItem(new ResponseFaceLogin());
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
}
