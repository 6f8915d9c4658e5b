/*
 * Supplies the client factory for the Api built in ClientApis: Play Services calls buildClient
 * when it connects, and each call creates a new ServiceClient.
 */
package app.dalvato;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import app.collect.ServiceClient;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context ctx, Looper l, ClientSettings cs, Object o, ConnectionCallbacks ccb, OnConnectionFailedListener ocfl) {
        Api.ApiOptions.NotRequiredOptions options = (Api.ApiOptions.NotRequiredOptions) o;
        return new ServiceClient(ctx, l, cs, ccb, ocfl);
    }
}
