package app.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.events5.BaseEventStore;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user event on the agent that MonitoringSdk.start starts (SessionModule): UserEventTracker runs it through the
 * capture pipeline into the recorder, the events5 EventStore, which queues the encrypted record for the dispatch task.
 * The encryption keys come with the capture server's configuration (the built-in ones are hidden, empty, here).
 */
@RunWith(RobolectricTestRunner.class)
public class UserEventTrackerTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Before
    public void setUp() {
        shadowOf(agentRule.app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
    }

    @Test
    public void backKeyIsQueuedInTheStore() throws Exception {
        Application app = agentRule.app;
        MonitoringSdk.start(new StartupSettings(false, null, app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentCore agent = MonitoringSdk.config;
        AgentRule.receiveKeys(agent);

        agent.activityHistory.onHide();

        assertEquals(1, ((BaseEventStore) agent.recorder).eventQueue.queueFor(agent.profileIdGenerator.getSessionId()).size());
    }
}
