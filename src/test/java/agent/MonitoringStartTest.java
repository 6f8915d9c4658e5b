package agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import app.agent.AgentSessionManager;
import app.agent.CrashHandler;
import app.agent2.ConfigClientFactory;
import app.config4.Config;
import app.events5.TriggerRule;
import app.masking.LinkedTree;

import com.soltefen.mobile.GlassboxJob;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import tasks.ErrorCodeException;

/** The agent's start as MonitoringSdk.start hands it on: AgentCore.start(settings). */
@RunWith(RobolectricTestRunner.class)
public class MonitoringStartTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    /** A bare agent (MonitoringSdkTest starts MonitoringSdk's own, SessionModule): the abstract steps do nothing here. */
    static final class Agent extends AgentCore {
        @Override public LinkedTree createCapturer() { return null; }
        @Override public void onShutdown() { }
        @Override public void onStartup() { }
        @Override public void applyStartOptions(StartupSettings options) { }
        @Override public void reset() { }
        @Override public void onEvent(app.events.EventInfo event) { }
        @Override public TriggerRule createRecorder() {
            return new TriggerRule() {
                @Override public Pair getPendingBatchInfo() { return null; }
                @Override public boolean isBatchReportingEnabled() { return false; }
                @Override public void applyConfiguration(Config config) { }
                @Override public HashSet getDependencies() { return new HashSet(); }
            };
        }
    }

    private Agent startAgent() throws Exception {
        Agent agent = new Agent();
        agent.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        return agent;
    }

    /** The session manager the start creates applies the capture server's answer. */
    @Test
    public void sessionManagerAppliesTheServersConfiguration() throws Exception {
        Agent agent = startAgent();
        AgentSessionManager manager = agent.sessionStarter.createSession(true);
        manager.onSuccess("{\"monitorSession\":true}", true);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertEquals("{\"monitorSession\":true}",
                agentRule.app.getSharedPreferences("SoltefenConfiguration.xml", 0).getString("soltefen_configuration", null));
        assertTrue(agent.initialized);
    }

    @Test
    public void deviceOutsideTheConfiguredFilterIsNotMonitored() throws Exception {
        AgentSessionManager manager = startAgent().sessionStarter.createSession(true);
        manager.onSuccess("{\"monitorSession\":true,\"device\":{\"filter\":{\"logicalOperator\":\"AND\",\"operands\":"
                + "[{\"operation\":\"EQUALS\",\"field\":\"osName\",\"value\":\"iOS\"}]}}}", true);
        assertEquals(Boolean.FALSE, manager.parser.configuration.getOrDefault(true, "isDeviceMonitored"));
        assertEquals(Boolean.FALSE, manager.parser.configuration.getOrDefault(true, "monitorSession"));
    }

    @Test
    public void startWiresTheAgentAndFetchesItsConfiguration() throws Exception {
        Agent agent = startAgent();
        assertTrue(agent.initialized);
        assertEquals(GlassboxJob.class, agent.configuration.backgroundService);
        assertNotNull(agent.locator.getService(26));
        // the client the configuration fetch builds from the agent's metadata reaches the capture server
        String answer = ConfigClientFactory.create(agent.requestConfig, agent.locator).fetchKeyConfig();
        assertTrue(answer, answer.contains("/thickclient/key/"));
    }
}
