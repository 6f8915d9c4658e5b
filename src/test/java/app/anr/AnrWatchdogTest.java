package app.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.agent.Feature2;
import app.config4.RemoteConfiguration;
import app.events5.EventBus2;
import app.events5.EventData;
import app.telemetry2.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ANR watchdog that a monitored session starts when the anrDetection capability is on: it reports a main
 * thread that doesn't run its posted heartbeat as a non-fatal error (sequence 1), and again when the thread has run
 * it (sequence 2). The capabilities reach the agent only when their dependency set names the configuration's
 * version, hidden (empty) here, so they are given to the agent as it would; the watchdog's timeout key is hidden
 * too (""), set to 0 so the test needn't wait 4.5 s.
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
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentCore agent = MonitoringSdk.config;
        List<Object> sequences = new CopyOnWriteArrayList<>();
        List<Object> fatal = new CopyOnWriteArrayList<>();
        agent.eventBus.addListener(EventBus2.EventType.Error, data -> {
            sequences.add(data.getProperty("anrSequenceCount"));
            fatal.add(data.getProperty("isFatalException"));
        });
        // the agent's capabilities last as long as the process (MonitoringSdk's agent is made once): put back after
        Map<Feature2, Boolean> capabilities = agent.deviceValues.featureMap;
        try {
            agent.deviceValues.applyConfiguration(new RemoteConfiguration(JsonUtils.parseJsonMap(
                    "{\"capabilities\":[{\"feature\":\"anrDetection\",\"ratio\":100}]}"), 1));

            // the session starts; the watchdog runs every 250 ms on the agent's scheduler while the main looper,
            // paused by the test, leaves its heartbeat waiting
            agent.sessionStarter.createSession(true).onSuccess("{\"monitorSession\":true,\"anrDetection\":{\"\":0}}", true);
            assertEquals(List.of(1), await(sequences, 1));

            ShadowLooper.idleMainLooper();
            await(sequences, 2);
        } finally {
            agent.sessionScheduler.cancelTask(scheduler.SessionEvents.SessionEventType.Anr);
            agent.deviceValues.featureMap = capabilities;
        }
        assertEquals(List.of(1, 2), sequences.subList(0, 2));
        assertTrue(fatal.stream().allMatch(Boolean.FALSE::equals));
    }
}
