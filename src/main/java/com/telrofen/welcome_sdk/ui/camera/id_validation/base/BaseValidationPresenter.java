package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;

/** Base of the ID validation presenters: the OCR data the server read, the capture timer and the errors of its calls. */
public class BaseValidationPresenter {
    protected IncodeWelcomeRepository repository;
    protected bo.b_2<DownloadProgress> downloadProgressBus;
    protected en.k_2<IdCaptureKitAndroid> idCaptureKitAndroidObservable;
    protected BaseValidationContract.View view;

    /** The frame the capture took, and the other side's (or the preview's) frame. */
    public Bitmap capturedBitmap;
    public Bitmap otherBitmap;
    /** The last yes/no answer a validation step gave. */
    public Boolean lastResult;
    /** Upload progress of the current image, in percent. */
    public int uploadProgress;
    /** The subscriptions the steps made, by step index. */
    public final HashMap<Integer, Disposable> subscriptions = new HashMap<>();

    public BaseValidationPresenter(IncodeWelcomeRepository repository, bo.b_2<DownloadProgress> downloadProgressBus,
            en.k_2<IdCaptureKitAndroid> idCaptureKitAndroidObservable, BaseValidationContract.View view) {
        this.repository = repository;
        this.downloadProgressBus = downloadProgressBus;
        this.idCaptureKitAndroidObservable = idCaptureKitAndroidObservable;
        this.view = view;
    }

    public static void handleBitmap(BaseValidationPresenter presenter, Bitmap bitmap) {
        presenter.capturedBitmap = bitmap;
    }

    public static void handleOtherBitmap(BaseValidationPresenter presenter, Bitmap bitmap) {
        presenter.otherBitmap = bitmap;
    }

    /** A frame on its way to validation: kept as the captured one and handed on. */
    public static Object mapBitmap(BaseValidationPresenter presenter, Bitmap bitmap) {
        handleBitmap(presenter, bitmap);
        return bitmap;
    }

    public static void onBooleanResult(BaseValidationPresenter presenter, Boolean result) {
        presenter.lastResult = result;
    }

    public static Object mapBooleanResult(BaseValidationPresenter presenter, Boolean result) {
        onBooleanResult(presenter, result);
        return result;
    }

    /** The step's answer counts only if the earlier step went well too. */
    public static Object mapBooleanResult(BaseValidationPresenter presenter, boolean ok, Boolean result) {
        return mapBooleanResult(presenter, ok && Boolean.TRUE.equals(result));
    }

    /** The images the server holds go on while the earlier step went well; otherwise nothing goes on. */
    public static Object mapImagesResponse(BaseValidationPresenter presenter, boolean ok, ResponseGetImages images) {
        return ok ? images : null;
    }

    public static void onError(BaseValidationPresenter presenter, Throwable error) {
        handleError(presenter, error);
    }

    public static void onIndexedEvent(BaseValidationPresenter presenter, int index, Disposable disposable) {
        presenter.subscriptions.put(index, disposable);
    }

    public static void onLongValue(BaseValidationPresenter presenter, Long tick) {
        onTimerTick(presenter, tick);
    }

    public static void onUploadProgress(BaseValidationPresenter presenter, long progress, long total) {
        presenter.uploadProgress = total > 0 ? (int) (progress * 100 / total) : 0;
    }

    /** Seconds the capture timer has counted. */
    public long timerTicks;

    /** The OCR data as the validation hands it on; a screen that reads fields from it overrides onOcrData. */
    public static Object mapOcrData(BaseValidationPresenter presenter, ResponseOCRData data) {
        return presenter.onOcrData(data);
    }

    public static void onTimerTick(BaseValidationPresenter presenter, Long tick) {
        presenter.timerTicks = tick;
    }

    public static void handleError(BaseValidationPresenter presenter, Throwable error) {
        logError(error);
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

    /** The server answered a validation request: the request goes on to its next step. */
    public static Object mapValidationRequest(com.telrofen.welcome_sdk.data.remote.request.ValidationRequest request,
            ResponseSuccess response) {
        return request;
    }

    /** The server's verdict on the validation: kept as the last yes/no answer and handed on. */
    public static Object onValidationSuccess(BaseValidationPresenter presenter, ResponseSuccess response) {
        return mapBooleanResult(presenter, response.isSuccess());
    }

    /** The server's answer to the last validation, and the file the capture wrote. */
    public com.telrofen.welcome_sdk.data.remote.beans.ResponseValidation lastValidation;
    public java.io.File capturedFile;

    public static void onValidationResponse(BaseValidationPresenter presenter,
            com.telrofen.welcome_sdk.data.local.LocalValues localValues,
            com.telrofen.welcome_sdk.data.remote.beans.ResponseValidation response) {
        presenter.lastValidation = response;
    }

    /** The captured file goes on in place of the step's value. */
    public static Object mapCapturedFile(BaseValidationPresenter presenter, java.io.File file, Object value) {
        presenter.capturedFile = file;
        return file;
    }

    /** The answer to the last validation step (PresenterCallbacks), handed on. */
    public static Object mapValidationStepResponse(BaseValidationPresenter presenter,
            com.telrofen.welcome_sdk.data.remote.beans.ValidationStepResponse response) {
        return response;
    }

    /** The outcome of an ID validation check: whether the capture passed it. */
    public static class IdValidationResult {
        public final boolean valid;

        public IdValidationResult(boolean valid) {
            this.valid = valid;
        }
    }

    /** Lets a passed validation through; a failed one runs onFailed (the step's retry) and stops there. */
    public static boolean filterIdValidationResult(BaseValidationPresenter presenter, Runnable onFailed, IdValidationResult result) {
        if (result.valid) {
            return true;
        }
        onFailed.run();
        return false;
    }

    public static Object mapError(BaseValidationPresenter presenter, Throwable error) {
        handleError(presenter, error);
        return error;
    }
}
