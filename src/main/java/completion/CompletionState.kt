package completion

import java.util.concurrent.CompletableFuture

/**
 * The state of a future that waits on a coroutine (validation2.ResultCallback): whether a result was
 * set, the completer that sets it, and the callback and value it holds until then.
 */
class CompletionState<T> {
    @JvmField var done = false
    @JvmField var completer: Completer<T>? = null
    @JvmField var callback: Any? = null
    @JvmField var value: Any? = null

    /** Sets the result of the future it hands out. */
    class Completer<T>(@JvmField val handle: CompletableFuture<T>)
}
