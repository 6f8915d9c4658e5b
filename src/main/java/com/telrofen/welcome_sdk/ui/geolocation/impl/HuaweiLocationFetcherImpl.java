package com.telrofen.welcome_sdk.ui.geolocation.impl;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher;

/** Location through Huawei Mobile Services, picked when Google Play services are missing; HMS location is not served, so no update is ever asked for. */
public class HuaweiLocationFetcherImpl implements ILocationFetcher {
    private final Application application;

    public HuaweiLocationFetcherImpl(Application application) {
        this.application = application;
    }

    @Override
    public void stopLocationUpdates() {
    }
}
