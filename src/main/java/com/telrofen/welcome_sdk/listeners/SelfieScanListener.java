/*
 * Callback that receives the SelfieScanResult after a selfie scan, and inherits BaseListener's
 * error and cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.SelfieScanResult;

@Keep
public interface SelfieScanListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onSelfieScanCompleted(SelfieScanResult selfieScanResult);
}
