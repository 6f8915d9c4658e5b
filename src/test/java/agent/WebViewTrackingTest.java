package agent;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.util.ArrayList;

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
}
