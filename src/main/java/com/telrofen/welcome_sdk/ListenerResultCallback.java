/*
 * An RxJava consumer that passes each emitted value to one stored listener, and the kind chosen at
 * construction picks the listener method. Kind 0 casts both the listener and the value to the
 * machine learning consent types. Any other kind casts them to the ID process types, so a
 * mismatched pair fails with ClassCastException only when a value arrives.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.IdProcessListener;
import com.telrofen.welcome_sdk.listeners.MachineLearningConsentListener;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;

// Delivers machine learning consent and ID process results to their listeners.
public final class ListenerResultCallback implements io.reactivex.functions.Consumer {

    public final int          kind;
    public final BaseListener listener;

    public ListenerResultCallback(BaseListener listener, int kind) {
        this.kind     = kind;
        this.listener = listener;
    }

    @Override
    public final void accept(Object r1) {
        int _this = this.kind;
        BaseListener baseListener = this.listener;
        switch (_this) {
            case 0:
                ((MachineLearningConsentListener)baseListener).onMachineLearningConsentCompleted(((MachineLearningConsentResult) r1));
                return;

            // Handles every kind except 0, including negative or unexpected values.
            default:
                ((IdProcessListener)baseListener).onIdProcessed(((IdProcessResult) r1));
                return;
        }
    }
}
