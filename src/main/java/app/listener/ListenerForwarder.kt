package app.listener

import app.dispatcher.Dispatcher
import app.dispatcher.impl.DefaultDispatcher
import app.store3.StateSource

// Passes both callbacks on to the dispatcher; the list is not used
class ListenerForwarder(delegate: DefaultDispatcher) : StateSource<(Int) -> Unit> {

    private val delegate: Dispatcher = delegate

    override fun dispatch(
        predicate: ArrayList<String>,
        onSuccess: (Int) -> Unit,
        onError: (Int) -> Unit
    ) {
        delegate.dispatch(onSuccess, onError)
    }
}
