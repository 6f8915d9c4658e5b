package scheduler;

import app.log2.Logger2;
import app.log2.LoggerProvider;

/**
 * Work manager initialization
 *
 */
public final class WorkManagerInit implements WorkInitializer {
	
	/**
	 * Logger
	 */
	public static final Logger2 log = LoggerProvider.getLogger(WorkManagerInit.class);

	@Override
	public final void start() {
		// currently an empty stub
	}

	/**
	 * Construction never fails. The NullPointerException raised by throw null is caught and
	 * logged, and the instance is still created.
	 */
	public WorkManagerInit() {
		try {
			// initialization always fails here and is logged below
			throw null;
		} catch (final Throwable t) {
			log.logThrowable('s', "error initializing work manager", t);
			return;
		}
	}

}
