/*
 * Plain mutable holder of five long timing counters, each zero until set.
 */
package app.measurement;

public final class TimingStats {
    public long count;
    public long endTime;
    public long lastTime;
    public long startTime;
    public long totalTime;
}
