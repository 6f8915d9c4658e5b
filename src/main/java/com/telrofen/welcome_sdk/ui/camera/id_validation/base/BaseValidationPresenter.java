package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;

/** Base of the ID validation presenters: the OCR data the server read, the capture timer and the errors of its calls. */
public class BaseValidationPresenter {
    /** Seconds the capture timer has counted. */
    public long timerTicks;
    /** The last error a server call reported. */
    public Throwable lastError;

    /** The OCR data as the validation hands it on; a screen that reads fields from it overrides onOcrData. */
    public static Object mapOcrData(BaseValidationPresenter presenter, ResponseOCRData data) {
        return presenter.onOcrData(data);
    }

    public static void onTimerTick(BaseValidationPresenter presenter, Long tick) {
        presenter.timerTicks = tick;
    }

    public static void handleError(BaseValidationPresenter presenter, Throwable error) {
        logError(error);
        presenter.lastError = error;
    }

    /** An error reported once the given delay has passed. */
    public static void onDelayedError(BaseValidationPresenter presenter, Throwable error, Long delay) {
        handleError(presenter, error);
    }

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }

    protected Object onOcrData(ResponseOCRData data) {
        return data;
    }

    /** Whether the server took the last upload. */
    public boolean uploadAccepted;

    public static Object onUploadResponse(BaseValidationPresenter presenter, ResponseSuccess response) {
        presenter.uploadAccepted = response.isSuccess();
        return presenter.uploadAccepted;
    }
}
