package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.config2.StateController;
import app.core2.CipherHolder;
import app.error5.FeedException;
import app.polynomial.EventBus2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import pairs.StringPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tracked screen becomes the store's endpoint and is posted on the bus; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void tracksTheScreenAndRefusesAnEmptyOne() {
        StateController store = new StateController() {
            @Override
            public void refresh(String url) {
            }
        };
        EventBus2 bus = new EventBus2();
        List<Object> posted = new ArrayList<>();
        bus.subscribers.add(event -> { posted.add(event); return Unit.INSTANCE; });
        EventTracker tracker = new EventTracker(new CipherHolder((Object) null), store, bus);

        tracker.track("accounts");

        assertEquals("accounts", store.endpoint);
        assertEquals(1, posted.size());
        assertEquals("accounts", ((StringPair) posted.get(0)).getSecond());

        assertThrows(FeedException.class, () -> tracker.track(""));
        assertEquals(1, posted.size());
    }
}
