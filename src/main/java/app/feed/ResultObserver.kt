/*
 * Turns data source callbacks into calls to the caller's handlers: a success passes on the payload
 * count, and an error becomes a failure kind.
 */
package app.feed

import app.errors.Errors.NetworkError
import app.errors.Errors.Payload
import app.eventlog.EventLogDataSource

class ResultObserver(
    private val onSuccess: (Int) -> Unit,
    private val loader: FeedLoader,
    private val onFailure: (ResponseCallback) -> Unit
) : EventLogDataSource.Callback<Payload> {
    
    override fun onSuccess(result: EventLogDataSource.Result2<Payload>) {
        // A missing payload counts as zero, so a null value gives onSuccess(0).
        val value = result.value?.count ?: 0
        onSuccess(value)
    }
    
    override fun onError(e: Throwable) {
        // Only NetworkError is singled out; every other throwable maps to GeneralFailure.
        val reason = when (e) {
            is NetworkError -> ResponseCallback.NetworkFailure()
            else -> ResponseCallback.GeneralFailure()
        }
        onFailure(reason)
    }
}
