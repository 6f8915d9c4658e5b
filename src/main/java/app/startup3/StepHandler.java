/*
 * Callback serving four interfaces, where kind matters only in apply, which parses a response body
 * into a success, a $values result or a ResponseAddCurp. accept logs any Throwable through
 * ErrorLogger, and run calls CameraFacing.h. When given true, onStateChanged queues a new Callback
 * on the shared executor behind ExceptionTracker's guard for ScanHost.
 */
package app.startup3;

import com.telrofen.welcome_sdk.data.local.CameraFacing;
import com.telrofen.welcome_sdk.data.remote.$values;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import app.func.ActionRunnable;
import app.func.ValueConsumer;
import app.func.ValueFunction;
import app.logging.ErrorLogger;
import app.net2.SharedState;
import app.controls.AppContext;
import app.tracking2.ExceptionTracker;
import app.util.tensor.Callback;
import app.util.tensor.ScanHost;
import okhttp3.ResponseBody;

public final class StepHandler implements SharedState.ResponseCallback, ValueConsumer, ActionRunnable, ValueFunction {
    public final int kind;

    public StepHandler(int i) {
        this.kind = i;
    }

    @Override // app.func.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // Every kind takes this branch, since the switch has no other case.
            default:
                ErrorLogger.log((Throwable) obj);
                break;
        }
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 4:
                return $values.$values((ResponseBody) obj);
            default:
                return ResponseAddCurp.parse((ResponseBody) obj);
        }
    }

    @Override // app.net2.SharedState.ResponseCallback
    public final void onStateChanged(boolean z2) {
        if (z2) {
            ScanHost scanHost = ScanHost.INSTANCE;
            if (!ExceptionTracker.isTracked(ScanHost.class)) {
                try {
                    // A fresh Callback is made each time the state turns true.
                    Callback callback = new Callback();
                    try {
                        // Any Exception from getExecutor or execute is dropped here, while Errors
                        // reach the outer catch and are reported under ScanHost.
                        AppContext.getExecutor().execute(callback);
                    } catch (Exception e11) {
                        // a rejected task is ignored
                    }
                } catch (Throwable th2) {
                    ExceptionTracker.reportException(ScanHost.class, th2);
                }
            }
        }
    }

    @Override // app.func.ActionRunnable
    public final void run() {
        CameraFacing.h();
    }
}
