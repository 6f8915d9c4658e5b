/*
 * Runs one of two deferred actions picked by mode, casting the untyped attributes to what that
 * mode expects. Mode 0 restores a Callback from a Bundle and request; any other mode wraps attr2
 * and attr3 in a TaskRunnable for attr1's executor.
 */
package app.network8

import android.os.Bundle
import app.net5.ReportedException
import app.net5.TaskRunnable
import app.tasks2.TaskExecutor
import app.tasks2.TaskOptions

class DeferredTask(
    val attr1: Any?,
    val attr2: Any?,
    val attr3: Any?,
    val mode: Int
) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val callback = attr1 as Callback?
                val request = attr2 as Requests.Request?
                val state = attr3 as Bundle?
                try {
                    // If restore or this finish throws ReportedException, finish runs again with a
                    // null state and the exception.
                    callback!!.restore(state!!, request!!)
                    callback.finish(request, state, null)
                } catch (e: ReportedException) {
                    callback!!.finish(request!!, null, e)
                }
            }

            else -> {
                TaskRunnable(
                    1,
                    (attr2 as Runnable), (attr3 as TaskOptions.Listener)
                ).also { (attr1 as TaskExecutor).executor.execute(it) }
            }
        }
    }
}
