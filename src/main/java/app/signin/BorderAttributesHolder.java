package app.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

/** The saved sign-in (Play services' sign-in Storage, which does the work): the account and the options it used. */
public final class BorderAttributesHolder {
    private final Storage storage;

    private BorderAttributesHolder(Storage storage) {
        this.storage = storage;
    }

    public static BorderAttributesHolder getInstance(Context context) {
        return new BorderAttributesHolder(Storage.getInstance(context));
    }

    public GoogleSignInAccount getSavedAccount() {
        return storage.getSavedDefaultGoogleSignInAccount();
    }

    public GoogleSignInOptions getSavedOptions() {
        return storage.getSavedDefaultGoogleSignInOptions();
    }
}
