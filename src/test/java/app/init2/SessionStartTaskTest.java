package app.init2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import agent.AgentRule;
import agent.MonitoringSdk;
import agent.SdkEventListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A session the agent creates (AgentCore's SessionFactory) carries a start task that tells the host's session callback
 * (MonitoringSdk.setSessionCallback) whether the session starts, once the capture server's configuration is applied.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionStartTaskTest {
    @Rule public final AgentRule agentRule = new AgentRule();
    private final List<String> told = new ArrayList<>();

    @Before
    public void listen() {
        MonitoringSdk.setSessionCallback(new SdkEventListener() {
            public void onSessionStopped() { told.add("stopped"); }
            public void onSessionInitialized() { told.add("initialized"); }
            public void onSessionExcluded(String reason, Map<String, Object> c) { told.add("excluded: " + reason); }
            public void onSessionStarted(Map<String, Object> c) { told.add("started " + c.get("warnMsg")); }
            public void onConfigurationUpdated(Map<String, Object> c) { told.add("updated"); }
            public void onSessionFailed(Throwable reason) { told.add("failed"); }
            public void onSessionWarning(String message) { told.add("warning: " + message); }
        });
    }

    @Test
    public void monitoredSessionStartsAndWarns() throws Exception {
        agentRule.server.configuration = new JSONObject().put("warnMsg", "slow");
        agentRule.start(null);
        assertEquals(List.of("started slow", "warning: slow"), told);
    }

    /** An excluded session gives its reason, and the agent stops. */
    @Test
    public void excludedSessionGivesItsReason() throws Exception {
        agentRule.server.configuration = new JSONObject("{\"monitorSessionRatio\":0,\"isDeviceMonitored\":false}");
        agentRule.start(null);
        assertEquals(List.of("stopped", "excluded: Device type is filtered out due to configuration"), told);
    }

    @Test
    public void unreadableAnswerFailsTheSessionAndStopsTheAgent() throws Exception {
        agentRule.start(null);
        told.clear();
        MonitoringSdk.config.sessionStarter.createSession(true).onSuccess("{", true);
        assertEquals(List.of("failed", "stopped"), told);
        assertFalse(MonitoringSdk.config.initialized);
    }
}
