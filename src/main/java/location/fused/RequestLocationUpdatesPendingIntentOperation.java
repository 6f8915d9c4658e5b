/*
 * Registers location updates delivered to a PendingIntent, as a queued API call. The constructor
 * keeps the PendingIntent and the request, and the public doExecute casts the client to
 * LocationClient and delegates.
 */
package location.fused;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

public final class RequestLocationUpdatesPendingIntentOperation extends ActivityStateListener {
    public final PendingIntent pendingIntent;
    public final LocationRequest locationRequest;

    public RequestLocationUpdatesPendingIntentOperation(GoogleApiClient googleApiClient, PendingIntent pendingIntent, LocationRequest locationRequest) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
        this.locationRequest = locationRequest;
    }

    private final void doExecute(LocationClient locationClient) {
        // Both stored values go to LocationClient.requestPendingIntentUpdates, with a
        // TaskCompletionSource created through HtmlAreaWebClient that reports the outcome of this
        // operation.
        locationClient.requestPendingIntentUpdates(this.pendingIntent, this.locationRequest, HtmlAreaWebClient.createCompletionSource(this));
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) {
        doExecute((LocationClient) anyClient);
    }
}
