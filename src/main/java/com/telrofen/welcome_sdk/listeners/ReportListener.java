/*
 * Callback that delivers the report's Uri, plus BaseListener's error and cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import android.net.Uri;

import androidx.annotation.Keep;

@Keep
public interface ReportListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onReportFetched(Uri urlToReport);
}
