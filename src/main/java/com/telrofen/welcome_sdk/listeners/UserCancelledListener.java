/*
 * Single-method contract signalling that the user cancelled a step.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface UserCancelledListener {
    void onUserCancelled();
}
