/*
 * Callback with two outcomes, a GeolocationResult or a Throwable warning when location is
 * unavailable, in addition to BaseListener's events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.GeolocationResult;

@Keep
public interface GeolocationListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onGeolocationFetched(GeolocationResult result);

    void onGeolocationUnavailable(Throwable warning);
}
