package futures

/** The completing side of a SafeFuture (a renamed copy of concurrent-futures' Completer). */
class Completer<T> {
    @JvmField
    var future: SafeFuture<T>? = null

    @JvmField
    var tag: Any? = null

    fun set(value: T?): Boolean = future?.delegate?.set(value) ?: false

    fun setException(error: Throwable): Boolean = future?.delegate?.setException(error) ?: false

    fun setCancelled(): Boolean = future?.delegate?.cancel(true) ?: false
}
