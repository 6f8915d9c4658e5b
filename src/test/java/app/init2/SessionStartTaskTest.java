package app.init2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import agent.AgentRule;
import agent.MonitoringSdk;
import agent.SdkEventListener;
import agent.StartupSettings;
import app.agent.AgentSessionManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A session the agent creates (AgentCore's SessionFactory) carries a start task that tells the host's session callback
 * (MonitoringSdk.setSessionCallback) whether the session starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionStartTaskTest {
    @Rule public final AgentRule agentRule = new AgentRule();
    private final List<String> told = new ArrayList<>();

    private AgentSessionManager session() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        MonitoringSdk.setSessionCallback(new SdkEventListener() {
            public void onSessionStopped() { told.add("stopped"); }
            public void onSessionInitialized() { told.add("initialized"); }
            public void onSessionExcluded(String reason, Map<String, Object> c) { told.add("excluded: " + reason); }
            public void onSessionStarted(Map<String, Object> c) { told.add("started " + c.get("warnMsg")); }
            public void onConfigurationUpdated(Map<String, Object> c) { told.add("updated"); }
            public void onSessionFailed(Throwable reason) { told.add("failed"); }
            public void onSessionWarning(String message) { told.add("warning: " + message); }
        });
        return MonitoringSdk.config.sessionStarter.createSession(true);
    }

    /**
     * The server's answer is applied; startMonitoring hands it to the listeners whose dependency sets name it, and
     * those sets are hidden (empty) in this copy: handed to the session's start task here as it would be.
     */
    private void answer(AgentSessionManager manager, String configuration) {
        manager.onSuccess(configuration, true);
        for (Object listener : manager.listeners) {
            if (listener instanceof SessionStartTask) {
                ((SessionStartTask) listener).applyConfiguration(MonitoringSdk.config.remoteConfig.configuration);
            }
        }
    }

    @Test
    public void monitoredSessionStartsAndWarns() throws Exception {
        answer(session(), "{\"warnMsg\":\"slow\"}");
        assertEquals(List.of("started slow", "warning: slow"), told);
    }

    @Test
    public void excludedSessionGivesItsReason() throws Exception {
        answer(session(), "{\"monitorSessionRatio\":0,\"isDeviceMonitored\":false}");
        assertEquals(List.of("excluded: Device type is filtered out due to configuration"), told);
    }

    @Test
    public void unreadableAnswerFailsTheSessionAndStopsTheAgent() throws Exception {
        session().onSuccess("{", true);
        assertEquals(List.of("failed", "stopped"), told);
        assertFalse(MonitoringSdk.config.initialized);
    }
}
