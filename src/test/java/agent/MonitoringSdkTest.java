package agent;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The SDK's start through its public entry, MonitoringSdk.start, with its own agent (SessionModule). */
@RunWith(RobolectricTestRunner.class)
public class MonitoringSdkTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void startBuildsTheCapturePipelineAndRegistersTheLifecycleDispatcher() throws Exception {
        Application app = agentRule.app;
        MonitoringSdk.start(new StartupSettings(false, null, app, new ArrayList()));
        ShadowLooper.idleMainLooper();

        AgentCore core = MonitoringSdk.config;
        assertTrue(core instanceof SessionModule);
        assertTrue(core.initialized);
        // SessionModule.onStartup hands the agent's activity callbacks to the application
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.contains(core.activityCallbacks));
        // the pipeline SessionModule builds heads every chain with the screen filter
        assertTrue(core.inputCaptureHandler.getHeader() instanceof analytics.events.ScreenEventFilter);
        assertSame(core, core.locator.core);
    }
}
