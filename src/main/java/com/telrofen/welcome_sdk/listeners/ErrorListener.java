/*
 * Single-method contract for receiving any Throwable raised by a step.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface ErrorListener {
    void onError(Throwable throwable);
}
