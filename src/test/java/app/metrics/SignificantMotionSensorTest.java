package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.HardwareBuffer;
import android.hardware.Sensor;
import android.hardware.SensorAdditionalInfo;
import android.hardware.SensorDirectChannel;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;
import android.os.Handler;
import android.os.MemoryFile;

import app.converter.ScriptHandler;
import app.error5.FeedException;
import app.permissions.LocationPermissionCall;
import app.polynomial.Dispatcher;
import app.polynomial.EventBus2;
import app.polynomial.InfoKind;
import app.sync7.SensorHelper;
import app.threading.VersionChecker;

import immutable.trie.AppContext;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SignificantMotionSensorTest {

    /** A sensor manager (its sensors are the shadow's) that keeps the trigger listeners asked for. */
    static final class Sensors extends SensorManager {
        final List<TriggerEventListener> triggers = new ArrayList<>();

        @Override protected List<Sensor> getFullSensorList() { return new ArrayList<>(); }
        @Override protected List<Sensor> getFullDynamicSensorList() { return new ArrayList<>(); }
        @Override protected void unregisterListenerImpl(SensorEventListener l, Sensor s) { }
        @Override protected boolean registerListenerImpl(SensorEventListener l, Sensor s, int d, Handler h, int m, int r) { return false; }
        @Override protected boolean flushImpl(SensorEventListener l) { return false; }
        @Override protected SensorDirectChannel createDirectChannelImpl(MemoryFile f, HardwareBuffer b) { return null; }
        @Override protected void destroyDirectChannelImpl(SensorDirectChannel c) { }
        @Override protected int configureDirectChannelImpl(SensorDirectChannel c, Sensor s, int r) { return 0; }
        @Override protected void registerDynamicSensorCallbackImpl(DynamicSensorCallback c, Handler h) { }
        @Override protected void unregisterDynamicSensorCallbackImpl(DynamicSensorCallback c) { }
        @Override protected boolean requestTriggerSensorImpl(TriggerEventListener l, Sensor s) { triggers.add(l); return true; }
        @Override protected boolean cancelTriggerSensorImpl(TriggerEventListener l, Sensor s, boolean disable) { triggers.remove(l); return true; }
        @Override protected boolean initDataInjectionImpl(boolean enable, int mode) { return false; }
        @Override protected boolean injectSensorDataImpl(Sensor s, float[] v, int a, long t) { return false; }
        @Override protected boolean setOperationParameterImpl(SensorAdditionalInfo p) { return false; }
    }

    private final Sensors sensors = new Sensors();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private static Sensor motionSensor() {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_SIGNIFICANT_MOTION);
        shadowOf(sensor).setWakeUpFlag(true);
        return sensor;
    }

    private SignificantMotionSensor collector() {
        return new SignificantMotionSensor(new SensorHelper(sensors), () -> "session-7", new VersionChecker(),
                new LocationPermissionCall(new AppContext(app)), new Dispatcher(new ScriptHandler(), new EventBus2()));
    }

    private static TriggerEvent trigger(Sensor sensor, float value) throws Exception {
        Constructor<TriggerEvent> make = TriggerEvent.class.getDeclaredConstructor(int.class);
        make.setAccessible(true);
        TriggerEvent event = make.newInstance(1);
        event.values[0] = value;
        event.sensor = sensor;
        event.timestamp = 0;
        return event;
    }

    /** Without the activity recognition permission nothing is asked of the sensor. */
    @Test
    public void withoutPermissionItDoesNotListen() {
        shadowOf(sensors).addSensor(motionSensor());
        SignificantMotionSensor collector = collector();

        collector.onStart();

        assertFalse(collector.getDirty());
        assertTrue(sensors.triggers.isEmpty());
    }

    /** A device without the sensor is reported as a failure of the feed. */
    @Test
    public void missingSensorFails() {
        shadowOf(app).grantPermissions("");
        SignificantMotionSensor collector = collector();
        assertFalse(collector.isEnabled2());
        try {
            collector.onStart();
            fail();
        } catch (FeedException expected) {
        }
    }

    /** A motion trigger is recorded with the session, and the one-shot sensor is asked again; a second start fails. */
    @Test
    public void triggerIsRecordedAndTheSensorAskedAgain() throws Exception {
        shadowOf(app).grantPermissions("");
        Sensor sensor = motionSensor();
        shadowOf(sensors).addSensor(sensor);
        SignificantMotionSensor collector = collector();
        collector.onStart();
        assertTrue(collector.getDirty());
        assertEquals(1, sensors.triggers.size());
        TriggerEventListener listener = sensors.triggers.remove(0);

        listener.onTrigger(trigger(sensor, 1f));

        assertSame(listener, sensors.triggers.get(0));
        List<?> items = collector.takeItems();
        assertEquals(1, items.size());
        JSONArray json = ((JsonRecord) items.get(0)).getJsonArray();
        assertEquals(InfoKind.SIGNIFICANT_MOTION.code(), json.get(0));
        assertEquals("session-7", json.getJSONArray(1).get(1));
        try {
            collector.onStart();
            fail();
        } catch (FeedException expected) {
        }
    }

    /** A trigger of another value is not recorded; stopping lets go of the listener. */
    @Test
    public void otherValuesAreNotRecordedAndStopCancels() throws Exception {
        shadowOf(app).grantPermissions("");
        Sensor sensor = motionSensor();
        shadowOf(sensors).addSensor(sensor);
        SignificantMotionSensor collector = collector();
        collector.onStart();

        sensors.triggers.remove(0).onTrigger(trigger(sensor, 0f));
        assertNull(collector.takeItems());

        collector.onStop();
        assertFalse(collector.getDirty());
        assertTrue(sensors.triggers.isEmpty());
    }
}
