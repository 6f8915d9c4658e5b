/*
 * Standalone callback with its own onError that delivers the fetched Region list.
 */
package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.data.local.Region;

import java.util.List;

public interface FetchRegionsListener {
    void onError(Throwable throwable);

    void onRegionsFetched(List<Region> regions);
}
