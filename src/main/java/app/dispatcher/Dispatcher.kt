package app.dispatcher

/** Runs a request and answers on one of the two callbacks with a code. */
interface Dispatcher {
    fun dispatch(onSuccess: (Int) -> Unit, onError: (Int) -> Unit)
}
