/*
 * Coalesces reload requests: reschedule queues one PostTask on the timer to run after
 * reloadDelayMillis, and further calls queue nothing until scheduled is reset.
 */
package scheduling

import android.os.Handler
import java.util.Timer

class ReloadScheduler (
    val tracker: WebViewHolder,
    val retriggerHandler: Handler,
    val callback: WebViewHolder.Callback,
    val timer: Timer,
    val reloadDelayMillis: Long
) {
    val postTaskLock = Any()
    var task: PostTask? = null
    var scheduled = false

    fun reschedule(purge: Boolean) {
        synchronized(postTaskLock) {
            if (purge) {
                timer.purge()
            }
            // For example, three calls within the delay queue one task, because scheduled stays
            // true until it is cleared, as DispatchRunnable's position-0 branch does.
            if (!scheduled) {
                scheduled = true
                val postTask = PostTask(this)
                task = postTask
                timer.schedule(postTask, reloadDelayMillis)
            }
        }
    }
}
