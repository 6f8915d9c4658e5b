package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import app.record.EventRecord;
import kotlin.Unit;

/** The login's state source hands on the device record when a strong biometric can authenticate, else the biometric code. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStateFactoryTest {

    private static void collect(Activity activity, ArrayList<Object> args, List<Object> events) {
        new ActivityStateFactory(activity).create().collect(args,
                record -> { events.add(record); return Unit.INSTANCE; },
                code -> { events.add(code); return Unit.INSTANCE; });
    }

    @Test
    public void recordOnlyWhenBiometricsCanAuthenticate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BiometricManager manager = activity.getSystemService(BiometricManager.class);
        ShadowBiometricManager shadow = Shadow.extract(manager);
        shadow.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        ArrayList<Object> args = new ArrayList<>(List.of("login"));
        List<Object> events = new ArrayList<>();

        shadow.setCanAuthenticate(false);
        collect(activity, args, events);
        assertEquals(1, events.size());
        assertNotEquals(0, (int) (Integer) events.get(0));

        shadow.setCanAuthenticate(true);
        events.clear();
        collect(activity, args, events);
        assertEquals(1, events.size());
        assertEquals("false", ((EventRecord) events.get(0)).getFailed());
    }
}
