/*
 * Defers one of two static calls until call() runs; the call is picked by caseKind, and target is
 * cast to that call's argument type only then.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.AutoCaptureTimeoutParam;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int caseKind;
    public final Object target;

    public CallableTask(Object target, int caseKind) {
        this.caseKind = caseKind;
        this.target = target;
    }

    public final Object call() {
        switch (this.caseKind) {
            case 0:
                return IncodeWelcome.processAutoCaptureTimeout((AutoCaptureTimeoutParam) this.target);
            // Every caseKind other than 0, such as 1 or -1, lands here, so target must then be a
            // SignatureFormPresenter or call() throws ClassCastException.
            default:
                return SignatureFormPresenter.prepareSignature((SignatureFormPresenter) this.target);
        }
    }
}
