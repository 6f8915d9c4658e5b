/*
 * Supplies SettingsSource with a fixed start and end id, and runs execute by posting a callback to
 * a cache freshly created by the injected queue.
 */
package app.binding3

import app.cache5.CacheProvider
import codes.CategoryCodes
import codes.StateCodes
import requests.FetchRequest
import actions.SettingsSource
import queue.TaskQueue

class ProgressTracker(downloadManager: CacheProvider) : SettingsSource {
    private val downloadManager: TaskQueue = downloadManager
    private var state: Int = StateCodes.INITIAL.code

    override fun getEndId(): Int {
        return 581
    }

    override fun getStartId(): Int {
        return CategoryCodes.DEFAULT.code
    }

    override fun execute(
        requestCode: FetchRequest,
        v: ArrayList<String>,
        descriptor: ArrayList<String>
    ): Int {
        // The posted callback overwrites state with the code it receives; the request and both
        // lists are not read.
        downloadManager.createCache().post { state = it }

        return state
    }
}
