package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.ResultCode;

/** The custom watchlist screen's presenter: the server's answer to the watchlist check is its result. */
public class CustomWatchlistPresenter implements CustomWatchlistContract.Presenter {
    private final IncodeWelcomeRepository repository;
    private final CustomWatchlistContract.View view;
    public CustomWatchlistResult result;

    public CustomWatchlistPresenter(IncodeWelcomeRepository repository, CustomWatchlistContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    /** The watchlist was processed when the server answered success, else the check failed. */
    public static void onProcessed(CustomWatchlistPresenter presenter, ResponseSuccess response) {
        presenter.result = new CustomWatchlistResult(response.isSuccess() ? ResultCode.SUCCESS : ResultCode.ERROR);
    }

    @Override
    public void onDestroy() {
    }
}
