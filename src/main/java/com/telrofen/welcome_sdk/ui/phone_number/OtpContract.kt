/*
 * Declares the screen-side callbacks for one-time-password entry: error state, blocking progress,
 * retry countdown and a fallback prompt.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.ui.BaseView

class OtpContract {

    interface View : BaseView {

        fun updateUiAfterWrongOtpProvided()

        fun showProgressAndBlockInteraction()

        fun hideProgressAndUnblockInteraction()

        /**
         * Takes the remaining wait as a whole number of seconds.
         */
        fun updateTryAgainTimer(seconds: Long)

        fun showTryAgainOrChangeInputMessage()
    }

}
