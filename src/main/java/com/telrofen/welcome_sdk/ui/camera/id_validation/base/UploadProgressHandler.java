/*
 * Routes two inputs to one presenter. accept casts to Long for onLongValue. onRequestProgress
 * passes the progress and total values unchanged to onUploadProgress.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;

public final class UploadProgressHandler implements in.c_2, UploadProgressRequestBody.UploadProgressListener {
    public final BaseValidationPresenter presenter;

    public UploadProgressHandler(BaseValidationPresenter basePresenter) {
        this.presenter = basePresenter;
    }

    public final void accept(Object obj) {
        // A null input reaches onLongValue as null, because casting to Long does not unbox it.
        BaseValidationPresenter.onLongValue(this.presenter, (Long) obj);
    }

    public final void onRequestProgress(long progress, long total) {
        BaseValidationPresenter.onUploadProgress(this.presenter, progress, total);
    }
}
