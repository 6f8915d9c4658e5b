package app.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device3.DeviceInfo;

/** The memory source reports the device's total memory rounded up to a power of two, in MB. */
@RunWith(RobolectricTestRunner.class)
public class MemoryInfoTest {

    @Test
    public void totalMemoryIsRoundedUpToPowerOfTwoMegabytes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 3L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        JSONArray payload = ((DoublePayload) new MemoryInfo(new DeviceInfo(context)).collect()).getJsonArray();

        assertEquals("DOUBLE_PAYLOAD", payload.getString(0));
        assertEquals(4096.0, payload.getDouble(1), 0.0);
    }
}
