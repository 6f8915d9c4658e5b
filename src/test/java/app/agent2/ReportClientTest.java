package app.agent2;

import static org.junit.Assert.assertTrue;

import agent.AgentRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CaptureServer;

/**
 * The agent's client of the capture server: a host that gives user properties has its user id sent as a cookie with
 * the configuration request.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportClientTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void configurationRequestCarriesTheUserIdCookie() throws Exception {
        agentRule.start(new JSONObject().put("CUID", "u1"));

        CaptureServer.Request request = agentRule.server.requests.stream()
                .filter(r -> r.path().endsWith("/thickclient/configuration/0123abcd-0123-4567-89ab-0123456789ab")).findFirst().get();
        assertTrue(request.headers().getFirst("Cookie"), request.headers().getFirst("Cookie").contains("CUID=u1"));
    }
}
