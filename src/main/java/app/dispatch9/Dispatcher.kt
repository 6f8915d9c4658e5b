package app.dispatch9

/** Runs a command for a caller and reports a failure code to its listener (MainThreadDispatcher). */
interface Dispatcher {
    fun dispatch(function: () -> Unit, function1: (Int) -> Unit)
}
