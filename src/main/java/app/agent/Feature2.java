/*
 * Enumerates feature switches, each with a fixed integer threshold: four at 100, clickmap at 20,
 * the rest at 0.
 */
package app.agent;

public enum Feature2 {
    rawCapture(0),
    contentCapture(0),
    okhttpCapture(0),
    cpuProfiling(100),
    persistence(100),
    anrDetection(0),
    locationReporting(100),
    uploadByIds(0),
    batchReporting(0),
    clickmap(20),
    performanceThresholds(100),
    threadExecutor(0),
    maskingInfo(0);

    public final int threshold;

    private Feature2(int threshold) {
        this.threshold = threshold;
    }
}
