/*
 * Callback that delivers a UserScoreResult once fetched, plus BaseListener's error and cancel
 * events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.UserScoreResult;

@Keep
public interface GetUserScoreListener extends BaseListener {
    void onUserScoreFetched(UserScoreResult result);
}
