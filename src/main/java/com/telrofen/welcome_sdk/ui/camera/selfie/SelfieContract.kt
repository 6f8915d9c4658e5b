package com.telrofen.welcome_sdk.ui.camera.selfie

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class SelfieContract {
    interface View : BaseView

    interface Presenter : BasePresenter
}
