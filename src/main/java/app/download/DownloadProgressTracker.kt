/*
 * Tracks progress and completion for a batch that shares one Batcher state. Progress is the sum of
 * sent versions over totalSize. A failure clears the pending count under the shared lock and fires
 * its callback.
 */
package app.download

import app.events.Bundle2

class DownloadProgressTracker(val state: Batcher) : ResponseSink {

    fun onComplete(result: Bundle2) {
        state.cancelled = true
        (state.callback as SyncTask.SyncCallback).deliverFailure(result)
        val lock = state.lock

        synchronized (lock) {
            // Forcing the count to zero releases the batch at once instead of waiting for the
            // remaining items.
            lock.pendingCount = 0
            val callback = lock.callback
            if (callback != null) {
                callback.invoke()
            }
        }
    }

    fun reportProgress() {
        val total: Int
        // Guards the division. For example, sent versions summing to 50 with totalSize 100 and 2
        // pending give 50/100*100/2 = 25.
        if (state.totalSize > 0) {
            total = state.sent.sumOf { it.getVersion() }
            // Average percentage over all pending items
            val result = (total.toFloat() / state.totalSize * 100f / state.pending.size).toInt()
            (state.callback as SyncTask.SyncCallback).listener.onProgress(result.toFloat())
        } else {
            (state.callback as SyncTask.SyncCallback).listener.onProgress(0f)
        }
    }

    // One key is in place: the last one in flight hands the batch on
    fun attachSubRequest(subRequest: Requests) {
        val lock = state.lock
        synchronized(lock) {
            lock.pendingCount--
            if (lock.pendingCount <= 0) lock.callback?.invoke()
        }
    }
}
