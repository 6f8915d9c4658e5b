package app.measurement;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.android.gms.internal.measurement.b5_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start-up through getInstance: the shared flag store is bound to the application, then the
 * preferences component stops at its first key, a hidden (empty) string, so no engine is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void getInstanceBindsFlagStoreThenStopsAtHiddenPreferenceKey() {
        AppMeasurementImpl.instance = null;
        b5_2.h = null;
        Application app = RuntimeEnvironment.getApplication();
        try {
            AppMeasurementImpl.getInstance(app, null, null);
            fail("the preference keys are hidden");
        } catch (IllegalArgumentException expected) {
            // LongPreference refuses its empty key
        }
        assertSame(app, b5_2.h.a_5);
        assertNull(AppMeasurementImpl.instance);
    }
}
