/*
 * An RxJava consumer that passes each emitted result to the stored listener, with kind picking the
 * listener and result types to cast to. Kind 0 calls the custom watchlist listener directly. Other
 * kinds go through IncodeWelcome to deliver a video selfie acceptance result instead of calling
 * the listener method here.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.AcceptVideoSelfieListener;
import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener;
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;

// Delivers custom watchlist and video selfie acceptance results to their listeners.
public final class WatchlistListenerCallback implements io.reactivex.functions.Consumer {

    public final int          kind;
    public final BaseListener listener;

    public WatchlistListenerCallback(BaseListener listener, int kind) {
        this.kind     = kind;
        this.listener = listener;
    }

    @Override
    public final void accept(Object r1) {
        int _this = this.kind;
        BaseListener watchlistListener = this.listener;
        switch (_this) {
            case 0:
                ((ProcessCustomWatchlistListener)watchlistListener).onCustomWatchlistProcessed(((CustomWatchlistResult) r1));
                return;

            // Every kind except 0 lands here, so a listener that is not an
            // AcceptVideoSelfieListener fails with ClassCastException.
            default:
                IncodeWelcome.deliverAcceptVideoSelfieResult(((AcceptVideoSelfieListener)watchlistListener), ((AcceptVideoSelfieResult) r1));
                return;
        }
    }
}
