package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device ID is made once and read back from the preferences; a session reset renews only what exists. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {

    @Test
    public void deviceIdIsPersistedAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        String first = new DeviceIdentity().getDeviceId(context);

        assertEquals(first, new DeviceIdentity().getDeviceId(context));
        assertEquals(first, context.getSharedPreferences("SoltefenConfiguration.xml", Context.MODE_PRIVATE)
                .getString("device_id", null));
    }

    @Test
    public void resetRenewsSessionButLeavesMissingTokenNull() {
        DeviceIdentity identity = new DeviceIdentity();
        String session = identity.getSessionId();
        assertEquals(session, identity.getSessionId());

        identity.resetSessionId();

        assertNotEquals(session, identity.getSessionId());
        assertNull(identity.sessionToken);
    }
}
