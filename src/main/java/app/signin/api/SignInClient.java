/*
 * Contract for the client of the sign-in API: on top of Api.Client it reports sign-in completion
 * and sign-out, and it takes an account accessor and service callbacks.
 */
package app.signin.api;

import signin.ServiceCallbacks;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface SignInClient extends Api.Client {
    void onSignInComplete();

    void onSignOut();

    void setAccountAccessor(IAccountAccessor accountAccessor, boolean useAccount);

    void setCallbacks(ServiceCallbacks serviceCallbacks);
}
