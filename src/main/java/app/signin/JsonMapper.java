package app.signin;

import android.os.Binder;

/** The binder that Play services calls to revoke the app's sign-in (its revocation service's stub); AccountRevoker does the work. */
public abstract class JsonMapper extends Binder {
}
