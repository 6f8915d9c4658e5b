package com.telrofen.welcome_sdk.ui.geolocation;

import android.location.Location;

/** A location the device itself fixed; null when it found none. */
public class OnDeviceGeolocationResult {
    public final Location location;

    public OnDeviceGeolocationResult(Location location) {
        this.location = location;
    }
}
