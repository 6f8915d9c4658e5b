/*
 * Keeps the view passed at construction and returns that same instance.
 */
package com.telrofen.welcome_sdk.ui.tutorial

class IDTypeChooserPresenterModule(
    val mView: IDTypeChooserContract.View
) {

    fun provideIDTypeChooserView(): IDTypeChooserContract.View = mView
}
