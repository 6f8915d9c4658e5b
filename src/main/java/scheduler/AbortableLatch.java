/*
 * A one-count latch whose await calls throw TaskInterruptedException once released if aborted was
 * set, so one countDown can both wake waiters and make them fail.
 */
package scheduler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tasks.TaskInterruptedException;

/**
 * A single count latch whose waiters fail with {@link TaskInterruptedException} once aborted.
 */
public final class AbortableLatch extends CountDownLatch {

	/**
	 * Must be set before counting down, because await reads it only after being released.
	 */
	public volatile boolean aborted = false;
	
	public AbortableLatch() {
		super(1);
	}

	@Override
	public final void await() throws InterruptedException {
		super.await();
		if(aborted){
			throw new TaskInterruptedException();
		}
	}
	
	@Override
	public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
		// Even a timed-out wait throws when aborted was set meanwhile; otherwise a timeout returns
		// false.
		final boolean ret = super.await(timeout, unit);
		if(aborted){
			throw new TaskInterruptedException();
		}
		return ret;
	}

}
