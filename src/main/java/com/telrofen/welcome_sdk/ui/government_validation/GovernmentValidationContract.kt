package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class GovernmentValidationContract {
    interface View : BaseView {
        fun onError(throwable: Throwable)
        fun showNextScreen(success: Boolean)
        fun onIdentityVerified()
        fun onIdentityNotVerified()
        fun onGovernmentValidationError(code: Int)
    }

    interface Presenter : BasePresenter {
        fun validate()
    }
}
