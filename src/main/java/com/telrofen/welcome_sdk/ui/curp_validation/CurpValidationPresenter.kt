package com.telrofen.welcome_sdk.ui.curp_validation

/**
 * Presenter of the CURP validation screen; the fragments do the work, so it holds nothing to release.
 */
class CurpValidationPresenter(private val view: CurpValidationContract.View) : CurpValidationContract.Presenter {
    override fun onDestroy() {
    }
}
