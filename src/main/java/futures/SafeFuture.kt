package futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

/** The future a Completer completes (a renamed copy of concurrent-futures' SafeFuture, over Guava's SettableFuture). */
class SafeFuture<T> private constructor(
    private val completer: Completer<T>,
    @JvmField val delegate: SettableFuture<T?>
) : ListenableFuture<T?> by delegate {
    constructor(completer: Completer<T>) : this(completer, SettableFuture.create())
}
