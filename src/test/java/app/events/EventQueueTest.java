package app.events;

import static org.junit.Assert.assertEquals;

import app.agent2.HttpRequest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stats.RequestContext;

/** Queued events leave in batches that the store's byte limit cuts; the rest wait in order. */
@RunWith(RobolectricTestRunner.class)
public class EventQueueTest {
    static final class Ev implements EventDescriptor {
        final int n;
        final int bytes;
        Ev(int n, int bytes) { this.n = n; this.bytes = bytes; }
        public boolean sendEvent(HttpRequest request, RequestContext statistics) { return true; }
        public int byteSize() { return bytes; }
        public int getEventNumber() { return n; }
        public int getBatchType() { return 0; }
        public String getSessionId() { return "s1"; }
    }

    private static List<Integer> numbers(Iterable<Ev> events) {
        List<Integer> out = new ArrayList<>();
        for (Ev e : events) out.add(e.n);
        return out;
    }

    @Test
    public void batchStopsAtByteLimitAndOverflowKeepsOrder() {
        EventQueue<Ev> queue = new EventQueue<>();
        for (int i = 1; i <= 5; i++) queue.queueFor("s1").offer(new Ev(i, 40));
        assertEquals(200, queue.byteSize());

        ArrayList<Ev> batch = new ArrayList<>();
        queue.drainOne(batch, new ByteLimitPolicy<>(100));
        assertEquals(List.of(1, 2), numbers(batch));
        assertEquals(List.of(3, 4, 5), numbers(queue));

        ArrayList<Ev> rest = queue.drainAll(new ByteLimitPolicy<>(1000));
        assertEquals(List.of(3, 4, 5), numbers(rest));
        assertEquals(0, queue.size());
    }
}
