package app.monitor2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.events5.EventBus2;
import app.events5.EventData;

/** The tracker reports background transitions until a session opens. */
public class AppBackgroundTrackerTest {

    static final class RecordingBus implements EventBus2 {
        final List<EventData> events = new ArrayList<>();

        @Override
        public void addListener(EventType type, Listener listener) {
        }

        @Override
        public void dispatch(EventType type, EventData data) {
            assertEquals(EventType.Background, type);
            events.add(data);
        }
    }

    @Test
    public void reportsEachBackgroundUntilASessionOpens() {
        RecordingBus bus = new RecordingBus();
        AppBackgroundTracker tracker = new AppBackgroundTracker(bus);
        tracker.onBackground();
        tracker.onBackground();
        assertEquals(2, bus.events.size());
        assertEquals("AppBackground", bus.events.get(0).source);

        tracker.onOpen();
        tracker.onBackground();
        tracker.onClose();
        tracker.onBackground();
        assertEquals(2, bus.events.size());
    }
}
