package events3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import lifecycle.ColumnSpec;
import sensing.BorderAttributesHolder;
import tracking.LifecycleTracker;

/**
 * SensorEventHandler hands each sensor reading to its host thread as message 100, and registers for
 * readings when its owner's lifecycle is started and drops them when it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorEventHandlerTest {

    private final List<Message> received = new ArrayList<>();
    private events3.ColumnSpec host;
    private LifecycleTracker tracker;
    private lifecycle.Callback owner;
    private SensorManager sensorManager;

    @Before
    public void setUp() {
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        host = new events3.ColumnSpec("sensors");
        host.handler = new Handler(Looper.getMainLooper(), message -> {
            received.add(Message.obtain(message));
            return true;
        });
        owner = new lifecycle.Callback() {
            @Override
            public LifecycleTracker getLifecycle() {
                return tracker;
            }
        };
        tracker = new LifecycleTracker(owner);
    }

    @After
    public void tearDown() {
        host.quit();
    }

    @Test
    public void aReadingGoesToTheHostAsMessage100() {
        SensorEventHandler handler = SensorEventHandler.create(sensorManager, host, owner, 0);
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {1f, 2f, 3f})
                .build();

        handler.onSensorChanged(event);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals(100, received.get(0).what);
        BorderAttributesHolder sample = (BorderAttributesHolder) received.get(0).obj;
        assertEquals(Sensor.TYPE_ACCELEROMETER, sample.type);
        assertEquals(3f, sample.z, 0f);
    }

    /** The framework reuses its event for the next reading; a reading still queued keeps its own values. */
    @Test
    public void aQueuedReadingKeepsItsValuesWhenTheEventIsReused() {
        SensorEventHandler handler = SensorEventHandler.create(sensorManager, host, owner, 0);
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {1f, 2f, 3f})
                .build();

        handler.onSensorChanged(event);
        event.values[0] = 9f;
        handler.onSensorChanged(event);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1f, ((BorderAttributesHolder) received.get(0).obj).x, 0f);
        assertEquals(9f, ((BorderAttributesHolder) received.get(1).obj).x, 0f);
    }

    @Test
    public void startsTheHostAndObservesALiveOwner() {
        SensorEventHandler handler = SensorEventHandler.create(sensorManager, host, owner, 0);

        assertTrue(host.isAlive());
        assertTrue(tracker.observers.contains(handler));
    }

    @Test
    public void registersWhenStartedAndUnregistersWhenStopped() {
        SensorEventHandler handler = SensorEventHandler.create(sensorManager, host, owner, 0);
        tracker.state = ColumnSpec.STARTED;

        handler.onStateChanged(ColumnSpec.STARTED);
        assertTrue(handler.registered);

        handler.onStateChanged(ColumnSpec.STOPPED);
        assertFalse(handler.registered);
    }

    @Test
    public void doesNotRegisterWhileTheOwnerIsResumed() {
        SensorEventHandler handler = SensorEventHandler.create(sensorManager, host, owner, 0);
        tracker.state = ColumnSpec.RESUMED;

        handler.onStateChanged(ColumnSpec.RESUMED);

        assertFalse(handler.registered);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAMissingSensorManager() {
        SensorEventHandler.create(null, host, owner, 0);
    }
}
