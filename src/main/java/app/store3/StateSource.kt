package app.store3

/** Resolves a request's arguments and answers on the success callback, or with a failure code. */
interface StateSource<S> {
    fun dispatch(args: ArrayList<String>, onSuccess: S, onError: (Int) -> Unit)
}
