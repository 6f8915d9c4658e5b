/*
 * Asks the fused location service to flush pending locations, as a queued API call. The public
 * doExecute casts the client to LocationClient and delegates to the private overload. That
 * overload makes a TaskCompletionSource tied to this operation through HtmlAreaWebClient and wraps
 * it in a BooleanResultCallback for the service's flushLocations call.
 */
package location.fused;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlushLocationsOperation extends ActivityStateListener {
    public FlushLocationsOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    private final void doExecute(LocationClient locationClient) throws android.os.RemoteException {
        TaskCompletionSource completionSource = HtmlAreaWebClient.createCompletionSource(this);
        ((LocationService) locationClient.getService()).flushLocations(new BooleanResultCallback(null, completionSource));
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws android.os.RemoteException {
        doExecute((LocationClient) anyClient);
    }
}
