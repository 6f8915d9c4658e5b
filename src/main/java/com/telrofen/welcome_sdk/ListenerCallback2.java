/*
 * Implements RxJava's Consumer so that a result stream can feed straight into a public listener.
 * The integer kind chooses which listener type and which result type apply.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.PhoneNumberListener;
import com.telrofen.welcome_sdk.listeners.SignatureFormListener;
import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.SignatureFormResult;

// Forwards a result to the listener selected by kind.
public final class ListenerCallback2 implements io.reactivex.functions.Consumer {
    /**
     * Stored as the base type and cast down per kind, so the listener passed at construction must
     * be the subtype that the kind expects.
     */
    public final BaseListener listener;
    public final int kind;

    public ListenerCallback2(final BaseListener listener, final int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void accept(final Object a) {
        final int kind = this.kind;
        final BaseListener listener = this.listener;
        switch (kind) {
            case 0: {
                ((SignatureFormListener)listener).onSignatureCollected((SignatureFormResult) a);
                break;
            }
            // Any kind other than 0, negative values included, is treated as a phone-number
            // result.
            default: {
                ((PhoneNumberListener)listener).onAddPhoneCompleted((PhoneNumberResult) a);
                break;
            }
        }
    }
}
