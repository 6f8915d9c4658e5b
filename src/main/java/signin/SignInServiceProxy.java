package signin;

import android.os.IBinder;

import binder.BaseProxy;

import androidx.biometric.r0_2;

public final class SignInServiceProxy extends BaseProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, decodedArgument());
    }

    // Evaluated before the super constructor runs.
    private static String decodedArgument() {
        int z = r0_2.z();
        return r0_2.A(1, 4, z * 3 % z == 0 ? "" : r0_2.A(32, 112, ""));
    }
}
