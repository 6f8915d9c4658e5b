package app.binding2

/** Binds an action to the callback that receives its result. */
interface LambdaBinder<T> {
    fun bind(action: T, callback: (Any?) -> Unit)
}
