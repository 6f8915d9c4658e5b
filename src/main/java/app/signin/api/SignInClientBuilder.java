/*
 * Factory the sign-in Api uses to create its client: buildClient returns a SignInClientImpl built
 * from the context, looper and connection callbacks, with options derived from clientSettings by
 * SignInClientImpl.settingsToOptions.
 */
package app.signin.api;

import android.content.Context;
import android.os.Looper;

import signin.SignInClientImpl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast throws ClassCastException if the options are of another type; null passes.
        SignInOptions options = (SignInOptions) obj;
        return new SignInClientImpl(context, looper, clientSettings, SignInClientImpl.settingsToOptions(clientSettings), connectionCallbacks, onConnectionFailedListener);
    }
}
