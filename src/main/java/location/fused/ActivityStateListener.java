package location.fused;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

/** Base of the fused provider's GoogleApiClient operations that answer with a Status. */
public abstract class ActivityStateListener extends BaseImplementation.ApiMethodImpl<Status, Api.AnyClient> {

    public ActivityStateListener(GoogleApiClient googleApiClient) {
        super(FusedLocationClient.API, googleApiClient);
    }

    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
