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
}
