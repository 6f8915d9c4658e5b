/*
 * Callback serving four interfaces, where kind chooses the static handler for the single-argument
 * methods. accept hands a Throwable to one of four handlers, and apply turns a reply into a typed
 * response bean or passes it on. The two-argument apply pairs an approve response with template
 * info. onStateChanged starts BackgroundWorker when the state becomes true, whatever the kind.
 */
package app.startup3;

import com.telrofen.welcome_sdk.commons.getCameraFacing;
import com.telrofen.welcome_sdk.data.local.CameraFacing;
import com.telrofen.welcome_sdk.data.remote.beans.access$getIdAutoCaptureTimeout$p;
import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApprove;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEvent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import app.func.BiFunction;
import app.func.ValueConsumer;
import app.func.ValueFunction;
import app.logging.ErrorLogger;
import app.net2.SharedState;
import app.worker.BackgroundWorker;
import okhttp3.ResponseBody;

import kotlin.Pair;

import org.json.JSONException;

public final class EventDispatcher implements SharedState.ResponseCallback, ValueConsumer, ValueFunction, BiFunction {
    /**
     * Kinds not named in a switch fall to its default, e.g. kind 0 logs through ErrorLogger in
     * accept and calls VideoConferencePresenter.passOn in apply.
     */
    public final int kind;

    public EventDispatcher(int i) {
        this.kind = i;
    }

    @Override // app.func.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                getCameraFacing.e((Throwable) obj);
                break;
            case 2:
                CameraFacing.logError((Throwable) obj);
                break;
            case 7:
                CameraPreview.logError((Throwable) obj);
                break;
            default:
                ErrorLogger.log((Throwable) obj);
                break;
        }
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) throws JSONException {
        switch (this.kind) {
            case 3:
                return ReplyMapper.read(obj, ResponseGovernmentValidation.class);
            case 4:
                return ReplyMapper.read(obj, ResponseEvent.class);
            case 5:
                // Kind 5 casts to ResponseBody, so it needs a raw body, whereas kinds 3 and 4 pass
                // any object to ReplyMapper.read.
                return access$getIdAutoCaptureTimeout$p.values((ResponseBody) obj);
            default:
                return VideoConferencePresenter.passOn(obj);
        }
    }

    @Override // app.func.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Both casts run before the Pair is built, so wrong argument types throw
        // ClassCastException, while nulls pass the casts.
        return new Pair((ResponseApprove) obj, (TemplateInfo) obj2);
    }

    @Override // app.net2.SharedState.ResponseCallback
    public final void onStateChanged(boolean z2) {
        if (z2) {
            BackgroundWorker.start();
        }
    }
}
