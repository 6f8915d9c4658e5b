package app.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.events5.EventBus2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ANR watchdog that a monitored session starts when the capture server's configuration turns the anrDetection
 * capability on: it reports a main thread that doesn't run its posted heartbeat as a non-fatal error (sequence 1), and
 * again when the thread has run it (sequence 2). The watchdog's timeout key is hidden (""), set to 0 so the test
 * needn't wait 4.5 s.
 */
@RunWith(RobolectricTestRunner.class)
public class AnrWatchdogTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    private static List<Object> await(List<Object> sequences, int count) throws InterruptedException {
        for (int i = 0; i < 200 && sequences.size() < count; i++) {
            Thread.sleep(50);
        }
        return sequences;
    }

    @Test
    public void blockedMainThreadIsReportedAndItsEndTooOnce() throws Exception {
        agentRule.server.configuration = new JSONObject("{\"capabilities\":[{\"feature\":\"anrDetection\",\"ratio\":100}],"
                + "\"anrDetection\":{\"\":0}}");
        // the session starts with the server's answer; the watchdog runs every 250 ms on the agent's scheduler while
        // the main looper, paused by the test, leaves its heartbeat waiting
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        AgentCore agent = MonitoringSdk.config;
        List<Object> sequences = new CopyOnWriteArrayList<>();
        List<Object> fatal = new CopyOnWriteArrayList<>();
        agent.eventBus.addListener(EventBus2.EventType.Error, data -> {
            sequences.add(data.getProperty("anrSequenceCount"));
            fatal.add(data.getProperty("isFatalException"));
        });
        try {
            assertEquals(List.of(1), await(sequences, 1));

            ShadowLooper.idleMainLooper();
            await(sequences, 2);
        } finally {
            agent.sessionScheduler.cancelTask(scheduler.SessionEvents.SessionEventType.Anr);
        }
        assertEquals(List.of(1, 2), sequences.subList(0, 2));
        assertTrue(fatal.stream().allMatch(Boolean.FALSE::equals));
    }
}
