/*
 * Keeps the view given to the constructor and hands back that same instance from both the provider
 * method and mView.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

class ReferredToExecutivePresenterModule(private val view: ReferredToExecutiveContract.View) {

    fun provideReferredToExecutiveView(): ReferredToExecutiveContract.View {
        return view
    }

    val mView: ReferredToExecutiveContract.View
        get() {
            return view
        }
}
