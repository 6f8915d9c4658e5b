/*
 * Returns the view it was built with, unchanged, on each call.
 */
package com.telrofen.welcome_sdk.ui.email_address

class EmailAddressPresenterModule(val mView: EmailAddressContract.View) {
    fun provideEmailAddressView(): EmailAddressContract.View {
        return mView
    }
}
