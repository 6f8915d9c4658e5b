package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class GeolocationContract {
    interface View : BaseView

    interface Presenter : BasePresenter
}
