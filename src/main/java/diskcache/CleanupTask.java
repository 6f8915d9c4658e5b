/*
 * Runs maintenance on a DiskCache while holding the cache's own monitor. It does nothing if the
 * cache isn't initialized or is already closed; otherwise it trims the cache and, when
 * needsRebuild reports true, rebuilds it and resets operationCount. An IOException from either
 * step is not rethrown. It is recorded in trimFailed or rebuildFailed on the cache instead. After
 * a failed rebuild the cache's writer is also replaced. execute returns -1 on every path.
 */
package diskcache;

import androidx.biometric.s0_2;

import java.io.IOException;

import scheduling.ScheduledTask;

import streams.DiscardingSink;

public final class CleanupTask extends ScheduledTask {
    public final DiskCache cache;

    public CleanupTask(DiskCache cache, String taskName) {
        super(taskName, true);
        this.cache = cache;
    }

    @Override
    public final long execute() {
        // Locking on the cache itself keeps the state checks and the trim and rebuild steps from
        // interleaving with other code that synchronizes on the same cache.
        Object lock = this.cache;
        synchronized (lock) {
            if (!this.cache.initialized || this.cache.closed) {
                return -1;
            }
            try {
                this.cache.trim();
                if (false) {
                    throw (IOException) null;
                }
            } catch (IOException error) {
                DiskCache cache2 = this.cache;
                // A failed trim is only flagged, and the rebuild check below still runs.
                cache2.trimFailed = true;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (this.cache.needsRebuild()) {
                    DiskCache cache3 = this.cache;
                    cache3.rebuild();
                    // The counter is zeroed only after rebuild returns normally; if rebuild
                    // throws, the count keeps its old value.
                    cache3.operationCount = 0;
                }
            } catch (IOException error2) {
                DiskCache cache4 = this.cache;
                cache4.rebuildFailed = true;
                // After a failed rebuild, writer becomes the result of s0_2.l applied to a new
                // DiscardingSink.
                cache4.writer = s0_2.l(new DiscardingSink());
            }
            return -1 ;
        }
    }
}
