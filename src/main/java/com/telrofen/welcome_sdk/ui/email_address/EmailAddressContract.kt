/*
 * Pairs the email screen's view and presenter interfaces: the view forwards Continue, and the
 * presenter submits the email or publishes a result.
 */
package com.telrofen.welcome_sdk.ui.email_address

import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class EmailAddressContract {

    interface View : BaseView {
        fun onClickContinue()
    }

    interface Presenter : BasePresenter {
        fun submitEmail(email: String)
        fun publishResult(result: EmailAddressResult)
    }
}
