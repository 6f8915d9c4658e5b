package app.polynomial

/**
 * The store that Dispatcher hands collected items to: one bounded queue per kind of info, made on
 * first use. (Other files of the copy use this name for an event bus and a converter: they add
 * what they call.)
 */
class EventBus2 {
    private val queues = HashMap<InfoKind, BoundedQueue>()

    @Synchronized
    fun register(kind: InfoKind, create: () -> BoundedQueue): BoundedQueue = queues.getOrPut(kind, create)

    /** Who is told of each posted event, in the order they were added. */
    @JvmField
    val subscribers = java.util.concurrent.CopyOnWriteArrayList<(Any) -> Unit>()

    /** Hands the event (an app state change, a lifecycle step) to each subscriber. */
    fun post(event: Any) {
        for (subscriber in subscribers) {
            subscriber(event)
        }
    }
}
