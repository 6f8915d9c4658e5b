package app.agent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Parcelable;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import app.events.EventImpl;
import app.events.EventQueue;
import app.events.ParcelableEvent;
import app.events5.EventStore;
import app.events5.EventType;

import com.soltefen.mobile.GlassboxJob;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The agent's periodic dispatch: the queued events go to the job service in one request, and its answer frees the store. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatchTaskTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void queuedEventGoesToTheJobServiceAndTheAnswerEndsTheDispatch() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentCore agent = MonitoringSdk.config;
        AgentRule.receiveKeys(agent);
        EventStore store = (EventStore) agent.recorder;
        String session = agent.profileIdGenerator.getSessionId();
        EventImpl event = new EventImpl(session, EventType.userEvent, "{\"n\":1}", null, 1, null, null, null);
        ((EventQueue) store.eventQueue).queueFor(session).offer(event);

        agent.dataSender.run();

        Intent work = SoltefenServiceTest.startedWork(agentRule.app, 0);
        ArrayList<Parcelable> events = work.getParcelableArrayListExtra("events");
        assertEquals(1, events.size());
        assertSame(event, ((ParcelableEvent) events.get(0)).data);
        assertSame(agent.dataSender, agent.transport.pendingCallbacks.get(0));
        Robolectric.setupService(GlassboxJob.class).onHandleWork(work);
        for (int i = 0; i < 100 && agent.transport.pendingCallbacks.get(0) != null; i++) {
            Thread.sleep(50);
        }
        assertNull(agent.transport.pendingCallbacks.get(0));
        assertEquals(0, store.dispatchState);
    }
}
