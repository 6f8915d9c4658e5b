/*
 * Runs one of three actions chosen by runnablesPosition, with runnables holding that action's
 * target: 0 finishes a ReloadScheduler cycle, 1 fires a FeatureManager success listener, and any
 * other value equalizes an activity's button widths.
 */
package scheduling

import app.core.CommonUtils
import app.log.Logger2
import app.net2.FeatureManager
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity
import unnamed.MessageUtils

class DispatchRunnable(
    val runnables: Any,
    val runnablesPosition: Int
): Runnable {
    override fun run() {
        // The position must match the runtime type of runnables, or that branch's cast throws
        // ClassCastException.
        when (runnablesPosition) {
            0 -> {
                val reloadScheduler = runnables as ReloadScheduler
                // Clearing scheduled first, under the scheduler's lock, lets a reschedule that
                // arrives during the load queue a new task instead of being ignored.
                synchronized(reloadScheduler.postTaskLock) { reloadScheduler.scheduled = false }
                reloadScheduler.callback.mPageLoading = false
                reloadScheduler.tracker.load()
                if (Logger2.instance == null) {
                    Logger2.instance = Logger2()
                }
                val logger = Logger2.instance!!
                val key = MessageUtils.key()
                logger.logInfo(
                    MessageUtils.decode(4, if (key * 4 % key == 0) "" else CommonUtils.decode(38, 112, ""))
                )
            }
            1 -> {
                val listener = runnables as FeatureManager.SuccessListener
                FeatureManager.instance
                listener.onSuccess()
            }
            else -> {
                ReviewPhotoActivity.equalizeButtonWidths((runnables as ReviewPhotoActivity))
            }
        }
    }
}
