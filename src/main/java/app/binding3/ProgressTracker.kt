package app.binding3

import app.cache5.CacheProvider
import codes.CategoryCodes
import codes.StateCodes
import fetch.FetchRequest
import settings.SettingsSource
import tasks.TaskQueue

class ProgressTracker(downloadManager: CacheProvider) : SettingsSource {
    private val downloadManager: TaskQueue = downloadManager
    private var state: Int = StateCodes.INITIAL.code

    override fun getRequestCode(): Int {
        return 581
    }

    override fun getCategory(): Int {
        return CategoryCodes.DEFAULT.code
    }

    override fun handle(
        requestCode: FetchRequest?,
        v: ArrayList<*>,
        descriptor: ArrayList<*>?
    ): Int {
        downloadManager.dispatcher().post { state = it }

        return state
    }
}
