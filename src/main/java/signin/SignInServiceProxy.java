/*
 * Wraps an IBinder for calls to the sign-in service, passing the binder and a computed string to
 * BaseProxy.
 */
package signin;

import android.os.IBinder;

import binder.BaseProxy;

import androidx.biometric.r0_2;

public final class SignInServiceProxy extends BaseProxy {
    public SignInServiceProxy(IBinder binder) {
        // The string is computed by a static helper because nothing else may run before the super
        // call.
        super(binder, decodedArgument());
    }

    // Evaluated before the super constructor runs.
    private static String decodedArgument() {
        int seed = r0_2.z();
        return r0_2.A(1, 4, seed * 3 % seed == 0 ? "" : r0_2.A(32, 112, ""));
    }
}
