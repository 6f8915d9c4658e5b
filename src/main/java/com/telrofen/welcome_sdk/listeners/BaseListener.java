/*
 * Merges ErrorListener and UserCancelledListener, so step listeners inherit onError and
 * onUserCancelled.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface BaseListener extends ErrorListener, UserCancelledListener {
}
