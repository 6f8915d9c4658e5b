package app.config4;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session monitoring decision taken from the device ratio. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void deviceRatioZeroNeverMonitorsANewDevice() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SoltefenConfiguration.xml", 0);
        HashMap saved = new HashMap(RemoteConfig.configMap);
        try {
            // each round is a device with no stored ratio yet
            for (int i = 0; i < 1000; i++) {
                prefs.edit().clear().commit();
                RemoteConfig.applySessionMonitor(RuntimeEnvironment.getApplication(), 0, null, null);
                assertEquals(Boolean.FALSE, RemoteConfig.configMap.get("monitorSession"));
            }
        } finally {
            RemoteConfig.configMap.clear();
            RemoteConfig.configMap.putAll(saved);
        }
    }
}
