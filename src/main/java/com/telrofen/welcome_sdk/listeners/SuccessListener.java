/*
 * Standalone, argument-free success callback with no error channel.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface SuccessListener {
    void onSuccess();
}
