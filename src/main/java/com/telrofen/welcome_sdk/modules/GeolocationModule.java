/*
 * Declares the geolocation module, whose configuration check applies the base class's shared
 * add-and-process-data rule relative to APPROVE.
 */
package com.telrofen.welcome_sdk.modules;

import java.util.List;

public final class GeolocationModule extends BaseModule {

    public GeolocationModule() {
        super(Modules.GEOLOCATION);
    }

    @Override
    public final void verifyConfiguration(List<Modules> currentModules) {
        verifyAddAndProcessDataNotAfterApprove(currentModules);
    }
}
