package security;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.hardware.biometrics.BiometricManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import auth.AuthenticatorType;

@RunWith(RobolectricTestRunner.class)
public class DeviceCredentialCheckerTest {

    private static DeviceCredentialChecker checker() {
        return new DeviceCredentialChecker(RuntimeEnvironment.getApplication(), (error, level) -> { });
    }

    @Test
    public void aStrongBiometricTheDeviceOffersIsAvailable() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBiometricManager device = Shadow.extract(app.getSystemService(BiometricManager.class));
        device.setCanAuthenticate(true);
        device.setAuthenticatorType(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG);
        assertEquals(0, checker().canAuthenticate(AuthenticatorType.BIOMETRIC_STRONG));
    }

    @Test
    public void noAuthenticatorIsNeverAvailable() {
        assertEquals(-1, checker().canAuthenticate(AuthenticatorType.NONE));
    }
}
