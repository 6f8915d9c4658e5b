package app.events.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.telecom.CallPermissionHandler;

/** The session's call-permission query answers whether the app may place calls, and the check's code. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatchHelperTest {

    private List<Object> query(Activity activity) {
        List<Object> answers = new ArrayList<>();
        new EventDispatchHelper(new CallPermissionHandler(activity))
                .dispatch(new ArrayList<>(), answers::add, answers::add);
        return answers;
    }

    @Test
    public void answersTheCallPermission() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(List.of(false, PackageManager.PERMISSION_DENIED), query(activity));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals(List.of(true, PackageManager.PERMISSION_GRANTED), query(activity));
    }
}
