package app.eventlog

import android.content.Context
import app.errors.Errors
import app.feed.ResultObserver
import app.payload.ResponsePayload
import app.sync4.SyncCallback
import calendar.CalendarEntry

/**
 * The event log's server client. The server's address is hidden in this copy, so no request
 * reaches it: every call fails with [Errors.NetworkError].
 */
class RemoteRepository private constructor() : EventLogDataSource {

    override fun initialize(context: Context, terminal: CalendarEntry, callback: SyncCallback?) {}

    override fun connect(basicAuth: EventLogDataSource.Token, callback: ResultObserver) {
        callback.onError(Errors.NetworkError())
    }

    override fun send(params: EventLogDataSource.Request, callback: EventLogDataSource.Callback<List<ResponsePayload>>) {
        callback.onError(Errors.NetworkError())
    }

    fun interface Factory {
        fun create(context: Context): EventLogDataSource
    }

    companion object {
        private val instance = RemoteRepository()

        @JvmField
        val factory = Factory { instance }

        @JvmStatic
        fun getInstance(context: Context): EventLogDataSource = instance
    }
}
