package com.telrofen.welcome_sdk.ui.geolocation;

import android.app.Application;

/** Fetches the device's location for the geolocation screen through the fetcher the SDK picked (none without location services). */
public class GeolocationManager {
    private final Application application;
    private final ILocationFetcher locationFetcher;

    public GeolocationManager(Application application, ILocationFetcher locationFetcher) {
        this.application = application;
        this.locationFetcher = locationFetcher;
    }

    /** Ends a running fetch, as when its time is up. */
    public static void stopLocationFetch(GeolocationManager manager) {
        if (manager.locationFetcher != null) {
            manager.locationFetcher.stopLocationUpdates();
        }
    }
}
