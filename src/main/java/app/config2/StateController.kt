package app.config2

/** The state that ContextHolder refreshes when the service URL changes. */
abstract class StateController {
    abstract fun refresh(url: String)

    /** The screen that app.tracking.EventTracker tracked last; null until one is. */
    @JvmField
    var endpoint: String? = null

    fun setEndpoint(value: String) {
        endpoint = value
    }
}
