package com.telrofen.welcome_sdk.ui.custom_watchlist

class CustomWatchlistPresenterModule(val mView: CustomWatchlistContract.View) {
    fun provideCustomWatchlistView(): CustomWatchlistContract.View {
        return mView
    }
}
