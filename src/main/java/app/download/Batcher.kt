/*
 * Queues requests and on flush starts a loader for each one, counting it in the shared lock's
 * pendingCount and adding its flags to totalSize. It then stores a delivery closure on the lock,
 * which runs at once if nothing is counted as pending.
 */
package app.download

class Batcher(val callback: EventBundle) {
    val lock = PendingAction()
    val pending = ArrayList<QueryKey>()
    val sent = ArrayList<Loader2>()
    val history = ArrayList<Any>()
    val handler = DownloadProgressTracker(this)
    var totalSize = 0
    var cancelled = false

    fun enqueue(request: QueryKey) {
        pending.add(request)
    }

    fun flush() {
        for (request in pending) {
            synchronized(lock) {
                lock.pendingCount++
            }
            totalSize += request.flags
            val loader = LoaderModule.loader.value
            loader.load(request, handler)
            // If the batch is cancelled after a load starts, flush returns early, so this loader
            // is not added to sent and no delivery closure is stored.
            if (cancelled) return
            sent.add(loader)
        }
        val deliver: () -> Unit = {
            if (!cancelled) callback.deliverResult()
        }
        lock.callback = deliver
        // Nothing left in flight: deliver right away
        if (lock.pendingCount <= 0) {
            deliver()
        }
    }
}
