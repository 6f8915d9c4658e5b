package app.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import reading.CountReading;

/** A ContentChangeSubscriber hands each new value to its reading, unless it is paused. */
@RunWith(RobolectricTestRunner.class)
public class ContentChangeWatcherTest {
    private ContentChangeSubscriber subscriber;
    private CountReading reading;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        subscriber = new ContentChangeSubscriber(activity.getContentResolver());
        reading = new CountReading(activity);
        subscriber.changeListener = new CountReading.Listener(reading);
    }

    @Test
    public void newValuesReachTheReading() {
        subscriber.observer.callback.result("first");
        assertEquals("first", reading.lastValue);
        subscriber.observer.callback.result("second");
        assertEquals("second", reading.lastValue);
    }

    @Test
    public void pausedWatcherDropsValues() {
        subscriber.paused = true;
        subscriber.observer.callback.result("first");
        assertNull(reading.lastValue);
    }

    @Test
    public void withoutListenerNothingHappens() {
        subscriber.changeListener = null;
        subscriber.observer.callback.result("first");
        assertNull(reading.lastValue);
    }
}
