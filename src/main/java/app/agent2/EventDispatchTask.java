/*
 * Periodically sends stored events to a background service and relays the service's answers back
 * to the event store. applyConfiguration reads the monitoring flag, upload mode, batch byte limit
 * and reporting interval, then schedules run() as a repeating task. Each run skips work while a
 * request of the current type still has a registered callback or a configuration fetch is running.
 * Otherwise dispatchNextBatch takes either a bulk of events or a list of event ids from the store
 * and hands it to the service. The service later calls onResult or onError, which report
 * completion counts and success to the store, and listeners are told when a run finds nothing to
 * send.
 */
package app.agent2;

import android.os.BaseBundle;
import android.os.Parcelable;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;

import app.config4.Config;
import app.config4.ConfigConsumer;
import app.config4.FeatureCapabilities;
import app.events.ByteLimitPolicy;
import app.events.EventDescriptor;
import app.events.EventImpl;
import app.events.EventQueue;
import app.events.ParcelableEvent;
import app.events5.EventStore;
import app.events5.TriggerRule;
import app.agent.Feature2;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import scheduler.TaskScheduler;
import tasks.ExceptionWrapperRuntime;
import tasks.TaskAlreadyScheduledException;

public final class EventDispatchTask implements ConfigConsumer, Runnable, Agent.Callback {
    public static final Logger2 logger = LoggerProvider.getLogger(EventDispatchTask.class);
    /**
     * Set at the end of each run and when scheduling; used only to log the interval between runs.
     */
    public long lastRunTime;
    /**
     * Last byte limit taken from configuration, kept so the batcher's size policy is rebuilt only
     * when that value changes.
     */
    public int lastStoreSize;
    // 0 sends the events themselves, 1 sends event ids
    public int uploadMode = 0;
    /**
     * Copy-on-write, so run() iterates a snapshot and listeners can be added or removed while it
     * is notifying.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final TriggerRule store;
    public final Agent service;
    public final ConfigFetcher dispatcher;
    public final TaskScheduler scheduler;
    public final FeatureCapabilities serviceStatus;
    public final EventBatcher batcher;
    /**
     * Milliseconds before the first run; fixed at 4000.
     */
    public final long initialDelay;
    /**
     * Milliseconds between runs; the 10000 set here is replaced by applyConfiguration.
     */
    public long period;

    public interface DispatchListener {
        void onDispatch();
    }

    public EventDispatchTask(TaskScheduler dispatchTaskScheduler, TriggerRule events, Agent sharedState, ConfigFetcher configFetcher, FeatureCapabilities tracker, EventBatcher dataBatcher) {
        store = events;
        service = sharedState;
        dispatcher = configFetcher;
        scheduler = dispatchTaskScheduler;
        serviceStatus = tracker;
        batcher = dataBatcher;
        initialDelay = 4000L;
        period = 10000;
    }

    /**
     * Reads the service's reply bundle and forwards the completed count, a bytes-per-second rate
     * and the success flag to the store; if reading the bundle throws, the error is logged and the
     * store is not called.
     */
    @Override
    public final void onResult(SoltefenService.ServiceResult response) {
        BaseBundle result = response.bundle;
        try {
            boolean success = result.getBoolean("result");
            logger.logMessage('d', "Received response from service %b", success);
            int completedEvents = result.getInt("completedEvents");
            int seconds = result.getInt("duration");
            int bytesSent = result.getInt("size");
            // Rate is size over duration, e.g. 60000 bytes in 4 seconds gives 15000; a zero
            // duration gives 0 instead of dividing by zero.
            int currentRate = seconds > 0 ? bytesSent / seconds : 0;
            ((EventStore) this.store).onDispatchResult(completedEvents, currentRate, success);
        } catch (Exception e) {
            logger.logMessage('e', "exception %s when reading bundle %s", e.getMessage(), response.toString());
        }
    }

    /**
     * Called with this task as the registered callback when the transport call in
     * dispatchNextBatch throws; the store is told that nothing completed, at rate 0,
     * unsuccessfully.
     */
    @Override
    public final void onError(Exception e) {
        Object[] objArr = new Object[1];
        objArr[0] = e.getMessage();
        logger.logMessage('e', "Could not start event dispatch task due to error %s", objArr);
        ((EventStore) this.store).onDispatchResult(0, 0, false);
    }

