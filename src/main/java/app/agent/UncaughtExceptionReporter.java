package app.agent;

import app.events5.EventBus2;
import app.events5.EventData;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.Map;

public final class UncaughtExceptionReporter {
	public static final Logger2 LOG = LoggerProvider.getLogger(UncaughtExceptionReporter.class);
	public static final Thread UNKNOWN_THREAD = new Thread("Unknown thread");
	/**
	 * Reference point for crashDuration, which is the milliseconds from this reporter's creation
	 * to the crash.
	 */
	public final long startTime = System.currentTimeMillis();
	public final EventBus2 eventHub;

	public UncaughtExceptionReporter(final EventBus2 eventHub) {
		this.eventHub = eventHub;
	}

	public final void reportCrash(Thread thread, final Throwable crashException, final boolean recordStacks) {
		final EventBus2.EventType crash = EventBus2.EventType.Error;

		if (crashException == null) {
			UncaughtExceptionReporter.LOG.logMessage('e', "Send null throwable");
			return;
		}
		try {
			UncaughtExceptionReporter.LOG.logThrowable('e', "Exception", crashException);

			final EventData crashArgs = new EventData(String.valueOf(crash));
			crashArgs.setProperty(System.currentTimeMillis() - this.startTime, "crashDuration");
			crashArgs.setProperty(crashException, "exception");
			// A null thread is reported as the shared placeholder, so currentThread is never null.
			if (thread == null) {
				thread = UncaughtExceptionReporter.UNKNOWN_THREAD;
			}
			crashArgs.setProperty(thread, "currentThread");

			crashArgs.setProperty(true, "isFatalException");
			if (recordStacks) {
				final Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
				// The crashing thread is dropped from runningThreads because it is already
				// reported as currentThread.
				allStackTraces.remove(thread);
				crashArgs.setProperty(allStackTraces, "runningThreads");
			}

			this.eventHub.dispatch(crash, crashArgs);
		}
		catch (final Exception e) {
			UncaughtExceptionReporter.LOG.logThrowable('e', "Exception while processing uncaught excretion", e);
		}
	}
}
