/*
 * Mutable counters shared with PerformanceMonitor, which divides each sum by its counter to get
 * averages and treats a zero counter as average 0. toString leaves out batteryLevel.
 */
package app.monitor2;

public final class PerformanceCounters {
    public int netCounter               = 0;
    public int sumOfBitsPerMs           = 0;
    public int screenshotCounter        = 0;
    public int screenshotDurationSum    = 0;
    public float batteryLevel           = 0;

    @Override
    public final String toString () {
        return String.format("[netCounter=%d; sumOfBitsPerMs=%d; screenshotCounter=%d; screenshotDurationSum=%d]",
                this.netCounter,
                this.sumOfBitsPerMs,
                this.screenshotCounter,
                this.screenshotDurationSum
        );
    }

}
