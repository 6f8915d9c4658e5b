package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.CommonConfig;

/** The geolocation screen's presenter; the server's common config gives the camera to use. */
public class GeolocationPresenter implements GeolocationContract.Presenter {
    private final IncodeWelcomeRepository repository;
    private final GeolocationContract.View view;

    public GeolocationPresenter(IncodeWelcomeRepository repository, GeolocationContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    /** The config the server sent, built from its reply. */
    public static Object toConfig(CommonConfig.Builder builder) {
        return new CommonConfig(builder.cameraFacing());
    }

    @Override
    public void onDestroy() {
    }
}
