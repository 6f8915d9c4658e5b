package upload;

import app.measurement.AppMeasurementImpl;

/** Where the answer to the engine's deferred deep link request goes: the engine that sent it. */
public final class UploadCallback {
    public final AppMeasurementImpl app;

    public UploadCallback(AppMeasurementImpl app) {
        this.app = app;
    }
}
