package app.config2

/** The state that ContextHolder refreshes when the service URL changes. */
abstract class StateController {
    abstract fun refresh(url: String)

    /** The listeners told of an error (LogBridge publishes its bus listener here). */
    val listeners = ArrayList<ErrorListener>()

    /** The log lines written through LogBridge. */
    val repository = Repository()

    fun publish(listener: ErrorListener) {
        listeners.add(listener)
    }

    class Repository {
        val records = ArrayList<String?>()

        fun record(line: String?) {
            records.add(line)
        }
    }

    /** The screen that app.tracking.EventTracker tracked last; null until one is. */
    @JvmField
    var endpoint: String? = null

    fun setEndpoint(value: String) {
        endpoint = value
    }
}
