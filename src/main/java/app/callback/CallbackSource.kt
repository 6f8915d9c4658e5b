package app.callback

/** Gives a fetch that answers with data (handed to [T]) or an error code. */
interface CallbackSource<T> {
    fun get(): Fetch<T>

    interface Fetch<T> {
        fun fetch(keys: ArrayList<String>, onData: T, onError: (Int) -> Unit)
    }
}
