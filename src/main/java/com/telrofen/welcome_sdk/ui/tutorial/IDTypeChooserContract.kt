package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class IDTypeChooserContract {
    interface View : BaseView {
        fun goBack()
    }

    interface Presenter : BasePresenter
}
