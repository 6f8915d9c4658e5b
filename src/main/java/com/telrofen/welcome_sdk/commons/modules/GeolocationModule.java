/*
 * Chooses which location fetcher to use and builds the GeolocationManager on top of that choice;
 * the manager receives whatever providesILocationFetcher returned, null included.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.PlayServicesUtils;
import com.telrofen.welcome_sdk.commons.utils.HuaweiServicesUtils;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

public class GeolocationModule {

    @ApplicationScope
    public GeolocationManager providesGeolocationManager(Application application,
                                                         ILocationFetcher locationFetcher) {
        // A new manager is built on each call, with the fetcher passed through as given.
        return new GeolocationManager(application, locationFetcher);
    }

    // Returns null when neither Google nor Huawei services are available.
    @ApplicationScope
    public ILocationFetcher providesILocationFetcher(Application application) {
        // Google services are checked first, so on a device where both the Google and Huawei
        // checks pass, the Google fetcher is returned and the Huawei branch is never reached.
        if (PlayServicesUtils.isPlayServicesAvailable(application)) {
            return new GoogleLocationFetcherImpl(application);
        } else if (HuaweiServicesUtils.isAvailable(application)) {
            return new HuaweiLocationFetcherImpl(application);
        } else {
            return null;
        }
    }

}
