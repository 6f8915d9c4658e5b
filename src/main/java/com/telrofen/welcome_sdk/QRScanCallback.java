/*
 * Adapts a BaseListener to an RxJava Consumer. switching_field 0 forwards the emitted QRScanResult
 * to the listener as a QRScanListener; any other value forwards a UserScoreResult to it as a
 * UserScoreListener.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.QRScanListener;
import com.telrofen.welcome_sdk.listeners.UserScoreListener;
import com.telrofen.welcome_sdk.results.QRScanResult;
import com.telrofen.welcome_sdk.results.UserScoreResult;

public final class QRScanCallback implements io.reactivex.functions.Consumer {
    public final BaseListener listener;
    public final int switching_field;

    public QRScanCallback(BaseListener baseListener, int i) {
        this.switching_field = i;
        this.listener = baseListener;
    }

    public final void accept(Object obj) {

        switch (this.switching_field) {
            case 0:
                ((QRScanListener) this.listener).onQRScanCompleted((QRScanResult) obj);
                return;
            // Only 0 is tested, so a value such as 1 or 2 picks this score branch.
            default:
                ((UserScoreListener) this.listener).onResultsShown((UserScoreResult) obj);
                return;
        }

    }
}
