package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class BaseValidationContract {
    interface View : BaseView

    interface Presenter : BasePresenter
}
