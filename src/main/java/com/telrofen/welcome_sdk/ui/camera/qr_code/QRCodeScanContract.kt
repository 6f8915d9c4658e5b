package com.telrofen.welcome_sdk.ui.camera.qr_code

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class QRCodeScanContract {
    interface View : BaseView

    interface Presenter : BasePresenter
}
