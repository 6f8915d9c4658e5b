package app.permission2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The media request's permission step: a missing permission is asked for, a granted one opens the capture. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    @Test
    public void cameraRequestAsksForThePermissionThenOpensTheCamera() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputField.setActivity(activity);
        PermissionRequest2 request = new PermissionRequest2(new MediaRequest("Camera"), null, null, null, null, new RequestOptions());

        new PermissionRequestTask(request).run();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.CAMERA"}, asked.requestedPermissions);
        assertEquals(7, asked.requestCode);
        shadow.clearNextStartedActivities();

        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        new PermissionRequestTask(request).run();
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(PermissionHelper.REQUEST_CAMERA, capture.requestCode);
    }
}
