package app.polynomial

/** Makes the bounded queue of one kind of info on first use (no limit, as Dispatcher.submit makes it). */
class QueueFactory(val dispatcher: Dispatcher) : () -> BoundedQueue {
    override fun invoke(): BoundedQueue = BoundedQueue(0)
}
