/*
 * Turns an error bus event into a crash EventInfo and runs it through the pipeline's content node.
 * For a fatal exception, it then writes the store's queued and cached events in one call together
 * with the crash record. That termination write holds the store lock, waiting up to 5 units of the
 * store's time unit, and is skipped if the lock is not acquired.
 */
package app.events;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import app.events5.ActionType;
import app.events5.BaseEventStore;
import app.events5.EventBus2;
import app.events5.EventData;
import app.log2.Logger2;

public final class ErrorEventListener implements EventBus2.Listener {
	public final UserEventTracker tracker;

	public ErrorEventListener(UserEventTracker tracker) {
        this.tracker = tracker;
    }

	@Override
    public void onEvent(EventData event) {
		UserEventTracker.LOG.logMessage('d', "On error event %s", event);
		// This is true only when isFatalException is exactly Boolean.FALSE, meaning a non-fatal
		// error. It is also passed as the persist flag to runEvent, so only non-fatal crash events
		// are stored individually; fatal ones go through the termination write below.
		boolean runOnNewThread = Boolean.FALSE.equals(event.getProperty("isFatalException"));
		UserEventTracker processor = tracker;
		EventInfo eventInfo = new EventInfo(ActionType.UnHandledException, processor.screenNameProvider.getSessionId());
		Throwable exception = (Throwable) event.getProperty("exception");
		Map runningThreads = (Map) event.getProperty("runningThreads");
		Thread currentThread = (Thread) event.getProperty("currentThread");
		// These casts unbox, so the bus event must carry non-null crashDuration and
		// isFatalException values.
		long crashDuration = (Long) event.getProperty("crashDuration");
		boolean isFatal = (Boolean) event.getProperty("isFatalException");
		eventInfo.category = app.events5.EventType.crashReport;
		eventInfo.exception = exception;
		eventInfo.currentThread = currentThread;
		eventInfo.runningThreads = runningThreads;
		eventInfo.crashDuration = crashDuration;
		eventInfo.fatal = isFatal;
		// anrSequenceCount is optional; when it is absent, lastIndex keeps its default.
		Integer crashIndex = (Integer) event.getProperty("anrSequenceCount");
		if (crashIndex != null) {
			int anrCount = crashIndex;
			eventInfo.lastIndex = anrCount;
		}
		UserEventTracker.EventWorker worker = processor.new EventWorker(eventInfo, EventType.Crash);
		worker.runEvent(processor.pipeline.getContent(), runOnNewThread);
		if (!runOnNewThread) {
			// Fatal crash: hand the queued and cached events to the store together with the crash event
			BaseEventStore store = (BaseEventStore) processor.eventStore;
			EventQueue eventsQueue = store.eventQueue;
			Logger2 storeLog = BaseEventStore.LOG;
			Lock lock = store.lock;
			boolean locked = false;
			try {
				locked = lock.tryLock(5L, store.lockTimeUnit);
				if (!locked) {
					storeLog.logMessage('d', "Stop onApplicationTerminate for crash event info=%s", eventInfo);
					return;
				}
				store.prepareForTerminate();
				ArrayList currentCache = store.currentCache;
				storeLog.logMessage('d',
						"On onApplicationTerminate crashEventInfo=%s eventsQueue=%s, currentCache=%s",
						eventInfo, eventsQueue, currentCache);
				// Queued events come first and the current cache follows, and both are persisted
				// together with the crash event.
				ArrayList list = eventsQueue.drainAll(store.queueContext);
				list.addAll(currentCache);
				store.persistOnTerminate(list, eventInfo);
			} catch (InterruptedException e) {
				// An interrupt while waiting for the lock skips the termination write; the finally
				// block unlocks only if the lock was taken.
				storeLog.logMessage('w',
						"failed acquiring for method updateResultForDispatch, operation skipped, currentCache will be cleaned");
			} finally {
				if (locked) {
					lock.unlock();
				}
			}
		}
	}
}
