/*
 * Callback that receives the QRScanResult once a scan completes, plus BaseListener's error and
 * cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.QRScanResult;

@Keep
public interface QRScanListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onQRScanCompleted(QRScanResult result);
}
