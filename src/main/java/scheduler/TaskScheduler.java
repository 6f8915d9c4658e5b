package scheduler;

import app.agent.BackgroundListener;
import unnamed.MessageUtils;
import app.agent.SessionListener;
import app.element.ServiceLocator;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import net.alletro.BoundedTask;
import tasks.TaskAlreadyScheduledException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskScheduler implements SessionEvents, SessionListener, BackgroundListener, Closeable {
	
	/**
	 * Logger
	 */
	public static final Logger2 log = LoggerProvider.getLogger(TaskScheduler.class);
	
	public final ScheduledThreadPoolExecutor executor;
	
	/**
	 * Single run tasks by their token.
	 */
	public final EnumMap<SessionEventType, Future<?>> pending;
	
	/**
	 * Payload tasks scheduled for posting, at most 20 at a time. Guarded by this.
	 */
	public final EnumMap<TaskGroup, List<Future<?>>> bounded;
	
	/**
	 * Repeating tasks, kept so they can be suspended and resumed.
	 */
	public final EnumMap<SessionEventType, ScheduledTask> repeating;

	@SuppressWarnings("synthetic-access")
	public TaskScheduler() {
		// Core and maximum are both 3, so at most three tasks run at once and the rest queue.
		final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(3, new NamedThreadFactory());
		// Delayed one-shot tasks still run after shutdown() under the executor's default policy,
		// but periodic ones are cancelled.
		executor.setMaximumPoolSize(3);
		this.executor = executor;
		this.pending = new EnumMap<SessionEventType, Future<?>>(SessionEventType.class);
		this.bounded = new EnumMap<TaskGroup, List<Future<?>>>(TaskGroup.class);
		this.repeating = new EnumMap<SessionEvents.SessionEventType, TaskScheduler.ScheduledTask>(SessionEventType.class);
	}
	
	@Override
	public final void onOpen() {
		log.logMessage('i', "On agent stopped. stopping all tasks which are not sdk critical");
		stopTasks(false);
	}
	
	@Override
	public final void onClose() {
		log.logMessage('i', "On worked completed. stopping all tasks");
		stopTasks(true);
	}
	
	/**
	 * handle the on background event. we'll suspend scheduled tasks which are not supposed to run when in background.
	 */
	@Override
	@SuppressWarnings("synthetic-access")
	public final void onBackground() {
		log.logMessage('i', "On application enter foreground, suspending needed tasks");
		// cancel(false) lets a running pass finish and keeps the entry, so resumeTask can
		// reschedule from the stored task, delay and period.
		for (SessionEventType ev : repeating.keySet()) {
			if(ev.runsInBackground == false){
				log.logMessage('d', "Suspending task %s", ev);
				final ScheduledTask tracked = repeating.get(ev);
				if(tracked != null){
					tracked.future.cancel(false);
				}
			}
		}
	}
	
	@Override
	@SuppressWarnings("synthetic-access")
	public final void onEvent(final Object event) {
		// Only tokens still present in repeating are resumed, and each one restarts with its
		// original initial delay. A failure is logged and the loop moves on to the next token.
		for (SessionEventType ev : SessionEventType.values()) {
			if(ev.runsInBackground == false && this.repeating.containsKey(ev)){
				// this is a known registered background repeating task
				log.logMessage('d', "resuming task %s", ev);
				try {
					resumeTask(ev);
				} catch (Exception e) {
					log.logMessage('e', "Could not resume task %s after application entered foreground", ev);
				}
			}
		}
	}
	
	/**
	 * Run the given task right away, after any pending event task completed.
	 */
	@Override
	public final void scheduleAfterEvent(final Runnable runnable) {
		final CancelingRunnable task = new CancelingRunnable(this, runnable);
		executor.schedule(task, 0L, TimeUnit.MILLISECONDS);
	}
	
	/**
	 * Wait up to a second for each of the given tasks to complete.
	 */
	@Override
	public final void waitForCompletion(final SessionEventType... tasks) {
		try {
			// Each token may block up to one second, so n tokens can take about n seconds. The
			// first exception ends the loop, and later tokens are not waited on.
			for (SessionEventType task : tasks) {
				final Future<?> future;
				synchronized (pending) {
					future = pending.get(task);
				}
				if(future != null){
					future.get(1L, TimeUnit.SECONDS);
				}
			}
		} catch (InterruptedException | ExecutionException | TimeoutException exc) {
			log.logThrowable('e', "Exception when waiting for task to complete", exc);
		}
	}
	
	@Override
	@SuppressWarnings("synthetic-access")
	public final void schedule(final long delay, 
							   final SessionEventType token,
							   final Runnable runnable,
							   final boolean replace) throws TaskAlreadyScheduledException {
		// The delay is in milliseconds. There is no waiting afterwards, so -1 is passed but never
		// read.
		scheduleInternal(runnable, token, replace, delay, false, TimeUnit.MILLISECONDS, -1);
	}
	
	@Override
	@SuppressWarnings({"synthetic-access", "unused"})
	public final void scheduleBounded(final BoundedTask task, final TimeUnit unit) throws TaskAlreadyScheduledException {
		final TaskGroup group = TaskGroup.Payload;
		synchronized (this) {
			List<Future<?>> existing = bounded.get(group);
			if(existing == null){
				existing = new ArrayList<Future<?>>(20);
			}
			// Finished futures are pruned before counting, so completed or cancelled tasks free
			// their slots.
			for (Iterator<Future<?>> iterator = existing.iterator(); iterator.hasNext();) {
				Future<?> future = (Future<?>) iterator.next();
				if(future.isDone()){
					iterator.remove();
				}
			}
			// At 20 live tasks the new one is refused rather than queued.
			if(existing.size() == 20){
				throw new TaskAlreadyScheduledException();
			}
			// if element is not yet inserted to the pool, it will be queued
			final ScheduledFuture<?> future = executor.schedule(task, 1, unit);
			existing.add(future);
			// Needed when the list was just created and is not yet in the map.
			this.bounded.put(group, existing);
  		}
	}
	
	@SuppressWarnings("synthetic-access")
	@Override
	public final void scheduleRepeating(final Runnable task, final SessionEventType token, final long delay, final long period) throws TaskAlreadyScheduledException {
		final ScheduledTask tracked = repeating.get(token);
		
		if(tracked != null){
			// A finished or cancelled entry, such as one suspended by onBackground, is replaced. A
			// live one is refused.
			if(tracked.future.isDone() == false){
				throw new TaskAlreadyScheduledException(token);
			}
			// was completed/canceled at some point, lets replace it
			repeating.remove(token);
		}
		
		// With a fixed delay, the period is counted from the end of one run to the start of the
		// next, so slow runs push later ones back.
		final ScheduledFuture<?> future = executor.scheduleWithFixedDelay(task, delay, period, TimeUnit.MILLISECONDS);
		
		// save for later in case we suspend
		this.repeating.put(token, new ScheduledTask(task, future, delay, period));
	}

	@Override
	@SuppressWarnings({"synthetic-access", "unused"})
	public final void scheduleInternal(final Runnable runnable, final SessionEventType task, final boolean replace, final long delay, final boolean waitForCompletion, final TimeUnit unit, final long waitDelay) throws TaskAlreadyScheduledException {
		// cancelTask also removes the pending entry and any repeating task under this token, so
		// the check below will not throw.
		if(replace) {
			cancelTask(task);
		}
		final ScheduledFuture<?> future;
		synchronized (pending) {
			final Future<?> existing = pending.get(task);
			if(existing != null){
				if(existing.isDone() == false){
					throw new TaskAlreadyScheduledException(task);
				}
				pending.remove(task);
			}
			future = executor.schedule(runnable, delay, unit);
			this.pending.put(task, future);
		}
		
		// waitDelay is in seconds, unlike delay, and -1 waits with no limit.
		if(waitForCompletion){
			waitFor(task, future, waitDelay);
		}
	}
	
	@SuppressWarnings({"synthetic-access", "unused"})
	public final void waitFor(final SessionEventType task, final Future<?> future, final long delay) {
		try {
			if(delay != -1){
				future.get(delay, TimeUnit.SECONDS);
			} else {
				future.get();
			}
		} catch (TimeoutException exc) {
			log.logThrowable('s', "Wait for task %s to complete failed due to exception", exc, task.name());
		} catch (InterruptedException exc) {
			log.logThrowable('s', "Wait for task %s to complete failed due to exception", exc, task.name());
		} catch (ExecutionException exc) {
			log.logThrowable('s', "Wait for task %s to complete failed due to exception", exc, task.name());
		} finally{
			// The token is cleared even after a timeout. A task that is still running is then no
			// longer tracked, and a new one may be scheduled under the same token.
			synchronized (pending) {
				if(this.pending.get(task) == future){
					this.pending.remove(task);
				}
			}
		}
	}
	
	/**
	 * Cancel the current scheduled (as runnable@task) with the given token.
	 * if no such task was scheduled, it wont attempt to schedule it.
	 * @param task the token by which to cancel a scheduled task.
	 */
	@Override
	@SuppressWarnings("synthetic-access")
	public final void cancelTask(final SessionEventType task) {
		// remove to other map as well if any
		final ScheduledFuture<?> future;
		synchronized (pending) {
			future = (ScheduledFuture<?>)pending.remove(task);
		}
		
		// cancel(false) leaves a running task to finish. The entry is removed either way.
		if(future != null){
			// only alert if we were able to find its token
			if(future.isDone() == false){
				log.logMessage('d', "Removing running task %s", task);
				future.cancel(false);
			}
		}
		
		// The same token is also cleared from repeating, so replacing a one-shot task stops a
		// periodic task under that token as well.
		final ScheduledTask repeating = this.repeating.get(task);
		if(repeating != null){
			log.logMessage('d', "Removing repeatable task %s", task);
			repeating.future.cancel(false);
			this.repeating.remove(task);
		}
	}

	/**
	 * Shutdown the scheduled tasks.
	 */
	@SuppressWarnings("synthetic-access")
	public final void stopTasks(final boolean disconnect) {
		
		// first cancel single execution tasks
		for (SessionEventType task : SessionEventType.values()) {
			
			// sdk critical tasks are only canceled on disconnect
			if(task.critical && disconnect == false){
				log.logMessage('d', "ignoring task %s as it's critical to the sdk operation", task);
			} else{
				// Critical tokens are kept in both maps unless disconnect is true.
				cancelTask(task);
			}
		}
		
		// now bounded synchronized ones.
		synchronized (this) {
			
			// Bounded tasks are cancelled on every stop, whether or not disconnect is set.
			for (TaskGroup taskKey : TaskGroup.values()) {
				final List<Future<?>> futures = bounded.get(taskKey);
				if(futures == null){
					continue;
				}
				
				log.logMessage('d', "Removing bounded tasks %s", taskKey);
				
				for (Future<?> future : futures) {
					future.cancel(false);
				}
				bounded.remove(taskKey);
			}
		}
	}
	
	/**
	 * will try to resume the given key
	 * @param key the task to resume
	 * @throws NullPointerException when invoked on none existing token. which means, no scheduled task exists for the given token.
	 */
	@SuppressWarnings("synthetic-access")
	public final void resumeTask(final SessionEventType key) throws TaskAlreadyScheduledException {
		// A task that is still live was never suspended and is left running. Otherwise
		// scheduleRepeating replaces the stored entry.
		final ScheduledTask value = repeating.get(key);
		if(value == null){
			log.logMessage('e', "No wrapper object with token %s", key);
			throw new NullPointerException("No wrapper object for key " +  key);
		}
		if(value.future.isDone() == false){
			return;
		}
		scheduleRepeating(value.task, key, value.initialDelay, value.period);
	}
	
	@Override
	public final void onEvent(final ServiceLocator locator) {
		// not interested in these
	}

	/**
	 * Keeps what is needed to reschedule a repeating task after its future was cancelled.
	 */
	public static final class ScheduledTask {

		public final Runnable task;
		public final long initialDelay;
		public final long period;
		public final ScheduledFuture<?> future;
		
		public ScheduledTask(final Runnable task, final ScheduledFuture<?> future, final long initialDelay, final long period){
			this.task = task;
			this.initialDelay = initialDelay;
			this.period = period;
			this.future = future;
		}
	}
	
	public static final class NamedThreadFactory implements ThreadFactory {
		public final AtomicInteger threadCounter = new AtomicInteger(1);
		public final ThreadGroup group;
		public final String namePrefix;

		@SuppressWarnings("synthetic-access")
		public NamedThreadFactory() {
			final SecurityManager s = System.getSecurityManager();
			this.group = (s != null)  ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
			// Local and new on every construction, so the prefix always ends with pool-1-thread-.
			final AtomicInteger poolNumber = new AtomicInteger(1);
			this.namePrefix = MessageUtils.newStringBuilder("Glassbox Thread : pool-")
										  .append(poolNumber.getAndIncrement())
										  .append("-thread-")
										  .toString();
		}

		@Override
		@SuppressWarnings("synthetic-access")
		public Thread newThread(final Runnable runnable) {
			// The counter starts at 1, so the names run ...-thread-1, ...-thread-2, and so on,
			// followed by the runnable's toString.
			final String name = String.format(Locale.US, "%s%d Runnable ID : -%s-", 
											  namePrefix, 
											  threadCounter.getAndIncrement(),
											  runnable != null ? runnable.toString() : "NULL");
			// A stack size of 0 lets the JVM pick the default.
			final Thread newThread = new Thread(group, runnable,name, 0L);
			// Pool threads are forced to be non-daemon with normal priority whatever the creating
			// thread has. Non-daemon threads keep the JVM alive until close().
			if(newThread.isDaemon()) newThread.setDaemon(false);
			if(newThread.getPriority() != Thread.NORM_PRIORITY)
				newThread.setPriority(Thread.NORM_PRIORITY);
			log.logMessage('i', "Constructing thread %s", name);
			return newThread;
		}
	}

	@Override
	public void close() {
		executor.shutdown();
	}

}
