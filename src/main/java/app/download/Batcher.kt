package app.download

class Batcher(val callback: EventBundle) {
    val lock = PendingAction()
    val pending = ArrayList<QueryKey>()
    val sent = ArrayList<Loader2>()
    val history = ArrayList<Any>()
    val handler = DownloadProgressTracker(this)
    var totalSize = 0
    var cancelled = false

    fun enqueue(p: QueryKey) {
        pending.add(p)
    }

    fun flush() {
        for (p in pending) {
            synchronized(lock) {
                lock.pendingCount++
            }
            totalSize += p.flags
            val conn = LoaderModule.loader.value
            conn.load(p, handler)
            if (cancelled) return
            sent.add(conn)
        }
        val function: () -> Unit = {
            if (!cancelled) callback.deliverResult()
        }
        lock.callback = function
        // Nothing left in flight: deliver right away
        if (lock.pendingCount <= 0) {
            function()
        }
    }
}
