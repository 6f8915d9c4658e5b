package app.download

import app.events.Bundle2

class DownloadProgressTracker(val state: Batcher) : ResponseSink {

    fun onComplete(result: Bundle2) {
        state.cancelled = true
        (state.callback as SyncTask.SyncCallback).deliverFailure(result)
        val lock = state.lock

        synchronized (lock) {
            lock.retryCount = 0
            val onDismiss = lock.onDismiss
            if (onDismiss != null) {
                onDismiss.invoke()
            }
        }
    }

    fun reportProgress() {
        val total: Int
        if (state.pendingBytes > 0) {
            total = state.sent.sumOf { it.progress() }
            // Average percentage over all pending items
            val result = (total.toFloat() / state.pendingBytes * 100f / state.pending.size).toInt()
            (state.callback as SyncTask.SyncCallback).progressListener.onProgress(result.toFloat())
        } else {
            (state.callback as SyncTask.SyncCallback).progressListener.onProgress(0f)
        }
    }
}
