package com.telrofen.welcome_sdk.ui.camera.qr_code

class QRCodeScanPresenterModule(val mView: QRCodeScanContract.View) {
    fun provideQRCodeScanView(): QRCodeScanContract.View {
        return mView
    }
}
