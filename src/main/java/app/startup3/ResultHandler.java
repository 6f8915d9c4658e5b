/*
 * Callback serving four interfaces, where kind picks the handler in each method. accept sends a
 * Throwable to one of four camera or selfie error logs. apply reads one row value from a Cursor,
 * maps a reply into a workflow or archive bean, parses a success body, or passes the object on.
 * When given true, onStateChanged starts Monitor for kind 0 and DiagnosticsTask for every other
 * kind.
 */
package app.startup3;

import android.database.Cursor;

import com.telrofen.welcome_sdk.data.local.CameraFacing;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.ui.camera.CameraFragment;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import app.diagnostics.DiagnosticsTask;
import app.func.ValueConsumer;
import app.func.ValueFunction;
import app.monitor.Monitor;
import app.net2.SharedState;
import app.cache3.PageCache;
import app.tracking2.ExceptionTracker;
import okhttp3.ResponseBody;

public final class ResultHandler implements SharedState.ResponseCallback, PageCache.CursorCallback, ValueConsumer, ValueFunction {
    /**
     * Unlisted kinds reach the default branches, e.g. kind 0 logs through SelfieActivity and
     * passes objects on through VideoConferencePresenter.
     */
    public final int kind;

    public ResultHandler(int i) {
        this.kind = i;
    }

    @Override // app.func.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 3:
                CameraFacing.logError((Throwable) obj);
                break;
            case 7:
                CameraFragment.logError((Throwable) obj);
                break;
            case 8:
                CameraPreview.logError((Throwable) obj);
                break;
            default:
                SelfieActivity.logError((Throwable) obj);
                break;
        }
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                // Advances the cursor one row and boxes its first column as a Long, or returns
                // null when no row is left; e.g. a cursor over one row holding 42 yields 42 on the
                // first call and null on the second.
                return ((Cursor) obj).moveToNext() ? Long.valueOf(((Cursor) obj).getLong(0)) : null;
            case 4:
                return ReplyMapper.read(obj, ResponseWorkflowNode.class);
            case 5:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 6:
                return ReplyMapper.read(obj, ResponseAddNOM151Archive.class);
            default:
                return VideoConferencePresenter.passOn(obj);
        }
    }

    @Override // app.net2.SharedState.ResponseCallback
    public final void onStateChanged(boolean z2) {
        switch (this.kind) {
            case 0:
                if (z2) {
                    Monitor monitor = Monitor.INSTANCE;
                    // Returns without starting when ExceptionTracker.isTracked reports Monitor.
                    if (ExceptionTracker.isTracked(Monitor.class)) {
                        return;
                    }
                    try {
                        // enabled is set before start, so Monitor stays marked enabled if start
                        // throws, and that failure is reported under Monitor.
                        Monitor.enabled = true;
                        Monitor.INSTANCE.start();
                        return;
                    } catch (Throwable th2) {
                        ExceptionTracker.reportException(Monitor.class, th2);
                        return;
                    }
                }
                return;
            default:
                if (z2) {
                    DiagnosticsTask.start();
                    return;
                }
                return;
        }
    }
}
