package color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest {

    @After
    public void clearDelegate() {
        ActivityCompat.setPermissionCompatDelegate(null);
    }

    /** On API 33 and up (the test runs on 35) the notification permission is asked for, not taken as granted. */
    @Test
    public void notificationPermissionIsRequestedOnNewDevices() {
        List<Integer> requests = new ArrayList<>();
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                requests.add(requestCode);
                return true;
            }

            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, android.content.Intent data) {
                return false;
            }
        });
        boolean[] granted = {false};
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ColorUtils.requestNotificationPermission(activity, () -> {
            granted[0] = true;
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);

        assertFalse(granted[0]);
        assertEquals(List.of(561), requests);
    }
}
