/*
 * Sends event log requests through the remote data source and turns each asynchronous callback
 * into plain results. On success the payload texts are joined with the tag and a timestamp cursor
 * is picked. On error the exception is mapped to a failure holder.
 */
package app.sync3

import android.content.Context
import app.eventlog.EventLogDataSource
import app.eventlog.RemoteRepository
import app.payload.ResponsePayload
import app.query.Direction
import app.errors.Errors

internal class Requester(context: Context) {

  val client: EventLogDataSource = RemoteRepository.getInstance(context)

  inner class Impl(
    private val request: EventLogDataSource.Request,
    private val onSuccess: (String, Long?) -> Unit,
    private val onFailure: (BorderAttributesHolder) -> Unit,
    private val tag: String,
  ) : EventLogDataSource.Callback<List<ResponsePayload>> {

    override fun onSuccess(result: EventLogDataSource.Result2<List<ResponsePayload>>) {
      val text = join(tag, result.value)
      // The cursor is taken from the last item for Direction.a, from the first item otherwise.
      val cursor =
        if (request.mode == Direction.a) result.value?.lastOrNull()?.timestamp else result.value?.firstOrNull()?.timestamp
      // The cursor is null when the result list is null or empty.
      this.onSuccess.invoke(text, cursor)
    }

    override fun onError(e: Throwable) {
      // Any exception other than a request or network error maps to the unknown failure.
      val code = when (e) {
        is Errors.RequestError -> BorderAttributesHolder.RequestFailure.instance
        is Errors.NetworkError -> BorderAttributesHolder.NetworkFailure.instance
        else -> BorderAttributesHolder.UnknownFailure.instance
      }
      onFailure(code)
    }
  }

  fun send(
    request: EventLogDataSource.Request,
    listUpdater: (String, Long?) -> Unit,
    codeUpdater: (BorderAttributesHolder) -> Unit,
    tag: String,
  ) {
    // A new Impl per call binds this request's mode, tag and result functions to its own callback.
    val impl = Impl(request, listUpdater, codeUpdater, tag)
    client.send(request, impl)
  }

  companion object {

    /**
     * Puts the separator only between parts: separator "|" with texts "a" and "b" gives "a|b", and
     * a null or empty list gives an empty string.
     */
    @JvmStatic
    fun join(separator: String, parts: List<ResponsePayload>?): String =
      buildString {
        parts?.forEachIndexed { index, part ->
          if (index != 0) append(separator)
          append(part.text)
        }
      }
  }
}
