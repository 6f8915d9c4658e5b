package app.measurement;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.internal.measurement.b5_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service and the receiver that the manifest declares hand their work to the engine: each reaches
 * the engine's start (AppMeasurementImpl.getInstance) and stops there, at the preferences' hidden
 * (empty) key, so no engine is kept and the receiver starts no service.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceHostsTest {

    @Test
    public void hostsReachTheEngineStartAndStopAtTheHiddenKey() {
        AppMeasurementImpl.instance = null;
        b5_2.h = null;
        Application app = RuntimeEnvironment.getApplication();
        try {
            new MeasurementReceiver().onReceive(app, new Intent());
            fail("the engine's preference keys are hidden");
        } catch (IllegalArgumentException expected) {
            // LongPreference refuses its empty key
        }
        assertNull(shadowOf(app).getNextStartedService());
        try {
            Robolectric.buildService(MeasurementService.class).create();
            fail("the engine's preference keys are hidden");
        } catch (IllegalArgumentException expected) {
            // the delegate's logger is the engine's
        }
        assertNull(AppMeasurementImpl.instance);
    }
}
