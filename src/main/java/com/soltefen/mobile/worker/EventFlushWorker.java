package com.soltefen.mobile.worker;

import agent.AgentCore;
import agent.MonitoringSdk;
import log.Logger;
import network.SendResult;
import app.events.EventQueue;
import queue.EventQueueImpl;
import app.events5.BaseEventStore;
import recorder.EventRecorder;
import util.Pair;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;

/**
 * Background worker that sends pending events for the current session.
 */
public class EventFlushWorker extends Worker {
    public EventFlushWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        AgentCore agentState = MonitoringSdk.config;
        // Only an uninitialized SDK reports failure.
        if (!agentState.initialized) {
            return new Result.Failure();
        }
        EventRecorder recorder = agentState.recorder;
        String sessionId = agentState.sessionIdGenerator.currentId();
        // This cast assumes the recorder is a BaseEventStore.
        BaseEventStore store = (BaseEventStore) recorder;
        EventQueue queue = store.eventQueue;

        ArrayList list;
        SendResult result;
        try {
            list = store.pollEvents(sessionId);
            if (list == null || list.isEmpty()) {
                return new Result.Success();
            }
            store.prepareForSend(list);
            result = store.sender.send(new Pair<>(0, list), store.requestContext);
        } catch (Exception e) {
            return new Result.Success();
        }

        // A failed send puts the events back and trims the queue if it grew too large
        if (!result.success) {
            try {
                Logger logger = BaseEventStore.LOGGER;
                logger.log('e', "Flush event failed, about to resubmit events to queue");
                // Requeue before checking the size so the returned events are counted.
                store.requeue(list);
                if (((EventQueueImpl) queue).size() > store.maxQueueSize) {
                    logger.log('w', "After failed flush events events queue size is %d which is greater then %d. about to handle queue size capacity restrictions",
                            ((EventQueueImpl) queue).size(), store.maxQueueSize);
                    store.enforceCapacity(store.capacityPolicy);
                }
            } catch (Exception e) {
            }
        }
        return new Result.Success();
    }
}
