/*
 * Runs as a background work job that sends the current session's pending events through the event
 * store's sender. It reports Failure only when the monitoring SDK is not initialized. Every other
 * path reports Success, including an empty batch, a send that throws, or a send that comes back
 * unsuccessful, and unsent events are handed back to the queue.
 */
package com.soltefen.mobile.worker;

import agent.AgentCore;
import agent.MonitoringSdk;
import app.agent2.AgentMetadata;
import app.agent2.ServiceContext;
import app.agent2.WorkRequest;
import app.log2.Logger2;
import request.SendResult;
import app.events.EventQueue;
import app.events5.BaseEventStore;
import app.events5.TriggerRule;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;

public class EventFlushWorker extends Worker {
    public EventFlushWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        AgentCore agentState = MonitoringSdk.config;
        if (!agentState.initialized) {
            return new Result.Failure();
        }
        TriggerRule recorder = agentState.recorder;
        String sessionId = agentState.profileIdGenerator.getSessionId();
        // The cast sits outside the try, so a recorder of any other type throws ClassCastException
        // out of doWork.
        BaseEventStore store = (BaseEventStore) recorder;
        EventQueue queue = store.eventQueue;

        ArrayList list = null;
        SendResult result;
        try {
            list = store.pollEvents(sessionId);
            if (list == null || list.isEmpty()) {
                return new Result.Success();
            }
            store.prepareForSend(list);
            result = ((ServiceContext) store.segmentTracker).handleRequest(new WorkRequest(0, list), (AgentMetadata) store.agentInfo);
        } catch (Exception e) {
            // Requeueing happens only when events were actually polled. Its own errors are
            // swallowed, so the run still ends with Success and is not retried.
            if (list != null && !list.isEmpty()) {
                try {
                    queue.requeue(list);
                } catch (Exception ignored) {
                }
            }
            return new Result.Success();
        }

        // A failed send puts the events back and trims the queue if it grew too large
        if (!result.success) {
            try {
                Logger2 logger = BaseEventStore.LOG;
                logger.log('e', "Flush event failed, about to resubmit events to queue");
                queue.requeue(list);
                // Capacity is checked after requeueing, because putting the batch back is what can
                // push the queue past maxQueueSize.
                if (queue.size() > store.maxQueueSize) {
                    logger.log('w', "After failed flush events events queue size is %d which is greater then %d. about to handle queue size capacity restrictions",
                            queue.size(), store.maxQueueSize);
                    store.enforceCapacity(store.capacityPolicy);
                }
            } catch (Exception e) {
            }
        }
        // A successful send and a failed one both end here with Success, so a failed batch waits
        // in the queue for a later run rather than a retry of this one.
        return new Result.Success();
    }
}
