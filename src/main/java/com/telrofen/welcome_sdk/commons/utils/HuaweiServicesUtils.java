package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

/** Whether Huawei Mobile Services can serve the SDK. HMS Core is not part of this build, so it never can. */
public final class HuaweiServicesUtils {

    private HuaweiServicesUtils() {
    }

    public static boolean isAvailable(Context context) {
        return false;
    }
}
