package app.session5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.permission2.PermissionRequest;
import app.value.TextValue;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionLauncherTest {

    /** A requested permission opens the system's permission screen for it, for a result. */
    @Test
    public void startsThePermissionScreenForTheRequestedPermission() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextValue value = new TextValue();
        value.text = "android.permission.CAMERA";

        new SessionLauncher(activity).request(value, () -> Unit.INSTANCE, code -> Unit.INSTANCE);

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PermissionRequest.ACTION_REQUEST_PERMISSIONS, started.getAction());
        assertArrayEquals(new String[] {"android.permission.CAMERA"},
                started.getStringArrayExtra(PermissionRequest.EXTRA_PERMISSION_NAMES));
    }

    /** A permission screen that was started is reported to the caller's success callback. */
    @Test
    public void reportsAStartedRequestAsSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextValue value = new TextValue();
        value.text = "android.permission.CAMERA";
        int[] successes = {0};

        new SessionLauncher(activity).request(value, () -> { successes[0]++; return Unit.INSTANCE; }, code -> Unit.INSTANCE);

        assertEquals(1, successes[0]);
    }
}
