/*
 * Factory that the Google Play services API machinery calls to create the LocationClient behind
 * this API, passing through the context, looper, settings and connection listeners unchanged.
 */
package location.fused;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // apiOptions must be a NoOptions instance or null; any other options type fails this cast
        // with ClassCastException.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) apiOptions;
        return new LocationClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
