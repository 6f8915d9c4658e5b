package signin;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/** Play services' sign-in client (com.google.android.gms.signin.internal.SignInClientImpl) under the name the sign-in API builds. */
public class SignInClientImpl extends com.google.android.gms.signin.internal.SignInClientImpl {

    /** Read by the options builder only to load this class (the library's own field is not reachable by name). */
    public static final int STATE = 0;

    public SignInClientImpl(Context context, Looper looper, ClientSettings clientSettings, Bundle options,
                            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, true, clientSettings, options, connectionCallbacks, connectionFailedListener);
    }

    public static Bundle settingsToOptions(ClientSettings clientSettings) {
        return createBundleFromClientSettings(clientSettings);
    }
}
