package scheduler;

import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

/**
 * Waits for a pending event task to complete before running the given task.
 */
public final class CancelingRunnable implements Runnable {
	
	public final TaskScheduler scheduler;
	public final SessionEvents.SessionEventType token;
	public final Runnable task;

	public CancelingRunnable(final TaskScheduler scheduler, final Runnable task) {
		this.scheduler = scheduler;
		this.token = SessionEvents.SessionEventType.Event;
		this.task = task;
	}
	
	@Override
	public final void run() {
		
		// An unfinished Event task that has not started yet is run on this thread (running it
		// again later is a no-op); it is then awaited with no limit (-1); waitFor then drops
		// that token from pending.
		final Future<?> prev = (Future<?>)scheduler.pending.get(token);
		if(prev != null && prev.isDone() == false){
			if(prev instanceof RunnableFuture){
				((RunnableFuture<?>)prev).run();
			}
			scheduler.waitFor(token, prev, -1);
		}
		
		task.run();
	}

}
