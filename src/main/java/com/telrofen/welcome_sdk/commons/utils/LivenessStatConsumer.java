package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** Logs a stored liveness statistic's success. */
public final class LivenessStatConsumer implements app.func.ValueConsumer {
    private final int kind;

    public LivenessStatConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        SelfiePresenter.handleSuccess((ResponseSuccess) value);
    }
}
