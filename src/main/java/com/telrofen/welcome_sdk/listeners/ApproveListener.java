/*
 * Callback that receives the ApproveResult once approval finishes, plus BaseListener's error and
 * cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.ApproveResult;

@Keep
public interface ApproveListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onApproveCompleted(ApproveResult result);
}
