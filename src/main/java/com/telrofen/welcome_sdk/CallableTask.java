package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.AutoCaptureTimeoutParam;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.util.concurrent.Callable;

/**
 * Deferred work. Kind 0 expects an AutoCaptureTimeoutParam and any other kind a
 * SignatureFormPresenter.
 */
public final class CallableTask implements Callable {
    public final int caseKind;
    public final Object obj;

    public CallableTask(Object obj, int i) {
        this.caseKind = i;
        this.obj = obj;
    }

    public final Object call() {
        switch (this.caseKind) {
            case 0:
                return IncodeWelcome.processAutoCaptureTimeout((AutoCaptureTimeoutParam) this.obj);
            default:
                return SignatureFormPresenter.prepareSignature((SignatureFormPresenter) this.obj);
        }
    }
}
