/*
 * Supplies the name screen's view to whatever builds the presenter.
 */
package com.telrofen.welcome_sdk.ui.name

internal class NamePresenterModule(private val view: NameContract.View) {
    
    fun provideNameView(): NameContract.View = view
}
