package app.permission2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** Each collector reports its own value under its own key. */
@RunWith(RobolectricTestRunner.class)
public class CollectorsTest {
    private final CollectorConfig config = new CollectorConfig(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        Prefs.instance = null;
        Prefs.attach(RuntimeEnvironment.getApplication());
        ActivityTracker.instance = null;
    }

    @Test
    public void deviceCollectorsReturnTheirValues() {
        assertEquals(Build.MANUFACTURER, new DeviceVendorCollector(new StateValue(), config).collect());
        assertEquals("Android", new OsNameCollector(new StateValue(), config).collect());
        assertEquals(Locale.getDefault().toString(), new LanguageCollector(new StateValue(), config).collect());
        assertEquals(CollectorKeys.LANGUAGE, new LanguageCollector(new StateValue(), config).getType());
        int random = (Integer) new RandomCollector(new StateValue(), config).collect();
        assertTrue(random >= 0 && random < 100);
    }

    @Test
    public void deviceIdIsMadeOnceAndKept() {
        Object first = new DeviceIdCollector(new StateValue(), config).collect();
        assertEquals(first, new DeviceIdCollector(new StateValue(), config).collect());
        assertEquals(first, Prefs.getString(Prefs.PrefKey.DEVICE_ID, null));
    }

    @Test
    public void languageWithoutConfigIsNull() {
        assertNull(new LanguageCollector(new StateValue(), null).collect());
    }

    @Test
    public void backgroundTimeFollowsTheTrackerOnlyWhileActive() {
        BackgroundTimeCollector collector = new BackgroundTimeCollector(config);
        assertEquals(0L, collector.collect());
        collector.setActive(true);
        for (ActivityTracker.TimeListener listener : ActivityTracker.getInstance().timeListeners) {
            listener.onBackgroundTime(1500L);
        }
        assertEquals(1500L, collector.collect());
        collector.setActive(false);
        assertTrue(ActivityTracker.getInstance().timeListeners.isEmpty());
    }

    @Test
    public void foregroundTimeLeavesOutTimeInBackground() {
        ForegroundTimeCollector collector = new ForegroundTimeCollector(config);
        collector.startTime = System.currentTimeMillis() - 5000L;
        collector.onBackgroundTime(3000L);
        long time = (Long) collector.collect();
        assertTrue(time >= 2000L && time < 3000L);
    }
}
