/*
 * Callback for a finished government validation; the boolean tells whether a transaction is
 * needed.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface GovernmentValidationListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onGovernmentValidationCompleted(boolean isTransactionNeeded);
}
