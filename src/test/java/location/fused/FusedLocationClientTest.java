package location.fused;

import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FusedLocationClientTest {

    /**
     * Robolectric's device has no Play services: the update request is answered with an ApiException, not left
     * hanging.
     */
    @Test
    public void anUpdateRequestThroughAPendingIntentIsAnsweredWithoutPlayServices() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent("location.UPDATE"), PendingIntent.FLAG_MUTABLE);
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).build();
        Task<Void> task = new FusedLocationClient(context).requestLocationUpdates(request, intent);
        for (int i = 0; i < 100 && !task.isComplete(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(task.isComplete());
        Exception e = task.getException();
        assertTrue(String.valueOf(e), e instanceof ApiException);
    }
}
