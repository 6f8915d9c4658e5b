/*
 * Samples memory figures and publishes them as one MemoryState in the monitor's shared state, then
 * logs it. The figures are the device's total memory from ActivityManager, the free native heap,
 * and the total PSS converted to bytes.
 */
package analytics.events;

import android.app.ActivityManager;
import android.os.Debug;

public final class MemoryInfoTask
implements Runnable {
    public final PerformanceMetricsMonitor owner;

    public MemoryInfoTask(PerformanceMetricsMonitor monitor) {
        this.owner = monitor;
    }

    @Override
    public final void run() {
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        this.owner.activityManager.getMemoryInfo(memInfo);
        long totalAppAvailable = memInfo.totalMem;
        long nativeHeapAvailable = Debug.getNativeHeapFreeSize();
        Debug.MemoryInfo memInfo2 = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo2);
        PerformanceMetricsMonitor.logger3.flush();
        // getTotalPss reports kilobytes; for example, 150,000 KB becomes 153,600,000 bytes.
        int totalNativeHeap = memInfo2.getTotalPss() * 1024;
        PerformanceMetricsMonitor.MemoryState state = new PerformanceMetricsMonitor.MemoryState(totalAppAvailable, nativeHeapAvailable, totalNativeHeap);
        // Replaces whatever snapshot the monitor held before.
        this.owner.state.set(state);
        PerformanceMetricsMonitor.logger3.logMessage('d', "calc state=%s", state);
    }
}
