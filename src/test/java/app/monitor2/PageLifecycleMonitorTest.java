package app.monitor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.events5.EventBus2;
import app.events5.EventData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A screen's visit on the started agent: when it stops, its timers go out in one PageUnload event. */
@RunWith(RobolectricTestRunner.class)
public class PageLifecycleMonitorTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void stoppedScreenIsReportedWithItsTimers() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentCore agent = MonitoringSdk.config;
        List<EventData> unloads = new ArrayList<>();
        agent.eventBus.addListener(EventBus2.EventType.PageUnload, unloads::add);

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(unloads.isEmpty());
        screen.pause().stop();

        assertEquals(1, unloads.size());
        assertEquals(Activity.class, unloads.get(0).source);
        assertTrue(unloads.get(0).getProperty("PageUnloadMetrics") instanceof PageTimers);
    }
}
