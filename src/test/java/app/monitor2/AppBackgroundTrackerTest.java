package app.monitor2;

import static org.junit.Assert.assertTrue;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The agent's background tracker (its reports while the agent runs: ComponentCallbacksHandlerTest): once the agent
 * is shut down, which tells its listeners onOpen, a background is no longer reported.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBackgroundTrackerTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void stoppedAgentReportsNoBackground() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentCore agent = MonitoringSdk.config;
        AppBackgroundTracker tracker = agent.backgroundTracker;

        agent.shutdown();
        List<EventBus2.EventType> reported = new ArrayList<>();
        agent.eventBus.addListener(EventBus2.EventType.Background, data -> reported.add(EventBus2.EventType.Background));
        tracker.onBackground();

        assertTrue(reported.isEmpty());
    }
}
