/*
 * Like SwitchingCallback, holds a target and a captured argument and forwards each interface
 * method to a static helper together with both. Here callbackId only steers accept: id 0 delivers
 * a document validation result and any other id records a video upload state. run refreshes the
 * camera surface and apply maps an ID scan response, both regardless of id.
 */
package com.telrofen.welcome_sdk;

import android.view.SurfaceHolder;

import com.telrofen.welcome_sdk.commons.VideoUploadJobService;
import com.telrofen.welcome_sdk.data.remote.beans.IdScanResponse;
import com.telrofen.welcome_sdk.listeners.DocumentValidationListener;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;

public final class SwitchingRunnableCallback implements app.func.ValueConsumer, app.func.ActionRunnable, app.func.ValueFunction {
    public final int callbackId;
    public final Object target;
    public final Object argument;

    /**
     * Parameters come in the order id, target, argument, the same as SwitchingCallback.
     */
    public SwitchingRunnableCallback(int i, Object obj, Object obj2) {
        this.callbackId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // app.func.ActionRunnable
    public final void run() {
        CameraPreview.refreshSurface((CameraPreview) this.target, (SurfaceHolder) this.argument);
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        // The captured argument is cast to String and passed ahead of the scan response.
        return FrontId.mapScanResponse((FrontId) this.target, (String) this.argument, (IdScanResponse) obj);
    }

    @Override // app.func.ValueConsumer
    public final void accept(Object obj) {
        switch (this.callbackId) {
            case 0:
                IncodeWelcome.deliverDocumentValidationResult((DocumentValidationListener) this.target,
                        (DocumentType) this.argument, (DocumentValidationResult) obj);
                return;
            default:
                // The incoming value is passed on as a plain Object, with no cast.
                VideoUploadJobService.recordUploadState((VideoUploadJobService) this.target, (String) this.argument, obj);
                return;
        }
    }
}
