/*
 * Runs one of two deferred callbacks chosen by type. Type 0 runs the target Runnable and then
 * resolves the PendingResult with null on success or with the thrown exception. Any other type
 * wraps the arg key in Requests and passes it to the DownloadSession held as listener by the
 * target ResultHandler.
 */
package app.tasks2

import app.download.DownloadSession
import app.download.Requests
import app.download.ResultHandler

class CallbackTask(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                var compositionOutOfDateChecks: PendingResult.Listener? = null
                var task: Runnable? = null
                task = target as Runnable?
                compositionOutOfDateChecks = arg as PendingResult.Listener?
                // The outcome is reported to the PendingResult that owns the listener
                try {
                    // A null target also throws here and ends up in setException.
                    task!!.run()
                    (compositionOutOfDateChecks as PendingResult.ResultListener).`this$0`.setResult(null)
                } catch (e1: Exception) {
                    (compositionOutOfDateChecks as PendingResult.ResultListener).`this$0`.setException(e1)
                }
            }
            else -> {
                val handler = target as ResultHandler
                val key = arg as String
                (handler.listener as DownloadSession).handleRequest(Requests(key))
            }
        }
    }
}
