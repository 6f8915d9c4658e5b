/*
 * Handles sub-requests for one QueryKey, passing them to the tracker or ending early with a
 * result.
 */
package app.download

import app.events.Bundle2

class DownloadSession(
    val request: QueryKey,
    val dispatcher: Dispatcher,
    val callback: DownloadProgressTracker
) : RequestSink {

    override fun handleRequest(subRequest: Requests) {
        // only the secondary route may go on without an existing entry
        if (request.path != RouteKeys.secondaryKey && !dispatcher.client.exists2(request)) {
            // For example, a tertiary path with no existing entry completes with Bundle2.tertiary,
            // and any other non-secondary path completes with Bundle2.general.
            val result = if (request.path == RouteKeys.tertiaryKey) Bundle2.tertiary else Bundle2.general
            callback.onComplete(result)
            return
        }

        callback.attachSubRequest(subRequest)
    }

    override fun complete(result: Bundle2) {
        callback.onComplete(result)
    }
}
