package agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.agent.CrashHandler;
import app.config4.RemoteConfig;

import com.soltefen.mobile.GlassboxJob;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The agent's start as MonitoringSdk.start hands it on (AgentCore.start): its session fetches and applies the capture
 * server's configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringStartTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    /** The start's session takes the server's key, then its configuration, which it applies and stores. */
    @Test
    public void startFetchesAppliesAndStoresTheServersConfiguration() throws Exception {
        agentRule.server.configuration = new JSONObject().put("warnMsg", "slow");
        AgentCore agent = agentRule.start(null);

        assertTrue(agent.initialized);
        assertEquals(GlassboxJob.class, agent.configuration.backgroundService);
        assertTrue(agentRule.server.requests.get(0).path().contains("/thickclient/key/"));
        assertTrue(agentRule.server.requests.get(1).path().contains("/thickclient/configuration/"));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertEquals("slow", RemoteConfig.configMap.get("warnMsg"));
        assertTrue(agentRule.app.getSharedPreferences("SoltefenConfiguration.xml", 0)
                .getString("soltefen_configuration", "").contains("\"warnMsg\":\"slow\""));
    }

    /** A device outside the configuration's device filter is not monitored, and the agent shuts down. */
    @Test
    public void deviceOutsideTheConfiguredFilterIsNotMonitored() throws Exception {
        agentRule.server.configuration = new JSONObject("{\"device\":{\"filter\":{\"logicalOperator\":\"AND\",\"operands\":"
                + "[{\"operation\":\"EQUALS\",\"field\":\"osName\",\"value\":\"iOS\"}]}}}");
        AgentCore agent = agentRule.start(null);

        assertEquals(Boolean.FALSE, agent.remoteConfig.configuration.getOrDefault(true, "isDeviceMonitored"));
        assertEquals(Boolean.FALSE, agent.remoteConfig.configuration.getOrDefault(true, "monitorSession"));
        assertFalse(agent.initialized);
    }
}
