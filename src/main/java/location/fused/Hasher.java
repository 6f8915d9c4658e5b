package location.fused;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResult;

/** Base of the settings API's GoogleApiClient operations: a failure answers a settings result without states. */
public abstract class Hasher extends BaseImplementation.ApiMethodImpl<LocationSettingsResult, Api.AnyClient> {

    public Hasher(GoogleApiClient googleApiClient) {
        super(FusedLocationClient.API, googleApiClient);
    }

    @Override
    protected LocationSettingsResult createFailedResult(Status status) {
        return new LocationSettingsResult(status, null);
    }
}
