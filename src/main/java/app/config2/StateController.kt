package app.config2

/** The state that ContextHolder refreshes when the service URL changes. */
abstract class StateController {
    abstract fun refresh(url: String)

    /** The log lines written through LogBridge. */
    val repository = Repository()

    /** LogBridge publishes its bus listener here; no error source in the copy tells it of one. */
    fun publish(listener: ErrorListener) {
    }

    /** Where LogBridge's lines would be kept: the copy doesn't show the store, and the line is logged already. */
    class Repository {
        fun record(line: String?) {
        }
    }

    /** The screen that app.tracking.EventTracker tracked last; null until one is. */
    @JvmField
    var endpoint: String? = null

    fun setEndpoint(value: String) {
        endpoint = value
    }
}
