package scheduler;

import tasks.TaskInterruptedException;

/**
 * Runs work on a UI thread, either as fire-and-forget or as a blocking wait that can be aborted
 * through suspend.
 */
public interface Dispatcher {
	
	/**
	 * An empty marker interface.
	 *
	 */
	public interface Sink {
		// no op
	}
	
	/**
	 * perform gets the completion it must signal. cancel is called when a waited action misses its
	 * delay.
	 */
	public interface Action {
		
		/**
		 * Perform the actual action.
		 */
		void perform(final UiDispatcher.Completion completion);
		
		/**
		 * Cancel the action. 
		 */
		void cancel();
	}

	/**
	 * Post a task for execution on the UI thread using the given context
	 * @param task the task to execute on the UI thread
	 */
	void post(final UiDispatcher.UiAction task);

	/**
	 * Post task on the UI thread, and waits until the UI thread executes it.
	 * this will block the calling thread.
	 * @param task The task to execute on the UI thread, blocking the calling thread until execution completes or abort signaled by the SDK.
	 * @param delay the maximum time (in ms) to wait for UI thread completion
	 * @throws TaskInterruptedException when the sdk voluntarily signals an abort.
	 */
	void postAndWait(final Action task, final long delay) throws TaskInterruptedException;

	/**
	 * Suspend; perform disconnect of current waiting threads.
	 */
	void suspend();

	/**
	 * Resume accepting tasks after a suspend.
	 */
	void resume();

}
