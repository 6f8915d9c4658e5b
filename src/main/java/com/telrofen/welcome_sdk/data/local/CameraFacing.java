package com.telrofen.welcome_sdk.data.local;

/** The local data source's error log. */
public final class CameraFacing {

    private CameraFacing() {
    }

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }
}
