/*
 * Stops location updates that were delivered to a PendingIntent, as a queued API call. The public
 * doExecute casts the client to LocationClient and delegates to the private overload.
 */
package location.fused;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class RemoveLocationUpdatesPendingIntentOperation extends ActivityStateListener {
    public final PendingIntent pendingIntent;

    public RemoveLocationUpdatesPendingIntentOperation(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    private final void doExecute(LocationClient locationClient) {
        // The stored PendingIntent identifies which updates to remove, and the outcome goes to a
        // TaskCompletionSource created through HtmlAreaWebClient for this operation.
        locationClient.removePendingIntentUpdates(this.pendingIntent, HtmlAreaWebClient.createCompletionSource(this));
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) {
        doExecute((LocationClient) anyClient);
    }
}
