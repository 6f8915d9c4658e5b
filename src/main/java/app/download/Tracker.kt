package app.download

/** Fetches a file that is not cached yet; the callback stores it (Forwarder hands on to an EventListener). */
interface Tracker {
    fun track(first: String, second: String, callback: CacheResultCallback)
}
