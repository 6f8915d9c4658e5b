/*
 * Declares the phone-number screen callback that turns its continue button on or off.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.ui.BaseView

class PhoneNumberContract {

    interface View : BaseView {

        fun enableContinueButton(enabled: Boolean)

    }

}
