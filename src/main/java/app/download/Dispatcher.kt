/*
 * Starts a load by wrapping the request and tracker in a DownloadSession, which the client's write
 * then receives.
 */
package app.download

import app.errors.LoadException

class Dispatcher(val client: FileStorage2) : Loader2 {

    var count = 0

    override fun getVersion(): Int {
        return count
    }

    @Throws(LoadException::class)
    override fun load(request: QueryKey, tracker: DownloadProgressTracker) {
        val session = DownloadSession(request, this, tracker)
        client.write(request, session)
    }
}
