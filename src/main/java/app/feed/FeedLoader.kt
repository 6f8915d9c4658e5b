/*
 * Connects a data source made from the context and passes its outcome through a ResultObserver to
 * the caller's success or failure handler.
 */
package app.feed

import android.content.Context
import app.eventlog.EventLogDataSource
import app.eventlog.RemoteRepository
import unnamed.ResultCallback
import unnamed.ValueListUpdater

class FeedLoader(context: Context) {
    
    private val service: EventLogDataSource = RemoteRepository.factory.create(context)
    
    fun load(token: EventLogDataSource.Token, onSuccess: ValueListUpdater, onFailure: ResultCallback) {
        // The observer gets this loader as well as both handlers.
        service.connect(token, ResultObserver(onSuccess, this, onFailure))
    }

}
