package com.telrofen.welcome_sdk.ui.custom_watchlist

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class CustomWatchlistContract {
    interface View : BaseView

    interface Presenter : BasePresenter
}
