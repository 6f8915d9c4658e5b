package app.events5;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import agent.AgentCore;
import agentinfo.AgentInfo;
import app.agent2.HtmlAreaWebClient;
import app.config4.Config;
import app.config4.RecordPolicy;
import app.element.ActivityTracker;
import app.events.BatchPolicy;
import app.events.ByteLimitPolicy;
import app.events.EventInfo;
import app.events.EventQueue;
import app.events.EventSynchronizer;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.monitor2.PerformanceMonitor;
import scheduler.SessionEvents;

/**
 * The event store's shared part: the queue of events waiting for dispatch, the cache of the
 * current bulk, the lock that dispatch and termination take, and the dispatch state.
 */
public abstract class BaseEventStore<E> implements TriggerRule, app.init2.KeyValueCallback {
    public static final Logger2 LOG = LoggerProvider.getLogger(BaseEventStore.class);

    public final ActivityTracker activityTracker;
    public final EventQueue eventQueue;
    public final RecordPolicy recordPolicy;
    public final EventSynchronizer synchronizer;
    public final HtmlAreaWebClient segmentTracker;
    public final SessionEvents scheduler;
    public final AgentInfo agentInfo;
    public final PerformanceMonitor performanceMonitor;
    public final AgentCore.LiteModeAction liteMode;
    public final Lock lock = new ReentrantLock();
    public final TimeUnit lockTimeUnit = TimeUnit.SECONDS;
    public final ArrayList<E> currentCache = new ArrayList<>();
    /** The events queued for dispatch (the event queue's view). */
    public final Iterable<E> events;
    /** The custom variables of the session, copied into each record. */
    public final CustomVariables customVariables = new CustomVariables();
    /** Whether events may be backed up on disk (the configuration's diskBackup, on by default). */
    public boolean diskBackupPermitted = true;
    /** 0 idle, 1 taking a bulk for dispatch, 2 terminating. */
    public volatile int dispatchState;
    public long bulkStartTime;
    public ByteLimitPolicy sizeLimit = new ByteLimitPolicy(200 * 1024);
    public BatchPolicy queueContext = sizeLimit;
    /** Uploads are allowed unless a configured policy says otherwise. */
    public UploadPolicy uploadPolicy = () -> true;
    public Config config;

    public interface UploadPolicy {
        boolean isUploadAllowed();
    }

    public static final class CustomVariables {
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        /** A copy of the variables as they are now. */
        public JSONObject snapshot() {
            return new JSONObject(values);
        }
    }

    public BaseEventStore(ActivityTracker activityTracker, EventQueue eventQueue, RecordPolicy recordPolicy,
                          EventSynchronizer synchronizer, HtmlAreaWebClient segmentTracker, SessionEvents scheduler,
                          AgentInfo agentInfo, PerformanceMonitor performanceMonitor,
                          AgentCore.LiteModeAction liteMode) {
        this.activityTracker = activityTracker;
        this.eventQueue = eventQueue;
        this.events = eventQueue;
        this.recordPolicy = recordPolicy;
        this.synchronizer = synchronizer;
        this.segmentTracker = segmentTracker;
        this.scheduler = scheduler;
        this.agentInfo = agentInfo;
        this.performanceMonitor = performanceMonitor;
        this.liteMode = liteMode;
    }

    public abstract E buildEventRecord(EventInfo event);

    public abstract int persistEvents(Collection<E> events);

    public abstract void clearPendingEvents();

    public abstract void sendEvent(ArrayList list, EventInfo event);

    public abstract String getAppKey();

    public abstract Collection fetchEvents(int countLimit, String sessionId);

    public abstract Collection uploadBatch(ArrayList msgs);

    public abstract Pair syncBatch(ArrayList<E> records);

    /** Queues the event's record in its session's queue, where the dispatch task takes it. */
    public void store(EventInfo event) {
        enqueueEvents(java.util.Collections.singletonList(buildEventRecord(event)));
    }

    public void startBulk() {
        bulkStartTime = System.currentTimeMillis();
    }

    /** The pending events, as they are logged. */
    public String pendingSequence() {
        Pair info = getPendingBatchInfo();
        return info == null ? "" : String.valueOf(info.second);
    }

    /** The dispatch of the pending events ended; they are dropped whatever the result. */
    public void onDispatchResult(int completedEvents, int bytesPerSecond, boolean success) {
        LOG.logMessage('d', "dispatch result %b, %d events, %d bytes/s", success, completedEvents, bytesPerSecond);
        clearPendingEvents();
        dispatchState = 0;
    }

    public void prepareForTerminate() {
        dispatchState = 2;
        continueCrawling = false;
    }

    /** Whether the database crawl may read another session; no more once the store terminates. */
    public volatile boolean continueCrawling = true;

    /** Puts events read back from the database into their sessions' queues; false when one is refused. */
    public boolean enqueueEvents(Collection<E> events) {
        boolean all = true;
        for (E event : events) {
            all &= eventQueue.queueFor(((app.events.EventDescriptor) event).getSessionId()).offer(event);
        }
        return all;
    }

    /**
     * How many events the queue may hold after a failed flush (EventFlushWorker); the same default as
     * the database backup's (maxBackupEvents, 500).
     */
    public int maxQueueSize = 500;

    /** What enforceCapacity keeps, counted on the queued events newest first: the newest maxQueueSize. */
    public BatchPolicy<E> capacityPolicy = events -> Math.min(events.size(), maxQueueSize);

    /** The queued events of the session, taken out of its queue as far as the size limit allows. */
    public ArrayList<E> pollEvents(String sessionId) {
        ArrayList<E> events = new ArrayList<>();
        eventQueue.drainBatch((java.util.concurrent.BlockingQueue) eventQueue.queueFor(sessionId), events, sizeLimit);
        return events;
    }

    /** The events are going out: the bulk starts now (the dispatch task's step before a send). */
    public void prepareForSend(ArrayList<E> events) {
        startBulk();
    }

    /** Trims the queue to what the policy keeps: all events are taken out, the oldest dropped, the rest put back. */
    public void enforceCapacity(BatchPolicy<E> policy) {
        ArrayList<E> all = new ArrayList<>();
        for (Object queue : eventQueue.queuesByKey.values()) {
            ((java.util.concurrent.BlockingQueue<E>) queue).drainTo(all);
        }
        java.util.Collections.reverse(all);
        int keep = policy.countFitting(all);
        ArrayList<E> kept = new ArrayList<>(all.subList(0, keep));
        java.util.Collections.reverse(kept);
        LOG.logMessage('w', "dropped %d events over the queue's capacity", all.size() - keep);
        eventQueue.requeue(kept);
    }

    /** The app terminates on a crash: the events left and the crash event go to the store's termination step (sendEvent). */
    public void persistOnTerminate(ArrayList<E> events, EventInfo crashEvent) {
        sendEvent(events, crashEvent);
    }

    /** No batch is waiting for dispatch by ids. */
    @Override
    public Pair getPendingBatchInfo() {
        return null;
    }

    public void configure(Config config) {
        this.config = config;
        diskBackupPermitted = (Boolean) config.getOrDefault(Boolean.TRUE, "diskBackup");
    }

    /** Resets what is stored for the current bulk: the batch waiting by ids is dropped and the bulk restarts. */
    public void resetStorage() {
        clearPendingEvents();
        startBulk();
    }

    @Override
    public void applyConfiguration(Config config) {
        configure(config);
    }

    @Override
    public HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    /** A problem the capture met (masking, custom event values): logged under its key. */
    @Override
    public void onKeyValue(String message, String key) {
        LOG.logMessage('w', "%s: %s", key, message);
    }
}
