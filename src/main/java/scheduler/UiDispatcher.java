package scheduler;

import android.os.Handler;
import android.os.Looper;

import app.init2.OutOfMemoryHandler;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import dispatch.LatchFactory;
import tasks.TaskInterruptedException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The dispatcher which performs an operation on a given UI thread.
 *
 */
public final class UiDispatcher implements Dispatcher {
	
	/**
	 * UiAction casts this to UiRunnable, so only UiRunnable instances may be passed as a
	 * completion.
	 */
	public interface Completion {}
	
	/**
	 * The action runnable, we hold for running on the main thread. used to post the upcoming action to the UI thread handler
	 */
	@SuppressWarnings("synthetic-access")
	public final class UiRunnable implements Runnable, Completion {
		
		public final AtomicBoolean failed;
		public Action action;
		/**
		 * Holds the wait flag of the current dispatch. Only waiting dispatches count down the
		 * latch.
		 */
		public volatile boolean done;
		/**
		 * The latch of the dispatch this runnable was posted for.
		 */
		public AbortableLatch latch;

		public UiRunnable() {
			failed = new AtomicBoolean(false);
		}

		/**
		 * the default UI thread handling implementation.
		 */
		@Override
		public final void run() {
			log.logMessage('d', "On UI thread about to execute action");
			try {
				// A normal return skips complete() here. UiAction calls it from perform, and an
				// Action that never calls it leaves the waiter blocked until its delay runs out.
				action.perform(this);
				return;
			} catch (Exception e) {
				// mark the failure so the waiting thread reports it
				log.logThrowable('e', "Exception while performing action on ui thread", e);
				failed.set(true);
			} catch(OutOfMemoryError e){
				errors.handleOutOfMemory(e);
			}
			// release the waiting thread when the action did not complete
			complete();
		}

		/**
		 * It may be called twice when execute throws, once from perform's finally and once from
		 * run. A second countDown on a zero latch does nothing.
		 */
		public final void complete() {
			if(done){
				latch.countDown();
			}
			this.action = null;
		}
	}
	
	/**
	 * Dispatcher logger
	 */
	public static final Logger2 log = LoggerProvider.getLogger(UiDispatcher.class);
	
	public final OutOfMemoryHandler errors;
	
	public final Sink sink;
	
	public final Handler handler;
	
	/**
	 * Creates the latch for each dispatch
	 */
	public final LatchFactory guard;
	
	public final Object lock;
	
	public volatile boolean paused;

	public AbortableLatch currentLatch;
	
	/**
	 * Ctor. starts with default sink.
	 */
	@SuppressWarnings("synthetic-access")
	public UiDispatcher(final OutOfMemoryHandler errors) {
		lock = new Object();
		this.sink = new DefaultSink();
		this.errors = errors;
		this.handler = new Handler(Looper.getMainLooper());
		this.guard = new LatchFactory(null);
	}
	
	/**
	 * we only disconnect current threads waiting
	 */
	@Override
	public final void suspend() {
		
		// disconnect current running threads
		if(currentLatch != null && currentLatch.getCount() != 0){
			currentLatch.aborted = true;
			while (currentLatch.getCount() > 0 ) {
				currentLatch.countDown();
			}
		}
		// Every dispatch after this throws TaskInterruptedException until resume().
		paused = true;
	}
	
	@Override
	public final void resume() {
		paused = false;
	}
	
	@SuppressWarnings("synthetic-access")
	@Override
	public final void post(final UiAction task) {
		// An abort or a paused dispatcher is only logged here. The caller gets no exception.
		try {
			dispatch(task, false, -1);
		} catch(TaskInterruptedException e){
			log.logThrowable('e', "UI execution aborted", e);
		}
	}
	
	@SuppressWarnings("synthetic-access")
	@Override
	public final void postAndWait(final Action task, final long waitDelay) throws TaskInterruptedException {
		dispatch(task, true, waitDelay);
	}
	
	@SuppressWarnings("synthetic-access")
	public final void dispatch(final Action action, final boolean wait, final long waitDelay) throws TaskInterruptedException {
		
		// run directly when already on the main thread
		if(((DefaultSink)sink).getClass() == DefaultSink.class && Looper.myLooper() == Looper.getMainLooper()){
			log.logMessage('d',"Already running on UIThread");
			action.perform(null);
			return;
		}
		
		// currentLatch is shared, so only one dispatch at a time may set it up and
		// wait.
		synchronized (lock) {
			
			//check if paused
			if(paused){
				throw new TaskInterruptedException();
			}
			
			// Each dispatch gets a new latch, so a countDown from an earlier action cannot release
			// this wait.
			currentLatch = guard.newUiDispatchLatch();
			final UiRunnable task = new UiRunnable();
			task.latch = currentLatch;
			task.action = action;
			task.done = wait;
			
			handler.post(task);
			
			if(wait == false){
				return;
			}
			
			final String name = Thread.currentThread().getName();
			try{
				// about to an async action (with potential notification triggered from another thread)
				log.logMessage('d', "Thread %s is about to wait for UIThread execution completion using lock %d", name, currentLatch.hashCode());
				
				// wait for UI thread completion, or let the sdk abort the operation
				if(currentLatch.await(waitDelay, TimeUnit.MILLISECONDS) == false){
					action.cancel();
				}
				log.logMessage('d', "Thread %s after ui thread execution action", name);
				
			} catch (TaskInterruptedException exc) {
				log.logThrowable('e', "Thread %s aborted by sdk.", exc, name);
				throw exc;
			}catch (InterruptedException e) {
				log.logThrowable('e', "Thread %s timeout when waiting for ui execution", e, name);
				// An interrupt is reported as a failure, which makes this method throw
				// UiExecutionException below.
				task.failed.set(true);
			}
			// handle ui thread errors
			if(task.failed.getAndSet(false)){
				log.logMessage('e', "Failed executing action %s on ui thread.", action);
				throw new UiExecutionException();
			}
		}
	}
	
	/**
	 * Base for actions executed on the UI thread.
	 *
	 */
	public abstract static class UiAction implements Action {

		@Override
		public final void perform(final Completion completion) {
			// The finally block signals completion even when execute throws, so a waiting thread
			// is released at once.
			try {
				// invoke the action implementation
				execute();
			} catch (RuntimeException e) {
				if(completion != null) {
					((UiRunnable)completion).failed.set(true);
				}
				throw e;
			} finally {
				// notify next request
				if(completion != null) {
					((UiRunnable)completion).complete();
				}
			}
		}

		/**
		 * Actual implementation. 
		 */
		public abstract void execute();

		@Override
		public final void cancel() {
			// no op
		}
	}
}
