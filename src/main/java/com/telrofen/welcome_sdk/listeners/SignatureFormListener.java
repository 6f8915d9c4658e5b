/*
 * Callback that hands over the SignatureFormResult once a signature is collected, and inherits
 * BaseListener's events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.SignatureFormResult;

@Keep
public interface SignatureFormListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onSignatureCollected(SignatureFormResult signatureFormResult);
}
