package agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.config4.RemoteConfiguration;
import app.telemetry2.JsonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import views.ViewTypeException;

/** A web view the app hands to MonitoringSdk.trackView in a hybrid session gets the agent's JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTrackingTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void aTrackedWebViewGetsTheBridgeAndOneWithoutJavaScriptIsRefused() throws Exception {
        MonitoringSdk.start(new StartupSettings(true, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();

        WebView web = new WebView(agentRule.app);
        web.getSettings().setJavaScriptEnabled(true);
        MonitoringSdk.trackView(web);
        assertSame(MonitoringSdk.config.eventStore.jsContext, shadowOf(web).getJavascriptInterface("glassboxMobileBridge"));

        assertThrows(ViewTypeException.class, () -> MonitoringSdk.trackView(new WebView(agentRule.app)));
    }

    /** Session monitoring switched off and on again by remote configuration: the page gets the real session id back. */
    @Test
    public void theSessionIdComesBackWhenMonitoringIsSwitchedBackOn() throws Exception {
        MonitoringSdk.start(new StartupSettings(true, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        WebViewBridge bridge = MonitoringSdk.config.eventStore;
        bridge.jsContext.updateContext("app", "", "session-1", true, true);

        bridge.applyConfiguration(new RemoteConfiguration(JsonUtils.parseJsonMap("{\"monitorSession\":false}"), 1));
        bridge.applyConfiguration(new RemoteConfiguration(JsonUtils.parseJsonMap("{\"monitorSession\":true}"), 1));

        assertEquals("session-1", new JSONObject(bridge.jsContext.getContext()).getString("sessionId"));
    }
}
