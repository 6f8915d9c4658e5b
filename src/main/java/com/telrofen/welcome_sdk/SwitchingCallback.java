/*
 * Holds a target plus one argument captured at creation, so a single-value callback can call a
 * method that needs both. callbackId only affects apply: id 1 maps a session response and every
 * other id combines two recording results. run and accept always call their own fixed method.
 */
package com.telrofen.welcome_sdk;

import android.view.SurfaceHolder;

import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.listeners.DocumentValidationListener;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

public final class SwitchingCallback implements app.func.ValueConsumer, app.func.ValueFunction, app.func.ActionRunnable {
    public final int callbackId;
    public final Object target;
    /**
     * Extra value passed along with the incoming one; its expected type depends on which method
     * runs.
     */
    public final Object argument;

    public SwitchingCallback(int callbackId, Object target, Object argument) {
        this.callbackId = callbackId;
        this.target = target;
        this.argument = argument;
    }

    @Override // app.func.ActionRunnable
    public final void run() {
        // Ignores callbackId and attaches the captured SurfaceHolder to the preview.
        CameraPreview.attachSurface((CameraPreview) this.target, (SurfaceHolder) this.argument);
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        switch (this.callbackId) {
            case 1:
                return IncodeWelcome.mapSessionResponse((IncodeWelcome) this.target, (SessionConfig) this.argument,
                        (RemoteResponse) obj);
            default:
                return VideoRecordingPresenter.combineResults((VideoRecordingPresenter) this.target,
                        (Something) this.argument, (Something) obj);
        }
    }

    @Override // app.func.ValueConsumer
    public final void accept(Object obj) {
        // Ignores callbackId; the incoming value must be an androidx Pair.
        IncodeWelcome.onDocumentValidationStatus((DocumentValidationListener) this.target,
                (DocumentType) this.argument, (androidx.core.util.Pair) obj);
    }
}
