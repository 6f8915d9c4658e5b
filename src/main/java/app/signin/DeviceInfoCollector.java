package app.signin;

import android.content.Context;

import authapi.AuthApis;

import com.google.android.gms.common.api.GoogleApiClient;

/** The sign-in's revoke call (Play services' GoogleSignInApi.revokeAccess does the work on the client's own context). */
public final class DeviceInfoCollector {

    private DeviceInfoCollector() {
    }

    public static void revokeAccess(GoogleApiClient client, Context context) {
        AuthApis.SIGN_IN_HANDLER.revokeAccess(client);
    }
}
