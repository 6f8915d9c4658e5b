package com.telrofen.welcome_sdk.ui.geolocation;

/** Source of the device's location (Google's or Huawei's location service). */
public interface ILocationFetcher {
    void stopLocationUpdates();
}
