/*
 * Classifies the current connection for telemetry, either as a mobile generation label or as a
 * numeric connection type. Both public queries return their neutral value unless the static
 * enabled flag has been set. Both read ConnectivityManager's active NetworkInfo through
 * getActiveNetwork, which is queried afresh for every check.
 */
package app.telemetry2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NetworkUtils2
{
    /**
     * Defaults to false, so until it is set the generation is null and the connection type is 1.
     */
    public static boolean enabled;

    @Nullable
    public static String getNetworkGeneration( @NonNull Context appContext )
    {
        String networkGeneration = null;

        if (!enabled)
        {
            return networkGeneration;
        }

        boolean isConnected = false;

        NetworkInfo network = getActiveNetwork( appContext );

        if (null != network)
        {
            isConnected = network.isConnected();

            // Only a connected mobile network gets a label; Wi-Fi, Ethernet and offline states
            // fall through to null.
            if (isConnected && network.getType() == ConnectivityManager.TYPE_MOBILE)
            {
                // Subtypes not listed below leave the switch and end with null.
                switch (getActiveNetwork( appContext ).getSubtype())
                {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        // Each label returns immediately, bypassing the null default at the end.
                        return "Mobile_2G";
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        return "Mobile_3G";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                    case 19: // LTE carrier aggregation
                        return "Mobile_4G";
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return "Mobile_5G";
                }
            }
        }

        return networkGeneration;
    }

    public static int getConnectionType( @NonNull Context context )
    {
        // Codes returned: 1 when disabled or the type is unmatched, 2 offline, 3 Wi-Fi, 4 mobile,
        // 5 Ethernet.
        final int NETWORK_TYPE_NONE = 1, NETWORK_TYPE_OFFLINE = 2, NETWORK_TYPE_WIFI = 3, NETWORK_TYPE_MOBILE = 4, NETWORK_TYPE_ETHERNET = 5;

        if (!enabled)
        {
            return NETWORK_TYPE_NONE;
        }

        // With no active network or a disconnected one, the result is 2.
        final boolean isConnected = getActiveNetwork( context ) != null && getActiveNetwork( context ).isConnected();
        if (!isConnected)
        {
            return NETWORK_TYPE_OFFLINE;
        }

        // Checks run in the order Wi-Fi, mobile, Ethernet; any other connected type ends at 1.
        if (null != getActiveNetwork( context ) && getActiveNetwork( context ).isConnected() && ConnectivityManager.TYPE_WIFI == getActiveNetwork( context ).getType())
        {
            return NETWORK_TYPE_WIFI;
        }

        if (getActiveNetwork( context ) != null && getActiveNetwork( context ).isConnected() && getActiveNetwork( context ).getType() == ConnectivityManager.TYPE_MOBILE)
        {
            return NETWORK_TYPE_MOBILE;
        }

        if (getActiveNetwork( context ) != null && getActiveNetwork( context ).isConnected() && ConnectivityManager.TYPE_ETHERNET == getActiveNetwork( context ).getType())
        {
            return NETWORK_TYPE_ETHERNET;
        }

        return NETWORK_TYPE_NONE;
    }

    @Nullable
    @SuppressLint({"MissingPermission"})
    public static NetworkInfo getActiveNetwork( @NonNull Context context )
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
        // Requires ACCESS_NETWORK_STATE at runtime; a null result means no active network.
        return manager.getActiveNetworkInfo();
    }

}
