/*
 * Implements Tracker by passing every track call unchanged to the delegate's onEvent.
 */
package app.download

class Forwarder(val delegate: EventListener) : Tracker {
    override fun track(first: String, second: String, callback: CacheResultCallback) {
        delegate.onEvent(first, second, callback)
    }
}
