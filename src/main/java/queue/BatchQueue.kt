/*
 * Base for channels that buffer JSON-backed models in a bounded queue obtained from the
 * dispatcher's store, and hand them out in batches through takeItems. Bulk adds and drains lock
 * the queue object itself, so they do not interleave with each other.
 */
package queue

import app.polynomial.BoundedQueue
import app.polynomial.Dispatcher
import app.polynomial.QueueFactory
import data.json.JsonSource
import java.util.LinkedList

open abstract class BatchQueue<TModel:JsonSource>(val settings: Dispatcher):Channel() {
    var dirty = false

    // Returns null when the queue is empty, otherwise a snapshot of its items and clears it.
    final override  fun takeItems(): List<*>? {

        // Emptiness is checked under its own lock. Returning null rather than an empty list tells
        // callers there is no batch.
        if(getQueue().run { synchronized(this) { synchronized(this) {items.size==0} } }){return null};
        // The copy and the clear happen under one lock, so the returned list is a separate
        // snapshot that later queue changes do not affect.
        return getQueue().run { synchronized(this) {items.toList().also { synchronized(this) {items.clear()} }}}

    }
    abstract fun onStop()

    abstract fun onStart()

    fun enqueueAll(elements: LinkedList<TModel>) {
        getQueue().run {
            synchronized(this){
                items.addAll(elements)

                // Overflow is trimmed while the lock is still held, straight after the bulk add.
                evictOverflow();
            }
        }
    }
   
    
   fun enqueue(item: TModel) {
        getQueue().add(item)
    }

    fun getQueue(): BoundedQueue {
      // Each call registers this channel's store key together with a new QueueFactory, and returns
      // the queue that register yields.
      return  settings.store.register(store,QueueFactory (settings))
    }

}
