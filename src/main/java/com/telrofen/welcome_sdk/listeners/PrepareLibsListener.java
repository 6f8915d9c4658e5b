/*
 * Callback for successful library preparation, plus BaseListener's error and cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface PrepareLibsListener extends BaseListener {
    void onSuccess();
}
