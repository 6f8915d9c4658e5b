/*
 * Provider that hands out the QR scan view held by a QRCodeScanPresenterModule. Both get and
 * getView route through the static provideQRCodeScanView, so every request asks the module again
 * and passes the view to d_2.t before returning it.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import app.core.d_2;

import javax.inject.Provider;

public final class QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory implements Provider {

    private final QRCodeScanPresenterModule module;

    public QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(QRCodeScanPresenterModule module) {
        this.module = module;
    }

    public static QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory create(QRCodeScanPresenterModule module) {
        return new QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(module);
    }

    public static QRCodeScanContract.View provideQRCodeScanView(QRCodeScanPresenterModule module) {
        QRCodeScanContract.View view = module.provideQRCodeScanView();
        d_2.t(view);
        return view;
    }

    @Override
    public final Object get() {
        // The untyped Provider contract returns Object; the typed result comes from getView.
        return getView();
    }

    public final QRCodeScanContract.View getView() {
        return provideQRCodeScanView(module);
    }
}
