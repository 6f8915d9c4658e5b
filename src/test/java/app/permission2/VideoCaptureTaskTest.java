package app.permission2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

/** The captured video's check against the request's time limit. */
@RunWith(RobolectricTestRunner.class)
public class VideoCaptureTaskTest {
    @Test
    public void clipOverTheLimitAsksTheUserAndIsNotCompleted() throws Exception {
        org.robolectric.android.controller.ActivityController<Activity> host = Robolectric.buildActivity(Activity.class);
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        Activity activity = host.setup().get();
        InputField.setActivity(activity);
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[] {1, 2, 3});
        Uri uri = Uri.fromFile(clip);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity.getApplication(), uri), 9, "36000");
        PermissionRequest2 request = new PermissionRequest2(null, new PermissionIntentInfo("Video", 30, "clip"),
                new PermissionRequestTarget("form1"), null, null, null);
        request.status = -1;
        new VideoCaptureTask(request, new Intent().setData(uri)).run();
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNotNull(PermissionHelper.getInstance().dialog);
        assertEquals(-1, request.status);
    }
}
