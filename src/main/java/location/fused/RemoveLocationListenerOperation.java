/*
 * Removes a LocationListener's updates as a queued API call. The public doExecute casts the client
 * to LocationClient and delegates to the private overload.
 */
package location.fused;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationListener;

public final class RemoveLocationListenerOperation extends ActivityStateListener {
    public final LocationListener listener;

    public RemoveLocationListenerOperation(GoogleApiClient googleApiClient, LocationListener locationListener) {
        super(googleApiClient);
        this.listener = locationListener;
    }

    private final void doExecute(LocationClient locationClient) {
        // The lookup key is derived from the stored listener object and the type string
        // "LocationListener", and the outcome is reported to a TaskCompletionSource created
        // through HtmlAreaWebClient for this operation.
        locationClient.removeListener(ListenerHolders.createListenerKey(this.listener, "LocationListener"), true, HtmlAreaWebClient.createCompletionSource(this));
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) {
        doExecute((LocationClient) anyClient);
    }
}
