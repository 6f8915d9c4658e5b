package app.download

import app.events.Bundle2

/** Where a download's outcome goes: a stored key, or the failure (DownloadSession). */
interface RequestSink {
    fun handleRequest(subRequest: Requests)
    fun complete(result: Bundle2)
}

/** The sink as the storage's save and its ResultHandler name it. */
typealias ResultListener = RequestSink
