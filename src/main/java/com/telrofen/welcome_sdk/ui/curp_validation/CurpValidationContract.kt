package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class CurpValidationContract {
    interface View : BaseView

    interface Presenter : BasePresenter
}
