package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class BaseSignatureFormContract {
    interface View : BaseView

    interface Presenter : BasePresenter
}
