/*
 * Scheduled task: each run reads System.nanoTime, passes it to the ConsentLog's runAt, and returns
 * runAt's result as the task's own result.
 */
package app.net.route;

import scheduling.ScheduledTask;

public final class MonotonicClock extends ScheduledTask {
    public final ConsentLog clock;

    public MonotonicClock(final ConsentLog clock, final String s) {
        super(s, true);
        this.clock = clock;
    }

    @Override
    public final long runOnce() {
        final long nanoTime = System.nanoTime();
        return this.clock.runAt(nanoTime);
    }
}
