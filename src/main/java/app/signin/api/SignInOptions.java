/*
 * Options type for the sign-in API; equals and hashCode both throw NullPointerException, so
 * instances cannot be compared or used as hash keys.
 */
package app.signin.api;

import com.google.android.gms.common.api.Api;

public final class SignInOptions implements Api.ApiOptions.HasOptions {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
