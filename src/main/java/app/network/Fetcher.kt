/*
 * Declares a fetch contract whose result is either Success, with a key string and the bytes, or
 * Failure, carrying the exception.
 */
package app.network

interface Fetcher {
    fun fetch(url: String): FetchResult

    abstract class FetchResult {
        class Success(@JvmField val key: String, @JvmField val bytes: ByteArray) : FetchResult()
        class Failure(cause: Exception) : FetchResult() {
            @JvmField
            val cause: Throwable = cause
        }
    }

    class EmptyResponseException : Exception()
}
