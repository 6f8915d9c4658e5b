/*
 * Callback that receives the UserScoreResult when results are shown, plus BaseListener's error and
 * cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.UserScoreResult;

@Keep
public interface UserScoreListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onResultsShown(UserScoreResult result);
}
