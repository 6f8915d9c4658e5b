package com.soltefen.mobile.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import agent.AgentCore;
import agent.AgentRule;
import app.events.EventImpl;
import app.events.EventQueue;
import app.events5.EventStore;
import app.events5.EventType;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The background flush: the session's queued events go out in one work request; a failed send puts them back. */
@RunWith(RobolectricTestRunner.class)
public class EventFlushWorkerTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void flushesTheSessionsQueuedEvents() throws Exception {
        AgentCore agent = agentRule.start(null);
        EventStore store = (EventStore) agent.recorder;
        String session = agent.profileIdGenerator.getSessionId();
        EventImpl event = new EventImpl(session, EventType.userEvent, "{\"n\":1}", null, 1, null, null, null);
        EventQueue queue = (EventQueue) store.eventQueue;
        queue.queueFor(session).offer(event);

        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new EventFlushWorker(agentRule.app, params).doWork();

        assertTrue(result instanceof ListenableWorker.Result.Success);
        // A failed send would have put the event back in its session's queue.
        assertEquals(0, queue.size());
    }
}
