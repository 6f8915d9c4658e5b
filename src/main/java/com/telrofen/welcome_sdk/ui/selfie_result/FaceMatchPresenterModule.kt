/*
 * Returns the view it was constructed with, unchanged, from its provider method.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

class FaceMatchPresenterModule(val view: FaceMatchContract.View) {

    fun provideFaceMatchView() = view
}
