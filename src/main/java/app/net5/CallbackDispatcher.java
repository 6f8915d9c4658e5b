package app.net5;

import android.os.Vibrator;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.DeviceIntelligenceManager;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOpenTokSession;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.listeners.SelfieScanListener;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.name.NamePresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import app.func.ValueConsumer;
import app.func.ValueFunction;
import app.mapping.CrashFiles;
import internal.FeatureChecker;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import reports.ErrorReport;

import kotlin.Pair;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

/**
 * Dispatcher for several callback interfaces.  The {@code kind} value
 * selects which target method each interface call is forwarded to.
 */
public final class CallbackDispatcher implements FeatureChecker.Callback, ValueConsumer,
        CompletableOnSubscribe, ValueFunction, VideoSink {

  /** Discriminator selecting which target method is called. */
  public final int kind;

  /** The object the callbacks are forwarded to. */
  public final Object target;

  /**
   * Constructs a dispatcher bound to a specific target and call-type.
   *
   * @param target Callback receiver.
   * @param kind   Call-type discriminator (see switch cases in each method).
   */
  public CallbackDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Passes the emitter to the handler of the target.
   */
  @Override public final void subscribe(CompletableEmitter result) {
    DeviceIntelligenceManager.submitData((DeviceIntelligenceManager) target, result);
  }

  /**
   * Routes the value to a target handler chosen by {@link #kind}.
   *
   * @param value Value supplied to the appropriate target method.
   */
  @Override public final void accept(Object value) {
    switch (kind) {
      case 1:
        IncodeWelcome.notifyIdScanError((IdScanListener) target, (Throwable) value);
        return;
      case 2:
        IncodeWelcome.notifySelfieScanError((SelfieScanListener) target, (Throwable) value);
        return;
      case 3:
        IncodeWelcome.onFetchConfigurationsError((IncodeWelcome.FetchConfigurationsListener) target,
            (Throwable) value);
        return;
      case 6:
        ApproveActivity.onApproved((ApproveActivity) target,
            (Pair) value);
        return;
      case 7:
        ProcessIdPresenter.onTestTimerElapsed((ProcessIdPresenter) target,
            (Long) value);
        return;
      case 10:
        QRCodeScanActivity.runAfterDelay((Runnable) target, (Long) value);
        return;
      case 12:
        SelfiePresenter.G((SelfiePresenter) target,
            (FaceProcessingUtils.DetectionData) value);
        return;
      case 13:
        Passport.onKitReady((Passport) target, (IdCaptureKitAndroid) value);
        return;
      case 14:
        VideoRecordingPresenter.onRecordingTick((VideoRecordingPresenter) target,
            (Long) value);
        return;
      case 15:
        NamePresenter.handleSuccess((IncodeWelcome.AddDataListener) target,
            (ResponseSuccess) value);
        return;
      default:
        FaceMatchActivity.handleProcessError((FaceMatchActivity) target,
            (Throwable) value);
    }
  }

  /**
   * Routes the value to a target function chosen by {@link #kind}.
   *
   * @param value Input to forward to the registered handler.
   * @return Result produced by the dispatched handler.
   */
  @Override public final Object apply(Object value) {
    switch (kind) {
      case 5:
        return HapticUtils.Vibrations
            .vibrateOnceAlt((Vibrator) target, (Long) value);
      case 8:
        return ValidationActivity.onTimerTick((ValidationActivity) target,
            (Long) value);
      case 9:
        return BaseValidationPresenter.onUploadResponse((BaseValidationPresenter) target,
            (ResponseSuccess) value);
      case 11:
        return SelfieActivity.mapEvent((SelfieActivity) target, value);
      default:
        return VideoConferencePresenter.onSessionCreated((VideoConferencePresenter) target,
            (ResponseOpenTokSession) value);
    }
  }

  /**
   * When the feature is enabled, builds an error report from the target
   * message and writes it to a file if the report is complete.  Failures
   * are ignored.
   *
   * @param flag Whether the feature is enabled.
   */
  @Override public final void onFlagChanged(boolean flag) {
    String s = (String) target;
    if (!flag) { return; }
    try {
      ErrorReport info = new ErrorReport(s);
      if (info.message == null || info.timestamp == null) { return; }
      String val = info.toString();
      CrashFiles.writeFile(info.fileName, val);
    } catch (Exception ignored) {
    }
  }

  /**
   * Implements {@link VideoSink#onFrame(VideoFrame)} — forwards the
   * frame to the {@link VideoSource} target.
   */
  @Override public final void onFrame(VideoFrame frame) {
    ((VideoSource) target).getCapturerObserver().onFrameCaptured(frame);
  }
}
