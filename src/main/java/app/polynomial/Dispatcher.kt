/*
 * Files each submitted item under its InfoKind in the shared store.
 */
package app.polynomial

import app.converter.ScriptHandler
import data.json.JsonSource

class Dispatcher(
        val executor: ScriptHandler, val store: EventBus2) {

    /**
     * Passes register a factory for an unbounded queue, then adds the item to the queue it
     * returns.
     */
    fun <T : JsonSource> submit(info: InfoKind, item: T) {
        store.register(
            info
        ) {
            BoundedQueue(0)
        }.add(item)
    }
}
