package app.download

import app.errors.LoadException

/** One key's download and its progress (Dispatcher). */
interface Loader2 {
    fun getVersion(): Int

    @Throws(LoadException::class)
    fun load(request: QueryKey, tracker: DownloadProgressTracker)
}
