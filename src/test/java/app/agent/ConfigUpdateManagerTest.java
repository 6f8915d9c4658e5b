package app.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.SdkEventListener;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A job service answer that names a configuration version the agent has not seen: SoltefenService starts a
 * ConfigUpdateManager, which fetches the configuration from the capture server (the stand-in CaptureServer) through
 * ConfigFetcher and tells the host.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigUpdateManagerTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void newConfigurationVersionIsFetchedAndHandedToTheHost() throws Exception {
        AgentCore agent = agentRule.start(null);
        agentRule.server.configuration = new JSONObject().put("reportEventIntervalSec", 5);
        BlockingQueue<Map<String, Object>> updates = new ArrayBlockingQueue<>(4);
        MonitoringSdk.setSessionCallback(new SdkEventListener() {
            @Override public void onSessionStopped() { }
            @Override public void onSessionInitialized() { }
            @Override public void onSessionExcluded(String reason, Map<String, Object> configuration) { }
            @Override public void onSessionStarted(Map<String, Object> configuration) { }
            @Override public void onConfigurationUpdated(Map<String, Object> configuration) { updates.add(configuration); }
            @Override public void onSessionFailed(Throwable reason) { }
            @Override public void onSessionWarning(String message) { }
        });

        Bundle token = new Bundle();
        token.putString("_cls_cfgver", "7");
        Bundle answer = new Bundle();
        answer.putInt("Request", 2);
        answer.putBundle("token", token);
        agent.transport.resultReceiver.send(85492, answer);

        Map<String, Object> configuration = null;
        for (int i = 0; i < 100 && configuration == null; i++) {
            ShadowLooper.idleMainLooper();
            configuration = updates.poll(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(5, configuration.get("reportEventIntervalSec"));
        assertFalse(agent.requestConfig.getTokens().containsKey("_cls_cfgver"));
    }
}
