/*
 * Forwards a result callback and an index callback together to the wrapped Handler2, unchanged.
 */
package app.dispatch7

import app.handler.Handler2
import app.ui.results.IndexCallback
import app.ui.results.ResultCallback

class EventRouter(val handler: Handler2) {
    fun route(resultCallback: ResultCallback, indexCallback: IndexCallback) {
        handler.handle(resultCallback, indexCallback)
    }
}
