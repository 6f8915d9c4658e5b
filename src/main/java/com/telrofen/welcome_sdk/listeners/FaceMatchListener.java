/*
 * Callback that receives the FaceMatchResult once matching finishes, plus BaseListener's error and
 * cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.FaceMatchResult;

@Keep
public interface FaceMatchListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onFaceMatchCompleted(FaceMatchResult result);
}
