package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/** The custom watchlist screen. */
public class CustomWatchlistActivity extends BaseActivity implements CustomWatchlistContract.View {
    /** Injected by CustomWatchlistActivity_MembersInjector. */
    CustomWatchlistPresenter presenter;
}
