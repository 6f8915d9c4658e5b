/*
 * Callback that receives the CurpValidationResult when that validation completes, and inherits
 * BaseListener's error and cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.CurpValidationResult;

@Keep
public interface CurpValidationListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onCurpValidationCompleted(CurpValidationResult curpValidationResult);
}
