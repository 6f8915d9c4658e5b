package com.telrofen.welcome_sdk.ui.geolocation.impl;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher;

/** Location through Google Play services' fused location provider. */
public class GoogleLocationFetcherImpl implements ILocationFetcher {
    private final FusedLocationProviderClient client;
    private final LocationCallback callback = new LocationCallback() {
    };

    public GoogleLocationFetcherImpl(Application application) {
        client = LocationServices.getFusedLocationProviderClient(application);
    }

    @Override
    public void stopLocationUpdates() {
        client.removeLocationUpdates(callback);
    }
}
