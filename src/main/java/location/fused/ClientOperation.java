package location.fused;

import com.google.android.gms.common.api.GoogleApiClient;

/** Base of the geofencing client's GoogleApiClient operations (a Status result, as ActivityStateListener). */
public abstract class ClientOperation extends ActivityStateListener {

    public ClientOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
