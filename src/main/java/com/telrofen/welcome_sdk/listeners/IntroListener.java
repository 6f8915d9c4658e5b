/*
 * Callback for completion of the intro, plus BaseListener's error and cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface IntroListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onIntroCompleted();
}
