/*
 * Implements the SettingsApi settings check. It wraps the client and request in a
 * CheckLocationSettingsOperation and enqueues it on that same client, returning the PendingResult
 * that the caller awaits or observes through a result callback.
 */
package location.fused;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsApi;

public final class SettingsApiImpl implements SettingsApi {
    @Override // com.google.android.gms.location.SettingsApi
    public final PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient googleApiClient, LocationSettingsRequest locationSettingsRequest) {
        return googleApiClient.enqueue(new CheckLocationSettingsOperation(googleApiClient, locationSettingsRequest));
    }
}
