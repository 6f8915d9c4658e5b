/*
 * Routes queued string arguments through the mapper. A successful conversion is read as a
 * RecordHolder and fetched from the repository with both callbacks and the request, while a
 * failure code goes to the action. dispatch only casts the untyped prefetch lambda and forwards to
 * deliver.
 */
package queries

import app.codec2.MsgPackSerializer
import app.queue.QueueProcessor
import app.value2.Outcome
import records.RecordHolder
import kotlin.jvm.internal.Lambda
import records.RecordRepository
import requests.FetchRequest
import storage.LocalRecordRepository

class QueryRouter(repository: LocalRecordRepository, val mapper: MsgPackSerializer) :
    QueueProcessor<Function1<List<String>, Unit>> {
    val repository: RecordRepository = repository

    override fun dispatch(
        args: ArrayList<String>,
        prefetch: Lambda<*>,
        action: Function1<List<String>, Unit>,
        continuation: FetchRequest
    ) {
        deliver(
            continuation,
            args,
            prefetch as Function1<List<String>, Unit>,
            action
        )
    }

    // Hands a successful conversion to the repository; a failure goes straight to the action.
    fun deliver(
        continuation: FetchRequest,
        args: ArrayList<String>,
        prefetch: Function1<List<String>, Unit>,
        action: Function1<List<String>, Unit>
    ) {
        val result = mapper.convert(args)
        when (result) {
            is Outcome.Success<*> -> {
                val data = result.value as RecordHolder
                repository.fetch(data, prefetch, action, continuation)
            }
            is Outcome.Failure -> {
                val code = result.code
                // On failure, neither prefetch nor the repository is called, and the continuation
                // goes unused.
                action.invoke(code)
            }
        }
    }
}
