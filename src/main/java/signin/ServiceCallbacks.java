package signin;

import android.os.IInterface;

/** The callbacks of the sign-in service; the stub hands a sign-in response on to them. */
public interface ServiceCallbacks extends IInterface {
    void onSignInResponse(SignInResponse response);
}
