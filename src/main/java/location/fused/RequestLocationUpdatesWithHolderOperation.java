/*
 * Registers a listener holder for location updates as a queued API call. It has the same shape as
 * RequestLocationUpdatesOperation but calls a different LocationClient method. The public
 * doExecute casts the client and delegates to the private overload.
 */
package location.fused;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationRequest;

import app.core2.CipherHolder;

public final class RequestLocationUpdatesWithHolderOperation extends ActivityStateListener {
    public final ListenerHolder listenerHolder;
    public final LocationRequest locationRequest;

    public RequestLocationUpdatesWithHolderOperation(GoogleApiClient googleApiClient, ListenerHolder listenerHolder, LocationRequest locationRequest) {
        super(googleApiClient);
        this.listenerHolder = listenerHolder;
        this.locationRequest = locationRequest;
    }

    private final void doExecute(LocationClient locationClient) {
        // The holder is wrapped in a new CipherHolder on each execution. It is handed with the
        // request and a TaskCompletionSource for this operation to
        // LocationClient.requestLocationUpdatesWithHolder.
        locationClient.requestLocationUpdatesWithHolder(new CipherHolder(this.listenerHolder), this.locationRequest, HtmlAreaWebClient.createCompletionSource(this));
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) {
        doExecute((LocationClient) anyClient);
    }
}
