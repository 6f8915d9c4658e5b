/*
 * Runnable that, when run, flushes the metrics sink of the PerformanceMetricsMonitor it was built
 * with.
 */
package analytics.events;

public final class CacheCleanupTask
implements Runnable {
    public final PerformanceMetricsMonitor owner;

    public CacheCleanupTask(PerformanceMetricsMonitor monitor) {
        this.owner = monitor;
    }

    @Override
    public final void run() {
        this.owner.metricsSink.flush();
    }
}
