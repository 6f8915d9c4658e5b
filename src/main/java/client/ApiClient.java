package client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LastLocationRequest;

import com.google.android.gms.tasks.TaskCompletionSource;
import location.fused.LocationClient;

/** Calls of the fused location client that take no arguments. */
public final class ApiClient {

    /** The last known location, with the default request. */
    public static final RemoteCall LAST_LOCATION_CALL = (client, completion) ->
            ((LocationClient) client).getLastLocation(new LastLocationRequest.Builder().build(), (TaskCompletionSource) completion);

    /** Whether locations are available now. */
    public static final RemoteCall LOCATION_AVAILABILITY_CALL = (client, completion) ->
            ((LocationClient) client).getLocationAvailability((TaskCompletionSource) completion);

    private ApiClient() {
    }
}