    /**
     * Returns how many events or event ids were handed to the service, or 0 when there was nothing
     * to hand over; the count is returned even when the transport call throws, since that failure
     * is reported through the callback instead.
     */
    public final int dispatchNextBatch() {
        if (uploadMode == 0) {
            EventStore eventStore = (EventStore) this.store;
            // This is the store's own pending list, so draining into it is what marks events as
            // awaiting a dispatch result.
            ArrayList eventsToDispatch = eventStore.pendingEvents;
            Logger2 storeLogger = EventStore.LOG;
            Lock lock = eventStore.lock;
            // Fills eventsToDispatch from the queue, or sets it to null when uploading is not possible now
            nextBulk:
            {
                boolean locked = false;
                try {
                    eventStore.dispatchState = 1;
                    // Waits at most 5 units of the store's time unit; if the lock is not acquired,
                    // the block falls through to set the list to null.
                    if (lock.tryLock(5L, eventStore.lockTimeUnit)) {
                        locked = true;
                        // Events left from an earlier bulk mean its result has not arrived; the
                        // exception escapes to run(), which logs it.
                        if (eventStore.pendingEvents.size() > 0) {
                            throw new IllegalStateException(String.format("Can't provide new events as the following sequence of events is pending dispatch results. sequence: %s",
                                    eventStore.pendingSequence()));
                        }
                        if (eventStore.uploadPolicy.isUploadAllowed()) {
                            eventStore.startBulk();
                            ((EventQueue) eventStore.eventQueue).drainOne(eventsToDispatch, eventStore.sizeLimit);
                            // Leaves the block with the drained list intact, skipping the null
                            // assignment below.
                            break nextBulk;
                        }
                        storeLogger.logMessage('d', "Uploading data is not allowed at this point, Wifi upload restrictions");
                    }
                } catch (InterruptedException e) {
                    storeLogger.logMessage('w', "failed acquiring for method nextEventsBulk, operation skipped");
                    // On interruption the list reference is kept rather than nulled, so whatever
                    // it holds decides the outcome below.
                    break nextBulk;
                } finally {
                    if (locked) {
                        lock.unlock();
                    }
                }
                // Reached when the lock timed out or uploads are not allowed.
                eventsToDispatch = null;
            }
            if (eventsToDispatch == null) {
                logger.logMessage('w', "unexpected state : events to dispatch is null ");
                return 0;
            } else if (eventsToDispatch.isEmpty()) {
                logger.logMessage('d', "No events in queue, aborting task.");
                return 0;
            } else {
                boolean batchReportingEnabled = this.store.isBatchReportingEnabled();
                // A missing batcher only logs; the events are then sent ungrouped.
                if (batcher == null && batchReportingEnabled) {
                    logger.logMessage('s', "batch reporting error, dataBatcher is null in batchReporting! \nReverting to default event sending..");
                }
                // When batch reporting is enabled and a batcher exists, events are regrouped under the
                // batcher's size limit. An IOException is wrapped and ends up in run().
                if (batcher != null && batchReportingEnabled) {
                    EventBatcher dataBatcher = batcher;
                    Set batched;
                    try {
                        // Regrouped into a Set under the batcher's current size policy, which
                        // applyConfiguration replaces when the configured store size changes.
                        batched = dataBatcher.batchEvents(eventsToDispatch, dataBatcher.sizeLimiter);
                    } catch (IOException e) {
                        throw new ExceptionWrapperRuntime(e);
                    }
                    eventsToDispatch = new ArrayList<>(batched);
                }
                SoltefenService dispatchService = (SoltefenService) this.service;
                // Request type 0 carries the events in the request, type 5 hands them over through WorkRequest
                int requestType = dispatchService.useRpc ? 0 : 5;
                // The callback is registered before sending, and its presence in pendingCallbacks
                // is what run() uses to see that a request is still awaiting an answer.
                dispatchService.registerCallback(requestType, this);
                SoltefenService.Payload request = dispatchService.createRequest(requestType);
                if (requestType == 0) {
                    ArrayList parcelables = new ArrayList<>(eventsToDispatch.size());
                    for (EventDescriptor event : (ArrayList<EventDescriptor>) eventsToDispatch) {
                        Parcelable parcelable;
                        // Events that are neither Parcelable nor EventImpl are left out of the
                        // request but are still counted in the returned size.
                        if (event instanceof Parcelable) {
                            parcelable = (Parcelable) event;
                        } else if (event instanceof EventImpl) {
                            parcelable = new ParcelableEvent((EventImpl) event);
                        } else {
                            parcelable = null;
                        }
                        if (parcelable != null) {
                            parcelables.add(parcelable);
                        }
                    }
                    request.setEvents(parcelables);
                } else {
                    // Shared through a static field, so each dispatch of this type overwrites the
                    // previous list.
                    WorkRequest.sharedItems = eventsToDispatch;
                }
                try {
                    dispatchService.transport.dispatch(dispatchService.context, request);
                    return eventsToDispatch.size();
                } catch (Exception e) {
                    // getAndSet removes the callback, so onError runs at most once for this
                    // request and run() no longer sees it as pending.
                    Agent.Callback dispatchCallback = dispatchService.pendingCallbacks.getAndSet(requestType, null);
                    if (dispatchCallback != null) {
                        dispatchCallback.onError(e);
                    }
                    return eventsToDispatch.size();
                }
            }
        } else {
            // In id mode the store supplies a pair of session and event ids; an absent pair or an
            // empty id list means nothing to send.
            Pair pair = this.store.getPendingBatchInfo();
            if (pair == null || ((List) pair.second).isEmpty()) {
                logger.logMessage('w', "unexpected state : events to dispatch is null");
                return 0;
            }
            logger.logMessage('d', "starting service");
            ArrayList eventIds = new ArrayList<>((List) pair.second);
            String session = (String) pair.first;
            SoltefenService dispatchService = (SoltefenService) this.service;
            // Request type 1 carries ids and a session instead of events, and its callback is
            // tracked under the same type.
            dispatchService.registerCallback(1, this);
            SoltefenService.Payload request = dispatchService.createRequest(1);
            request.setEventIds(eventIds);
            request.setSession(session);
            try {
                dispatchService.transport.dispatch(dispatchService.context, request);
                return eventIds.size();
            } catch (Exception e) {
                Agent.Callback dispatchCallback = dispatchService.pendingCallbacks.getAndSet(1, null);
                if (dispatchCallback != null) {
                    dispatchCallback.onError(e);
                }
                return eventIds.size();
            }
        }
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    @Override
    public final void run() {
        long nowInMillis = System.currentTimeMillis();
        Object[] objArr = new Object[1];
        objArr[0] = Long.valueOf(nowInMillis - lastRunTime);
        logger.logMessage('d', "Starting task, time since last time %d", objArr);
        boolean dispatchPending = false;
        try {
            SoltefenService dispatchService = (SoltefenService) this.service;
            // Mirrors the request type dispatchNextBatch would use: 0 or 5 in event mode depending
            // on useRpc, otherwise the mode itself, which is 1.
            int pendingType = uploadMode == 0 ? (dispatchService.useRpc ? 0 : 5) : uploadMode;
            if (dispatchService.pendingCallbacks.get(pendingType) != null) {
                dispatchPending = true;
            }
            // Skipping here keeps only one request of a type outstanding and avoids dispatching
            // during a configuration fetch.
            if (dispatchPending || this.dispatcher.fetching.get()) {
                logger.logMessage('d', "task suspended as service processing another 1");
            } else if (dispatchNextBatch() > 0) {
                logger.logMessage('d', "starting service");
            } else {
                // Listeners hear only about runs that dispatched nothing, such as an empty queue
                // or uploads not allowed; runs that are suspended or throw do not notify them.
                Iterator takeSnapshot = this.listeners.iterator();
                while (takeSnapshot.hasNext()) {
                    ((DispatchListener) takeSnapshot.next()).onDispatch();
                }
            }
        } catch (Exception e) {
            // Catches the IllegalStateException for a pending bulk and wrapped batching
            // IOExceptions, so neither propagates out of run().
            Object[] objArr2 = new Object[1];
            objArr2[0] = e.getMessage();
            logger.logMessage('e', "Dispatch Task failed with exception %s", objArr2);
        } finally {
            // Updated in finally so the logged interval is measured from every run's start, failed
            // ones included.
            lastRunTime = nowInMillis;
        }
    }

    @Override
    public final void applyConfiguration(Config configuration) {
        // When monitoring is off, nothing is scheduled and the upload mode and limits keep their
        // previous values.
        boolean monitorSession = (Boolean) configuration.getOrDefault(Boolean.FALSE, "monitorSession");
        if (!monitorSession) {
            logger.logMessage('i', "Reporting thread won't start as session is excluded from monitoring");
            return;
        }
        if (serviceStatus.isFeatureEnabled(Feature2.uploadByIds)) {
            uploadMode = 1;
        } else {
            uploadMode = 0;
        }
        // The default of 200 KB becomes 204800 bytes; this unclamped value is what gets compared
        // with lastStoreSize.
        int storeActionSize = ((Integer) configuration.getOrDefault(200, "maxStoreActionSizeKB")).intValue() * 1024;
        boolean storeSizeUpdated = false;
        if (this.batcher != null && this.lastStoreSize != storeActionSize) {
            this.lastStoreSize = storeActionSize;
            storeSizeUpdated = true;
        }
        if (storeSizeUpdated) {
            // The limit is clamped to 121072..424288 bytes: 50 KB gives 51200, raised to 121072;
            // 200 KB stays 204800; 1000 KB gives 1024000, cut to 424288.
            this.batcher.sizeLimiter = new ByteLimitPolicy<>(Math.max(Math.min(424288, ((Integer) configuration.getOrDefault(Integer.valueOf(200), "maxStoreActionSizeKB")).intValue() * 1024), 121072));
        }
        // Seconds to milliseconds; the default of 10 gives 10000.
        this.period = (long) (((Integer) configuration.getOrDefault(10, "reportEventIntervalSec")).intValue() * 1000);
        logger.logMessage('d', "scheduling Event Dispatch Task [ delay %d; period %d ]", initialDelay, period);
        try {
            this.lastRunTime = System.currentTimeMillis();
            // If the task is already scheduled, the exception is logged with the task type, or
            // with the priority when the type is null.
            this.scheduler.scheduleRepeating(this, TaskScheduler.SessionEventType.Service, initialDelay, period);
        } catch (TaskAlreadyScheduledException exception) {
            Object[] objArr = new Object[1];
            Object taskToken = exception.taskType;
            if (taskToken == null) {
                taskToken = exception.priority;
            }
            objArr[0] = taskToken;
            logger.logThrowable('w', "Failed starting task for task token %s", exception, objArr);
        }
    }
}
