package com.telrofen.welcome_sdk.commons.utils;

/** Camera sensor orientation helpers. */
public final class OrientationUtils {
    private OrientationUtils() {
    }

    /** A sensor mounted at 90 or 270 degrees gives frames whose width and height are swapped. */
    public static boolean isRotated(int sensorOrientation) {
        int degrees = ((sensorOrientation % 360) + 360) % 360;
        return degrees == 90 || degrees == 270;
    }
}
