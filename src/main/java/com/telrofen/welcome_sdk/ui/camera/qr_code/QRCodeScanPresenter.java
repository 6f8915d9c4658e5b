package com.telrofen.welcome_sdk.ui.camera.qr_code;

/** The QR code scan presenter: acts on a scan state only when it changes. */
public class QRCodeScanPresenter {
    public QRScanState state;

    /** True, after running onChange, for a state other than the last one. */
    public static boolean shouldProcessState(QRCodeScanPresenter presenter, Runnable onChange, QRScanState state) {
        if (state == presenter.state) {
            return false;
        }
        presenter.state = state;
        onChange.run();
        return true;
    }
}
