/*
 * Contract for dispatching a list, answering through a Boolean success or integer error callback.
 */
package app.callbacks3

interface Dispatcher<T> {
    fun dispatch(extra: ArrayList<*>, onSuccess: (Boolean) -> Unit, onError: (Int) -> Unit)
}
