/*
 * Performs a location-settings check as a queued API call. The constructor keeps the request. When
 * the call runs, the public doExecute receives the client, casts it to LocationClient and
 * delegates to the private overload. That overload rejects a missing request, then sends the
 * request to the remote LocationService. It passes along a LocationSettingsResultCallback built
 * around this operation, and the result comes back to the operation through that callback.
 */
package location.fused;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationSettingsRequest;

import unnamed.StringDecoder;
import unnamed.TextCodec;

public final class CheckLocationSettingsOperation extends Hasher {
    public final LocationSettingsRequest locationSettingsRequest;

    public CheckLocationSettingsOperation(GoogleApiClient googleApiClient, LocationSettingsRequest locationSettingsRequest) {
        super(googleApiClient);
        this.locationSettingsRequest = locationSettingsRequest;
    }

    private final void doExecute(LocationClient locationClient) throws android.os.RemoteException {
        LocationSettingsRequest locationSettingsRequest = this.locationSettingsRequest;
        int seed = StringDecoder.getStringSeed();
        // A null request fails here with IllegalArgumentException before any binder call is made.
        Preconditions.checkArgument(locationSettingsRequest != null, StringDecoder.decodeStringID(5, seed * 2 % seed == 0 ? "" : TextCodec.transform(105, "")));
        ((LocationService) locationClient.getService()).checkLocationSettings(locationSettingsRequest, new LocationSettingsResultCallback(this));
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws android.os.RemoteException {
        doExecute((LocationClient) anyClient);
    }
}
