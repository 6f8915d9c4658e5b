package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The event queue: retryable statuses put the bucket back in front, five times, then drop the queue. */
@RunWith(RobolectricTestRunner.class)
public class EventUploaderTest {

    @Test
    public void retriesFiveTimesThenDropsTheQueue() {
        EventUploader.register("device", "token", "secret");
        EventUploader.Companion events = EventUploader.Companion;
        List<Map<String, Object>> bucket = Collections.singletonList(Collections.singletonMap("n", (Object) 1));

        events.handleResponse(200, bucket);
        events.handleResponse(null, bucket);
        assertTrue(events.getEvents().isEmpty());

        for (int i = 1; i <= 5; i++) {
            events.handleResponse(503, bucket);
            assertEquals(i, events.getEvents().size());
        }
        events.handleResponse(429, bucket);
        assertTrue(events.getEvents().isEmpty());
        events.handleResponse(504, bucket);
        assertEquals(1, events.getEvents().size());
        assertEquals("device", events.getSession().getDeviceId());
    }
}
