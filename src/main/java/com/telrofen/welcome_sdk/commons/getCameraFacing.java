package com.telrofen.welcome_sdk.commons;

/** The commons' error log. */
public final class getCameraFacing {
    private getCameraFacing() {
    }

    public static void e(Throwable error) {
        gf0.a_2.c(error);
    }
}
