package app.errors

import app.response.ResponsePayload
import kotlinx.coroutines.flow.Flow
import java.util.Date

/** The event log's queries, as flows of their results. */
interface Errors {
    fun observeEvents(byId: Query?): Flow<Result<List<ResponsePayload>>>

    fun observeLatestId(byId: IdQuery?): Flow<Result<Payload>>

    fun observeEvent(event: Record): Flow<Result<ResponsePayload>>

    /** Events from [start] to [end] (either may be open); [mode] EXACT asks for registered events. */
    class Query(val start: Long?, val end: Long?, val mode: Mode)

    /** One event to delete by [id], or all when null. */
    class IdQuery(val id: Long?)

    class Record(val name: String, val date: Date)

    class Result<T>(val success: Boolean = true, val payload: T?, val failure: Failure? = null)

    class Failure

    /** A count: the rows a delete took, the items of a feed. */
    class Payload(val count: Int)

    /** The store could not be opened. */
    class StorageException(cause: Throwable?) : Exception(cause)

    /** The server could not be reached. */
    class NetworkError(cause: Throwable? = null) : Exception(cause)

    /** The server refused the request. */
    class RequestError(val code: Int) : Exception()
}
