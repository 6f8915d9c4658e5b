/*
 * Callback serving five interfaces, where kind picks the handler in each method. accept passes a
 * Throwable to the repository or selfie error log, and apply parses a response body into one of
 * two beans. apply2 packs two scan results and a process result into a Triple, and run completes
 * the camera preview action. When given true, onStateChanged either queues a SyncTask on the
 * shared executor for kind 0 or, if AppState is enabled, starts ReportTask.
 */
package app.startup3;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.access$getShowExitConfirmation$p;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import app.func.ActionRunnable;
import app.func.TriFunction;
import app.func.ValueConsumer;
import app.func.ValueFunction;
import app.net2.SharedState;
import app.controls.AppContext;
import app.net5.AppState;
import app.report.ReportTask;
import app.sync.SyncManager;
import app.sync.SyncTask;
import app.tracking2.ExceptionTracker;
import okhttp3.ResponseBody;

import kotlin.Triple;

public final class MultiHandler implements SharedState.ResponseCallback, TriFunction, ValueConsumer, ValueFunction, ActionRunnable {
    /**
     * The same kind drives every switch, e.g. kind 4 parses a ResponseAttachFlow in apply but
     * reaches the selfie log in accept and ReportTask in onStateChanged.
     */
    public final int kind;

    public MultiHandler(int i) {
        this.kind = i;
    }

    @Override // app.func.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 3:
                IncodeWelcomeRepository.reportError((Throwable) obj);
                break;
            default:
                SelfiePresenter.logThrowable((Throwable) obj);
                break;
        }
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                return ResponseAttachFlow.parse((ResponseBody) obj);
            default:
                return access$getShowExitConfirmation$p.$values((ResponseBody) obj);
        }
    }

    @Override // app.func.TriFunction
    public final Triple apply2(Object obj, Object obj2, Object obj3) {
        // The argument order is fixed as two IdScanResult values and then an IdProcessResult;
        // other types fail the casts.
        return new Triple((IdScanResult) obj, (IdScanResult) obj2, (IdProcessResult) obj3);
    }

    @Override // app.net2.SharedState.ResponseCallback
    public final void onStateChanged(boolean z2) {
        switch (this.kind) {
            case 0:
                if (z2) {
                    SyncManager syncManager = SyncManager.INSTANCE;
                    if (!ExceptionTracker.isTracked(SyncManager.class)) {
                        try {
                            try {
                                // The inner catch drops any Exception from getExecutor or execute;
                                // only non-Exception Throwables such as Errors reach the outer
                                // catch and ExceptionTracker.
                                AppContext.getExecutor().execute(new SyncTask());
                            } catch (Exception e11) {
                                // a rejected task is ignored
                            }
                        } catch (Throwable th2) {
                            ExceptionTracker.reportException(SyncManager.class, th2);
                        }
                    }
                }
                break;
            default:
                // Both conditions must hold; a false state or a disabled AppState starts nothing.
                if (z2 && AppState.isEnabled()) {
                    ReportTask.start();
                }
                break;
        }
    }

    @Override // app.func.ActionRunnable
    public final void run() {
        CameraPreview.onActionComplete();
    }
}
