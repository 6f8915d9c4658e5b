package analytics.events;

import android.app.ActivityManager;
import android.content.Context;

import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.profiling.Sampler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the app's memory state (refreshed off the pipeline thread by MemoryInfoTask at most every
 * REFRESH_MS) and puts it on Metrics events, with the profiler's sampled threads while it samples.
 * Every refresh also flushes the log buffer (CacheCleanupTask).
 */
public final class PerformanceMetricsMonitor extends BaseProcessor {
    public static final Logger2 logger3 = LoggerProvider.getLogger(PerformanceMetricsMonitor.class);
    public static final long REFRESH_MS = 5000L;

    public final Sampler sampler;
    public final ActivityManager activityManager;
    public final Logger2 metricsSink = logger3;
    public final AtomicReference<MemoryState> state = new AtomicReference<>();
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public long lastRefresh;

    public PerformanceMetricsMonitor(ServiceLocator locator, Sampler sampler) {
        super(locator);
        this.sampler = sampler;
        Context context = locator.getService(6);
        this.activityManager = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public final int handle(EventInfo eventInfo, EventType trigger) {
        long now = System.currentTimeMillis();
        if (activityManager != null && now - lastRefresh >= REFRESH_MS) {
            lastRefresh = now;
            worker.execute(new MemoryInfoTask(this));
            worker.execute(new CacheCleanupTask(this));
        }
        if (trigger == EventType.Metrics) {
            MemoryState memory = state.get();
            if (memory != null) {
                eventInfo.addData(memory.toString(), "memory");
            }
            if (sampler != null && sampler.isSampling()) {
                eventInfo.addData(String.valueOf(sampler.getThreadIds()), "sampledThreads");
            }
        }
        return 2;
    }

    /** Memory of the device and the native heap, in bytes. */
    public static final class MemoryState {
        public final long totalAppAvailable;
        public final long nativeHeapAvailable;
        public final int totalNativeHeap;

        public MemoryState(long totalAppAvailable, long nativeHeapAvailable, int totalNativeHeap) {
            this.totalAppAvailable = totalAppAvailable;
            this.nativeHeapAvailable = nativeHeapAvailable;
            this.totalNativeHeap = totalNativeHeap;
        }

        @Override
        public final String toString() {
            return String.format("MemoryState{totalAppAvailable=%d, nativeHeapAvailable=%d, totalNativeHeap=%d}",
                    totalAppAvailable, nativeHeapAvailable, totalNativeHeap);
        }
    }
}
