/*
 * Reports whether Google Play services can be used in the given context: true only when
 * GoogleApiAvailability returns status 0, and false for any other status or when the check throws.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/*
    检查 Google play 服务 是否可用
 */
public final class PlayServicesUtils {
    private static int stateSeed = 1;
    private static int stateCount;

    /**
     * 检查 GooglePlayServicesAvailability
     */
    public static boolean isPlayServicesAvailable(Context context) {
        int counter = stateSeed + 41;
        stateCount = counter % 128;
        int parity = counter % 2;
        int status;
        try {
            // The status is mapped to 56 for success and 87 otherwise, and only 56 leads to true.
            status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0 ? 56 : 87;
        } catch (Exception | NoClassDefFoundError e) {
            e.printStackTrace();
            int failCounter = stateSeed + 41;
            stateCount = failCounter % 128;
            int failParity = failCounter % 2;
            return false;
        }
        if (status != 56) {
            return false;
        }
        int successCounter = stateSeed + 77;
        stateCount = successCounter % 128;
        int successParity = successCounter % 2;
        return true;
    }
}
