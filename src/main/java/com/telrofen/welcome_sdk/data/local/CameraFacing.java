package com.telrofen.welcome_sdk.data.local;

/** The local data source's error log. */
public final class CameraFacing {

    private CameraFacing() {
    }

    public static void logError(Throwable error) {
        gf0.a_2.c(error);
    }

    /** A call that answers nothing has completed: there is nothing to do. */
    public static void h() {
    }
}
