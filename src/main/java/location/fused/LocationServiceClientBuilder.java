/*
 * Builds a LocationServiceClient whenever the GoogleApi framework needs a connected client. It
 * passes through the context, looper, settings and both connection callbacks, and ignores the
 * api-options argument.
 */
package location.fused;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class LocationServiceClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new LocationServiceClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
