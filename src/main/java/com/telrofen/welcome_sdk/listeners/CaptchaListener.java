/*
 * Callback that hands over the collected CaptchaResult, and inherits BaseListener's error and
 * cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.CaptchaResult;

@Keep
public interface CaptchaListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onCaptchaCollected(CaptchaResult captchaResult);
}
