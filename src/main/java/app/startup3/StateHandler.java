/*
 * Callback serving three interfaces, where kind picks the handler in accept and apply while
 * onStateChanged ignores it. accept sends a Throwable to one of four handlers. apply parses a
 * response body into a ResponseSuccess or maps a reply into a library download set. When given
 * true, onStateChanged enables and starts EventFilterManager behind ExceptionTracker's guard.
 */
package app.startup3;

import com.telrofen.welcome_sdk.data.local.CameraFacing;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLibraryDownloadSet;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationPresenter;

import app.events2.EventFilterManager;
import app.func.ValueConsumer;
import app.func.ValueFunction;
import app.logging.ErrorLogger;
import app.net2.SharedState;
import app.tracking2.ExceptionTracker;
import okhttp3.ResponseBody;

public final class StateHandler implements SharedState.ResponseCallback, ValueConsumer, ValueFunction {
    /**
     * e.g. kind 3 parses a ResponseSuccess in apply but uses accept's default handler.
     */
    public final int kind;

    public StateHandler(int i) {
        this.kind = i;
    }

    @Override // app.func.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                CameraFacing.logError((Throwable) obj);
                break;
            case 6:
                ValidationPresenter.logError((Throwable) obj);
                break;
            case 7:
                ErrorLogger.log((Throwable) obj);
                break;
            default:
                gf0.a_2.c((Throwable) obj); // MachineLearningConsentPresenter's consent-error log (its companion's logConsentError)
                break;
        }
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 4:
                return ReplyMapper.read(obj, ResponseLibraryDownloadSet.class);
            default:
                // This is the same parse as kind 3, so only kind 4 changes what apply returns.
                return ResponseSuccess.parse((ResponseBody) obj);
        }
    }

    @Override // app.net2.SharedState.ResponseCallback
    public final void onStateChanged(boolean z2) {
        if (z2) {
            EventFilterManager eventFilterManager = EventFilterManager.INSTANCE;
            if (!ExceptionTracker.isTracked(EventFilterManager.class)) {
                try {
                    // The flag is set before start, so it stays true if start throws, and the
                    // failure is then reported under EventFilterManager.
                    EventFilterManager.enabled = true;
                    EventFilterManager.INSTANCE.start();
                } catch (Throwable th2) {
                    ExceptionTracker.reportException(EventFilterManager.class, th2);
                }
            }
        }
    }
}
