package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

/** The face template of a face login, stored for the customer the login named. */
public final class ResultDispatcher2 implements app.func.ValueConsumer {
    private final int kind;
    private final Object target;
    private final Object arg;

    public ResultDispatcher2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void accept(Object value) {
        SelfiePresenter.saveFaceLogin((SelfiePresenter) target, (ResponseFaceLogin) arg, (TemplateInfo) value);
    }
}
