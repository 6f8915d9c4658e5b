package com.telrofen.welcome_sdk.ui.geolocation

class GeolocationPresenterModule(val mView: GeolocationContract.View) {
    fun provideGeolocationView(): GeolocationContract.View {
        return mView
    }
}
