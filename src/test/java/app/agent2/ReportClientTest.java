package app.agent2;

import static org.junit.Assert.assertTrue;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The agent's client of the capture server (the stand-in echoes each request): the configuration request carries the host's user id as a cookie. */
@RunWith(RobolectricTestRunner.class)
public class ReportClientTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void configurationRequestCarriesTheUserIdCookie() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, new JSONObject().put("CUID", "u1"), agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentCore agent = MonitoringSdk.config;

        String answer = ConfigClientFactory.create(agent.requestConfig, agent.locator).fetchConfig(null);

        assertTrue(answer, answer.contains("/thickclient/configuration/0123abcd-0123-4567-89ab-0123456789ab"));
        assertTrue(answer, answer.contains("CUID=u1"));
    }
}
