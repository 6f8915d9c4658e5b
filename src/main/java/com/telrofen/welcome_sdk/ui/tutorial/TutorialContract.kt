/*
 * Groups the view and presenter interfaces that the front and back tutorial presenters implement,
 * adding cancelled-result submission.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class TutorialContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun submitCancelledResult()
    }
}
