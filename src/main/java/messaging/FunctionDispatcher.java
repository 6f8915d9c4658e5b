/*
 * A single class that implements four callback interfaces and holds two captured objects. Their
 * meaning depends on which interface method is invoked and, for apply, on kind. then removes the
 * app id held in second from the TaskRegistry's pending collection under the registry's monitor,
 * and returns the task unchanged. test forwards to SelfiePresenter and run forwards to
 * ValidationActivity. apply picks its target by kind. Each method casts first and second to the
 * types it expects, so an instance must be built with objects that fit the method that will be
 * called.
 */
package messaging;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import app.func.ActionRunnable;
import app.func.ValueFunction;
import app.func.ValuePredicate;

import app.tasks3.Task;
import app.tasks3.Callback;

public final class FunctionDispatcher implements Callback, ValueFunction, ActionRunnable, ValuePredicate {

  /**
   * Read only by apply: values 1, 2 and 4 have their own targets, and any other value, such as 3,
   * goes to SelfiePresenter.p.
   */
  public final int kind;

  /**
   * Receiver passed to whichever static target the invoked method calls.
   */
  public final Object first;

  public final Object second;

  @Override
  public final Object then(Task task) {
    TaskRegistry sdk = (TaskRegistry) first;
    String appId = (String) second;
    // Synchronizes on the registry instance, so this removal cannot interleave with other blocks
    // that hold the same monitor.
    synchronized (sdk) {
      sdk.pending.remove(appId);
      // Returns the incoming task itself, so a chain continues with the original result.
      return task;
    }
  }

  public FunctionDispatcher(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean test(Object value) {
    // Uses neither kind nor apply's dispatch; the result of SelfiePresenter.u is returned directly
    // as the predicate's answer.
    return SelfiePresenter.u((SelfiePresenter) first, (Runnable) second,
            (FaceProcessingUtils.DetectionData) value);
  }

  @Override
  public final Object apply(Object value) {

    switch (kind) {
      case 2:
        return IncodeWelcomeRepository.invokeCreateOpenTokSessionAfterSession(
                (IncodeWelcomeRepository) first,
                (String) second,
                (RemoteResponse) value);
      case 1:
        return IncodeWelcome.applySessionConfig(
                (IncodeWelcome) first,
                (SessionConfig) second,
                value);

      case 4:
        return QRCodeScanPresenter.onValidationError(
                (QRCodeScanPresenter) first,
                (Runnable) second,
                (Throwable) value
        );

      default:
        return SelfiePresenter.p(
                (SelfiePresenter) first,
                (SelfieScan.LivenessDetectionMode) second,
                (FaceProcessingUtils.DetectionData) value
        );
    }
  }

  @Override
  public final void run() {
    // Ignores kind; first and second must be a ValidationActivity and a DocumentType.
    ValidationActivity.setDocumentType((ValidationActivity) first, (DocumentType) second);
  }
}
