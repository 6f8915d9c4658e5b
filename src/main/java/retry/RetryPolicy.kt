package retry

import io.reactivex.internal.util.AtomicThrowable

/** The errors gathered while a stream ends (on RxJava's AtomicThrowable): an error is taken until the first read ends it. */
class RetryPolicy {
    private val errors = AtomicThrowable()

    fun shouldRetry(error: Throwable): Boolean = errors.addThrowable(error)

    val error: Throwable get() = errors.terminate()
}
