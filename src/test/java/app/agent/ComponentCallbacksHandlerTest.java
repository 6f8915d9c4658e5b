package app.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentCallbacks2;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.events5.EventBus2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The component and activity callbacks that MonitoringSdk.start registers for its agent: each visit of the app ends in one background report. */
@RunWith(RobolectricTestRunner.class)
public class ComponentCallbacksHandlerTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void appGoingToTheBackgroundIsReportedOncePerVisit() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentCore agent = MonitoringSdk.config;
        List<Object> reported = new ArrayList<>();
        agent.eventBus.addListener(EventBus2.EventType.Background, data -> reported.add(data.source));

        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(agent.appStateMonitor.detached);
        agentRule.app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        agentRule.app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertTrue(agent.appStateMonitor.detached);
        assertEquals(1, reported.size());

        // back in the foreground, then away again
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(agent.appStateMonitor.detached);
        agentRule.app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(List.of("AppBackground", "AppBackground"), reported);
    }
}
