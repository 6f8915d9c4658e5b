/*
 * Revokes or clears the Google sign-in state held for this app after checking that the caller is
 * Google Play services. revokeAccount first runs enforceGooglePlayCaller, then reads the saved
 * account and options from BorderAttributesHolder and connects a GoogleApiClient for the sign-in
 * API. It then either revokes access for the saved account or clears the default account, and the
 * client is disconnected in every case.
 */
package app.signin;

import android.content.Context;
import android.os.Binder;

import androidx.appcompat.widget.o_2;

import authapi.AuthApis;

import butterknife.ButterKnife$1;

import unnamed.StringDecoder;
import unnamed.TextUtils2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AccountRevoker extends JsonMapper {

    public final Context context;

    public AccountRevoker(Context context) {
        this.context = context;
    }

    public final void revokeAccount() {
        enforceGooglePlayCaller();
        BorderAttributesHolder storage = BorderAttributesHolder.getInstance(context);
        GoogleSignInAccount signInAccount = storage.getSavedAccount();
        boolean some_boolean = signInAccount != null;
        // With no saved account the client is built with DEFAULT_SIGN_IN options instead of saved
        // ones.
        GoogleSignInOptions options = some_boolean ? storage.getSavedOptions() : GoogleSignInOptions.DEFAULT_SIGN_IN;
        GoogleApiClient some_googleApiClient = new GoogleApiClient.Builder(context).addApi(AuthApis.SIGN_IN_API, options).build();
        try {
            // blockingConnect waits for the connection and must not run on the main thread; if it
            // fails, nothing is revoked or cleared and no error is raised.
            if (some_googleApiClient.blockingConnect().isSuccess()) {
                if (some_boolean) {
                    AuthApis.SIGN_IN_HANDLER.getClass();
                    DeviceInfoCollector.revokeAccess(some_googleApiClient, some_googleApiClient.getContext());
                } else {
                    some_googleApiClient.clearDefaultAccountAndReconnect();
                }
            }
        } finally {
            // Runs even when connecting or revoking throws, so this method does not leave the
            // connection open.
            some_googleApiClient.disconnect();
        }
    }

    public final void enforceGooglePlayCaller() {
        // Binder.getCallingUid gives the UID of the process making the current binder call; any
        // UID other than Google Play services' raises SecurityException, with a message built from
        // that UID.
        if (!GooglePlayServicesUtilLight.isGooglePlayServicesUid(context, Binder.getCallingUid())) {
            int callingUid = Binder.getCallingUid();
            StringBuilder sb = new StringBuilder(52);
            int seed = o_2.A();
            sb.append(o_2.B(1, 106, seed * 3 % seed == 0 ? "" : StringDecoder.decode(47, ""))).append(callingUid);
            int seed2 = o_2.A();
            throw new SecurityException(TextUtils2.appendText(3, 125, seed2 * 5 % seed2 != 0 ? ButterKnife$1.b(46, "") : "", sb));
        }
    }
}
