/*
 * Holds a target, a second captured value and a kind, so one object can act as consumer, function
 * or predicate. Only apply branches on kind. accept always delivers a user score to the captured
 * listener. test always asks the QR presenter whether a scan state should be processed and passes
 * the captured Runnable along.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.Region;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetResults;
import com.telrofen.welcome_sdk.listeners.GetUserScoreListener;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRScanState;

// Consumer, function and predicate callbacks over two captured values, dispatched by kind.
public final class QrCallback implements in.c_2, in.e_2, in.f_2 {
    public final Object target;
    public final Object arg;
    public final int kind;

    /**
     * Arguments are stored in the order given, so the receiver comes second and the extra value
     * third.
     */
    public QrCallback(final int kind, final Object target, final Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void accept(final Object a) {
        IncodeWelcome.deliverUserScore(((IncodeWelcome)this.target), (GetUserScoreListener) this.arg, (ResponseGetResults) a);
    }

    @Override
    public final Object apply(final Object a) {
        final int kind = this.kind;
        final Object arg = this.arg;
        final Object target = this.target;
        switch (kind) {
            case 1: {
                return IncodeWelcome.applyRegion(((IncodeWelcome)target), (SessionConfig) arg, (Region) a);
            }
            // Any kind other than 1, including 0, maps the resumed response through the repository
            // with the captured image types.
            default: {
                return IncodeWelcomeRepository.imagesAfterResume(((IncodeWelcomeRepository)target), (ImageType[]) arg, (RemoteResponse) a);
            }
        }
    }

    @Override
    public final boolean test(final Object a) {
        return QRCodeScanPresenter.shouldProcessState(((QRCodeScanPresenter)this.target), (Runnable)this.arg, (QRScanState) a);
    }
}
