/*
 * One callback object serves five callback interfaces, and the kind fixed at construction picks
 * its behaviour. Each method switches on kind and hands its argument to one static handler, and
 * kinds that are not listed take the default branch. accept casts to Throwable for kinds 2 and 3
 * and to Long otherwise, apply converts a response body or reply, and run triggers one of two
 * completion actions. onStateChanged ignores kind and switches FeatureSwitch on when given true,
 * while onEvent does nothing.
 */
package app.startup3;

import com.telrofen.welcome_sdk.commons.utils.isShowCloseButton;
import com.telrofen.welcome_sdk.data.remote.CameraFacing;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEvent;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import app.features.FeatureSwitch;
import app.func.ActionRunnable;
import app.func.ValueConsumer;
import app.func.ValueFunction;
import app.listeners.Event;
import app.listeners.EventSource;
import app.logging.ErrorLogger;
import app.net2.SharedState;
import app.tracking2.ExceptionTracker;
import okhttp3.ResponseBody;

import org.json.JSONException;

public final class ActionDispatcher implements SharedState.ResponseCallback, EventSource.Listener, ValueConsumer, ActionRunnable, ValueFunction {
    /**
     * One number means different actions in different methods, e.g. kind 5 parses a
     * ResponseSuccess in apply but runs CameraPreview.onActionComplete in run.
     */
    public final int kind;

    public ActionDispatcher(int i) {
        this.kind = i;
    }

    @Override // app.listeners.EventSource.Listener
    public final void onEvent(Event event) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override // app.func.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                ErrorLogger.log((Throwable) obj);
                break;
            case 3:
                isShowCloseButton.getCameraFacing.e((Throwable) obj);
                break;
            default:
                // Any kind other than 2 or 3 casts to Long here, so a non-Long argument throws
                // ClassCastException.
                ValidationActivity.logTick((Long) obj);
                break;
        }
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) throws JSONException {
        switch (this.kind) {
            case 5:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 6:
                return ReplyMapper.read(obj, ResponseEvent.class);
            case 7:
                return CameraFacing.toResponse((ResponseBody) obj);
            default:
                return SelfiePresenter.forwardObject(obj);
        }
    }

    @Override // app.net2.SharedState.ResponseCallback
    public final void onStateChanged(boolean z2) {
        if (z2) {
            FeatureSwitch featureSwitch = FeatureSwitch.INSTANCE;
            // Returns early when ExceptionTracker.isTracked reports FeatureSwitch; the catch below
            // reports failures under that same class key.
            if (ExceptionTracker.isTracked(FeatureSwitch.class)) {
                return;
            }
            try {
                // The flag is set before apply runs, so it stays true even if apply throws.
                FeatureSwitch.enabled.set(true);
                FeatureSwitch.apply();
                return;
            } catch (Throwable th2) {
                ExceptionTracker.reportException(FeatureSwitch.class, th2);
                return;
            }
        }
    }

    @Override // app.func.ActionRunnable
    public final void run() {
        switch (this.kind) {
            case 4:
                com.telrofen.welcome_sdk.data.local.CameraFacing.h();
                break;
            default:
                CameraPreview.onActionComplete();
                break;
        }
    }
}
