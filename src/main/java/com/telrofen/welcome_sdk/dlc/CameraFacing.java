package com.telrofen.welcome_sdk.dlc;

/** A downloadable library's loader; keeps the error its load ended with. */
public class CameraFacing {
    public Throwable error;

    public static void onLoadError(CameraFacing loader, Throwable error) {
        gf0.a_2.c(error);
        loader.error = error;
    }

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }
}
