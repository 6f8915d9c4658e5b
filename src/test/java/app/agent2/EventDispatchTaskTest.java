package app.agent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Parcelable;

import agent.AgentCore;
import agent.AgentRule;
import app.events.EventImpl;
import app.events.ParcelableEvent;
import app.events5.EventBus2;
import app.events5.EventData;
import app.events5.EventStore;

import com.soltefen.mobile.GlassboxJob;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agent's periodic dispatch: an event the agent captured goes to the job service in one request, and its answer frees the store. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatchTaskTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void queuedEventGoesToTheJobServiceAndTheAnswerEndsTheDispatch() throws Exception {
        AgentCore agent = agentRule.start(null);
        EventStore store = (EventStore) agent.recorder;
        // a non-fatal error, as the ANR watchdog reports one: the agent's tracker takes it from the bus and the store queues it
        EventData error = new EventData("Error");
        error.setProperty(0L, "crashDuration");
        error.setProperty(new IllegalStateException("late"), "exception");
        error.setProperty(Thread.currentThread(), "currentThread");
        error.setProperty(false, "isFatalException");
        agent.eventBus.dispatch(EventBus2.EventType.Error, error);
        EventImpl event = (EventImpl) store.eventQueue.iterator().next();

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
