package com.telrofen.welcome_sdk.ui.curp_validation

class CurpValidationModule(val mView: CurpValidationContract.View) {
    fun provideCurpValidationView(): CurpValidationContract.View {
        return mView
    }
}
