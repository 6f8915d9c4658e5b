package app.events;

import static org.junit.Assert.assertEquals;

import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.agent2.HttpRequest;
import app.events5.BaseEventStore;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import stats.RequestContext;

/**
 * The event queue of the agent's store (SessionModule's recorder): a session's queued events leave in a batch that the
 * store's byte limit cuts (200 KB); the rest wait in order.
 */
@RunWith(RobolectricTestRunner.class)
public class EventQueueTest {
    @Rule public final AgentRule agentRule = new AgentRule();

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

    private static List<Integer> numbers(Iterable<?> events) {
        List<Integer> out = new ArrayList<>();
        for (Object e : events) out.add(((Ev) e).n);
        return out;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void batchStopsAtTheStoresByteLimitAndTheRestWaitInOrder() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        BaseEventStore store = (BaseEventStore) MonitoringSdk.config.recorder;
        for (int i = 1; i <= 5; i++) store.eventQueue.queueFor("s1").offer(new Ev(i, 60 * 1024));
        assertEquals(5 * 60 * 1024, store.eventQueue.byteSize());

        assertEquals(List.of(1, 2, 3), numbers(store.pollEvents("s1")));
        assertEquals(List.of(4, 5), numbers(store.eventQueue));
    }
}
