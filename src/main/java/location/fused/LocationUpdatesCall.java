/*
 * Remote call that, once the API machinery has a connected LocationClient, asks it to deliver
 * location updates for the request to the PendingIntent. The task to complete is handed over with
 * the request.
 */
package location.fused;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationUpdatesCall implements RemoteCall {
    public final PendingIntent pendingIntent;
    public final LocationRequest locationRequest;

    public LocationUpdatesCall(LocationRequest request, PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
        this.locationRequest = request;
    }

    /**
     * client must be a LocationClient and completion a TaskCompletionSource, which is passed on so
     * requestLocationUpdates can report the outcome.
     */
    @Override
    public final void accept(Object client, Object completion) {
        Api.ClientKey clientKey = FusedLocationClient.API_CLIENT_KEY;
        ((LocationClient) client).requestLocationUpdates(pendingIntent, locationRequest, (TaskCompletionSource) completion);
    }
}
