package authapi;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

/** The Google sign-in API and its handler, as Play services (play-services-auth) serves them. */
public final class AuthApis {
    public static final Api<GoogleSignInOptions> SIGN_IN_API = Auth.GOOGLE_SIGN_IN_API;
    public static final GoogleSignInApi SIGN_IN_HANDLER = Auth.GoogleSignInApi;

    private AuthApis() {
    }
}
