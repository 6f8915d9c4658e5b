package app.forward

import app.dispatch9.Dispatcher
import app.callbacks3.RequestHandler
import app.dispatch9.MainThreadDispatcher

/**
 * Implementation of [RequestHandler] that passes requests to a [Dispatcher].
 *
 * @param mainThreadDispatcher The [MainThreadDispatcher] that handles requests.
 */
class ActionForwarder(mainThreadDispatcher: MainThreadDispatcher) : RequestHandler {
    @JvmField
    val dispatcher: Dispatcher = mainThreadDispatcher

    /**
     * Passes [command] and [listener] to the dispatcher.
     */
    override fun request(command: () -> Unit, listener: (Int) -> Unit) {
        dispatcher.dispatch(command, listener)
    }
}
