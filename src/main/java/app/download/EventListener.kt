package app.download

/** The fetch that Forwarder hands a Tracker's requests to. */
interface EventListener {
    fun onEvent(first: String, second: String, callback: CacheResultCallback)
}
