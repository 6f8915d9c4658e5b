/*
 * Adapts a BaseListener to an RxJava Consumer. With caseKind 0 the listener is treated as a
 * CaptchaListener and gets the emitted CaptchaResult directly; any other caseKind sends the
 * emitted UserConsentResult through IncodeWelcome.onUserConsentResult.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.CaptchaListener;
import com.telrofen.welcome_sdk.listeners.UserConsentListener;
import com.telrofen.welcome_sdk.results.CaptchaResult;
import com.telrofen.welcome_sdk.results.UserConsentResult;

public final class ListenerCallback implements io.reactivex.functions.Consumer {
    public final BaseListener obj;

    public final int caseKind;

    public ListenerCallback(BaseListener baseListener, int i) {
        this.caseKind = i;
        this.obj = baseListener;
    }

    public final void accept(Object obj) {
        switch (this.caseKind) {
            case 0:
                ((CaptchaListener) this.obj).onCaptchaCollected((CaptchaResult) obj);
                return;
            // If the listener or the item does not match caseKind, the casts throw
            // ClassCastException.
            default:
                IncodeWelcome.onUserConsentResult((UserConsentListener) this.obj, (UserConsentResult) obj);
                return;
        }
    }
}
